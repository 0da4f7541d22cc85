/*
 * Push-permission actions, each paired with the string sent in tracking payloads.
 */
package com.pelratra.android.notification.center.tracking.pushnotification

enum class PushNotificationAction(val json: String) {
    OPTIN("optin"),
    OPTOUT("optout"),
    SHOW("show"),
    CLOSE("close")
}
