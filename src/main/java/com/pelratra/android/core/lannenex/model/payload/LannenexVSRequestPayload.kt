/*
 * Wraps one request string as JSON, writing it under the key "eventObject".
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexVSRequestPayload(
    val vsRequest: String
) : LannenexPayload {

    override fun toJson(): JSONObject = JSONObject().apply {
        put(PROP_VS_REQUEST, vsRequest)
    }

    companion object {
        private const val PROP_VS_REQUEST: String = "eventObject"
    }

}
