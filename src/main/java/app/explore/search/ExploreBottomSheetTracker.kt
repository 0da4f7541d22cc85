/*
 * Declares one tracking call per user action on the explore bottom sheet. The view event carries
 * the destination's type and id, and a hotel click carries its position and hotel id, either of
 * which may be null.
 */
package app.explore.search

interface ExploreBottomSheetTracker {
    fun trackExploreBottomSheetView(destinationType: String, destinationId: String)

    fun trackExploreBottomSheetDayOfWeekSortByCheapestAction()

    fun trackExploreBottomSheetDayOfWeekSortByDateAction()

    fun trackExploreBottomSheetHotelsClickAction(position: Int?, hotelId: String?)

    fun trackExploreBottomSheetHotelsScrollAction()

    fun trackExploreBottomSheetPriceGraphClickAction()

    fun trackExploreBottomSheetPriceGraphScrollAction()

    fun trackExploreBottomSheetSeeMoreDatesClickAction()

    fun trackExploreBottomSheetWeatherGraphClickAction()

    fun trackExploreBottomSheetWeatherGraphScrollAction()
}
