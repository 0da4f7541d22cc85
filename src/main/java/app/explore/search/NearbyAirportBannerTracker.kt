/*
 * Tracks the nearby-airport banner being shown and clicked; a click also reports whether it was
 * applied.
 */
package app.explore.search

interface NearbyAirportBannerTracker {
    fun trackNearbyAirportBannerShownEvent(eventObject: String)

    fun trackNearbyAirportBannerClickedEvent(
        eventObject: String,
        applied: Boolean
    )
}
