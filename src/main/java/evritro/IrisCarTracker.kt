/*
 * Turns repeated car-search poll responses into at most one "started" and one "completed" report
 * per search id. It compares each response against the last id reported for each stage.
 */
package evritro

import app.tracking2.SearchResponseTracker
import app.tracking2.LannenexSearchTracker
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.SearchPhase

class IrisCarTracker(
    private val lannenexSearchTracker: LannenexSearchTracker
) : SearchResponseTracker<IrisCarPollResponse> {

    /**
     * Only the most recent id is kept, so responses arriving for A, then B, then A again report
     * A's start twice.
     */
    private var lastStartedSearchId: String? = null
    private var lastCompletedSearchId: String? = null

    override fun trackSearch(response: IrisCarPollResponse) {
        // Responses without a search id are ignored entirely.
        val searchId = response.searchId ?: return
        if (searchId != lastStartedSearchId) {
            lannenexSearchTracker.trackSearchStarted(TrackingCategory.CARS, searchId)
            lastStartedSearchId = searchId
        }
        if (response.status == SearchPhase.COMPLETE && searchId != lastCompletedSearchId) {
            lannenexSearchTracker.trackSearchCompleted(TrackingCategory.CARS, searchId)
            lastCompletedSearchId = searchId
        }
    }

}
