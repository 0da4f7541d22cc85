/*
 * Builds the JSON body of a share tracking event through LannenexPayload.toJson. Only eventValue
 * is required; every other field may be null and is then missing from the output.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

class LannenexSharePayload(
    val position: Int?,
    val componentId: String?,
    val eventValue: String,
    val network: String? = null,
    val uri: String? = null,
    val eventObject: String? = null,
) : LannenexPayload {
    override fun toJson(): JSONObject = JSONObject().apply {
        // On a new org.json object, put with a null value adds no key, so a null position or
        // componentId is left out just like the putOpt fields below.
        put(PROP_RES_POS, position)
        put(PROP_COMPONENT_ID, componentId)
        put(PROP_EVENT_VALUE, eventValue)
        putOpt(PROP_NETWORK, network)
        putOpt(PROP_URI, uri)
        putOpt(EVENT_OBJECT, eventObject)
    }

    companion object {
        private const val PROP_RES_POS: String = "respos"
        private const val PROP_COMPONENT_ID: String = "componentId"
        private const val PROP_EVENT_VALUE: String = "eventValue"
        private const val PROP_NETWORK: String = "network"
        private const val PROP_URI: String = "uri"
        private const val EVENT_OBJECT = "eventObject"
    }
}
