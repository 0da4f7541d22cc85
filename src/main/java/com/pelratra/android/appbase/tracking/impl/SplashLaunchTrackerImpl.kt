/*
 * Records how the app was launched from the splash screen as Lannenex ACTION events named
 * "splash". Each public override passes a fixed action string to track, which builds an event
 * whose payload holds that action. Its page reference is always ("unknown", "unknown"), so the
 * action is the only value that differs between these events.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.DeepLinkTracker
import app.preferences.AppPreferences
import tracking.LannenexTracker
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexLaunchModePayload

import java.time.ZonedDateTime

internal class SplashLaunchTrackerImpl(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences
) : DeepLinkTracker {

    /**
     * Each call stamps the current time, reads the domain from preferences and asks the tracker
     * for a fresh client context, then sends the event immediately. No subtype or uri is given to
     * the reference.
     */
    private fun track(action: String) {
        val lannenexEvent = LannenexEvent(
            LannenexEventType.ACTION,
            EVENT_NAME,
            LannenexLaunchModePayload(action),
            LannenexEventContext(
                LannenexEventReference(
                    UNKNOWN,
                    UNKNOWN
                ), applicationSettings.domain,
                tracker.createContextClient()
            ),
            ZonedDateTime.now()
        )

        tracker.trackEvent(lannenexEvent)
    }

    override fun trackDeepLinkLaunch() {
        track(ACTION_DEEP_LINK)
    }

    override fun trackCaltaRixDetailsLaunch() {
        track(ACTION_FLIGHT_TRACKER_DETAILS)
    }

    override fun trackCaltaRixSearchLaunch() {
        track(ACTION_FLIGHT_TRACKER_SEARCH)
    }

    /**
     * The "view" action is still sent as an ACTION event, not a VIEW event.
     */
    override fun trackPreLaunch() {
        track(ACTION_VIEW)
    }

    override fun trackPriceAlertLaunch() {
        track(ACTION_PRICE_ALERT)
    }

    override fun trackPriceCheckLaunch() {
        track(ACTION_PRICE_CHECK)
    }

    override fun trackSearchFrontDoorLaunch() {
        track(ACTION_FRONT_DOOR)
    }

    override fun trackTripDetailsLaunch() {
        track(ACTION_TRIP_DETAILS)
    }

    override fun trackTripSummariesLaunch() {
        track(ACTION_TRIP_SUMMARIES)
    }

    /**
     * It is sent as its own action, separate from "deep-link", so unmatched links can be counted
     * apart from recognised ones.
     */
    override fun trackUnrecognizedDeepLinkLaunch() {
        track(ACTION_UNRECOGNIZED_DEEP_LINK)
    }

    /**
     * These action values are the only data that tells launch routes apart in the tracked events.
     */
    companion object {
        private const val UNKNOWN = "unknown"

        private const val ACTION_DEEP_LINK = "deep-link"
        private const val ACTION_FLIGHT_TRACKER_DETAILS = "flight-tracker-details"
        private const val ACTION_FLIGHT_TRACKER_SEARCH = "flight-tracker-search"
        private const val ACTION_FRONT_DOOR = "front-door"
        private const val ACTION_PRICE_ALERT = "price-alert"
        private const val ACTION_PRICE_CHECK = "price-check"
        private const val ACTION_TRIP_DETAILS = "trip-details"
        private const val ACTION_TRIP_SUMMARIES = "trip-summaries"
        private const val ACTION_UNRECOGNIZED_DEEP_LINK = "unrecognized-deep-link"
        private const val ACTION_VIEW = "view"
        private const val EVENT_NAME = "splash"
    }
}
