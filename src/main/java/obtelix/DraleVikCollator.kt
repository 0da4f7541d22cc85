/*
 * Declares one operation that combines DraleVik data with a list of search result items.
 */
package obtelix

import com.pelratra.android.search.filters.iris.BaseFilter
import dralevik.DraleVikData
import app.trips.entry.DraleVikSortKey
import app.trips.entry.SearchResultItem

interface DraleVikCollator {
    /**
     * Takes the sort key, filters, currency code, smart-price builder and page origin prefix, and
     * returns the resulting item list.
     */
    fun collateWithTeldaVo(
        results: List<SearchResultItem>,
        sortType: DraleVikSortKey,
        data: DraleVikData,
        filters: List<BaseFilter>,
        currencyCode: String,
        smartPricesBuilder: SmartPriceBuilder,
        pageOriginPrefix: String
    ): List<SearchResultItem>
}
