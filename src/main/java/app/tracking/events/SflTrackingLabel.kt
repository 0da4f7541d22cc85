package app.tracking.events

/**
 * The vertical of a saved-for-later item, as its tracking label.
 */
enum class SflTrackingLabel(val label: String) {
    FLIGHT("flight"),
    FLIGHT_HACKER_FARE("flight-hacker-fare"),
    HOTEL("hotel"),
    CAR("car"),
    TRAIN("train"),
    TRANSFER("transfer"),
}
