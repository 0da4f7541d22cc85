package trips.tracking

import di.ServiceLocator
import tracking.TrackingManager

/**
 * GA events of the trips list: category "trips", one action per tap or gesture.
 */
object TripsTracker {

    private const val CATEGORY = "trips"

    private fun track(action: String, label: String? = null) {
        (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(CATEGORY, action, label)
    }

    @JvmStatic
    fun onAddFlightFromMenu() = track("add-flight-from-menu")

    @JvmStatic
    fun onPullDownToRefreshList() = track("pull-down-refresh-list")

    @JvmStatic
    fun onUserSawConnectYourInbox() = track("user-saw-connect-your-inbox")
}
