package app.trips.timeline

/**
 * Three size values, SMALL, MEDIUM and LARGE, carried by TimelineDivider.
 */
enum class TimelineSize {
    SMALL,
    MEDIUM,
    LARGE
}
