/*
 * Builds the JSON for a promoted hotel event from plain strings. eventObject and eventValue are
 * always written, and the result id appears under the hotelId key only when non-null.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexPromotedHotelPayload(val eventObject: String, val eventValue: String, val resultId: String?) : LannenexPayload {

    override fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_EVENT_OBJECT, eventObject)
        put(PROP_EVENT_VALUE, eventValue)
        putOpt(PROP_HOTEL_ID, resultId)
    }

    companion object {

        const val EVENT_VALUE_SHOW = "show"

        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_HOTEL_ID = "hotelId"
    }
}
