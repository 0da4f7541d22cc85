/*
 * Serializes a payload that carries a single action string into a JSON object whose only key is
 * "action". Each toJson call builds a new object.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexLaunchModePayload(
        val action: String
) : LannenexPayload {

    companion object {
        private const val PROP_ACTION = "action"
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put(PROP_ACTION, action)
        }
    }

}
