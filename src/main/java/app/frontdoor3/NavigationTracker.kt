package app.frontdoor3

/**
 * There is one method per bottom navigation tab, and each call reports one selection.
 */
interface NavigationTracker {

    /**
     * Tracks when front door tab is selected.
     */
    fun trackFrontDoorSelected()

    /**
     * Tracks when explore tab is selected.
     */
    fun trackExploreSelected()

    /**
     * Tracks when trips tab is selected.
     */
    fun trackTripsSelected()

    /**
     * Tracks when profile tab is selected.
     */
    fun trackProfileSelected()

}
