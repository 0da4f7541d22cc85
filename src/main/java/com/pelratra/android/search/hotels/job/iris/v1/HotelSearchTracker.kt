package com.pelratra.android.search.hotels.job.iris.v1

import app.hotel.search.PollStatus
import app.tracking2.SearchResponseTracker
import app.tracking2.LannenexSearchTracker
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchResponse

class HotelSearchTracker(private val lannenexSearchTracker: LannenexSearchTracker) : SearchResponseTracker<IrisHotelSearchResponse> {

    /**
     * These ids stop repeated poll responses of one search from being tracked twice: start is sent
     * once per new search id and completion once per completed search id.
     */
    private var lastStartedSearchId: String? = null
    private var lastCompletedSearchId: String? = null

    override fun trackSearch(response: IrisHotelSearchResponse) {
        val searchId = response.searchId
        if (searchId != lastStartedSearchId) {
            // search has changed - mark last search started with the new search id
            lannenexSearchTracker.trackSearchStarted(TrackingCategory.HOTELS, searchId)
            lastStartedSearchId = searchId
        }
        if (response.status == PollStatus.COMPLETE) {
            // this is the end of the current search - mark last search completed with the current search id
            if (searchId != lastCompletedSearchId) {
                lannenexSearchTracker.trackSearchCompleted(TrackingCategory.HOTELS, searchId)
                lastCompletedSearchId = searchId
            }
        }
    }
}
