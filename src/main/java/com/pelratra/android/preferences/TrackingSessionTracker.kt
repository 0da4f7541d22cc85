/*
 * Implements SessionTracker by sending every callback to TrackingManager.trackGAEvent with the
 * same category and action and a separate label for each outcome.
 */
package com.pelratra.android.preferences

import tracking.TrackingManager

class TrackingSessionTracker(private val trackingManager: TrackingManager) : SessionTracker {

    override fun trackNoSessionOffline() {
        trackingManager.trackGAEvent(CATEGORY, ACTION, "no-session-offline")
    }

    override fun trackSessionError() {
        trackingManager.trackGAEvent(CATEGORY, ACTION, "no-session-error")
    }

    override fun trackSessionErrorTimeout() {
        trackingManager.trackGAEvent(CATEGORY, ACTION, "no-session-timeout")
    }

    override fun trackSessionReceived() {
        trackingManager.trackGAEvent(CATEGORY, ACTION, "session-received")
    }

    override fun trackSessionResumed() {
        trackingManager.trackGAEvent(CATEGORY, ACTION, "session-resumed")
    }

    companion object {
        /**
         * All five events share this category and ACTION, so only the label string tells the
         * outcomes apart; changing a label changes what is recorded for that outcome.
         */
        const val CATEGORY = "session-handling"
        const val ACTION = "splash"
    }
}
