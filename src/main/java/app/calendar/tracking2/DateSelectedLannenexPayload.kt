package app.calendar.tracking2

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

/**
 * Represents the payload required to track a date selection based on a date modification.
 *
 * @property component the [DateSelectedComponent] that was used to select a date.
 */
data class DateSelectedLannenexPayload(
    private val component: DateSelectedComponent
) : LannenexPayload {
    /**
     * The JSON holds one "component" key with the enum's tracking name, e.g. {"component":
     * "date_picker"}.
     */
    override fun toJson(): JSONObject =
        JSONObject().apply {
            put(DETAIL_NAME, component.trackingName)
        }

    companion object {
        private const val DETAIL_NAME = "component"
    }

}
