/*
 * Adapts a FlightSearchState to ResultsStateAdapter. Each property reads the state afresh on every
 * access: the two filter lists come through FlightTrackingHelper's extensions, and sorting is the
 * name of the current sort.
 */
package com.pelratra.android.elvavo.service.flight

import evvivan.FilterData
import evvivan.ResultsStateAdapter
import tracking2.FlightTrackingHelper

class FlightSearchStateAdapter(private val searchState: FlightSearchState) : ResultsStateAdapter {
    override val filtersApplied: List<FilterData>?
        get() = with(FlightTrackingHelper) { searchState.getFiltersApplied() }
    override val availableFilters: List<String?>?
        get() = with(FlightTrackingHelper) { searchState.getAvailableFilters() }
    override val isStateSafe: Boolean
        get() = searchState.isSearchSafe()
    override val currencyCode: String?
        get() = searchState.getCurrencyCode()
    override val sorting: String
        get() = searchState.getSort().name
}
