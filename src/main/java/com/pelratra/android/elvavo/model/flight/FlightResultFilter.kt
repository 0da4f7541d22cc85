package com.pelratra.android.elvavo.model.flight

import com.pelratra.android.search.filters.model.ResultFilter
import com.pelratra.android.search.filters.model.WhiskyBookableFilter

/**
 * List of SRP filters that can be applied to flight results.
 */
enum class FlightResultFilter constructor(private val filter: ResultFilter<FlightSearchResult>) {
    WHISKY(WhiskyBookableFilter()),
    HACKER_FARES(HackerFaresFilter());

    /**
     * @param allResults the list of results for this search
     * @return the filtered version of this result list
     * @see ResultFilter.filter
     */
    fun <T : FlightSearchResult> filter(allResults: List<T>): List<T> {
        return filter.filter(allResults)
    }

    /**
     * This is null when the wrapped filter has no name.
     */
    val label: String?
        get() = filter.name
}
