/*
 * Turns one multi-city form snapshot into JSON. The four string lists become arrays under
 * snake-case keys. Dates, precisions and passenger counts are serialized by their own toJson
 * methods.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class LannenexFlightMultiCitySearchFormPayloadFormData(
    val origin: List<String>,
    val originType: List<String>,
    val destination: List<String>,
    val destinationType: List<String>,
    val dates: LannenexFlightMultiCitySearchFormPayloadFormDataDates,
    val precisions: LannenexFlightMultiCitySearchFormPayloadFormDataDatePrecisions,
    val ptc: LannenexSearchFormPayloadFormDataPTCCounts,
    val cabin: List<String?>,
) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject()
        .apply {
            // Each list is written in its own order and at its own length, and no lengths are
            // compared across lists.
            put("origin", JSONArray(origin.toTypedArray()))
            put("origin_type", JSONArray(originType.toTypedArray()))
            put("destination", JSONArray(destination.toTypedArray()))
            put("dest_type", JSONArray(destinationType.toTypedArray()))
            put(PROP_DATES, dates.toJson())
            put(PROP_PRECISIONS, precisions.toJson())
            put(PROP_PTC, ptc.toJson())
            // Null cabin entries become empty strings so the array keeps its length; for example,
            // [null, "X"] is sent as ["", "X"].
            put(PROP_CABIN, JSONArray(cabin.map { it ?: "" }.toTypedArray()))
        }

    companion object {
        private const val PROP_DATES = "date"
        private const val PROP_PRECISIONS = "precision"
        private const val PROP_PTC = "ptc"
        private const val PROP_CABIN = "cabin"
    }
}
