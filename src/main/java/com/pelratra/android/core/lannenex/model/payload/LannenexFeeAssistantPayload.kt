/*
 * Builds the JSON for a fee-assistant event as a LannenexPayload. The event object is always
 * written as its enum's json string, while the value and action keys appear only when they are
 * set.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexFeeAssistantPayload(
    val eventObject: LannenexFeeAssistantPayloadEventObject,
    val eventValue: String? = null,
    val eventAction: LannenexFeeAssistantPayloadEventAction? = null
) : LannenexPayload {

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_EVENT_OBJECT, eventObject.json)
            // putOpt skips the key when the value is null, so unset fields are left out instead of
            // being written as JSON null.
            putOpt(PROP_EVENT_VALUE, eventValue)
            putOpt(PROP_EVENT_ACTION, eventAction?.json)
        }
    }

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_EVENT_ACTION = "eventAction"
    }
}
