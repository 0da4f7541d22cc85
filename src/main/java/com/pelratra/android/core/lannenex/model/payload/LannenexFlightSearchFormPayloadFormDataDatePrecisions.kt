/*
 * Holds the date flexibility for the from and optional to date and writes both as one JSON object.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexFlightSearchFormPayloadFormDataDatePrecisions(
    val from: LannenexFlightSearchFormPayloadFormDataDatePrecision,
    val to: LannenexFlightSearchFormPayloadFormDataDatePrecision?
) {
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("from", from.json)
            // A null to leaves the "to" key out, while "from" is always present.
            putOpt("to", to?.json)
        }
    }
}
