/*
 * Turns a provider click into JSON with its event object, optional value, result position and
 * component id.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexProviderClickEventPayload(
        val eventObject: LannenexProviderClickEventPayloadEventObject,
        val eventValue: String? = null,
        val componentId: String,
        val position: Int?
) : BaseLannenexPayload(), LannenexPayload {

    override fun toJson() = JSONObject().apply {

        put("eventObject", eventObject.json)
        putOpt("eventValue", eventValue)
        // This uses put, not putOpt, but org.json removes the key when given null, so a missing
        // position is left out.
        put("respos", position)
        putOpt("componentId", componentId)
    }

}
