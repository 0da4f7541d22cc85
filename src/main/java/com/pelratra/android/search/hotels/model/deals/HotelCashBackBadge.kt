package com.pelratra.android.search.hotels.model.deals

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.getSystemService
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.search.hotels.R
import com.pelratra.android.search.hotels.model.HotelProviderCashBack
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences
import app.tooltip.wrapper.TooltipWrapper

/**
 * The view model that holds the data about the discount coupon
 *
 * @param cashBack - The HotelProviderCashBack object holding the discount details.
 * @param price - The price to be displayed
 * @param priceColor - The color resource that should be applied to the displayed price
 * @param priceLabel - The descriptive label attached to the price
 * @param priceVisible - Defines if the price should be displayed
 * @param showBadge - Defines if the discount badge should be displayed
 */
class HotelCashBackBadge @JvmOverloads constructor(
        val cashBack: HotelProviderCashBack?,
        val price: CharSequence? = null,
        @ColorRes val priceColor: Int? = null,
        val priceLabel: CharSequence? = null,
        val priceVisible: Boolean = !price.isNullOrEmpty(),
        val showBadge: Boolean = true,
        val badgeViewModel: HotelDiscountCouponItem?,
) : KoinComponent {

    val badgeText = cashBack?.localizedText
    /**
     * Evaluated once at construction from the cashBack fields, so the info click handler reads
     * this stored flag rather than rechecking the fields.
     */
    val isBadgeTooltipVisible = shouldShowTooltip()
    val badgeInfoText = StringUtils.fromHtml(cashBack?.discountText)
    /**
     * False when fromHtml yields null or an empty result, for example when discountText is null or
     * empty.
     */
    val badgeInfoVisible = !badgeInfoText.isNullOrEmpty()
    val badgeCopyButtonVisible = !cashBack?.discountCode.isNullOrEmpty()
    /**
     * While a price is visible, exactly one of these two labels shows, chosen by showBadge. When
     * no price is visible, neither shows.
     */
    val priceWithDiscountLabelVisible = priceVisible && showBadge
    val priceDescriptionVisible = priceVisible && !showBadge

    /**
     * Koin's inject() is lazy, so the preferences are resolved only when a copy snackbar is first
     * built.
     */
    private val applicationSettings: AppPreferences by inject()

    /**
     * The click action registered for the discount coupon badge; it copies the discount code on the user's clipboard
     * and triggers a [Snackbar] displayed for a certain amount of time to indicate to the user that the code has been successfully copied
     * to the clipboard.
     */
    val onBadgeActionClicked = View.OnClickListener {
        val discountCode = cashBack?.discountCode

        // With a null or empty code, nothing is copied and no snackbar appears.
        if (!discountCode.isNullOrEmpty()) {
            val context = it.context
            val activity = ContextUtils.castContextTo(it.context, BaseActivity::class.java)
            val clipboard = it.context.getSystemService<ClipboardManager>()
            val clip = ClipData.newPlainText("discountCoupon", cashBack?.discountCode)
            // If the clipboard service is unavailable, the copy is skipped without any notice.
            clipboard?.setPrimaryClip(clip)

            // The clip is already copied at this point. The snackbar is skipped when the context
            // is not a BaseActivity.
            activity?.findViewById<View>(android.R.id.content)?.let { mainLayout ->
                Snackbar.make(mainLayout,
                        context.getString(R.string.DISCOUNT_COUPON_COPIED_MESSAGE, cashBack?.discountCode),
                        applicationSettings.longSnackbarTime
                ).show()
            }
        }
    }

    /**
     * A click action for the badge info button that displays an information tooltip; the information is only displayed
     * if all the required fields are valid.
     */
    val onBadgeInfoClicked = View.OnClickListener {
        // The tooltip needs detailsUrl, tooltipText and tooltipActionText; tooltipTitle may be
        // null.
        if (isBadgeTooltipVisible) {
            val activity = ContextUtils.castContextTo(it.context, BaseActivity::class.java)
            // No tooltip is shown when the view's context is not a BaseActivity.
            activity?.let { currentActivity ->
                TooltipWrapper(currentActivity,
                        it,
                        cashBack?.tooltipTitle,
                        cashBack?.tooltipText,
                        cashBack?.tooltipActionText,
                        cashBack?.detailsUrl
                )
            }?.show(it)
        }
    }

    /**
     * Determines if a tooltip should be shown for the discount badge; a tooltip must have a valid text,
     * as well as an action label and an action URL
     */
    private fun shouldShowTooltip(): Boolean {
        return !cashBack?.detailsUrl.isNullOrEmpty()
                && !cashBack?.tooltipText.isNullOrEmpty()
                && !cashBack?.tooltipActionText.isNullOrEmpty()
    }
}
