package app.calendar.tracking2

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

/**
 * Represents the payload for flexible dates click.
 *
 * @property flexDateComponent the [FlexDateOffset] that was clicked.
 */
data class FlexDatesLannenexPayload(
    private val flexDateComponent: FlexDateOffset
) : LannenexPayload {
    /**
     * Sends one "flexdate" key, e.g. PLUS_MINUS_TWO_DAYS gives {"flexdate": "+-2"}.
     */
    override fun toJson() = JSONObject().apply {
        put(FLEX_DATE, flexDateComponent.trackingName)
    }

    companion object {
        private const val FLEX_DATE = "flexdate"
    }
}
