/*
 * Turns page-view and sort-change callbacks from the search screens into Lannenex events and hands
 * them to the tracker. Most public overrides only choose a TrackingCategory and forward to a
 * private helper; the flights price-forecast view builds its event inline the same way. Every path
 * builds an LannenexEventReference from the category's trackingName plus a fixed page name, wraps
 * it in an LannenexEventContext with the domain from AppPreferences, a client context from the
 * tracker and the optional searchId, and sends one event stamped with ZonedDateTime.now(). No
 * state is kept between calls, so they need no particular order.
 */
package com.pelratra.android.appbase.tracking.impl

import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import java.time.ZonedDateTime
import app.explore.search.PageViewTracker
import app.preferences.AppPreferences
import tracking.LannenexTracker

/**
 * The domain is read from applicationSettings and createContextClient() is called on every event,
 * so each event carries the values current at the moment it is sent.
 */
class LannenexPageTracker(private val tracker: LannenexTracker, private val applicationSettings: AppPreferences) : PageViewTracker {

    override fun trackCarsMapView(searchId: String?) {
        trackSearchResultMapView(searchId, TrackingCategory.CARS)
    }

    override fun trackCarsProviderPageView(searchId: String?) {
        trackProviderPageView(searchId, TrackingCategory.CARS)
    }

    override fun trackCarsResultDetailsPageView(searchId: String?) {
        trackSearchResultDetailsView(searchId, TrackingCategory.CARS)
    }

    override fun trackCarsResultsPageSortingChangeEvent(searchId: String?, eventObject: String, eventValue: String?) {
        trackResultsPageSortingChangeEvent(searchId, TrackingCategory.CARS, eventObject, eventValue)
    }

    override fun trackCarsResultsPageView(searchId: String?) {
        trackSearchResultsPageView(searchId, TrackingCategory.CARS)
    }

    override fun trackCarsWhiskyPageView(searchId: String?) {
        trackWhiskyPageView(searchId, TrackingCategory.CARS)
    }

    /**
     * Only the flights vertical has this page, so it uses no shared helper; apart from the page
     * name "pricepredict", it matches the other view helpers.
     */
    override fun trackFlightsPriceForecastView(searchId: String?) {
        val vertical = TrackingCategory.FLIGHTS
        val reference = LannenexEventReference(vertical.trackingName, "pricepredict")
        val context = LannenexEventContext(reference, applicationSettings.domain, tracker.createContextClient(), searchId)
        tracker.trackEvent(LannenexEvent(LannenexEventType.VIEW, EVENT_NAME_SHOW, context = context, timestamp = ZonedDateTime.now()))
    }

    override fun trackFlightsProviderPageView(searchId: String?) {
        trackProviderPageView(searchId, TrackingCategory.FLIGHTS)
    }

    override fun trackFlightsResultDetailsPageView(searchId: String?) {
        trackSearchResultDetailsView(searchId, TrackingCategory.FLIGHTS)
    }

    override fun trackFlightsResultsPageSortingChangeEvent(searchId: String?, eventObject: String, eventValue: String?) {
        trackResultsPageSortingChangeEvent(searchId, TrackingCategory.FLIGHTS, eventObject, eventValue)
    }

    override fun trackFlightsResultsPageView(searchId: String?) {
        trackSearchResultsPageView(searchId, TrackingCategory.FLIGHTS)
    }

    override fun trackFlightsWhiskyPageView(searchId: String?) {
        trackWhiskyPageView(searchId, TrackingCategory.FLIGHTS)
    }

    /**
     * The interface gives no search id here, so null is passed and the event context carries no
     * searchId; the packages view below does the same.
     */
    override fun trackSymeTorResultsPageView() {
        trackSearchResultsPageView(null, TrackingCategory.GROUND_TRANSFER)
    }

    override fun trackHotelsMapView(searchId: String?) {
        trackSearchResultMapView(searchId, TrackingCategory.HOTELS)
    }

    override fun trackHotelsProviderPageView(searchId: String?) {
        trackProviderPageView(searchId, TrackingCategory.HOTELS)
    }

    override fun trackHotelsResultDetailsPageView(searchId: String?) {
        trackSearchResultDetailsView(searchId, TrackingCategory.HOTELS)
    }

    override fun trackHotelsResultsPageSortingChangeEvent(searchId: String?, eventObject: String, eventValue: String?) {
        trackResultsPageSortingChangeEvent(searchId, TrackingCategory.HOTELS, eventObject, eventValue)
    }

    override fun trackHotelsResultsPageView(searchId: String?) {
        trackSearchResultsPageView(searchId, TrackingCategory.HOTELS)
    }

    override fun trackHotelsWhiskyPageView(searchId: String?) {
        trackWhiskyPageView(searchId, TrackingCategory.HOTELS)
    }

    override fun trackPackagesResultsPageView() {
        trackSearchResultsPageView(null, TrackingCategory.PACKAGES)
    }

    /**
     * The provider page is reported under the page name "BookItPage", the same for cars, flights
     * and hotels.
     */
    private fun trackProviderPageView(searchId: String?, vertical: TrackingCategory) {
        val reference = LannenexEventReference(vertical.trackingName, "BookItPage")
        val context = LannenexEventContext(reference, applicationSettings.domain, tracker.createContextClient(), searchId)
        tracker.trackEvent(LannenexEvent(LannenexEventType.VIEW, EVENT_NAME_SHOW, context = context, timestamp = ZonedDateTime.now()))
    }

    /**
     * Sorting is sent as type EVENT rather than VIEW, with its own name and a payload. A null
     * eventValue becomes "unknown", so for eventObject "price" and eventValue null the payload is
     * ("price", "unknown"). It shares the page name "results" with the results view and is told
     * apart only by type and name.
     */
    private fun trackResultsPageSortingChangeEvent(searchId: String?, vertical: TrackingCategory, eventObject: String, eventValue: String?) {
        val payload = LannenexObjectValuePayload(eventObject, eventValue ?: PAYLOAD_EVENT_VALUE_UNKNOWN)
        val reference = LannenexEventReference(vertical.trackingName, "results")
        val context = LannenexEventContext(reference, applicationSettings.domain, tracker.createContextClient(), searchId)
        tracker.trackEvent(LannenexEvent(LannenexEventType.EVENT, EVENT_NAME_SORTING_CHANGE, payload, context, ZonedDateTime.now()))
    }

    /**
     * Details pages of every vertical share the page name "details"; only the trackingName
     * differs.
     */
    private fun trackSearchResultDetailsView(searchId: String?, vertical: TrackingCategory) {
        val reference = LannenexEventReference(vertical.trackingName, "details")
        val context = LannenexEventContext(reference, applicationSettings.domain, tracker.createContextClient(), searchId)
        tracker.trackEvent(LannenexEvent(LannenexEventType.VIEW, EVENT_NAME_SHOW, context = context, timestamp = ZonedDateTime.now()))
    }

    /**
     * The map view uses a three-part reference, adding "mapview" under "results", so it stays
     * separate from the plain results-page view that uses only "results".
     */
    private fun trackSearchResultMapView(searchId: String?, vertical: TrackingCategory) {
        val reference = LannenexEventReference(vertical.trackingName, "results", "mapview")
        val context = LannenexEventContext(reference, applicationSettings.domain, tracker.createContextClient(), searchId)
        tracker.trackEvent(LannenexEvent(LannenexEventType.VIEW, EVENT_NAME_SHOW, context = context, timestamp = ZonedDateTime.now()))
    }

    /**
     * Also serves ground transfer and packages, which arrive here with a null searchId.
     */
    private fun trackSearchResultsPageView(searchId: String?, vertical: TrackingCategory) {
        val reference = LannenexEventReference(vertical.trackingName, "results")
        val context = LannenexEventContext(reference, applicationSettings.domain, tracker.createContextClient(), searchId)
        tracker.trackEvent(LannenexEvent(LannenexEventType.VIEW, EVENT_NAME_SHOW, context = context, timestamp = ZonedDateTime.now()))
    }

    /**
     * The overrides named with Whisky report under the page name "checkout".
     */
    private fun trackWhiskyPageView(searchId: String?, vertical: TrackingCategory) {
        val reference = LannenexEventReference(vertical.trackingName, "checkout")
        val context = LannenexEventContext(reference, applicationSettings.domain, tracker.createContextClient(), searchId)
        tracker.trackEvent(LannenexEvent(LannenexEventType.VIEW, EVENT_NAME_SHOW, context = context, timestamp = ZonedDateTime.now()))
    }

    /**
     * The event names and fallback value are shared by all helpers; changing one alters every
     * event that uses it.
     */
    companion object {

        private const val EVENT_NAME_SHOW = "show"

        private const val EVENT_NAME_SORTING_CHANGE = "sortresults"

        /**
         * Used only when a sort change arrives without a value, so the payload never holds null.
         */
        private const val PAYLOAD_EVENT_VALUE_UNKNOWN = "unknown"
    }
}
