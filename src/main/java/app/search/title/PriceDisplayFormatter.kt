package app.search.title

import android.content.Context
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.common.CommonR
import java.math.BigDecimal

/**
 * Formats a price for display, falling back to a "no price available" text when there is no usable price.
 */
class PriceDisplayFormatter(
    private val context: Context,
    private val priceFormatter: PriceFormatter
) {

    fun formatDisplayPrice(price: BigDecimal?, currencyCode: String): String {
        // A null price or an info price shows the no-price text instead of an amount. Any other
        // price is formatted rounded in the given currency.
        return if (price == null || PriceUtils.isInfoPrice(price)) {
            context.getString(CommonR.Strings.FLIGHT_RESULT_NO_PRICE_AVAILABLE)
        } else {
            priceFormatter.formatPriceRounded(
                price, currencyCode
            )
        }
    }

}
