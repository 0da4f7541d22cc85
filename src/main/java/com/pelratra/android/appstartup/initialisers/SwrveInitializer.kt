/*
 * In the background at startup, builds a Swrve configuration from app resources, passes it to the
 * manager, and then identifies the user.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Context
import android.content.Intent
import com.pelratra.android.R
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.notification.swrve.SwrveConfig
import com.pelratra.android.notification.swrve.SwrveManager
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.toAndroidChannelSafe
import com.pelratra.android.splash.SplashActivity

/**
 * Initialize and configure the Swrve tool.
 */
class SwrveInitializer(
    private val context: Context,
    private val swrveManager: SwrveManager,
) : Initializer {
    override val executionMode = Initializer.ExecutionMode.ASYNC

    override suspend fun execute(intent: Intent?) {
        // The app id comes from an integer resource and the API key from a string resource.
        // Notifications use the Swrve channel type converted to an Android channel, and the splash
        // activity is their default activity.
        val swrveConfig = SwrveConfig(
            appId = context.resources.getInteger(R.integer.swrve_app_id),
            apiKey = context.resources.getString(R.string.swrve_api_key),
            notifications = SwrveConfig.Notifications(
                channel = NotificationChannelType.CHANNEL_SWRVE.toAndroidChannelSafe(context),
                defaultActivity = SplashActivity::class.java,
            ),
        )

        swrveManager.initialize(swrveConfig)
        // Identification follows initialization and reuses the last known user id.
        swrveManager.identifyUserWithLastKnownId()
    }
}
