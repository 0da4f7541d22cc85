/*
 * Reports app startup to the startup tracker, then registers the screen-time tracker and the
 * activity trace logger as activity lifecycle callbacks on the application.
 */
package com.pelratra.android.appstartup.initialisers

import android.app.Application
import android.content.Intent
import app.screentime2.ScreenTimeTracker
import com.pelratra.android.AppStartupTracker
import com.pelratra.android.common.view.ActivityTraceLogger
import com.pelratra.android.initialization.Initializer

/** App-startup initializer that starts analytics trackers */
internal class TrackingInitializer(
    private val application: Application,
    private val appStartupTracker: AppStartupTracker,
    private val appTimeSpentTracker: ScreenTimeTracker,
    private val activityPerformanceTracker: ActivityTraceLogger,
) : Initializer {
    override suspend fun execute(intent: Intent?) {
        appStartupTracker.trackOnStartup()
        application.apply {
            // Both callbacks receive only the lifecycle events dispatched after they are
            // registered here.
            registerActivityLifecycleCallbacks(appTimeSpentTracker)
            registerActivityLifecycleCallbacks(activityPerformanceTracker)
        }
    }
}
