/*
 * Serializes the batch object once and returns a request body with the JSON media type together
 * with that same string. NaiveLannenexTracker can then report exactly what was sent if the request
 * fails.
 */
package com.pelratra.android.core.lannenex.service

import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal object RequestBodyMapper : Function<JSONObject, Pair<RequestBody, String>> {

    override fun apply(it: JSONObject): Pair<RequestBody, String> {
        val json = it.toString()
        val body = json.toRequestBody(NaiveLannenexTracker.JSON_MEDIA_TYPE)
        return Pair(body, json)
    }
}
