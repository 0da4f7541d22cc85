package app.trips.timeline

/**
 * Two values, BEFORE and AFTER, used as the position of TripCityStopEventDetail.
 */
enum class EventTiming {
    BEFORE,
    AFTER
}
