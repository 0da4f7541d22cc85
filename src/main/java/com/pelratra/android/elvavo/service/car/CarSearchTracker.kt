/*
 * Reports search-started and search-completed events for the cars vertical from poll responses. It
 * remembers the last started and last completed search id, so repeated responses for one search
 * report each event once. Only the most recent id is kept: responses for A, then B, then A again
 * report the start of A twice.
 */
package com.pelratra.android.elvavo.service.car

import app.tracking2.SearchResponseTracker
import app.tracking2.LannenexSearchTracker
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.elvavo.model.car.CarPollResponse

class CarSearchTracker(
    private val lannenexSearchTracker: LannenexSearchTracker
) : SearchResponseTracker<CarPollResponse> {

    private var lastStartedSearchId: String? = null
    private var lastCompletedSearchId: String? = null

    override fun trackSearch(response: CarPollResponse) {
        // Responses without a search id are ignored entirely and change neither remembered id.
        val searchId = response.searchId ?: return

        // Report the start only once per search id
        if (searchId != lastStartedSearchId) {
            lannenexSearchTracker.trackSearchStarted(
                vertical = TrackingCategory.CARS,
                searchId = searchId
            )
            lastStartedSearchId = searchId
        }

        // Report the completion only once per search id
        if (response.isSearchComplete && searchId != lastCompletedSearchId) {
            lannenexSearchTracker.trackSearchCompleted(
                vertical = TrackingCategory.CARS,
                searchId = searchId
            )
            lastCompletedSearchId = searchId
        }
    }
}
