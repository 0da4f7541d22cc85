/*
 * Holds a calendar choice as optional from/to pairs (precision, date, time, range) and writes it
 * into a JSON object, leaving out every pair that is null. As a data class, two instances are
 * equal only when all five fields match. When isRangeAnyTime is true, the range key holds the
 * fixed "Any" string instead of a range object.
 */
package calendar.lannenex

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

data class CalendarDataPayload(
    private val precision: DateRangePayload? = null,
    private val date: DateRangePayload? = null,
    private val time: DateRangePayload? = null,
    private val range: DateRangePayload? = null,
    private val isRangeAnyTime: Boolean? = null,
) : LannenexPayload {

    override fun toJson(): JSONObject =
        JSONObject().apply {
            putOpt(PRECISION, precision?.toJson())
            putOpt(DATE, date?.toJson())
            putOpt(TIME, time?.toJson())
            // A true isRangeAnyTime wins over range, so "Any" is written even when range is null.
            // A false or null flag falls back to the range object, which is omitted when null.
            putOpt(
                RANGE,
                if (isRangeAnyTime == true) {
                    ANY
                } else {
                    range?.toJson()
                },
            )
        }

    override fun toString(): String =
        "CalendarLannenexDataPayload(" +
            "precision=$precision, " +
            "date=$date, " +
            "time=$time, " +
            "range=$range, " +
            "isRangeAnyTime=$isRangeAnyTime)"

    companion object {
        private const val PRECISION = "precision"
        private const val DATE = "date"
        private const val TIME = "time"
        private const val RANGE = "range"
        private const val ANY = "Any"
    }
}
