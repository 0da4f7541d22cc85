package com.pelratra.android.notifications.push

/**
 * Push notification types and their string values.
 */
enum class PushNotificationType(val value: String) {
    TRIP_NOTIFICATION("tripNotification"),
    PUSH_AUTHORIZATION("pushAuthorization"),
    /**
     * Only SUBSCRIPTIONS has an empty value string.
     */
    SUBSCRIPTIONS("");
}
