package com.pelratra.android.core.lannenex.model

import com.pelratra.android.core.lannenex.model.payload.LannenexDebugPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONException
import org.json.JSONObject
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * One tracked event: its type and name, an optional payload, the context it happened in and
 * when, and the debug payload that DebugPayloadTracker attaches when debugging is on.
 */
data class LannenexEvent(
    val type: LannenexEventType,
    val name: String,
    val payload: LannenexPayload? = null,
    val context: LannenexEventContext,
    val timestamp: ZonedDateTime,
    val debug: LannenexDebugPayload? = null,
) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_TYPE, type.apiKey)
        put(PROP_NAME, name)
        put(PROP_TIMESTAMP, timestamp.format(TIME_STAMP_FORMATTER))
        put(PROP_CONTEXT, context.toJson())
        putOpt(PROP_PAYLOAD, payload?.toJson())
        putOpt(PROP_DEBUG, debug?.toJson())
    }

    companion object {
        /**
         * ISO date and time with milliseconds and the zone offset, e.g. 2024-05-01T10:15:30.000+02:00.
         */
        @JvmField
        val TIME_STAMP_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXXXX")

        private const val PROP_TYPE = "type"
        private const val PROP_NAME = "name"
        private const val PROP_TIMESTAMP = "timestamp"
        private const val PROP_CONTEXT = "context"
        private const val PROP_PAYLOAD = "payload"
        private const val PROP_DEBUG = "debug"

        /**
         * An event of type [LannenexEventType.EVENT], sent at [sentAt].
         */
        fun event(name: String, payload: LannenexPayload?, context: LannenexEventContext, sentAt: ZonedDateTime): LannenexEvent =
            LannenexEvent(LannenexEventType.EVENT, name, payload, context, sentAt)
    }
}
