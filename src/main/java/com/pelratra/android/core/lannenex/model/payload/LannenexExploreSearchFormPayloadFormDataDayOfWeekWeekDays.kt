/*
 * Holds a from/to pair of week-day values and turns it into a JSON object whose "from" and "to"
 * keys carry each day's json value.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

data class LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDays(
    val from: LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay,
    val to: LannenexExploreSearchFormPayloadFormDataDayOfWeekWeekDay
) {
    
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("from", from.json)
            put("to", to.json)
        }
    }
}
