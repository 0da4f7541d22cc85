/*
 * Implements LannenexTracker without any network use: it writes each event's JSON, pretty-printed,
 * at info level under a fixed tag. It builds context clients from the injected dark mode provider.
 */
package com.pelratra.android.core.lannenex.service

import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import tracking.LannenexTracker

/**
 * Tracker that only logs each event as indented JSON; context clients come from the same factory
 * NaiveLannenexTracker uses.
 */
class DebuggingLannenexTracker(private val darkModeStateHolder: DarkModeProvider) : LannenexTracker {

    override fun createContextClient(): LannenexEventContextClient {
        return LannenexEventContextClientFactory.createLannenexEventContextClient(darkModeStateHolder)
    }

    override fun trackEvent(event: LannenexEvent) {
        // One log entry per call; events are neither queued, batched nor sent anywhere.
        AppLog.info(TRACKER_TAG, event.toJson().toString(INDENT_SPACES), null)
    }

    companion object {
        const val TRACKER_TAG = "DebuggingLannenexTracker"
        /**
         * Spaces added per nesting level when the event JSON is printed.
         */
        const val INDENT_SPACES = 4
    }
}
