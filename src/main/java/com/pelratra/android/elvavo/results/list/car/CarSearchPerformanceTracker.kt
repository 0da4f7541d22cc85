/*
 * Feeds car search state changes into a shared SearchPerformanceTracker. trackSearchInitiated and
 * isSessionInitiated work on the tracking UUID, while the other calls key metrics by the search's
 * own id. Search start and first results are skipped once hasMetric reports them. First-phase
 * completion is not checked this way, so it is reported on every qualifying state. Completion
 * reports whether results exist and then calls sendCompletedMetricsAndClear.
 */
package com.pelratra.android.elvavo.results.list.car

import performance.PerformanceTracker
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.common.performance.PerformanceMetric
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.common.performance.SearchPerformanceTracker
import app.carsearch.CarResultWithPosition
import nc.CarSearchState
import java.util.UUID

class CarSearchPerformanceTracker(private val performanceTracker: SearchPerformanceTracker) : PerformanceTracker {

    suspend fun isSessionInitiated(trackingSearchId: UUID) = performanceTracker.isSessionInitiated(trackingSearchId)

    suspend fun trackFirstResult(searchId: String, list: List<Any>) {
        if (performanceTracker.hasMetric(PerformanceMetric.TimeFirstResults)) return
        // Only real result rows count, so a list holding just banners or other items records
        // nothing.
        val hasResultItem = list.any { it is CarResultWithPosition || it is CarSearchResult }
        if (hasResultItem) {
            performanceTracker.trackFirstResults(searchId)
        }
    }

    suspend fun trackSearchData(data: CarSearchState, trackingSearchId: UUID) {
        // States without a search id are ignored entirely.
        val searchId = data.searchId ?: return

        if (!performanceTracker.hasMetric(PerformanceMetric.TimeSearchStart)) {
            performanceTracker.trackSearchStarted(searchId, trackingSearchId)
            performanceTracker.sendInitialSearchEvent(searchId)
        }

        if (data.isFirstPhaseComplete()) {
            performanceTracker.trackFirstPhaseCompleted(searchId)
        }

        if (!data.isSearchComplete()) return

        val hasResults = (data.rawResultsCount > 0)
        performanceTracker.trackSearchCompleted(searchId, hasResults)
        performanceTracker.sendCompletedMetricsAndClear(searchId)
    }

    suspend fun trackSearchInitiated(trackingSearchId: UUID, action: SearchAction) {
        performanceTracker.trackSearchInitiated(action, trackingSearchId)
    }
}
