/*
 * Wraps a price alert banner event as a LannenexPayload whose toJson builds a JSON object with two
 * keys.
 */
package app.explore.search

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

/**
 * Price alert banner payload.
 */
data class PriceAlertBannerPayload(val eventObject: String, val eventValue: PriceAlertValue) : LannenexPayload {

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
    }

    override fun toJson() =
        JSONObject().apply {
            put(PROP_EVENT_OBJECT, eventObject)
            // The enum is written as its json string, so ON yields "eventValue": "on" rather than
            // the constant name.
            put(PROP_EVENT_VALUE, eventValue.json)
        }

    override fun toString(): String {
        return "LannenexPriceAlertBannerPayload(eventObject=$eventObject, eventValue=$eventValue)"
    }
}
