/*
 * In the background at startup, downloads the user's profile only when the device is online and
 * suspends until the download completes. Offline launches skip the download and do not retry it.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import app.network.NetworkStatus
import com.pelratra.android.initialization.Initializer
import kotlinx.coroutines.rx3.await
import user.UserProfileRepository

internal class UserProfileInitializer(
    private val userProfileController: UserProfileRepository,
    private val networkStateManager: NetworkStatus,
) : Initializer {
    override val executionMode = Initializer.ExecutionMode.ASYNC

    override suspend fun execute(intent: Intent?) {
        if (networkStateManager.isDeviceOnline) {
            userProfileController.downloadUserProfile().await()
        }
    }
}
