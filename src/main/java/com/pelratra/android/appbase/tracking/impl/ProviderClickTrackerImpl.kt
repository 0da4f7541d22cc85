/*
 * Records taps that lead to a provider deal or to a hotel's detail view, as Lannenex events named
 * viewdeal. Each public method only fixes the page type (details or results) and delegates to one
 * of four private helpers. Each helper builds a context from its vertical's tracking name, the
 * domain setting and a new context client. It then wraps componentId and position in a payload and
 * sends one EVENT stamped with the current time. No state is kept between calls.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.ProviderClickTracker
import app.preferences.AppPreferences
import tracking.LannenexTracker
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexProviderClickEventPayload
import com.pelratra.android.core.lannenex.model.payload.LannenexProviderClickEventPayloadEventObject
import java.time.ZonedDateTime

/**
 * Holds only the tracker and the preferences; every other event field comes from method arguments
 * or constants.
 */
class ProviderClickTrackerImpl(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : ProviderClickTracker {

    /**
     * The page type string given here becomes the second part of the event reference, after the
     * cars tracking name.
     */
    override fun trackCarProviderClickEventDetailPageView(componentId: String, position: Int?) {
        trackCarProviderClickEvent(componentId, position, "details")
    }

    /**
     * Example: a tap on a car result page yields the reference pair (CARS.trackingName, results).
     */
    override fun trackCarProviderClickEventResultPageView(componentId: String, position: Int?) {
        trackCarProviderClickEvent(componentId, position, "results")
    }

    override fun trackFlightProviderClickEventDetailPageView(componentId: String, position: Int?) {
        trackFlightProviderClickEvent(componentId, position, "details")
    }

    /**
     * Flight tap on the results page; the event is otherwise identical to the details-page
     * variant.
     */
    override fun trackFlightProviderClickEventResultPageView(componentId: String, position: Int?) {
        trackFlightProviderClickEvent(componentId, position, "results")
    }

    override fun trackHotelProviderClickEventDetailPageView(componentId: String, position: Int?) {
        trackHotelProviderClickEvent(componentId, position, "details")
    }

    override fun trackHotelProviderClickEventResultPageView(componentId: String, position: Int?) {
        trackHotelProviderClickEvent(componentId, position, "results")
    }

    /**
     * The only open-details entry point, and it exists only for the results page. It still uses
     * the viewdeal name, so only the payload object (OPEN_DETAILS versus BOOKING_LINK) separates
     * it from a hotel booking tap.
     */
    override fun trackHotelProviderOpenDetailEventResultPageView(componentId: String, position: Int?) {
        trackHotelProviderOpenDetailEvent(componentId, position, "results")
    }

    /**
     * The three booking-link helpers differ only in tracking category.
     */
    private fun trackCarProviderClickEvent(
        componentId: String,
        position: Int?,
        pageType: String
    ) {
        val context = LannenexEventContext(
            LannenexEventReference(TrackingCategory.CARS.trackingName, pageType),
            applicationSettings.domain,
            tracker.createContextClient()
        )
        val eventObject = LannenexProviderClickEventPayloadEventObject.BOOKING_LINK
        // The second constructor argument is null in every helper of this class. componentId and a
        // possibly null position pass through unchanged.
        val payload = LannenexProviderClickEventPayload(eventObject, null, componentId, position)
        // Every event from this class has type EVENT, never ACTION.
        tracker.trackEvent(LannenexEvent(LannenexEventType.EVENT, EVENT_NAME_VIEW_DEAL, payload, context, ZonedDateTime.now()))
    }

    private fun trackFlightProviderClickEvent(
        componentId: String,
        position: Int?,
        pageType: String
    ) {
        val context = LannenexEventContext(
            LannenexEventReference(TrackingCategory.FLIGHTS.trackingName, pageType),
            applicationSettings.domain,
            tracker.createContextClient()
        )
        val eventObject = LannenexProviderClickEventPayloadEventObject.BOOKING_LINK
        val payload = LannenexProviderClickEventPayload(eventObject, null, componentId, position)
        tracker.trackEvent(LannenexEvent(LannenexEventType.EVENT, EVENT_NAME_VIEW_DEAL, payload, context, ZonedDateTime.now()))
    }

    /**
     * Same hotels reference as trackHotelProviderOpenDetailEvent, so only the event object differs
     * between the two.
     */
    private fun trackHotelProviderClickEvent(
        componentId: String,
        position: Int?,
        pageType: String
    ) {
        val context = LannenexEventContext(
            LannenexEventReference(TrackingCategory.HOTELS.trackingName, pageType),
            applicationSettings.domain,
            tracker.createContextClient()
        )
        val eventObject = LannenexProviderClickEventPayloadEventObject.BOOKING_LINK
        val payload = LannenexProviderClickEventPayload(eventObject, null, componentId, position)
        tracker.trackEvent(LannenexEvent(LannenexEventType.EVENT, EVENT_NAME_VIEW_DEAL, payload, context, ZonedDateTime.now()))
    }

    private fun trackHotelProviderOpenDetailEvent(
        componentId: String,
        position: Int?,
        pageType: String
    ) {
        val context = LannenexEventContext(
            LannenexEventReference(TrackingCategory.HOTELS.trackingName, pageType),
            applicationSettings.domain,
            tracker.createContextClient()
        )
        // OPEN_DETAILS is the one place this class sends a non-booking-link object.
        val eventObject = LannenexProviderClickEventPayloadEventObject.OPEN_DETAILS
        val payload = LannenexProviderClickEventPayload(eventObject, null, componentId, position)
        tracker.trackEvent(LannenexEvent(LannenexEventType.EVENT, EVENT_NAME_VIEW_DEAL, payload, context, ZonedDateTime.now()))
    }

    companion object {
        /**
         * Shared by all four helpers, including the open-details one.
         */
        private const val EVENT_NAME_VIEW_DEAL = "viewdeal"
    }
}
