package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.search.common.performance.PerformanceMetric
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.common.performance.SearchPerformanceTracker
import com.pelratra.android.search.flight.data.model.FlightSearchState2
import com.pelratra.android.search.flight.ui.results.ResultsItem
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Support for analytics polling and reporting on flight search.
 */
class FlightSearchPerformanceTracker(
    private val performanceTracker: SearchPerformanceTracker,
    private val coroutineScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Notify performance tracker that a new search is in progress.
     *
     * @param trackingSearchId The generated ID for the new search activity.
     * @param action           The action responsible for starting this search activity.
     */
    suspend fun trackSearchInitiated(trackingSearchId: UUID, action: SearchAction) {
        // The underlying tracker takes the action first and the tracking ID second, the reverse of
        // this method's parameters.
        performanceTracker.trackSearchInitiated(action, trackingSearchId)
    }

    /**
     * Return true if the tracking search ID belong to the current active session, false otherwise.
     *
     * @param trackingSearchId The generated ID for the current search activity.
     */
    suspend fun isSessionInitiated(trackingSearchId: UUID): Boolean = performanceTracker.isSessionInitiated(trackingSearchId)

    /**
     * Track the current state of polling, including when the search is started and completed.
     */
    fun trackCurrentState(state: FlightSearchState): Job = coroutineScope.launch(dispatchers.io + handleException()) {
        // Runs on the IO dispatcher with the exception handler. A missing tracking ID, poll state
        // or search ID drops the update silently, so nothing is tracked until all three are
        // present.
        val trackingSearchId = state.trackingSearchId ?: return@launch
        val pollState = state.responseAdapter.currentPollState ?: return@launch
        val searchId = state.responseAdapter.searchId ?: return@launch
        trackAndSendPollingPhase(trackingSearchId, searchId, pollState, state.responseAdapter.hasResults)
    }

    /**
     * Track the search ID once the polling phase of a flight search begins. Notify the performance tracker
     * that a search is in progress and track the time between search initiation and polling.
     *
     * @param trackingSearchId The generated ID for the new search activity.
     */
    private suspend fun trackAndSendPollingPhase(trackingSearchId: UUID, searchId: String, pollState: FlightSearchState2, hasResults: Boolean) {
        // Runs on every poll update, but the start is tracked and the initial event sent only
        // while no start time is recorded.
        if (!performanceTracker.hasMetric(PerformanceMetric.TimeSearchStart)) {
            performanceTracker.trackSearchStarted(searchId, trackingSearchId)
            performanceTracker.sendInitialSearchEvent(searchId)
        }
        // The first-phase and completion checks are independent, so one update for a finished
        // search can record both.
        if (pollState.isFirstPhaseComplete()) {
            performanceTracker.trackFirstPhaseCompleted(searchId)
        }
        // Completion is recorded before the metrics are sent and cleared.
        if (pollState.isComplete()) {
            performanceTracker.trackSearchCompleted(searchId, hasResults)
            performanceTracker.sendCompletedMetricsAndClear(searchId)
        }
    }

    /**
     * Records the time of the first results only if none is recorded yet. An empty list, or one
     * with no ResultsItem, records nothing.
     */
    suspend fun trackFirstResult(searchId: String, list: List<Any?>) {
        if (performanceTracker.hasMetric(PerformanceMetric.TimeFirstResults)) return
        // If the list holds a result item, we have results.
        if (list.any { it is ResultsItem }) {
            performanceTracker.trackFirstResults(searchId)
        }
    }

}
