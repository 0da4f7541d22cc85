/*
 * Contract for filtering, sorting, merging and debug filtering hotel results keyed by string hotel
 * ids. It also picks one best result id for each sort option.
 */
package hotels.search

import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.iris.v1.hotels.model.HotelSortOption as IrisHotelSort
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import hotel.filter.valueset.HotelFilterSet
import hotel.filter.valueset.IrisHotelSearchFilterData
import app.trips.entry.SearchResultItem

interface HotelFilterProcessor {
    /**
     * Takes string ids and a nullable filter set but returns Int values, not ids.
     */
    fun applyFilters(
        hotelIdList: List<String>,
        filterData: HotelFilterSet?,
    ): List<Int>

    /**
     * Both the sort map and the sort option may be null, and the result is a list of ids.
     */
    fun applySorting(
        hotelIdList: List<String>,
        sortMap: Map<String, List<Int>>?,
        irisHotelSort: IrisHotelSort?,
    ): List<String>

    /**
     * Always returns a non-null sort option, even when the request is null.
     */
    fun getDefaultSorting(request: StaysSearchRequest?): IrisHotelSort

    /**
     * Takes a map of string keys to result items and returns a map of the same shape.
     */
    fun applyHotelsDebugFilters(originalResultsMap: Map<String, SearchResultItem>): Map<String, SearchResultItem>

    /**
     * The filtered ids come as an unordered set and the sorted ids as a list, so only sortedIds
     * supplies an order.
     */
    fun combineFilteredAndSorted(
        filteredIds: Set<String>,
        sortedIds: List<String>,
    ): List<String>

    /**
     * Both filter inputs may be null, and so may the merged result.
     */
    fun mergeFilters(
        baseFilter: IrisHotelSearchFilterData?,
        changesToApply: IrisHotelSearchFilterData?,
        hotelIdList: List<String>,
    ): IrisHotelSearchFilterData?

    fun applyFilterSelections(
        filter: IrisHotelSearchFilterData?,
        yourFilters: List<StreamingPollYourFiltersEntry>,
        isReset: Boolean,
        hotelIdList: List<String>,
    ): IrisHotelSearchFilterData?

    fun findBestResultPerSort(
        hotelIdList: List<String>,
        sortMap: Map<String, List<Int>>?,
        filteredIds: Set<String>,
        allResultsMap: Map<String, HotelSearchResult2?>,
        request: StaysSearchRequest?
    ): Map<IrisHotelSort, String>

    /**
     * Answers whether a list of selections is selected in filter data that may be null.
     */
    fun isFilterSelectionListSelected(filter: IrisHotelSearchFilterData?, selectionList: List<FilterSelection>): Boolean
}
