/*
 * Reports recent-search analytics events through TrackingManager.trackGAEvent, all under one
 * category. Click events share one action and differ only by a per-vertical label. Divergence
 * events use a second action, with a label built from the vertical name the caller passes in. The
 * class holds no state beyond the tracking manager.
 */
package app.recentsearch

import tracking.TrackingManager

class RecentSearchTracker(private val trackingManager: TrackingManager) {

    /**
     * These constants are private, so the fixed event names can only be changed here.
     */
    companion object {
        private const val CATEGORY = "recent-searches"
        private const val ACTION = "recent-search-clicked"
        private const val ACTION_DIVERGENCE = "recent-search-divergence"
        private const val LABEL_CAR = "recent-car-search"
        private const val LABEL_FLIGHT = "recent-flight-search"
        private const val LABEL_HOTEL = "recent-hotel-search"
    }

    fun onRecentFlightSearchClicked() {
        trackingManager.trackGAEvent(CATEGORY, ACTION, LABEL_FLIGHT)
    }

    fun onRecentCarSearchClicked() {
        trackingManager.trackGAEvent(CATEGORY, ACTION, LABEL_CAR)
    }

    fun onRecentHotelSearchClicked() {
        trackingManager.trackGAEvent(CATEGORY, ACTION, LABEL_HOTEL)
    }

    /**
     * The caller's vertical string goes into the label unchanged; for example, "hotels" gives
     * recent-flight-search-on-vertical-hotels.
     */
    fun onRecentFlightSearchInteractionDivergence(selectedVertical: String) {
        trackingManager.trackGAEvent(CATEGORY, ACTION_DIVERGENCE, "recent-flight-search-on-vertical-$selectedVertical")
    }

    fun onRecentCarSearchInteractionDivergence(selectedVertical: String) {
        trackingManager.trackGAEvent(CATEGORY, ACTION_DIVERGENCE, "recent-car-search-on-vertical-$selectedVertical")
    }

    fun onRecentHotelSearchInteractionDivergence(selectedVertical: String) {
        trackingManager.trackGAEvent(CATEGORY, ACTION_DIVERGENCE, "recent-hotel-search-on-vertical-$selectedVertical")
    }
}
