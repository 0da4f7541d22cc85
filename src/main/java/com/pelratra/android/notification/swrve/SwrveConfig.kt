/*
 * Values that SwrveManagerImpl.initialize turns into the SDK setup. The one drawable id fills both
 * icon slots there, and the channel may be null.
 */
package com.pelratra.android.notification.swrve

import android.app.Activity
import android.app.NotificationChannel
import com.pelratra.android.notification.common.R

data class SwrveConfig(
    val appId: Int,
    val apiKey: String,
    val notifications: Notifications,
) {

    data class Notifications(
        val statusBarDrawableId: Int = R.drawable.ic_notification_bell,
        val channel: NotificationChannel?,
        val defaultActivity: Class<out Activity>,
    )
}
