/*
 * Holds a calendar tracking event's object, value and optional nested details, and turns them into
 * a JSON object under fixed keys.
 */
package app.calendar.lannenex

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

/**
 * lannenex payload format for the calendar tracking
 */
data class CalendarLannenexPayload(
    val eventObject: String,
    val eventValue: String,
    val eventDetails: LannenexPayload? = null
) : LannenexPayload {

    companion object {
        private const val EVENT_OBJECT = "eventObject"
        private const val EVENT_VALUE = "eventValue"
        private const val EVENT_DETAILS = "eventDetails"
    }

    override fun toJson(): JSONObject = JSONObject().apply {
        put(EVENT_OBJECT, eventObject)
        put(EVENT_VALUE, eventValue)
        // putOpt leaves the key out when there are no details, so the JSON then holds only
        // eventObject and eventValue.
        putOpt(EVENT_DETAILS, eventDetails?.toJson())
    }
}
