package com.pelratra.android.core.asynctracking.lannenex.batch.service

import android.content.Context

import com.pelratra.android.core.asynctracking.database.AsyncTrackingRoomDatabase
import com.pelratra.android.core.asynctracking.service.MessageDispatcher
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.service.LannenexApi
import com.pelratra.core.coroutines.suspendRunCatching

import java.time.LocalDateTime
import java.time.ZonedDateTime

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import tracking3.AsyncTrackingResources

/**
 * A [MessageDispatcher] implementation that takes care of dispatching lannenex events to the server.
 *
 * @property applicationContext The application [Context]
 * @property database The tracking database instance
 * @property lannenexRetrofitService The lannenex retrofit API
 */
internal class LannenexEventDispatchingControllerImpl(
    private val applicationContext: Context,
    private val database: AsyncTrackingRoomDatabase,
    private val lannenexRetrofitService: LannenexApi
) : MessageDispatcher {

    /**
     * Read from resources on every access, so each dispatch uses the current configured value.
     */
    private val storageHours
        get() = applicationContext.resources.getInteger(AsyncTrackingResources.IntegerResources.lannenex_batch_maximum_storage_hours)

    private fun generateMessageJson(eventStrings: List<String>): String {
        // A malformed stored event string throws here, before sending, so the removal at the end
        // is not reached and those rows stay stored.
        val events = JSONArray(eventStrings.map { JSONObject(it) })

        val headers = JSONObject()
        // The header carries the time of this request, not the time each event was recorded.
        headers.put(PROP_HEADER_TIME_STAMP, ZonedDateTime.now().format(LannenexEvent.TIME_STAMP_FORMATTER))

        val jsonObject = JSONObject()
        jsonObject.put(PROP_HEADERS, headers)
        jsonObject.put(PROP_EVENTS, events)

        return jsonObject.toString()
    }

    override suspend fun dispatchMessages() {
        // Only events within this window are fetched; e.g. a resource value of 48 looks back two
        // days from now.
        val maximumBatchedEventTimestamp = LocalDateTime.now().minusHours(storageHours.toLong())

        // Retrieve the list of events to send, exiting early if there are none
        val eventsToProcess = database.lannenexEventsDao().getLannenexEventsToProcess(maximumBatchedEventTimestamp)
            .takeIf { it.isNotEmpty() }
            ?: return

        // Generate the request body
        val json = generateMessageJson(eventsToProcess.map { it.event })
        val body = json.toRequestBody(JSON_MEDIA_TYPE)

        // Send events to the server, attaching the request JSON to the next log message on failure
        suspendRunCatching {
            // Failures are caught so that the batch is still deleted below.
            lannenexRetrofitService.recordTracking(body)
        }.onFailure {
            // Nothing is logged here; the JSON only rides along with whatever message is logged
            // next.
            AppLog.attachToNextMessage(EXTRA_JSON, json)
        }

        // Remove the events from the database even if the API call failed
        database.lannenexEventsDao().removeLannenexEvents(eventsToProcess)
    }

    companion object {
        // Constants for JSON
        private val JSON_MEDIA_TYPE = "application/json".toMediaType()
        private const val PROP_HEADERS = "headers"
        private const val PROP_EVENTS = "events"
        private const val PROP_HEADER_TIME_STAMP = "clientRequestTime"

        private const val EXTRA_JSON = "json"
    }
}
