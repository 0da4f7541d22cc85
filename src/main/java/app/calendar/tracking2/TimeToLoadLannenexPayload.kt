package app.calendar.tracking2

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

/**
 * Represents the payload to send when reporting time-to-load.
 *
 * @property time The time to load the calendar.
 */
data class TimeToLoadLannenexPayload(
    private val time: Long
) : LannenexPayload {
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            // Written as a JSON number with no unit conversion here, e.g. {"time": 1200}.
            put(TIME, time)
        }
    }

    companion object {
        private const val TIME = "time"
    }
}
