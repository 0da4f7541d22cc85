package app.trips.timeline

/**
 * Two values, START and END, used as the optional listPosition of TripCityStopEventDetail.
 */
enum class EventBoundary {
    START,
    END
}
