/*
 * Tracks whether the activity now on screen came back after the whole app had been in the
 * background. A collector on the main dispatcher sets the flag when the shared foreground state
 * turns FOREGROUND after an earlier background, and every activity pause clears it.
 */
package com.pelratra.android.core.appstate

import lifecycle.ActivityLifecycleListener
import android.app.Activity
import android.app.Application
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActivityLifecycleMonitor(
    application: Application,
    coroutineScope: CoroutineScope,
    coroutineDispatchers: CoroutineDispatchers,
    private val appForegroundStateMonitor: AppForegroundStateMonitor
) : ActivityLifecycleListener {

    /**
     * Written by the collector and by the pause callback, and readable from outside but writable
     * only inside this class.
     */
    var hasCurrentActivityRestoredFromBackground: Boolean = false
        private set

    init {
        application.registerActivityLifecycleCallbacks(this)

        coroutineScope.launch(coroutineDispatchers.main) {
            appForegroundStateMonitor.foregroundState.collect { foregroundState ->
                if (foregroundState == AppForegroundState.FOREGROUND && appForegroundStateMonitor.hasAppBeenBackgrounded.value) {
                    hasCurrentActivityRestoredFromBackground = true
                }
            }
        }
    }

    // Reset the flag on every activity pause, so the next activity starts with it false.
    override fun onActivityPaused(activity: Activity) {
        hasCurrentActivityRestoredFromBackground = false
    }

}
