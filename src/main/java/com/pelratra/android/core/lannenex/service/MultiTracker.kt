/*
 * Sends each event to every wrapped tracker in list order and logs any failure to Crashlytics, so
 * one failing tracker does not stop the rest. Context clients are built here from dark mode state
 * rather than taken from a wrapped tracker.
 */
package com.pelratra.android.core.lannenex.service

import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import tracking.LannenexTracker

internal class MultiTracker(
    private val realTrackers: List<LannenexTracker>,
    private val darkModeStateHolder: DarkModeProvider
) : LannenexTracker {

    override fun createContextClient(): LannenexEventContextClient {
        return LannenexEventContextClientFactory.createLannenexEventContextClient(darkModeStateHolder)
    }

    override fun trackEvent(event: LannenexEvent) {
        for (realTracker in realTrackers) {
            // Only Exception is caught; an Error still propagates and ends the loop.
            try {
                realTracker.trackEvent(event)
            } catch (e: Exception) {
                AppLog.crashlytics(e)
            }
        }
    }
}
