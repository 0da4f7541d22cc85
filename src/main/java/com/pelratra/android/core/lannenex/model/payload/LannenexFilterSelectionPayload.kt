/*
 * Turns a filter-selection event made of four required strings into JSON. Unlike the other
 * payloads here, it is a plain class, so it has no generated equals, hashCode, toString or copy.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

class LannenexFilterSelectionPayload(
    val eventObject: String,
    val eventValue: String,
    val type: String,
    val eventAction: String
) : LannenexPayload {

    /**
     * All four keys are always present, because every field is non-null and put is used instead of
     * putOpt.
     */
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_EVENT_OBJECT, eventObject)
            put(PROP_EVENT_VALUE, eventValue)
            put(PROP_TYPE, type)
            put(PROP_EVENT_ACTION, eventAction)
        }
    }

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_TYPE = "type"
        private const val PROP_EVENT_ACTION = "eventAction"
    }
}
