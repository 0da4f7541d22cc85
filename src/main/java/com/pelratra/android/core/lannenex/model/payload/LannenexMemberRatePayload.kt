/*
 * Serializes a member rate banner or badge event into JSON, using each enum's json string.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexMemberRatePayload(
    val eventObject: LannenexMemberRatePayloadEventObject,
    val eventValue: LannenexMemberRatePayloadEventValue,
    val stayId: String
) : LannenexPayload {

    /**
     * Every key is written, as no field is nullable.
     */
    override fun toJson(): JSONObject = JSONObject().apply {
        put("eventObject", eventObject.json)
        put("eventValue", eventValue.json)
        // the stay id is sent as the component id
        put("componentId", stayId)
    }
}
