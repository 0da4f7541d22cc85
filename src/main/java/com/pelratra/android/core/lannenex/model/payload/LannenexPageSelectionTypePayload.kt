/*
 * Selection event payload, written as an object with eventObject, eventValue and type. All three
 * are non-null strings, so each is stored with put and always appears.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONException
import org.json.JSONObject

internal data class LannenexPageSelectionTypePayload(
    val eventObject: String,
    val eventValue: String,
    val type: String
) : LannenexPayload {

    /**
     * The declared JSONException matches the LannenexPayload contract, since org.json put methods
     * declare it.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_EVENT_OBJECT, eventObject)
            put(PROP_EVENT_VALUE, eventValue)
            put(PROP_TYPE, type)
        }
    }

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_TYPE = "type"
    }
}
