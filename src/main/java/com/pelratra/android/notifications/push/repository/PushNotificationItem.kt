/*
 * Pairs a payload of any type with the push notification type it belongs to.
 */
package com.pelratra.android.notifications.push.repository

import com.pelratra.android.notifications.push.PushNotificationType

data class PushNotificationItem<T>(
    val key: PushNotificationType,
    val item: T
)
