/*
 * Reports push-authorization choices to TrackingManager as analytics events under a single
 * category. Each event has the action granted, denied or notification-restricted, and a label
 * naming what the user did. No event sends a value.
 */
package app.push.authorization

import tracking.TrackingManager

class PushAuthorizationTracker(private val trackingManager: TrackingManager) {

    /**
     * Every public method goes through here, so each event carries CATEGORY.
     */
    private fun logEvent(action: String, label: String?, value: Int?) =
        trackingManager.trackGAEvent(CATEGORY, action, label, value)

    fun onSkipButtonPressed() = logEvent(ACTION_DENIED, "skip-button-pressed", null)

    fun onDialogDismissed() = logEvent(ACTION_DENIED, "dialog-dismissed", null)

    fun onAllowButtonPressedInPushAuthorizationScreen() =
        logEvent(ACTION_GRANTED, "allow-button-pressed-in-push-authorization-screen", null)

    fun onSubscriptionCheckboxPressed() = logEvent(ACTION_GRANTED, "checkbox-pressed", null)

    /**
     * The caller's type string is used as the label as is.
     */
    fun onNotificationRestricted(type: String) = logEvent(ACTION_NOTIFICATION_RESTRICTED, type, null)

    companion object {
        private const val CATEGORY = "push-authorization"
        private const val ACTION_GRANTED = "granted"
        private const val ACTION_DENIED = "denied"
        private const val ACTION_NOTIFICATION_RESTRICTED = "notification-restricted"
    }
}
