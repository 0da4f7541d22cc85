/*
 * Defines a hotel deal badge model that shows a cash back offer and opens a tooltip when tapped.
 * Most of its fields have defaults built from the `HotelProviderCashBack`: the badge text, its
 * visibility and the provider logo URL. When the badge is clicked, the listener finds the hosting
 * `BaseActivity` and builds either a full tooltip or a details-only tooltip before showing it.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.fullstory.FS
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.search.hotels.model.HotelProviderCashBack
import com.pelratra.android.elvavo.results.list.hotel.stays.item.toVisibility
import app.tooltip.wrapper.StringTooltip

/**
 * The defaults show the rectangular icon and a trailing info icon, and hide the plain icon and the
 * separator. With a null `cashBack`, the text and logo URL default to null.
 */
internal class HotelDealCashBackBadge(
    context: Context,
    override val backgroundRes: Drawable? = FS.Resources_getDrawable(context, AppResources.ColorIds.transparent),
    override val cashBack: HotelProviderCashBack?,
    override val badgeTextColor: Int = AppResources.ColorIds.naverCashBackColor,
    override val badgeIconVisibility: Int = View.GONE,
    override val rectangularBadgeIconVisibility: Int = View.VISIBLE,
    override val badgeTextVisibility: Int = cashBack?.localizedText.toVisibility(),
    override val badgeText: CharSequence? = cashBack?.localizedText,
    override val badgeEndIconResId: Int? = AppResources.DrawableResources.ic_info,
    override val badgeEndIconVisibility: Int = View.VISIBLE,
    override val badgeEndIconColor: Int = AppResources.ColorIds.elevation_app_content,
    override val badgeSeparatorVisibility: Int = View.GONE,
    override val cashBackProviderLogoUrl: String? = cashBack?.cashBackProviderLogoUrl,
): HotelBadgeModel {

    /**
     * The context is cast to `BaseActivity` only when a click happens. If the context is not a
     * `BaseActivity`, no tooltip is built and the click has no effect.
     */
    override val onBadgeClicked = View.OnClickListener { onBadgeClickedView ->
        val baseActivity: BaseActivity? = ContextUtils.castContextTo<BaseActivity>(context, BaseActivity::class.java)
        // A full tooltip needs both title and text; otherwise only the cash back percent tooltip may be shown
        val cashBackTooltip = if (!cashBack?.tooltipTitle.isNullOrEmpty() && !cashBack?.tooltipText.isNullOrEmpty()) {
            // This explicit check lets `cashBack` be used below without safe calls, because the
            // safe-call checks above do not narrow its type.
            if (cashBack != null && baseActivity != null) {
                // The title is already known to be non-empty in this branch, so the `?: ""`
                // fallback only satisfies the parameter type.
                StringTooltip(baseActivity, onBadgeClickedView, cashBack.tooltipTitle ?: "", cashBack.tooltipText, cashBack.tooltipActionText, cashBack.detailsUrl)
            } else {
                null
            }
        } else if (cashBack?.localizedCashBackPercent != null && baseActivity != null) {
            // In the percent-only case the tooltip gets only `detailsUrl`, with no title, text or
            // action text.
            StringTooltip(baseActivity, onBadgeClickedView, null, null, null, cashBack.detailsUrl)
        } else {
            null
        }
        // When neither branch built a tooltip, nothing is shown.
        cashBackTooltip?.show(onBadgeClickedView)
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            AppResources.LayoutIds.layout_hotel_deals_cash_back_item,
            29,
        )
}
