/*
 * Receives broadcasts and, only when the app's own package has been replaced by an update, clears
 * the stored flag that records the location-permission prompt as shown, so the prompt can appear
 * again; UserPromptTracking is fetched from Koin.
 */
package com.pelratra.android.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.screentime.UserPromptTracking
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class OnAppUpdatedReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent.action) {
            clearLocationPermissionDialogPresentedFlag(context)
        }
    }

    private fun clearLocationPermissionDialogPresentedFlag(context: Context) {
        get<UserPromptTracking>().clearLocationPermissionPromptShown()
    }

    companion object {

        private const val VERSION_47 = 47
    }
}
