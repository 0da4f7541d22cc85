/*
 * Reports the mundi sunset screen as a single analytics event through the Lannenex tracker. Each
 * call builds a fresh event stamped with the current zoned time. It takes the domain from app
 * preferences and the client context from the tracker itself.
 */
package com.pelratra.android.splash

import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import tracking.LannenexTracker
import java.time.ZonedDateTime

class SunsetTrackerImpl(
    private val tracker: LannenexTracker,
    private val applicationSettings: AppPreferences,
) : SunsetTracker {

    /**
     * Sends one event per call with no deduplication, so repeated displays are each recorded
     * separately.
     */
    override fun trackMundiSunsetDisplayed() {
        // Plain event with splash as both vertical and page type, appunusable as the sub-page type.
        tracker.trackEvent(
            LannenexEvent(
                type = LannenexEventType.EVENT,

                name = "mundisunset",
                context = LannenexEventContext(
                    reference = LannenexEventReference(vertical = "splash", pageType = "splash", subPageType = "appunusable"),
                    domain = applicationSettings.domain,
                    client = tracker.createContextClient(),
                ),
                timestamp = ZonedDateTime.now(),
            ),
        )
    }
}
