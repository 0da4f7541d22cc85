/*
 * Writes the dates as a JSON object whose only key, "from", holds each date formatted by
 * CanonicalDateConverter in list order, and an empty list gives an empty array.
 */
package com.pelratra.android.core.lannenex.model.payload

import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class LannenexFlightMultiCitySearchFormPayloadFormDataDates(
        val from: List<LocalDate>,
) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject()
        .apply {
            put("from", JSONArray(from.map { CanonicalDateConverter.toString(it) }.toTypedArray()))
        }
}
