package app.calendar.tracking2

/**
 * Enum that represents the tracking name to use in a [HandleDragLannenexPayload] based on if a departure or return handle was dragged.
 *
 * @property trackingName the tracking name of this interaction.
 */
enum class DragHandleType(val trackingName: String) {

    /** Dragging the departure handle */
    DEPARTURE("departure"),

    /** Dragging the return handle */
    RETURN("return");
}
