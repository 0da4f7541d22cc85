/*
 * Builds the JSON body of a smarty input tracking event. Unless the caller passes another value,
 * eventValue is "input", and prefilled is always nested through its own toJson.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexSmartyInputPayload(
    val eventObject: String?,
    val eventValue: String = "input",
    val preFilled: SmartyInputTrackingData,
    val componentId: String?,
) : LannenexPayload {
    override fun toJson() = JSONObject().also {
        // A null eventObject or componentId is left out of the object, not sent as null.
        it.putOpt(PROP_EVENT_OBJECT, eventObject)
        it.put(PROP_EVENT_VALUE, eventValue)
        it.put(PROP_PREFILLED, preFilled.toJson())
        it.putOpt(PRO_COMPONENT_ID, componentId)
    }

    companion object {
        private const val PROP_EVENT_OBJECT: String = "eventObject"
        private const val PROP_EVENT_VALUE: String = "eventValue"
        private const val PROP_PREFILLED: String = "prefilled"
        private const val PRO_COMPONENT_ID: String = "componentId"
    }
}
