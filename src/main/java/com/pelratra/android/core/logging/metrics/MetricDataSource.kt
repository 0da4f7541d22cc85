/*
 * Shared contract for sinks that record one metric event with string dimensions and a numeric
 * value.
 */
package com.pelratra.android.core.logging.metrics

interface MetricDataSource {
    suspend fun record(
        metric: MetricEvent,
        dimensions: Map<String, String>,
        metricValue: Long,
    )
}
