/*
 * Every public method goes through track, which looks up the TrackingManager through
 * ServiceLocator at each call instead of holding one.
 */
package app.tracking.events

import di.ServiceLocator
import tracking.TrackingManager

/**
 * Analytics events of the location search (smarty) and of the search forms' location fields: one
 * event with category "smarty" each, the action naming what the user did.
 */
object SmartyTracker {

    private const val CATEGORY = "smarty"

    /**
     * The label defaults to null; only the nearby-airports and search-history events pass one.
     */
    private fun track(action: String, label: String? = null) {
        ServiceLocator.get(TrackingManager::class.java).trackGAEvent(CATEGORY, action, label)
    }

    @JvmStatic
    fun onSearchResultSelected() = track("select-search-result")

    @JvmStatic
    fun onPreviousLocationSelected() = track("select-previous-location")

    @JvmStatic
    fun onCurrentLocationSelected() = track("select-current-location")

    @JvmStatic
    fun onExploreOptionSelected() = track("select-explore")

    @JvmStatic
    fun onRecentLocationCleared() = track("clear-recent-location")

    @JvmStatic
    fun onSearchHistoryCleared() = track("clear-search-history")

    @JvmStatic
    fun onSearchHistoryLoaded() = track("search-history-loaded")

    @JvmStatic
    fun onSearchHistoryFailed() = track("search-history-failed")

    /**
     * Example: true sends action nearby-airports with label on, and false sends label off.
     */
    @JvmStatic
    fun onNearbyAirportsChanged(includeNearbyAirports: Boolean) =
        track("nearby-airports", if (includeNearbyAirports) "on" else "off")

    /**
     * These share the action select-search-history, and the label gives the vertical: flight,
     * hotel, car or package.
     */
    @JvmStatic
    fun onFlightSearchHistorySelected() = track("select-search-history", "flight")

    @JvmStatic
    fun onHotelSearchHistorySelected() = track("select-search-history", "hotel")

    @JvmStatic
    fun onCarSearchHistorySelected() = track("select-search-history", "car")

    @JvmStatic
    fun onPackageSearchHistorySelected() = track("select-search-history", "package")

    @JvmStatic
    fun onSignInClick() = track("sign-in")
}
