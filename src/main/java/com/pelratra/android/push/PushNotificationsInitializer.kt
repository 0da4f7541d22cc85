/*
 * Implements NotificationCreator by passing the context straight to PushNotificationCreator.
 */
package com.pelratra.android.push

import android.content.Context
import app.notifications.NotificationCreator

class PushNotificationsInitializer : NotificationCreator {
    override fun createNotifications(context: Context) {
        PushNotificationCreator.createNotifications(context)
    }
}
