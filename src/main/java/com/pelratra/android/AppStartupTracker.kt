package com.pelratra.android

import app.tracking4.UserConditionTracker

/**
 * Counts each app start towards the user conditions (the app launch counter).
 */
class AppStartupTracker(private val userConditionTracker: UserConditionTracker) {

    fun trackOnStartup() {
        userConditionTracker.incrementAppLaunchCounter()
    }
}
