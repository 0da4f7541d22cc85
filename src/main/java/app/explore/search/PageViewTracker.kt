/*
 * Declares page view and sorting events per vertical. Flights, hotels and cars each get results,
 * sorting change, details, whisky and provider events, each taking a nullable search id. Flights
 * add a price forecast view, while hotels and cars add a map view.
 */
package app.explore.search

/**
 * Lannenex page view tracker
 */
interface PageViewTracker {
    fun trackFlightsResultsPageView(searchId: String?)
    /**
     * eventObject is required but eventValue is nullable, so a sorting change can be reported
     * without a value; the hotels and cars variants have the same shape.
     */
    fun trackFlightsResultsPageSortingChangeEvent(searchId: String?, eventObject: String, eventValue: String?)
    fun trackFlightsPriceForecastView(searchId: String?)
    fun trackFlightsResultDetailsPageView(searchId: String?)
    fun trackFlightsWhiskyPageView(searchId: String?)
    fun trackFlightsProviderPageView(searchId: String?)

    fun trackHotelsResultsPageView(searchId: String?)
    fun trackHotelsResultsPageSortingChangeEvent(searchId: String?, eventObject: String, eventValue: String?)
    fun trackHotelsResultDetailsPageView(searchId: String?)
    fun trackHotelsWhiskyPageView(searchId: String?)
    fun trackHotelsProviderPageView(searchId: String?)
    fun trackHotelsMapView(searchId: String?)

    fun trackCarsResultsPageView(searchId: String?)
    fun trackCarsResultsPageSortingChangeEvent(searchId: String?, eventObject: String, eventValue: String?)
    fun trackCarsResultDetailsPageView(searchId: String?)
    fun trackCarsWhiskyPageView(searchId: String?)
    fun trackCarsProviderPageView(searchId: String?)
    fun trackCarsMapView(searchId: String?)

    /**
     * Unlike the vertical events above, these two take no search id.
     */
    fun trackPackagesResultsPageView()
    fun trackSymeTorResultsPageView()
}
