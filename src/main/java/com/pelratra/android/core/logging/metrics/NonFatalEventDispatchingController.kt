/*
 * Sends stored non-fatal events to the metric API and then empties the local store.
 * dispatchMessages asks the DAO for events using a cutoff of now minus the configured storage
 * hours, for example now minus 48 hours when the resource is 48. Each returned event is sent in
 * turn.
 */
package com.pelratra.android.core.logging.metrics

import android.content.Context
import com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEvent
import com.pelratra.android.core.asynctracking.nonfatal.database.NonFatalEventDao
import com.pelratra.android.core.asynctracking.service.MessageDispatcher
import tracking3.AsyncTrackingResources
import java.time.LocalDateTime

class NonFatalEventDispatchingController(
    private val applicationContext: Context,
    private val dao: NonFatalEventDao,
    private val api: MetricApi,
) : MessageDispatcher {

    private suspend fun dispatch(nonFatalEvent: NonFatalEvent) {
        val metric = nonFatalEvent.event.metric
        val dimensions = nonFatalEvent.dimensions.associate { it.name to it.value }
        val value = nonFatalEvent.event.value
        val request = IrisMetricRequest(
            metricName = metric,
            dimensions = dimensions,
            metricValue = value,
        )
        // The stored metric type selects the API call, and the request carries the name, the
        // flattened dimensions and the value.
        api.record(nonFatalEvent.event.metricType, request)
    }

    private val storageHours: Int
        get() = applicationContext.resources.getInteger(
            AsyncTrackingResources.IntegerResources.non_fatal_maximum_storage_hours,
        )

    override suspend fun dispatchMessages() {
        val oldestTimestamp = LocalDateTime.now().minusHours(storageHours.toLong())
        dao.getEventsToProcess(oldestTimestamp).forEach { event ->
            dispatch(event)
        }
        // This clears every stored event, including any not returned above. It runs only if every
        // dispatch call finished without throwing.
        dao.removeAllEvents()
    }
}
