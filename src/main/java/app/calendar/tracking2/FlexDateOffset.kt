package app.calendar.tracking2

/**
 * Represents flex dates offset
 *
 * @property trackingName The tracking name of this event.
 */
enum class FlexDateOffset(val trackingName: String) {

    EXACT("exact"),

    /**
     * Tracking names are signed day offsets, and "+-" means both directions.
     */
    MINUS_ONE_DAY("-1"),

    PLUS_ONE_DAY("+1"),

    PLUS_MINUS_ONE_DAY("+-1"),

    PLUS_MINUS_TWO_DAYS("+-2"),

    PLUS_MINUS_THREE_DAYS("+-3");

}
