/*
 * Sends one VIEW event named "show" each time trackBackgroundFakeView is called, without passing a
 * payload argument. The reference has "unknown" in its first three positional fields and the
 * background URI in the fourth. The domain is read from AppPreferences on each call, the tracker
 * creates a new context client, and the timestamp is the call time.
 */
package com.pelratra.android.appbase.tracking.impl

import app.explore.search.FakeViewTracker
import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import tracking.LannenexTracker
import java.time.ZonedDateTime

class BackgroundFakeViewTrackerImpl(
        private val tracker: LannenexTracker,
        private val applicationSettings: AppPreferences
) : FakeViewTracker {

    override fun trackBackgroundFakeView() {
        val reference = LannenexEventReference("unknown", "unknown", "unknown", URI_BACKGROUND)
        val eventContext = LannenexEventContext(reference, applicationSettings.domain, tracker.createContextClient())
        tracker.trackEvent(LannenexEvent(LannenexEventType.VIEW, EVENT_NAME_SHOW, context = eventContext, timestamp = ZonedDateTime.now()))
    }

    private companion object {
        private const val EVENT_NAME_SHOW = "show"

        private const val URI_BACKGROUND = "background"
    }
}
