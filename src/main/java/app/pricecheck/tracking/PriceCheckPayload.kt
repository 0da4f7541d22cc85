/*
 * Carries a tracking payload's event object and optional entry point, and serializes them into the
 * JSON the Lannenex tracker expects.
 */
package app.pricecheck.tracking

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONException
import org.json.JSONObject

data class PriceCheckPayload(
    val eventObject: String,
    val eventValue: PriceCheckEntryPoint? = null,
) : LannenexPayload {

    /**
     * putOpt leaves eventValue out of the JSON entirely when there is no entry point, instead of
     * writing a null.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        return JSONObject()
            .put(PROP_EVENT_OBJECT, eventObject)
            .putOpt(PROP_EVENT_VALUE, eventValue?.json)
    }

    override fun toString(): String =
        "LannenexPriceCheckPayload(eventObject=$eventObject, eventValue=$eventValue)"

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
    }
}
