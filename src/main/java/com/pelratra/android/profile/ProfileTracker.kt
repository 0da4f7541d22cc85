/*
 * Records profile screen clicks. Each public method passes a fixed object name to
 * trackProfileEvent. That method builds an ACTION event named "click" under the profile vertical
 * and page type, with the app's domain, the tracker's client context and the current time, and
 * hands it to the tracker.
 */
package com.pelratra.android.profile

import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.model.payload.LannenexObjectValuePayload
import java.time.ZonedDateTime
import tracking.LannenexTracker

internal class ProfileTracker(
    private val lannenexTracker: LannenexTracker,
    private val applicationSettings: AppPreferences) {

        /**
         * The context is rebuilt on every call, so the domain and client are read again for each
         * event.
         */
        private fun trackProfileEvent(action: String) {
            val eventReference = LannenexEventReference(
                vertical = TrackingCategory.PROFILE.trackingName,
                pageType = "profile"
            )
            val context = LannenexEventContext(
                reference = eventReference,
                domain = applicationSettings.domain,
                client = lannenexTracker.createContextClient()
            )
            // The action argument becomes the payload object, for example "help" from
            // trackHelpClicked.
            val eventPayload = LannenexObjectValuePayload(eventObject = action)
            val event = LannenexEvent(
                type = LannenexEventType.ACTION,
                name = ProfileTrackingAction.CLICK.json,
                payload = eventPayload,
                context = context,
                timestamp = ZonedDateTime.now()
            )
            lannenexTracker.trackEvent(event)
        }

        fun trackHelpClicked() {
            trackProfileEvent(HELP_EVENT_OBJECT)
        }

        fun trackTrackingPreferencesClicked() {
            trackProfileEvent(TRACKING_PREFERENCES_EVENT_OBJECT)
        }

        companion object {
            private const val TRACKING_PREFERENCES_EVENT_OBJECT = "tracking_preferences"
            private const val HELP_EVENT_OBJECT = "help"
        }
    }
