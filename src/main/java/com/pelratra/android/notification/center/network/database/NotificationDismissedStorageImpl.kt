/*
 * Keeps the permission banner's dismissed flag in an app-private SharedPreferences file. Each read
 * and each write looks that file up by name.
 */
package com.pelratra.android.notification.center.network.database

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.pelratra.android.core.net.set
import org.koin.core.component.KoinComponent

private const val NAME_SHARED_PREFS = "NotificationDismissedStorage.SHARED_PREFS"

private const val KEY_DISMISSED_PERMISSIONS_BANNER = "NotificationDismissedStorage.DISMISSED_PERMISSIONS_BANNER"

internal class NotificationDismissedStorageImpl(private val app: Application) : NotificationDismissedStorage, KoinComponent {

    /**
     * Android caches SharedPreferences by name, so looking it up on every call reuses one
     * instance.
     */
    private fun getPreferences(): SharedPreferences = app.getSharedPreferences(NAME_SHARED_PREFS, MODE_PRIVATE)

    override fun hasDismissedNotificationsPermissionsBanner(): Boolean {
        // Defaults to false, so the banner counts as not dismissed until the flag is first
        // written.
        return getPreferences().getBoolean(KEY_DISMISSED_PERMISSIONS_BANNER, false)
    }

    override fun setDismissedNotificationsPermissionsBanner(didDismiss: Boolean) {
        // Writes through the project's indexing set extension for SharedPreferences.
        getPreferences()[KEY_DISMISSED_PERMISSIONS_BANNER] = didDismiss
    }

}
