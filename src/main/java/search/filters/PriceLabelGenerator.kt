package search.filters

import android.content.Context
import com.pelratra.android.search.filters.model.PriceRangeFilter

interface PriceLabelGenerator {
    /**
     * Like the car labels, the price label is null when there is no price filter.
     */
    fun generateLabelForPrice(
        context: Context,
        filter: PriceRangeFilter?,
        currencyCode: String?,
    ): String?
}
