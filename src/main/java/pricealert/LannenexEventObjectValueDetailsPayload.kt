/*
 * Turns a tracking payload into a flat JSON object with three string fields under fixed keys.
 */
package pricealert

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

data class LannenexEventObjectValueDetailsPayload(val eventObject: String, val eventValue: String, val eventDetails: String) : LannenexPayload {
    /**
     * A new JSONObject is built on each call.
     */
    override fun toJson(): JSONObject =
            JSONObject().apply {
                put(PROP_EVENT_OBJECT, eventObject)
                put(PROP_EVENT_VALUE, eventValue)
                put(PROP_EVENT_DETAILS, eventDetails)
            }

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_EVENT_DETAILS = "eventDetails"
    }
}
