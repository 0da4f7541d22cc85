/*
 * Holds the origin, destination, dates and times of a car search form. It writes them to a
 * JSONObject, with dates and times nested as their own objects.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexCarSearchFormPayloadFormData(
    val origin: String?,
    val originType: String?,
    val destination: String?,
    val destinationType: String?,
    val dates: LannenexSearchFormPayloadFormDataDates,
    val times: LannenexSearchFormPayloadFormDataTimes
) {

    companion object {
        private const val PROP_DATES = "date"
        private const val PROP_TIMES = "time"
    }

    /**
     * putOpt skips null values, so a null origin, destination or type leaves its key out rather
     * than writing null.
     */
    fun toJson() = JSONObject().apply {
        putOpt("origin", origin)
        putOpt("origin_type", originType)
        putOpt("destination", destination)
        putOpt("dest_type", destinationType)
        put(PROP_DATES, dates.toJson())
        put(PROP_TIMES, times.toJson())
    }
}
