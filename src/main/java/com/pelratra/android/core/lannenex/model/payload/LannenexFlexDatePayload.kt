/*
 * Shared payload shape for flex-date events; the default JSON has one key, "eventValue", that
 * implementers may extend.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

interface LannenexFlexDatePayload : LannenexPayload {

    val eventName: String
    val eventValueJson: String

    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("eventValue", eventValueJson)
        return json
    }
}
