/*
 * Assembles the EventDispatcher used for async tracking from the injected MessageDispatchers.
 * Debug builds, as reported by AppConfig.isDebugBuild, get a LannenexDebuggingEventCleaner over
 * the same database added to the production list, while other builds use that list unchanged. The
 * result is an AsyncEventDispatchingSchedulerImpl that also gets the foreground monitor, coroutine
 * scope and dispatchers, the metric counter, and two millisecond values read from integer
 * resources.
 */
package com.pelratra.android.core.asynctracking.service

import android.content.Context
import asynctracking.R
import com.pelratra.android.AppConfig
import com.pelratra.android.core.appstate.AppForegroundStateMonitor
import com.pelratra.android.core.asynctracking.database.AsyncTrackingRoomDatabase
import com.pelratra.android.core.asynctracking.lannenex.batch.service.LannenexDebuggingEventCleaner
import com.pelratra.android.core.logging.metrics.MetricCounter
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * Create an instance of the service at run time, based on the build type
 */
internal class AsyncTrackingServiceBuilder(
    private val context: Context,
    private val appForegroundStateMonitor: AppForegroundStateMonitor,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val database: AsyncTrackingRoomDatabase,
    private val productionControllers: List<MessageDispatcher>,
    private val buildConfigHelper: AppConfig,
    private val metricRecorder: MetricCounter
) {

    fun build(): EventDispatcher {
        val controllers: List<MessageDispatcher> =
            if (buildConfigHelper.isDebugBuild) {
                // List plus returns a new list with the cleaner last, so the injected
                // productionControllers list is left as it was.
                productionControllers + LannenexDebuggingEventCleaner(database)
            } else {
                productionControllers
            }
        // The resource integers are widened to Long, and the interval is passed before the
        // timeout.
        return AsyncEventDispatchingSchedulerImpl(
            controllers,
            appForegroundStateMonitor,
            coroutineScope,
            coroutineDispatchers,
            metricRecorder,
            context.resources.getInteger(R.integer.async_event_dispatch_interval_milliseconds).toLong(),
            context.resources.getInteger(R.integer.async_event_dispatch_timeout_milliseconds).toLong()
        )
    }
}
