/*
 * Startup step that registers the push app launch tracker for the Application's activity lifecycle
 * callbacks, then requests a push token update.
 */
package com.pelratra.android.appstartup.initialisers

import android.app.Application
import android.content.Context
import android.content.Intent
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.push.PushAppLaunchTracker
import com.pelratra.android.push.jobs.UpdatePushTokenBackgroundJob

class PushTokenRegistrationInitializer(
    private val context: Context,
    private val pushAppLaunchTracker: PushAppLaunchTracker
) : Initializer {

    /**
     * The callbacks are registered before updatePushToken is called. The application context must
     * be an Application, or the cast throws.
     */
    override suspend fun execute(intent: Intent?) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(pushAppLaunchTracker)

        // Register the push token when the app launches.
        UpdatePushTokenBackgroundJob.updatePushToken()
    }
}
