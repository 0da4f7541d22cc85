/*
 * Reports a search's results to the view model's performance tracker as its first results, keyed
 * by the search id.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.model.HotelSearchResultsState

internal class FirstResultTracker(
    private val searchState: HotelSearchResultsState,
    private val viewModel: StaySearchResultsViewModel,
    private val results: List<Any>
) {

    // Nothing is tracked while the search has no id yet.
    suspend operator fun invoke() {
        // Inside run, this is the non-null search id, and the results list is passed on as given.
        searchState
            .searchId
            ?.run { viewModel.staySearchPerformanceTracker.trackFirstResult(this, results) }
    }
}
