/*
 * Holds a price alert event's object, value and invoker, and writes them into a new JSONObject
 * under fixed keys.
 */
package pricealert.tracking

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

data class LannenexPriceAlertPayload(
    val eventObject: String,
    val eventValue: PriceAlertEventValue,
    val eventInvoker: String
) : LannenexPayload {

    companion object {

        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_EVENT_INVOKER = "eventInvoker"
    }

    override fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_EVENT_OBJECT, eventObject)
        // The enum's json text is written, not its name, so CLOSE becomes "close".
        put(PROP_EVENT_VALUE, eventValue.json)
        put(PROP_EVENT_INVOKER, eventInvoker)
    }
}
