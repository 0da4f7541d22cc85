package app.tracking4

/**
 * User conditions that can be triggered, each with its event name
 */
enum class TrackingEvent(val eventName: String) {
    /**
     * Each eventName is the string identifier for its condition, so keep names unique and
     * unchanged.
     */
    TRACKED_FLIGHT("tracked_flight"),
    STARTED_WHISKY_BOOKING("started_whisky_booking"),
    BROWSED_TRIP_ITINERARY("browsed_trip_itinerary"),
    BROWSED_TRIP_STATS("browsed_trip_stats"),
    BROWSED_PRICE_ALERT("browsed_price_alert"),
    CREATED_PRICE_ALERT("created_price_alert"),
    FLIGHT_SEARCH("flight_search"),
    HOTEL_SEARCH("hotel_search"),
    CAR_SEARCH("car_search")
}
