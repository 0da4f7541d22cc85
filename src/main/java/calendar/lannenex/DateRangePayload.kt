/*
 * Holds a from/to string pair and writes both under fixed keys into a JSON object. As a data
 * class, instances are equal when both strings match, which the changed check relies on.
 */
package calendar.lannenex

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

data class DateRangePayload(private val from: String, private val to: String) : LannenexPayload {

    override fun toJson(): JSONObject =
        JSONObject().apply {
            put(FROM, from)
            put(TO, to)
        }

    override fun toString(): String = "CalendarDataLannenexPayload(from=$from, to=$to)"

    companion object {
        private const val FROM = "from"
        private const val TO = "to"
    }
}
