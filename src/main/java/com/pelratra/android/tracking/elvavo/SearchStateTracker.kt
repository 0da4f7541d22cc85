/*
 * Turns flight search states into FlightResultsTracker calls: the ad count once a response is
 * complete, and the timing values that SearchTimings returns when a phase ends or an error
 * arrives.
 */
package com.pelratra.android.tracking.elvavo

import com.pelratra.android.search.flight.data.model.FlightSearchState2
import com.pelratra.android.elvavo.service.SearchTimings

/**
 * Tracks search timings, ad counts and fatal search errors.
 */
class SearchStateTracker {

    fun trackAdsCount(state: FlightSearchState2) {
        if (state is FlightSearchState2.SearchResponseResult && state.isComplete()) {
            FlightResultsTracker.onAdsComplete(state.response.draleVikData.teldaVo.size)
        }
    }

    fun trackSearchFatal() {
        FlightResultsTracker.onSearchFatal()
    }

    /**
     * Branches are tried from the top, so an error state never reaches the completion checks, and
     * a complete state is never also reported as first-phase complete. A null from SearchTimings
     * reports nothing, and an empty error list reports a null code.
     */
    fun trackSearchTimingsVs(state: FlightSearchState2) {
        when {
            state is FlightSearchState2.SearchStateError -> {
                SearchTimings.markSearchComplete()?.let {
                    FlightResultsTracker.onSearchError(state.errorResponse.errors.firstOrNull()?.errorCode, it.toLong())
                }
            }
            state.isComplete() -> {
                SearchTimings.markSearchComplete()?.let {
                    FlightResultsTracker.onSearchComplete(it.toLong())
                }
            }
            state.isFirstPhaseComplete() -> {
                SearchTimings.markFirstPhaseComplete()?.let {
                    FlightResultsTracker.onFirstPhaseComplete(it.toLong())
                }
            }
        }
    }
}
