/*
 * Records shown, applied and undone interactions with the nearby-airport banner on flight results
 * as "nearbyairport" events. Both overrides choose an event value and pass it to trackEvent,
 * together with the caller's event object string unchanged. trackEvent builds the payload and a
 * context with the TrackingCategory.FLIGHTS vertical, page type "results" and no subpage, then
 * sends the event.
 */
package com.pelratra.android.appbase.tracking.impl

import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import app.explore.search.NearbyAirportBannerTracker
import tracking.LannenexTracker
import java.time.ZonedDateTime

class NearbyAirportTracker(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) :
    NearbyAirportBannerTracker {
    companion object {
        private const val EVENT_NAME = "nearbyairport"
        private const val EVENT_VALUE_SHOW = "show"
        private const val EVENT_VALUE_APPLY = "apply"
        private const val EVENT_VALUE_UNDO = "undo"
    }

    private fun trackEvent(eventObject: String, eventValue: String) {
        val payload = LannenexObjectValuePayload(eventObject, eventValue)
        val context = LannenexEventContext(
            LannenexEventReference(TrackingCategory.FLIGHTS.trackingName, "results"),
            applicationSettings.domain,
            tracker.createContextClient(),
        )
        val event = LannenexEvent(LannenexEventType.EVENT, EVENT_NAME, payload, context, ZonedDateTime.now())
        tracker.trackEvent(event)
    }

    /**
     * The applied flag maps true to "apply" and false to "undo", so any click that is not an apply
     * is recorded as an undo.
     */
    override fun trackNearbyAirportBannerClickedEvent(eventObject: String, applied: Boolean) {
        val eventValue = if (applied) {
            EVENT_VALUE_APPLY
        } else {
            EVENT_VALUE_UNDO
        }
        trackEvent(eventObject, eventValue)
    }

    override fun trackNearbyAirportBannerShownEvent(eventObject: String) {
        trackEvent(eventObject, EVENT_VALUE_SHOW)
    }
}
