/*
 * Tracking state for one search: an optional search ID, a tracking UUID, an action, and at most
 * one recorded event per metric type. Its id is recomputed from the UUID on each access.
 */
package com.pelratra.android.search.common.performance

import java.util.UUID

/** @property searchId A search's ID */
data class SearchMetricsSession(
        val searchId: String? = null,
        val trackingSearchId: UUID,
        val action: SearchAction,
        val metrics: Map<PerformanceMetric, SearchMetricEvent> = emptyMap()
) {

    val id: String
        get() = trackingSearchId.toPerformanceTrackingId()
}
