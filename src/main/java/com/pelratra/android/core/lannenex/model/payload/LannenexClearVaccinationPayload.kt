/*
 * Writes the event object and event value into a JSON object under the keys eventObject and
 * eventValue; EVENT_OBJECT_CLEAR is a public "clear" constant.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexClearVaccinationPayload(val eventObject: String, val eventValue: String) :
    LannenexPayload {

    override fun toJson() = JSONObject().apply {
        put(PROP_EVENT_OBJECT, eventObject)
        put(PROP_EVENT_VALUE, eventValue)
    }

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        const val EVENT_OBJECT_CLEAR = "clear"
    }
}
