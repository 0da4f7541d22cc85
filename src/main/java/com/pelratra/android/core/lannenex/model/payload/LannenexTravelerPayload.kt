/*
 * Turns a traveler event into JSON with a required eventObject and an optional eventContext.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexTravelerPayload(
    val eventObject: String,
    val eventContext: String? = null
) : LannenexPayload {

    override fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_EVENT_OBJECT, eventObject)
        // Left out of the JSON when null, which is also its default.
        putOpt(PROP_EVENT_CONTEXT, eventContext)
    }

    companion object {
        private const val PROP_EVENT_OBJECT: String = "eventObject"
        private const val PROP_EVENT_CONTEXT: String = "eventContext"
    }
}
