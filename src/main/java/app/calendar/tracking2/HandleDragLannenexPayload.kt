package app.calendar.tracking2

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

/**
 * Represents the payload required to track a drag interaction on the calendar.
 *
 * @property handleDragType the [DragHandleType] that was selected.
 */
data class HandleDragLannenexPayload(
    private val handleDragType: DragHandleType
) : LannenexPayload {
    /**
     * Sends one "type" key, e.g. {"type": "return"} after dragging the return handle.
     */
    override fun toJson(): JSONObject =
        JSONObject().apply {
            put(TYPE, handleDragType.trackingName)
        }

    companion object {
        private const val TYPE = "type"
    }
}
