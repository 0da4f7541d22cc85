/*
 * Places that can trigger a push-permission event. Each has the string sent as eventContext in the
 * tracking payload.
 */
package com.pelratra.android.notification.center.tracking.pushnotification

enum class PushNotificationSource(val json: String) {
    ALERTS_RP("alertsrp"),
    ALERTS_PAGE("alertspage"),
    NOTIFICATIONS("notifications"),
    NOTIFICATION_CENTER("notifications-center"),
    RECENT_SEARCHES("recentsearches"),
    PRICE_PREDICTION("priceprediction"),
    ONBOARDING("onboarding"),
    EXPLORE("explore"),
    APP_START("appstart")
}
