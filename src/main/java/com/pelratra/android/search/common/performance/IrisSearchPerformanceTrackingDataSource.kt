/*
 * Sends a batch of search performance metrics to the server on the IO dispatcher, wrapped in a
 * SearchPerformanceRequest, and suspends until the Rx Completable from PerformanceApi finishes.
 * Exceptions are caught and logged rather than rethrown, so the caller returns normally even when
 * sending fails. When IrisErrorParser extracts a response from the exception, it is attached to
 * the log entry as an extra.
 */
package com.pelratra.android.search.common.performance

import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

/** A data source that sends search performance metrics to Iris */
class IrisSearchPerformanceTrackingDataSource(
        private val api: PerformanceApi,
        private val irisErrorResponseParser: IrisErrorParser,
        private val dispatchers: CoroutineDispatchers
) {

    /** Send [metrics] to the Iris server */
    suspend fun sendMetrics(metrics: List<SearchPerformanceMetric>) {
        withContext(dispatchers.io) {
            try {
                val request = SearchPerformanceRequest(metrics)
                api.mark(request).await()
            } catch (e: Exception) {
                val response = irisErrorResponseParser.parse(e)
                if (response != null) {
                    AppLog.errorWithExtras(message = "Failed to send event", throwable = e) {
                        addExtra("response", response)
                    }
                } else {
                    AppLog.error(throwable = e)
                }
            }
        }
    }
}
