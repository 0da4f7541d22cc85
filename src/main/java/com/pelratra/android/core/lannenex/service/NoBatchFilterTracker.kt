/*
 * Forwards events only while the no-batch setting is off, the opposite check to NoBatchTracker on
 * the same flag; context clients come from the wrapped tracker.
 */
package com.pelratra.android.core.lannenex.service

import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import com.pelratra.android.preferences.SettingsReader
import tracking.LannenexTracker

internal class NoBatchFilterTracker(private val realTracker: LannenexTracker, private val coreSettings: SettingsReader) :
    LannenexTracker {

    override fun createContextClient(): LannenexEventContextClient {
        return realTracker.createContextClient()
    }

    override fun trackEvent(event: LannenexEvent) {
        // The flag is read on every event, so a settings change takes effect on the next call, and
        // filtered events are dropped, not kept.
        if (!coreSettings.isLannenexNoBatch) {
            realTracker.trackEvent(event)
        }
    }
}
