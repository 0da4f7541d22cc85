/*
 * Adapts a hotel search results state to the ResultsStateAdapter interface, reading every property
 * from the wrapped state on each access.
 */
package com.pelratra.android.elvavo.results.list.hotel

import evvivan.FilterData
import evvivan.ResultsStateAdapter
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class HotelSearchStateFilters(private val searchState: HotelSearchResultsState) : ResultsStateAdapter {

    /**
     * Both filter lists come from extension functions in StaysTrackingDataMapper, brought into
     * scope with with.
     */
    override val filtersApplied: List<FilterData>
        get() = with(StaysTrackingDataMapper) { searchState.getFiltersApplied() }

    override val availableFilters: List<String>
        get() = with(StaysTrackingDataMapper) { searchState.getAvailableFilters() }

    override val currencyCode: String?
        get() = searchState.currencyCode

    override val isStateSafe: Boolean
        get() = searchState.isSafePollResponseAvailable

    /**
     * Null when no sort is set, otherwise the sort's name.
     */
    override val sorting: String?
        get() = searchState.sort?.name
}
