/*
 * Declares one no-argument tracking call per app launch path, such as search front door, deep
 * link, trip details or price alert, so the method called names the event.
 */
package app.explore.search

interface DeepLinkTracker {

    fun trackSearchFrontDoorLaunch()

    fun trackPreLaunch()

    fun trackUnrecognizedDeepLinkLaunch()

    fun trackDeepLinkLaunch()

    fun trackTripSummariesLaunch()

    fun trackTripDetailsLaunch()

    fun trackPriceCheckLaunch()

    fun trackPriceAlertLaunch()

    fun trackCaltaRixSearchLaunch()

    fun trackCaltaRixDetailsLaunch()
}
