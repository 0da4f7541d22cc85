/*
 * Holds a discount coupon badge for a hotel result. It derives a display percentage and a tooltip
 * flag from its fields, and exposes a CouponBadgeViewModel built from savings, detailsUrl and
 * coupon.
 */
package hotel.badge

import android.content.Context
import com.pelratra.android.search.hotels.model.CouponBadgeViewModel
import com.pelratra.android.search.hotels.model.HotelResultWithBadge
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.DecimalFormat

/**
 * A data class that represents the values found in [HotelResultWithBadge] for a discount coupon badge.
 *
 */
data class HotelResultBadgeDiscountCoupon(
    val title: String? = null,
    private val savings: Double?,
    val detailsUrl: String?,
    val coupon: String? = null,
    val discountText: String? = null,
    val localizedPriceBeforeDiscount: String?,
    private val savingsText: String? = null,
    private val localizedSavingsText: String? = null,
    val tooltipTitle: CharSequence? = null,
    val tooltipText: CharSequence? = null,
    val tooltipActionText: CharSequence? = null,
) : HotelResultWithBadge, KoinComponent {

    val appContext: Context by inject()

    /**
     * Computed once, when the object is constructed.
     */
    val percentSavings: String? = getLocalizedSavings()

    override val hotelResultBadgeViewModel = CouponBadgeViewModel(
        savings = savings,
        detailsUrl = detailsUrl,
        coupon = coupon
    )

    /**
     * Uses localizedSavingsText if it is non-empty, otherwise a positive savings formatted as a
     * percent, otherwise savingsText, which may itself be null.
     */
    private fun getLocalizedSavings(): String? {
        return if (localizedSavingsText.isNullOrEmpty()) {
            if (savings != null && savings > 0) {
                // The "#%" pattern multiplies by 100 and rounds to a whole number, so 0.15 gives
                // "15%", and 0.125 gives "12%" because DecimalFormat rounds half to even by
                // default.
                DecimalFormat(DECIMAL_PATTERN).format(savings)
            } else {
                savingsText
            }
        } else {
            localizedSavingsText
        }
    }

    /**
     * A null or empty detailsUrl hides the tooltip.
     */
    val showTooltip = !detailsUrl.isNullOrEmpty()

    companion object {
        const val API_KEY = "discountCoupon"
        const val CLIPBOARD_LABEL = "discountCoupon"
        private const val DECIMAL_PATTERN = "#%"
    }

}
