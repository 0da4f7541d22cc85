/*
 * Turns a feedback event into JSON with eventValue and name, and adds an error message only when
 * one is given.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexFeedbackPayload(
    val eventValue: String,
    val name: String,
    val errorMessage: String? = null
) : LannenexPayload {

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_EVENT_VALUE, eventValue)
            // name has a non-null type, so putOpt always writes it here.
            putOpt(PROP_NAME, name)
            putOpt(PROP_ERROR_MESSAGE, errorMessage)
        }
    }

    companion object {
        private const val PROP_EVENT_VALUE = "eventValue"
        private const val PROP_NAME = "name"
        /**
         * The JSON key is the shorter errorMsg, not errorMessage.
         */
        private const val PROP_ERROR_MESSAGE = "errorMsg"
    }
}
