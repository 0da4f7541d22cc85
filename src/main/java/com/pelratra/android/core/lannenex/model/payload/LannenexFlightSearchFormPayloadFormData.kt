/*
 * Serializes one snapshot of the flight search form, either prefilled or selected, into a JSON
 * object whose keys differ from the property names.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexFlightSearchFormPayloadFormData(
    val origin: String?,
    val originType: String?,
    val destination: String?,
    val destinationType: String?,
    val dates: LannenexSearchFormPayloadFormDataDates,
    val precisions: LannenexFlightSearchFormPayloadFormDataDatePrecisions,
    val ptc: LannenexSearchFormPayloadFormDataPTCCounts,
    val cabin: String?
) {
    companion object {
        private const val PROP_DATES = "date"
        private const val PROP_PRECISIONS = "precision"
        private const val PROP_PTC = "ptc"
        private const val PROP_CABIN = "cabin"
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            // putOpt omits a key whose value is null. A missing origin, destination, type or cabin
            // therefore yields no key rather than a JSON null.
            putOpt("origin", origin)
            putOpt("origin_type", originType)
            putOpt("destination", destination)
            putOpt("dest_type", destinationType)
            // Dates, precisions and passenger counts are always written, each as a nested object
            // from its own toJson.
            put(PROP_DATES, dates.toJson())
            put(PROP_PRECISIONS, precisions.toJson())
            put(PROP_PTC, ptc.toJson())
            putOpt(PROP_CABIN, cabin)
        }
    }
}
