/*
 * Schedules batched dispatches of queued async events across a list of MessageDispatcher
 * controllers. A collector of the app's foreground state starts a periodic request loop while the
 * app is in the foreground; on leaving the foreground it cancels that loop and posts one final
 * request. All requests, including those from dispatchEvents, go through one conflated channel. A
 * single consumer drains that channel and runs all controllers in parallel under one timeout, so
 * dispatches from this consumer run one at a time.
 */
package com.pelratra.android.core.asynctracking.service

import androidx.annotation.VisibleForTesting
import com.pelratra.android.core.appstate.AppForegroundState
import com.pelratra.android.core.appstate.AppForegroundStateMonitor
import com.pelratra.android.core.logging.metrics.MetricCounter
import com.pelratra.android.core.logging.metrics.MetricEvent
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.logOnFailure
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class AsyncEventDispatchingSchedulerImpl(
    private val controllers: List<MessageDispatcher>,
    private val appForegroundStateMonitor: AppForegroundStateMonitor,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val metricRecorder: MetricCounter,
    private val trackingIntervalInMilliseconds: Long,
    private val dispatchTimeoutInMilliseconds: Long,
) : EventDispatcher {

    /**
     * Null until the first foreground state arrives, and it stays null if controllers is empty.
     */
    @VisibleForTesting
    internal var flowJob: Job? = null

    // Conflated, so dispatch requests that pile up while a dispatch is running collapse into one
    @VisibleForTesting
    internal val dispatchingJobChannel: Channel<Unit> = Channel(Channel.CONFLATED)

    @VisibleForTesting
    internal val foregroundMonitoringJob: Job = coroutineScope.launch {
        // If collection fails, the failure is logged and foreground changes stop being tracked, so
        // whichever mode was last set stays in effect.
        suspendRunCatching {
            appForegroundStateMonitor.foregroundState
                .collect { foregroundState ->
                    setupFlow(foregroundState)
                }
        }.onFailure { exception ->
            AppLog.error(message = "Failed to collect foreground state", throwable = exception)
        }
    }

    @VisibleForTesting
    internal val dispatchingJob: Job = coroutineScope.launch(context = coroutineDispatchers.default) {
        // Each request is handled to completion before the next one is taken, and a failed
        // dispatch is only logged, so the loop keeps consuming.
        dispatchingJobChannel.consumeEach { _ ->
            suspendRunCatching {
                controllers.dispatchWithTimeout(dispatchTimeoutInMilliseconds)
            }.logOnFailure(msg = "Failed to dispatch async events")
        }
    }

    private fun disableFlow() {
        flowJob?.cancel()
        // Flushes once on leaving the foreground, so events queued since the last periodic
        // dispatch are still sent.
        dispatchEvents()
    }

    private suspend fun List<MessageDispatcher>.dispatchWithTimeout(
        timeout: Long,
    ) {
        // The result is null only when the timeout expires, which also cancels any controllers
        // still running.
        val result = withTimeoutOrNull(timeout) {
            map { controller ->
                async {
                    // Failures are caught inside each child, so one failing controller does not
                    // make awaitAll cancel the others.
                    suspendRunCatching {
                        controller.dispatchMessages()
                    }.onFailure { exception ->
                        AppLog.error(message = "Dispatch message failure", throwable = exception)
                    }
                }
            }
                .awaitAll()
        }

        if (result == null) {
            // A timeout is recorded as a metric rather than thrown, so the consumer loop sees a
            // normal return.
            metricRecorder.count(MetricEvent.NET_ASYNC_EVENT_TIMEOUT_EXPECTED, emptySet())
        }
    }

    private fun enableFlow() {
        // Cancelling first keeps at most one loop alive when FOREGROUND is emitted repeatedly.
        flowJob?.cancel()
        if (controllers.isNotEmpty()) {
            // Periodically request a dispatch while the app is in the foreground
            flowJob = coroutineScope.launch(context = coroutineDispatchers.default) {
                while (true) {
                    ensureActive()
                    // A send on a conflated channel does not suspend, so the interval counts from
                    // each request. With a 1000 ms interval and a 2500 ms dispatch, the requests
                    // at 1000 and 2000 merge, giving one more dispatch at 2500.
                    dispatchingJobChannel.send(Unit)
                    delay(trackingIntervalInMilliseconds)
                }
            }
        }
    }

    private fun setupFlow(foregroundState: AppForegroundState) {
        when (foregroundState) {
            // Every state other than FOREGROUND disables the loop.
            AppForegroundState.FOREGROUND -> enableFlow()
            else -> disableFlow()
        }
    }

    override fun dispatchEvents() {
        coroutineScope.launch {
            dispatchingJobChannel.send(Unit)
        }
    }
}
