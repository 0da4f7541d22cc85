/*
 * Declares events for the trip drawer, its select-trip variant and related snackbar actions. Most
 * item and section events take a nullable trip id. The select-trip drawer reports numTrips
 * instead, and the drawer-shown and learn-more events carry a TripDrawerState.
 */
package app.explore.search

interface TripDrawerTracker {
    fun trackAddToTripClicked(tripId: String?)
    fun trackSavedButtonClicked(count: Int, tripId: String?)
    fun trackTriggerSearchFromDrawer(tripId: String?)
    fun trackLearnMoreClicked(drawerState: TripDrawerState)
    fun trackRemoveItemCardClicked(tripId: String?)
    fun trackRemoveItemFromDrawer(tripId: String?)
    fun trackRemoveExpiredItemFromDrawer(tripId: String?)
    fun trackRemoveUnavailableItemFromDrawer(tripId: String?)
    fun trackOtherSearchSectionExpanded(tripId: String?)
    fun trackOtherSearchSectionCollapsed(tripId: String?)
    fun trackManageTripClicked(tripId: String?)
    /**
     * Closing the main drawer and closing the select-trip drawer are tracked by separate
     * parameterless methods.
     */
    fun trackTripDrawerClosedByUser()
    fun trackCreateNewTripClicked()
    fun trackSelectTripDrawerShown(numTrips: Int)
    fun trackSelectTripDrawerClosedByUser()
    fun trackTripDrawerShown(drawerState: TripDrawerState, tripId: String?)
    fun trackChangeTripInSnackbarClicked()
    fun trackTripNameInSnackbarClicked()
}
