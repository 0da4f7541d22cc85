package app.notifications

import android.content.Context

/**
 * An interface for classes that can create notifications.
 */
interface NotificationCreator {

    /**
     * Create notifications for the user.
     *
     * @param context a context instance used to create the notifications
     */
    fun createNotifications(context: Context)

}
