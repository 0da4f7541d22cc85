/*
 * Produces the displayed flight results by walking the index order that a poll response's sort map
 * holds for the chosen sort option, keeping indices the FilterStateController accepts, mapping
 * them to results and dropping opaque ones; sort checks default visibility with an optional limit,
 * while sortAndFilter checks filters the caller supplies.
 */
package com.pelratra.android.search.flight.data.filter

import com.pelratra.android.search.filters.iris.BaseFilter
import com.pelratra.android.search.filters.iris.FilterStateController
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.search.flight.data.model.GenericFlightResult
import com.pelratra.android.search.flight.data.model.SortOption

internal class PollResultSorter(private val filterEvaluator: FilterStateController) : ResultSorter {

    /**
     * The limit counts indices before lookup and opaque removal, so a limit of 3 with one opaque
     * result among the first three returns two.
     */
    override fun sort(pollResponse: FlightSearchResults, sortType: SortOption, limit: Int?): List<GenericFlightResult> {
        if (pollResponse.results.isEmpty()) return emptyList()
        val filters = pollResponse.filterData?.getAllFilters()?.filterNotNull() ?: emptyList()
        // the sort map holds result indices in sorted order; opaque results are left out
        return (pollResponse.sortMap[sortType]?.asSequence() ?: emptySequence())
            .filter { filterEvaluator.isItemShowingByDefault(filters, it) }
            .let { if (limit != null) it.take(limit) else it }
            .mapNotNull { pollResponse.results.getOrNull(it) }
            .filterNot { it.isOpaque }
            .toList()
    }

    override fun sortAndFilter(pollResponse: FlightSearchResults, sortType: SortOption, filters: List<BaseFilter?>): List<GenericFlightResult> {
        if (pollResponse.results.isEmpty()) return emptyList()
        // A sort option missing from the sort map yields an empty list, and indices beyond the
        // results list are skipped.
        return (pollResponse.sortMap[sortType]?.asSequence() ?: emptySequence())
            .filter { filterEvaluator.isItemShowing(filters.filterNotNull(), it) }
            .mapNotNull { pollResponse.results.getOrNull(it) }
            .filterNot { it.isOpaque }
            .toList()
    }
}
