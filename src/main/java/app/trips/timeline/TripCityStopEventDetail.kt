package app.trips.timeline

/**
 * Links an event fragment identifier to a city stop place, its BEFORE or AFTER timing, and an
 * optional START or END boundary.
 */
data class TripCityStopEventDetail(
    val fragmentId: EventFragmentIdentifier,
    val place: TripPlaceStop,
    val position: EventTiming,
    val listPosition: EventBoundary?
)
