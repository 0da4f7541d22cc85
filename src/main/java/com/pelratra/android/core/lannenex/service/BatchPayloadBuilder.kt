/*
 * Wraps an array of event objects into a batch object with two fields: "headers", which holds the
 * client request time, and "events", which holds the array unchanged.
 */
package com.pelratra.android.core.lannenex.service

import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.core.lannenex.model.LannenexEvent
import org.json.JSONArray
import org.json.JSONObject
import java.time.ZonedDateTime

internal object BatchPayloadBuilder : Function<JSONArray, JSONObject> {

    override fun apply(it: JSONArray): JSONObject {
        val batchPayload = JSONObject()

        // header
        val headers = JSONObject()
        // The timestamp is taken each time apply runs, so it marks when the batch was built, in
        // the system default zone, formatted with the event formatter.
        val headerTimestamp = ZonedDateTime.now().format(LannenexEvent.TIME_STAMP_FORMATTER)
        headers.put("clientRequestTime", headerTimestamp)

        // payload
        batchPayload.put("headers", headers)
        batchPayload.put("events", it)

        return batchPayload
    }
}
