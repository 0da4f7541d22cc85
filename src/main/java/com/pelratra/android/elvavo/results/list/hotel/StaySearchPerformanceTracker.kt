/*
 * Turns each stay search results state into milestone calls on a SearchPerformanceTracker.
 * trackSearchData records the search start once, guarded by the TimeSearchStart metric, then the
 * first phase and completion. On completion it sends the collected metrics and clears them for
 * that searchId. trackFirstResult records first results once, and only when a hotel or ad item is
 * present.
 */
package com.pelratra.android.elvavo.results.list.hotel

import com.pelratra.android.search.common.performance.PerformanceMetric
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.common.performance.SearchPerformanceTracker
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.elvavo.results.list.hotel.stays.item.AdStayItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem
import java.util.UUID

class StaySearchPerformanceTracker(private val performanceTracker: SearchPerformanceTracker) {
    suspend fun isSessionInitiated(trackingSearchId: UUID) = performanceTracker.isSessionInitiated(trackingSearchId)

    suspend fun trackSearchData(searchResults: HotelSearchResultsState, trackingSearchId: UUID) {
        // A state without a searchId is ignored entirely, so nothing is tracked until the search
        // has an id.
        val searchId = searchResults.searchId ?: return

        // Checking for the metric keeps the start and the initial event from being sent again on
        // later updates of the same search.
        if (!performanceTracker.hasMetric(PerformanceMetric.TimeSearchStart)) {
            performanceTracker.trackSearchStarted(searchId = searchId, trackingSearchId = trackingSearchId)
            performanceTracker.sendInitialSearchEvent(searchId)
        }

        if (searchResults.isFirstPhaseComplete) {
            performanceTracker.trackFirstPhaseCompleted(searchId)
        }

        if (searchResults.isSearchComplete) {
            // The flag is true when the search returned any results at all.
            performanceTracker.trackSearchCompleted(searchId, !searchResults.isAllResultsEmpty)
            performanceTracker.sendCompletedMetricsAndClear(searchId)
        }
    }

    suspend fun trackFirstResult(searchId: String, items: List<Any>) {
        // A list with neither a HotelStayItem nor an AdStayItem, including an empty list, records
        // nothing, so a later call can still record the first results.
        if (!performanceTracker.hasMetric(PerformanceMetric.TimeFirstResults) && items.any { it is HotelStayItem || it is AdStayItem }) {
            performanceTracker.trackFirstResults(searchId)
        }
    }

    suspend fun trackSearchInitiated(trackingSearchId: UUID, action: SearchAction) {
        performanceTracker.trackSearchInitiated(action = action, trackingSearchId = trackingSearchId)
    }
}
