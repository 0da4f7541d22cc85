/*
 * Serializes an explore destination page action into a JSON object with required event fields and
 * optional position and hotel id.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexExploreDestinationPageActionPayload(
    val eventObject: String,
    val eventValue: String,
    val position: Int?,
    val hotelId: String?
) : LannenexPayload {

    override fun toJson() = JSONObject().apply {
        put(PROP_EVENT_OBJECT, eventObject)
        put(PROP_EVENT_VALUE, eventValue)
        // putOpt skips the key when the value is null, so a missing position or hotel id leaves no
        // entry.
        putOpt(PROP_POSITION, position)
        putOpt(PROP_HOTEL_ID, hotelId)
    }

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_POSITION = "pos"
        private const val PROP_HOTEL_ID = "hid"
    }
}
