/*
 * Contract that combines the full result map with the visible, sorted and filtered id collections
 * into one list of items for a given sort.
 */
package hotels.search

import app.hotel.search.IrisHotelSearchResponseDraleVikConfig
import app.hotel.search.DraleVikSortEntry
import com.pelratra.android.search.iris.v1.hotels.model.HotelSortOption as IrisHotelSort
import app.trips.entry.SearchResultItem

interface HotelResultsCollator {

    /**
     * Both config arguments may be null; the id collections and the sort option are required.
     */
    fun collate(
        allResultsMap: Map<String, SearchResultItem>,
        visibleIds: List<String>,
        sortedIds: List<String>,
        filteredIds: Set<String>,
        sort: IrisHotelSort,
        draleVikConfig: IrisHotelSearchResponseDraleVikConfig?,
        draleVikSortMap: Map<String, List<DraleVikSortEntry>>?,
    ): List<SearchResultItem>
}
