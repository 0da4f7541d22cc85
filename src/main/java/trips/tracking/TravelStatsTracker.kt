package trips.tracking

import di.ServiceLocator
import tracking.TrackingManager

/**
 * GA events of the travel stats screens: category "travel-stats", one action per tap or gesture;
 * a selected year goes as the label.
 */
object TravelStatsTracker {

    private const val CATEGORY = "travel-stats"

    private fun track(action: String, label: String? = null) {
        (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(CATEGORY, action, label)
    }

    @JvmStatic
    fun onViewAllClicked() = track("view-all")

    @JvmStatic
    fun onViewCountriesClicked() = track("view-countries")

    @JvmStatic
    fun onViewCitiesClicked() = track("view-cities")

    @JvmStatic
    fun onViewAirportsClicked() = track("view-airports")

    @JvmStatic
    fun onMilesPerYearGraphScrolled() = track("miles-per-year-graph-scrolled")

    @JvmStatic
    fun onYearBarSelected(year: Int?) = track("year-bar-selected", year?.toString())

    @JvmStatic
    fun onYearTabSelected(year: Int?) = track("year-tab-selected", year?.toString())

    @JvmStatic
    fun onSharedFromTravelStatsDetails() = track("share-travel-stats")
}
