/*
 * Builds the JSON form data for a package search. Dates and passenger-type counts are always
 * nested through their own toJson calls. Place fields, precisions and duration are written only
 * when non-null. Ages become an array of strings.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class LannenexPackageSearchFormPayloadFormData(
    val origin: String?,
    val originType: String?,
    val destination: String?,
    val destinationType: String?,
    val dates: LannenexSearchFormPayloadFormDataDates,
    val precisions: LannenexPackageSearchFormPayloadFormDataDatePrecisions?,
    val duration: Int?,
    val ptc: LannenexSearchFormPayloadFormDataPTCCounts,
    val ages: List<Int?>
) {

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            // putOpt leaves a key out when its value is null, so a null origin gives an object
            // with no origin key rather than a JSON null.
            putOpt("origin", origin)
            putOpt("origin_type", originType)
            putOpt("destination", destination)
            putOpt("dest_type", destinationType)
            put(PROP_DATES, dates.toJson())
            // A null precisions object omits the precision key entirely; otherwise the from/to
            // pair is nested as its own object.
            putOpt(PROP_PRECISIONS, precisions?.toJson())
            putOpt(PROP_DURATION, duration)
            put(PROP_PTC, ptc.toJson())
            // Missing ages are sent as empty strings
            put(PROP_AGES, JSONArray(ages.map { it?.toString() ?: "" }.toTypedArray()))
        }
    }

    companion object {
        /**
         * The dates object is sent under the singular key "date".
         */
        private const val PROP_DATES = "date"
        private const val PROP_PRECISIONS = "precision"
        private const val PROP_DURATION = "duration"
        private const val PROP_PTC = "ptc"
        private const val PROP_AGES = "ages"
    }
}
