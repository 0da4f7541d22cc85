/*
 * Keeps one in-memory metrics session for the search in progress and sends its timestamps to a
 * tracking data source. A mutex guards every read and replacement of the session, and each change
 * builds a new copy rather than editing it in place. The expected order is: trackSearchInitiated
 * creates the session, trackSearchStarted attaches the search id, and the track calls add
 * milestones only when their search id matches. sendInitialSearchEvent then sends the initiation
 * metric on its own, and sendCompletedMetricsAndClear sends all other metrics and drops the
 * session.
 */
package com.pelratra.android.search.common.performance

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import app.datetime.SystemClock2
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SearchPerformanceTracker(
    private val searchPerformanceDataSource: IrisSearchPerformanceTrackingDataSource,
    private val timeProvider: SystemClock2,
) {

    /**
     * Serializes all access to currentSession; the sendMetrics calls happen after the lock is
     * released.
     */
    private val mutex = Mutex()
    /**
     * Null when no search is being tracked.
     */
    private var currentSession: SearchMetricsSession? = null

    /**
     * Keeps only the first event for each metric type, and later calls return the session
     * unchanged. For example, if trackFirstResults runs before trackSearchCompleted,
     * TimeFirstResults keeps its earlier timestamp and hasResults = true.
     */
    private fun SearchMetricsSession.appendNewMetricEvent(metricType: PerformanceMetric, timestamp: ZonedDateTime = timeProvider.currentUtcZonedDateTime(), hasResults: Boolean? = null): SearchMetricsSession {
        return if (!metrics.containsKey(metricType)) {
            AppLog.debug("SearchPerformance", "appendNewMetricEvent: $metricType $timestamp $hasResults $action")
            val event = SearchMetricEvent(timestamp, hasResults)
            copy(metrics = metrics + (metricType to event))
        } else {
            this
        }
    }

    /**
     * Also fails while session.searchId is still null, that is, before trackSearchStarted
     * succeeds.
     */
    private fun checkSearchId(session: SearchMetricsSession, searchId: String): Boolean {
        return if (session.searchId == searchId) {
            true
        } else {
            AppLog.error(null, "Search id should be set before adding new metric event.")
            false
        }
    }

    private suspend fun updateSession(update: SearchMetricsSession.() -> SearchMetricsSession) {
        mutex.withLock {
            // The early return leaves withLock without calling update when there is no session;
            // otherwise update runs while the lock is held.
            currentSession = (currentSession ?: return).update()
        }
    }

    suspend fun clearSession() {
        mutex.withLock {
            currentSession = null
        }
    }

    suspend fun getCurrentSession(): SearchMetricsSession? {
        return mutex.withLock {
            currentSession
        }
    }

    suspend fun hasMetric(metricType: PerformanceMetric): Boolean {
        return mutex.withLock {
            currentSession?.metrics?.containsKey(metricType) ?: false
        }
    }

    /**
     * True only after trackSearchInitiated and before a successful trackSearchStarted for the same
     * tracking id.
     */
    suspend fun isSessionInitiated(trackingSearchId: UUID): Boolean {
        return mutex.withLock {
            currentSession?.let {
                it.trackingSearchId == trackingSearchId && it.searchId == null
            } ?: false
        }
    }

    suspend fun sendCompletedMetricsAndClear(searchId: String) {
        // The session is taken and cleared under the lock, so a concurrent second call finds no
        // session and sends nothing. A search id mismatch is only logged, and the send goes ahead
        // with the passed id.
        val session = mutex.withLock {
            val currentSession = currentSession ?: return
            if (currentSession.searchId != searchId) {
                AppLog.error(null, "Search id should be set before adding new metric event.")
            }
            this.currentSession = null
            currentSession
        }

        // Initiation is excluded because sendInitialSearchEvent sends it; each remaining metric
        // becomes one record stamped with the session's action and id.
        val metricsToSend = session.metrics
            .filterKeys { key -> key != PerformanceMetric.TimeSearchInitiation }
            .mapValues { (key, value) ->
                SearchPerformanceMetric(
                    timestamp = value.timestamp,
                    searchId = searchId,
                    metricType = key,
                    action = session.action,
                    id = session.id,
                    hasResults = value.hasResults
                )
            }
            .values.toList()

        // Happens when only initiation (and possibly start) events, or only excluded ones, were
        // recorded.
        if (metricsToSend.isEmpty()) {
            AppLog.errorWithExtras(null, "No metrics to send for session even if search is completed") {
                addExtra("metricsSession", session.toString())
            }
            return
        }

        searchPerformanceDataSource.sendMetrics(metricsToSend)
    }

    suspend fun sendInitialSearchEvent(searchId: String) {
        // The session is left in place so later milestones and the completion send can still use
        // it.
        val session = mutex.withLock {
            val currentSession = currentSession ?: return
            if (currentSession.searchId != searchId) {
                AppLog.error(null, "Search uid does not match in search started")
                return
            }
            currentSession
        }

        val initialMetric = session.metrics[PerformanceMetric.TimeSearchInitiation]
        if (initialMetric == null) {
            AppLog.error(null, "Initial metric is null in search started")
            return
        }

        val metricToSend = listOf(
            SearchPerformanceMetric(
                timestamp = initialMetric.timestamp,
                searchId = searchId,
                metricType = PerformanceMetric.TimeSearchInitiation,
                action = session.action,
                id = session.id,
            )
        )

        searchPerformanceDataSource.sendMetrics(metricToSend)
    }

    /**
     * Also fills TimeFirstResults with the same timestamp if it was not recorded earlier; its
     * hasResults then stays null.
     */
    suspend fun trackFirstPhaseCompleted(searchId: String) {
        updateSession {
            if (checkSearchId(this, searchId)) {
                val time = timeProvider.currentUtcZonedDateTime()
                this.appendNewMetricEvent(PerformanceMetric.TimeFirstResults, time)
                    .appendNewMetricEvent(PerformanceMetric.TimeFirstPhaseComplete, time)
            } else {
                this
            }
        }
    }

    suspend fun trackFirstResults(searchId: String) {
        updateSession {
            if (checkSearchId(this, searchId)) {
                this.appendNewMetricEvent(PerformanceMetric.TimeFirstResults, hasResults = true)
            } else {
                this
            }
        }
    }

    /**
     * Fills any missing earlier milestones with the completion time. With no prior events, all
     * three get the same timestamp, and TimeFirstResults and TimeSearchComplete carry hasResults.
     */
    suspend fun trackSearchCompleted(searchId: String, hasResults: Boolean) {
        updateSession {
            if (checkSearchId(this, searchId)) {
                val time = timeProvider.currentUtcZonedDateTime()
                this.appendNewMetricEvent(PerformanceMetric.TimeFirstResults, time, hasResults)
                    .appendNewMetricEvent(PerformanceMetric.TimeFirstPhaseComplete, time)
                    .appendNewMetricEvent(PerformanceMetric.TimeSearchComplete, time, hasResults)
            } else {
                this
            }
        }
    }

    /**
     * Replaces any existing session without sending its metrics.
     */
    suspend fun trackSearchInitiated(action: SearchAction, trackingSearchId: UUID) {
        mutex.withLock {
            currentSession = SearchMetricsSession(
                trackingSearchId = trackingSearchId,
                action = action,
            ).let {
                it.appendNewMetricEvent(PerformanceMetric.TimeSearchInitiation)
            }
        }
    }

    /**
     * Rejects a blank id or a tracking id that differs from the session's. On success it sets
     * searchId and records TimeSearchStart.
     */
    suspend fun trackSearchStarted(searchId: String, trackingSearchId: UUID) {
        updateSession {
            if (searchId.isBlank()) {
                AppLog.error(null, "Search id should be blank when starting the search.")
                this
            } else if (this.trackingSearchId != trackingSearchId) {
                AppLog.error(null, "Metrics session doesn't match current tracking event")
                this
            } else {
                copy(searchId = searchId).appendNewMetricEvent(PerformanceMetric.TimeSearchStart)
            }
        }
    }
}
