/*
 * Reports flight search starts and completions to the Lannenex tracker from successive poll
 * responses, remembering the last started and last completed search ids so that repeated polls of
 * one search report each event once.
 */
package com.pelratra.android.search.flight.data

import app.tracking2.SearchResponseTracker
import app.tracking2.LannenexSearchTracker
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.search.flight.data.model.SearchStatus

class FlightSearchTracker(private val lannenexSearchTracker: LannenexSearchTracker) : SearchResponseTracker<FlightSearchResults> {

    private var lastStartedSearchId: String? = null
    private var lastCompletedSearchId: String? = null

    override fun trackSearch(response: FlightSearchResults) {
        // Responses without a search id are ignored entirely.
        val searchId = response.searchId ?: return

        if (searchId != lastStartedSearchId) {
            lannenexSearchTracker.trackSearchStarted(TrackingCategory.FLIGHTS, searchId)
            lastStartedSearchId = searchId
        }

        // A second COMPLETE response with the same id reports nothing.
        if (response.searchExtras.searchStatus != SearchStatus.COMPLETE || searchId == lastCompletedSearchId) {
            return
        }
        lannenexSearchTracker.trackSearchCompleted(TrackingCategory.FLIGHTS, searchId)
        lastCompletedSearchId = searchId
    }
}
