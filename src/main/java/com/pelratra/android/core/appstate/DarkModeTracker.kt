/*
 * Caches the night-mode flag from the configuration of each resumed activity and serves it through
 * DarkModeProvider.
 */
package com.pelratra.android.core.appstate

import lifecycle.ActivityLifecycleListener
import android.app.Activity
import android.app.Application
import android.content.res.Configuration

internal class DarkModeTracker(
    application: Application
) : ActivityLifecycleListener, DarkModeProvider {

    private var isDarkModeCurrentlyEnabled: Boolean = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun isDarkMode(): Boolean {
        return isDarkModeCurrentlyEnabled
    }

    override fun onActivityResumed(activity: Activity) {
        // Masks uiMode down to its night bits and compares them with NIGHT_YES, so NIGHT_NO and
        // NIGHT_UNDEFINED both give false, and the flag stays false until the first resume.
        isDarkModeCurrentlyEnabled = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

}
