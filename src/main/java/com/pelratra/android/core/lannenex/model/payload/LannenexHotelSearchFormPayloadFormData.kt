/*
 * Serializes hotel search form fields into an org.json object: the optional destination and its
 * type, the dates and passenger-type counts (each nested through its own toJson), the children's
 * ages and the room count.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONArray
import org.json.JSONObject

data class LannenexHotelSearchFormPayloadFormData(val destination: String?,
                                                 val destinationType: String?,
                                                 val dates: LannenexSearchFormPayloadFormDataDates,
                                                 val ptc: LannenexSearchFormPayloadFormDataPTCCounts,
                                                 val ages: List<Int?>,
                                                 val rooms: Int) {

    companion object {
        private const val PROP_DATES = "date"
        private const val PROP_PTC = "ptc"
        private const val PROP_AGES = "ages"
        private const val PROP_ROOMS = "rooms"
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            // putOpt writes nothing when the value is null, so a missing destination or
            // destination type leaves the "destination" or "dest_type" key out instead of writing
            // null.
            putOpt("destination", destination)
            putOpt("dest_type", destinationType)
            put(PROP_DATES, dates.toJson())
            put(PROP_PTC, ptc.toJson())
            // Each age is written as a string, and a null age becomes an empty string, so [5,
            // null] yields ["5", ""] and every position in the list is kept.
            put(PROP_AGES, JSONArray(ages.map { it?.toString() ?: "" }.toTypedArray()))
            put(PROP_ROOMS, rooms)
        }
    }

}
