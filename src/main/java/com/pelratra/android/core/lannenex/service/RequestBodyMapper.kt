package com.pelratra.android.core.lannenex.service

import bg.o_2
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal object RequestBodyMapper : o_2<JSONObject, Pair<RequestBody, String>> {

    /**
     * Returns the body with its exact JSON text, so a failed send can log what was posted.
     */
    override fun apply(it: JSONObject): Pair<RequestBody, String> {
        val json = it.toString()
        val body = json.toRequestBody(NaiveLannenexTracker.JSON_MEDIA_TYPE)
        return Pair(body, json)
    }
}
