package app.calendar.tracking2

/**
 * Enum that represents the tracking name to use in a [DateSelectedLannenexPayload] based on a date modification.
 *
 * @property trackingName The tracking name of this event.
 */
enum class DateSelectedComponent(val trackingName: String) {

    /** Modifying the date via the field */
    DATE_FIELD("date_field"),

    /** Modifying the date via the date picker */
    DATE_PICKER("date_picker");
}
