package search.filters

import android.content.Context
import com.pelratra.android.search.filters.model.PriceRangeFilter
import com.pelratra.android.search.filters.model.RangeFilter

/**
 * Redeclares the inherited price method. The car and price label methods may return null.
 */
interface SearchLabelGenerator : PriceLabelGenerator {
    fun generateLabelForCarsBags(context: Context, filter: RangeFilter): String?
    fun generateLabelForCarsPassengers(context: Context, filter: RangeFilter): String?

    override fun generateLabelForPrice(
        context: Context,
        filter: PriceRangeFilter?,
        currencyCode: String?,
    ): String?
}
