/*
 * Holds a time-of-day window for a search form and writes it as JSON, formatting each end with
 * CanonicalDateConverter.
 */
package com.pelratra.android.core.lannenex.model.payload

import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalTime
import org.json.JSONObject

data class LannenexSearchFormPayloadFormDataTimes(val from: LocalTime, val to: LocalTime?) {
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("from", CanonicalDateConverter.toTimeString(from))
        // A null end time leaves the "to" key out entirely.
        jsonObject.putOpt("to", to?.let { CanonicalDateConverter.toTimeString(it) })
        return jsonObject
    }
}
