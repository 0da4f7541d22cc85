/*
 * Contract for reporting the four push-permission actions. Each method takes an optional source
 * that is recorded with the event.
 */
package com.pelratra.android.notification.center.tracking.pushnotification

interface PushNotificationTracker {
    fun trackOptInEvent(context: PushNotificationSource?)
    fun trackOptOutEvent(context: PushNotificationSource?)
    fun trackShowEvent(context: PushNotificationSource?)
    fun trackCloseEvent(context: PushNotificationSource?)
}
