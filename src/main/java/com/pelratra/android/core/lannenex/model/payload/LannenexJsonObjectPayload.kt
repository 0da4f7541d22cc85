/*
 * Wraps a Gson JsonObject as a payload by reparsing its string form into a new org.json JSONObject
 * on each toJson call.
 */
package com.pelratra.android.core.lannenex.model.payload

import com.google.gson.JsonObject
import org.json.JSONObject

data class LannenexJsonObjectPayload(private val jsonObject: JsonObject): LannenexPayload {
    override fun toJson(): JSONObject = JSONObject(jsonObject.toString())
}
