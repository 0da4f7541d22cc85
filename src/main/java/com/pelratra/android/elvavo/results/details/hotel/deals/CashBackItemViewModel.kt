/*
 * Describes a cash-back badge for the hotel deals list, filling the badge interface with defaults
 * that mostly come from the given cash-back model. Clicking the badge builds a tooltip from the
 * model's tooltip fields and shows it anchored to the clicked view.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.search.hotels.model.HotelProviderCashBack
import com.pelratra.android.elvavo.results.list.hotel.stays.item.toVisibility
import app.tooltip.wrapper.CharSequenceTooltip

/**
 * Kotlin defaults may read earlier parameters, so cashBack must stay before badgeTextVisibility,
 * badgeText and cashBackProviderLogoUrl, whose defaults read it; with a null cashBack, badgeText
 * and the logo URL default to null.
 */
class CashBackItemViewModel(
    context: Context,
    override val backgroundRes: Drawable? = context.getDrawable(R.color.transparent),
    override val cashBack: HotelProviderCashBack?,
    override val badgeTextColor: Int = R.color.lineCashBackColor,
    override val badgeIconVisibility: Int = View.VISIBLE,
    override val rectangularBadgeIconVisibility: Int = View.GONE,
    override val badgeTextVisibility: Int = cashBack?.localizedText.toVisibility(),
    override val badgeText: CharSequence? = cashBack?.localizedText,
    override val badgeEndIconResId: Int? = R.drawable.ic_info,
    override val badgeEndIconVisibility: Int = View.VISIBLE,
    override val badgeEndIconColor: Int = R.color.elevation_app_content,
    override val badgeSeparatorVisibility: Int = View.GONE,
    override val cashBackProviderLogoUrl: String? = cashBack?.cashBackProviderLogoUrl,
) : HotelBadgeModel {

    override val onBadgeClicked = View.OnClickListener { view ->
        view.context
        // The activity is resolved from the constructor's context, not from the clicked view.
        val baseActivity = ContextUtils.castContextTo(context, BaseActivity::class.java)
        val tooltip = cashBack?.let {
            if (baseActivity != null) {
                // A missing tooltip title, text or action text becomes an empty string, while
                // detailsUrl is passed as it is.
                CharSequenceTooltip(
                    baseActivity,
                    view,
                    it.tooltipTitle ?: "",
                    it.tooltipText ?: "",
                    it.tooltipActionText ?: "",
                    it.detailsUrl
                )
            } else {
                null
            }
        }
        // With no cash-back model, or a context that is not a BaseActivity, the tooltip is null
        // and the click does nothing.
        tooltip?.show(view)
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.layout_hotel_deals_cash_back_item,
            29
        )
}
