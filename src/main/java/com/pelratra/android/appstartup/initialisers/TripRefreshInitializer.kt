/*
 * On launch, if the user is signed in and the trips feature is enabled, logs a remote navigation
 * message and refreshes trip details and prices tagged as an app-launch event.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import app.tracking3.TrackingEvent
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.trips.common.jobs.TripRefreshJob

/**
 * Prefix for the remote log message.
 */
private const val TAG = "TripRefreshInitializer"

internal class TripRefreshInitializer(
    private val appConfig: AppConfig,
    private val loginController: LoginManager,
) : Initializer {
    override suspend fun execute(intent: Intent?) {
        if (loginController.isUserSignedIn && appConfig.Feature_Trips()) {
            AppLog.remoteLogNavigation("$TAG, Refreshing trips and Prices")
            TripRefreshJob.refreshTripDetailsAndPrices(TrackingEvent.APP_LAUNCH)
        }
    }
}
