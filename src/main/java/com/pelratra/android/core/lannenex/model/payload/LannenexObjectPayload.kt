/*
 * Wraps a bare event object string as a one-key JSON payload.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexObjectPayload(
    val eventObject: String
) : LannenexPayload {

    companion object {
        private const val PROP_EVENT_OBJECT = "eventObject"
    }

    /**
     * Builds a new JSONObject each call.
     */
    override fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_EVENT_OBJECT, eventObject)
    }
}
