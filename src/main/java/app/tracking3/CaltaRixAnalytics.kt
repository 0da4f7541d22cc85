package app.tracking3

import di.ServiceLocator
import tracking.TrackingManager

/**
 * GA events of the flight tracker: its searches, lists and flight details, one action per event;
 * status requests carry the TrackingEvent that asked for them as label.
 */
object CaltaRixAnalytics {

    private const val CATEGORY = "flight-tracker"

    private fun track(action: String, label: String? = null) {
        (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(CATEGORY, action, label)
    }

    @JvmStatic
    fun trackStatusRequested(requestSource: TrackingEvent) = track("status-requested", requestSource.trackingLabel)

    @JvmStatic
    fun onSearchByFlight() = track("search-by-flight")

    @JvmStatic
    fun onSearchByRoute() = track("search-by-route")

    @JvmStatic
    fun onSelectFlightFromSchedule() = track("select-flight-from-schedule")

    @JvmStatic
    fun onViewFlightDetailsClicked() = track("view-flight-details")

    @JvmStatic
    fun onPullDownToRefreshList() = track("pull-down-refresh-list")

    @JvmStatic
    fun onPullDownToRefreshDetails() = track("pull-down-refresh-details")

    @JvmStatic
    fun onShareFlight(label: String?) = track("share-flight", label)

    @JvmStatic
    fun onDeleteFlight() = track("delete-flight")
}
