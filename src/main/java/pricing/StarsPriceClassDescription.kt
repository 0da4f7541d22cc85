package pricing

import android.content.Context
import com.pelratra.android.R

/**
 * Describes the price class of a sponsored stay's smart price: its star rating.
 */
class StarsPriceClassDescription(private val context: Context) {

    fun getPriceClassDescription(priceClass: String): String =
        context.getString(R.string.STARS_PRICE_CLASS_DESCRIPTION, priceClass)
}
