/*
 * Holds optional passenger counts for each passenger type and turns them into the JSON object of a
 * search form payload. Each count is written with putOpt under its own hyphenated or plural key,
 * so null counts are left out instead of being sent as null.
 */
package com.pelratra.android.core.lannenex.model.payload

import org.json.JSONObject

/**
 * The number of passengers by passenger type.*
 * */
data class LannenexSearchFormPayloadFormDataPTCCounts(
    val adultCount: Int? = null,
    val studentCount: Int? = null,
    val seniorCount: Int? = null,
    val youthCount: Int? = null,
    val childCount: Int? = null,
    val seatInfantCount: Int? = null,
    val lapInfantCount: Int? = null,
) {
    /**
     * Only null is skipped, so a zero is still sent: adultCount = 2, childCount = 0 and all others
     * null give {"adults":2,"children":0}.
     */
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.putOpt(PROP_ADULTS, adultCount)
        jsonObject.putOpt(PROP_STUDENTS, studentCount)
        jsonObject.putOpt(PROP_SENIORS, seniorCount)
        jsonObject.putOpt(PROP_YOUTHS, youthCount)
        jsonObject.putOpt(PROP_CHILDREN, childCount)
        jsonObject.putOpt(PROP_SEAT_INFANTS, seatInfantCount)
        jsonObject.putOpt(PROP_LAP_INFANTS, lapInfantCount)
        return jsonObject
    }

    companion object {
        private const val PROP_ADULTS: String = "adults"
        private const val PROP_STUDENTS: String = "students"
        private const val PROP_SENIORS: String = "seniors"
        private const val PROP_YOUTHS: String = "youths"
        private const val PROP_CHILDREN: String = "children"
        private const val PROP_SEAT_INFANTS: String = "seat-infants"
        private const val PROP_LAP_INFANTS: String = "lap-infants"
    }
}
