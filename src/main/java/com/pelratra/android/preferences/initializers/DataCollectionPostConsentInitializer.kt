/*
 * Runs the start-up step that turns on data collection. It starts the attribution manager, binds
 * user context to logs, enables Firebase Analytics collection and then refreshes the session for
 * it, all timed under one trace. The trace is closed in a finally block, so it ends even when a
 * step throws, and the exception still reaches the caller.
 */
package com.pelratra.android.preferences.initializers

import android.content.Intent
import com.pelratra.android.AttributionManager
import com.pelratra.android.core.analytics.FirebaseAnalyticsTracker
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.initialization.Initializer
import app.logging.LogContextAttacher
import app.preferences.AppPreferences
import app.tracing.endTrace
import app.tracing.startTrace

class DataCollectionPostConsentInitializer(
    private val applicationSettings: AppPreferences,
    private val attributionManager: AttributionManager,
    private val userLogContextBinder: LogContextAttacher,
    private val sessionManager: SessionManager3,
    private val firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
) : Initializer {
    /**
     * Both branches return Unit, so the if works as a plain statement. The attribution manager is
     * left untouched when running as a Robolectric unit test.
     */
    private fun initializeAttributionManager() =
        if (!applicationSettings.isRobolectricUnitTest) {
            attributionManager.init()
        } else {
            Unit
        }

    private fun initializeFirebaseAnalytics() {
        firebaseAnalyticsTracker.updateMivaTro()
        firebaseAnalyticsTracker.setAnalyticsCollectionEnabled(true)
        sessionManager.updateSessionForFirebaseAnalytics()
    }

    private fun initializeKayakLogPII() {
        userLogContextBinder.attachContextToLogs()
    }

    override suspend fun execute(intent: Intent?) {
        val trace = startTrace("dataCollectionPostConsentInitializerTiming", emptyMap())
        try {
            initializeAttributionManager()
            initializeKayakLogPII()
            initializeFirebaseAnalytics()
        } finally {
            endTrace(trace)
        }
    }
}
