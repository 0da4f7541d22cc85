/*
 * Sends a metric straight to the remote record endpoint. If the call fails, it logs a warning with
 * the request and any parsed error body attached instead of passing the failure on. The metric
 * type's path value picks the endpoint segment.
 */
package com.pelratra.android.core.logging.metrics

import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.suspendRunCatching

internal class DirectIrisMetricDataSource(
    private val api: MetricApi,
    private val irisErrorResponseParser: IrisErrorParser,
) : MetricDataSource {

    override suspend fun record(
        metric: MetricEvent,
        dimensions: Map<String, String>,
        metricValue: Long,
    ) {
        val metricName = metric.metricName
        val metricType = metric.metricType.pathValue
        val request = IrisMetricRequest(metricName, dimensions, metricValue)

        suspendRunCatching {
            api.record(metricType, request)
        }.onFailure { throwable ->
            AppLog.attachObjectToNextMessage("IrisMetricRequest", request)
            // The attachments are made before AppLog.warn so they go out with that warning. The
            // parsed error response is attached only when the parser returns non-null.
            val irisErrorResponse = irisErrorResponseParser.parse(throwable)
            if (irisErrorResponse != null) {
                AppLog.attachObjectToNextMessage("IrisErrorResponse", irisErrorResponse)
            }
            AppLog.warn(message = "Failed to record metric", throwable = throwable)
        }
    }

}
