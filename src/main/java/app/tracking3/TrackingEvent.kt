package app.tracking3

/**
 * Each constant carries its own label string, so renaming a constant leaves its label unchanged,
 * and labels need not match constant names.
 */
enum class TrackingEvent(val trackingLabel: String) {
    // general app-open event
    APP_LAUNCH("app-launch"),
    /**
     * This constant covers silent notifications only, per its label.
     */
    NOTIFICATION("silent-notification"),
    // trip front door events
    TRIP_FRONT_DOOR_VIEW("tfd-view"),
    TRIP_FRONT_DOOR_REFRESH("tfd-refresh"),
    // trip timeline events
    TRIP_TIMELINE_VIEW("timeline-view"),
    TRIP_TIMELINE_REFRESH("timeline-refresh"),
    // trip event (details) events
    TRIP_EVENT_VIEW("trip-event-details-view"),
    TRIP_EVENT_REFRESH("trip-event-details-refresh"),
    TRIP_EVENT_MOVED("trip-event-moved"),
    /**
     * The label says "edit" although the constant says "edited".
     */
    TRIP_EVENT_EDITED("trip-event-edit"),
    TRIP_EVENT_MARKED_AS_BOOKED("trip-event-mark-booked"),
    // tracked flight events
    TRACKED_FLIGHT_VIEW("tracked-flight-detail-view"),
    TRACKED_FLIGHT_REFRESH("tracked-flight-detail-refresh"),
    // trip management events
    ADD_LOCAL_TRIPS_TO_ACCOUNT("add-local-trips-to-account"),
    // explore trips facet events
    SEARCH_BY_SCHEDULE("search-by-schedule"),
    SEARCH_BY_FLIGHT_NUMBER("search-by-flight-number"),
    SEARCH_BY_ROUTE("search-by-route"),
    // front door facets event
    CHEDDAR_FRONT_DOOR("front-door"),
    // login screen event
    LOGIN_SCREEN("login-screen"),
}
