package app.notificationcenter

/**
 * Only the single-notification methods take a notificationType. The Lannenex implementation sends
 * it as eventObjectId, and the other events send none.
 */
interface NotificationCenterTracker {

    /**
     * Track the impression of the Notification Center
     */
    fun trackImpressionNotificationCenter()

    /**
     * Track the opt in of the Notification Center
     */
    fun trackOptInNotificationCenter()

    /**
     * Track the click of a notification
     */
    fun trackNotificationClick(notificationType: String)

    /**
     * Track the deletion of a notification
     */
    fun trackDeleteNotification(notificationType: String)

    /**
     * Track the deletion of all notifications from notification center
     */
    fun trackDeleteAllNotifications()

    /**
     * Track the marking of all notifications as read
     */
    fun trackMarkReadAllNotification()
}
