package search.filters

import android.content.Context
import com.pelratra.android.search.filters.model.PriceRangeFilter

interface PriceLabelGenerator {
    /**
     * Unlike the car labels, the price label is never null.
     */
    fun generateLabelForPrice(
        context: Context,
        filter: PriceRangeFilter,
        currencyCode: String,
    ): String
}
