package app.trips.timeline

/**
 * The place a trip stops at between events: its city id and the names the timeline shows (city, or region when
 * there is no city, and country). Any of them may be missing.
 */
data class TripPlaceStop(
    val cityId: String?,
    val cityOrRegionName: String?,
    val countryName: String?
)
