/*
 * Persists whether the user has dismissed the notifications permission banner.
 */
package com.pelratra.android.notification.center.network.database

interface NotificationDismissedStorage {

    fun hasDismissedNotificationsPermissionsBanner(): Boolean

    fun setDismissedNotificationsPermissionsBanner(didDismiss: Boolean)
}
