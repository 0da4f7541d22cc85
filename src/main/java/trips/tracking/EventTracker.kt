package trips.tracking

import di.ServiceLocator
import tracking.TrackingManager

/**
 * GA events of the trip timeline and the boarding pass screens: category "trips", one action per
 * event.
 */
object EventTracker {

    private const val CATEGORY = "trips"

    private fun track(action: String) {
        (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(CATEGORY, action)
    }

    @JvmStatic
    fun trackBoardingPassCreated() = track("boarding-pass-created")

    @JvmStatic
    fun trackBoardingPassUpdated() = track("boarding-pass-updated")

    @JvmStatic
    fun trackBackButtonTapped() = track("boarding-pass-back-tapped")

    @JvmStatic
    fun trackPushNotificationTapped() = track("boarding-pass-push-notification-tapped")

    @JvmStatic
    fun trackTimelineTapped() = track("timeline-tapped")

    @JvmStatic
    fun trackEventFlightTapped() = track("event-flight-tapped")
}
