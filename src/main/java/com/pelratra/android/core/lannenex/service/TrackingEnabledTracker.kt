/*
 * Forwards events only while tracking is enabled in settings; context clients come from the
 * wrapped tracker.
 */
package com.pelratra.android.core.lannenex.service

import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import com.pelratra.android.preferences.SettingsReader
import tracking.LannenexTracker

internal class TrackingEnabledTracker(
    private val realTracker: LannenexTracker,
    private val coreSettings: SettingsReader
) : LannenexTracker {
    override fun createContextClient(): LannenexEventContextClient {
        return realTracker.createContextClient()
    }

    override fun trackEvent(event: LannenexEvent) {
        // The setting is read on each event, and an event sent while it is off is lost rather than
        // queued.
        if (coreSettings.isLannenexTrackingEnabled) {
            realTracker.trackEvent(event)
        }
    }
}
