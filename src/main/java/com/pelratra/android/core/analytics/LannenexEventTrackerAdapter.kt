/*
 * Forwards tracker events to Firebase Analytics, sending only view events, each as a screen_view
 * event whose screen_name joins the reference's vertical, page type and sub page type with
 * underscores. Context clients are built by the factory from the dark mode provider. An event the
 * Firebase tracker rejects as invalid is logged here instead of reaching the caller.
 */
package com.pelratra.android.core.analytics

import com.pelratra.android.core.appstate.DarkModeProvider
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContextClient
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.service.LannenexEventContextClientFactory
import app.analytics.AnalyticsEvent
import app.analytics.EventParameter
import tracking.LannenexTracker

class LannenexEventTrackerAdapter(
    private val darkModeStateHolder: DarkModeProvider,
    private val firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
) : LannenexTracker {

    private fun trackOnFirebaseAnalytics(event: LannenexEvent) {
        try {
            // For example vertical "shop", page type "home" and sub page type "main" give
            // "shop_home_main"; a joined value over 100 characters fails validation.
            with(event.context.reference) {
                firebaseAnalyticsTracker.trackEvent(
                    event = AnalyticsEvent(
                        name = "screen_view",
                        parameters = listOf(
                            EventParameter.StringParameter(
                                name = "screen_name",
                                value = "${vertical}_${pageType}_$subPageType",
                            ),
                        ),
                    ),
                )
            }
        } catch (e: IllegalArgumentException) {
            // Catches the require failures that trackEvent throws for invalid names or parameters.
            AppLog.error(message = "Invalid event generated to Firebase Analytics", throwable = e)
        }
    }

    override fun createContextClient(): LannenexEventContextClient =
        LannenexEventContextClientFactory.createLannenexEventContextClient(darkModeStateHolder)

    override fun trackEvent(event: LannenexEvent) {
        when (event.type) {
            // Every other event type is ignored and never reaches Firebase.
            LannenexEventType.VIEW -> trackOnFirebaseAnalytics(event)
            else -> { } // Only view events are tracked
        }
    }
}
