package com.pelratra.android.core.lannenex.model.payload

import com.pelratra.android.core.util.CanonicalDateConverter
import java.time.LocalDate
import org.json.JSONObject

data class LannenexExploreSearchFormPayloadFormDataDates(
        val fromMonth: LocalDate?,
        val toMonth: LocalDate?,
        val fromDate: LocalDate?,
        val toDate: LocalDate?) {

    // A month range spans from the first day of fromMonth to the last day of toMonth;
    // without a complete range the value is the plain string "any".
    fun toJson(): Any {
        // The month pair wins when both pairs are set. A pair missing either end is ignored.
        return if (fromMonth != null && toMonth != null) {
            JSONObject().apply {
                put("from", CanonicalDateConverter.toString(fromMonth.withDayOfMonth(FIRST_DAY_OF_MONTH)))
                // Any day in April gives the 30th. February gives the 28th or 29th, depending on
                // the leap year.
                put("to", CanonicalDateConverter.toString(toMonth.withDayOfMonth(toMonth.lengthOfMonth())))
            }
        } else if (fromDate != null && toDate != null) {
            JSONObject().apply {
                put("from", CanonicalDateConverter.toString(fromDate))
                put("to", CanonicalDateConverter.toString(toDate))
            }
        } else {
            ANY
        }
    }

    companion object {
        private const val FIRST_DAY_OF_MONTH = 1
        private const val ANY = "any"
    }
}
