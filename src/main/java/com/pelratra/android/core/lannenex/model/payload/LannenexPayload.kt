/*
 * Common contract for event payloads: each implementation turns itself into a JSONObject.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONException
import org.json.JSONObject

interface LannenexPayload {
    @Throws(JSONException::class)
    fun toJson(): JSONObject
}
