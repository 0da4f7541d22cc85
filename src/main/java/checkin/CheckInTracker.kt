package checkin

import di.ServiceLocator
import tracking.TrackingManager

/**
 * GA events of the flight check-in: category "check-in", one action per step.
 */
object CheckInTracker {

    private const val CATEGORY = "check-in"

    private fun track(action: String) {
        (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(CATEGORY, action, null)
    }

    @JvmStatic
    fun onCheckInButtonPressed() = track("check-in-button-pressed")

    @JvmStatic
    fun onUserProfileSubmitted() = track("user-profile-submitted")
}
