/*
 * Records taps on recent searches on the front door, with one shared category and action and a
 * label naming the search kind: flight, hotel or car.
 */
package app.tracking.events

import di.ServiceLocator
import tracking.TrackingManager

object RecentSearchTracker {

    /**
     * Private plain vals, not const, read by the three tap methods below.
     */
    private val CATEGORY = "front-door"
    private val ACTION = "tap-recent-search"
    private val LABEL_FLIGHT = "flight"
    private val LABEL_HOTEL = "hotel"
    private val LABEL_CAR = "car"

    /**
     * Looks up and casts the TrackingManager from ServiceLocator on every call rather than keeping
     * it in a field.
     */
    fun onRecentFlightSearchTapped() {
        (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(CATEGORY, ACTION, LABEL_FLIGHT)
    }

    fun onRecentHotelSearchTapped() {
        (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(CATEGORY, ACTION, LABEL_HOTEL)
    }

    fun onRecentCarSearchTapped() {
        (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(CATEGORY, ACTION, LABEL_CAR)
    }
}
