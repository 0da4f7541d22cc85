/*
 * Sends the tap and hide events of the front-door flight item, both under one category.
 */
package app.tracking.events

import di.ServiceLocator
import tracking.TrackingManager

object FrontDoorTracker {

    private const val CATEGORY = "front-door-viewed"
    /**
     * Resolved once, on first use of the object, so ServiceLocator must be ready by then.
     */
    private val trackingManager: TrackingManager = ServiceLocator.get(TrackingManager::class.java)

    fun trackFlightClicked() {
        trackingManager.trackGAEvent(CATEGORY, "viewed-tap-flight")
    }

    fun trackFlightDismissed() {
        trackingManager.trackGAEvent(CATEGORY, "viewed-hide-flight")
    }
}
