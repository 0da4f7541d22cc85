/*
 * Writes the date precisions as a JSON object whose only key, "from", holds each element's json
 * string in list order.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class LannenexFlightMultiCitySearchFormPayloadFormDataDatePrecisions(
    val from: List<LannenexFlightSearchFormPayloadFormDataDatePrecision>,
) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject()
        .apply {
            put("from", JSONArray(from.map { it.json }.toTypedArray()))
        }
}
