/*
 * Builds the JSON payload for a flexible-dates event from the object name and an optional date
 * value.
 */
package app.tracking.flexdates

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

data class LannenexFlexibleDatesPayload(
    val eventObject: String,
    val eventValue: FlexibleDatesValue? = null
): LannenexPayload {

    override fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_EVENT_OBJECT, eventObject)
        // putOpt leaves the key out when the value is null, so onboarding events carry no
        // eventValue.
        putOpt(PROP_EVENT_VALUE, eventValue?.json)
    }

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
    }
}
