package com.pelratra.android.search.flight.data.filter

import com.pelratra.android.search.filters.iris.BaseFilter
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.search.flight.data.model.GenericFlightResult
import com.pelratra.android.search.flight.data.model.SortOption

interface ResultSorter {

    /**
     * Filters and / or sorts the results in the given [pollResponse] using the supplied sorting criteria
     * and return the results as result models.
     */
    fun sort(pollResponse: FlightSearchResults, sortType: SortOption, limit: Int? = null): List<GenericFlightResult>

    /**
     * Like sort, but shows results by the given filters instead of the poll response's defaults,
     * and takes no limit.
     */
    fun sortAndFilter(pollResponse: FlightSearchResults, sortType: SortOption, filters: List<BaseFilter?>): List<GenericFlightResult>
}
