/*
 * Turns an anonymous-user trip reminder push into a notification on the trips channel, using title
 * and message Gson fields that default to empty. buildNotification builds the splash open intent
 * and wraps it in an immutable PendingIntent. It then attaches the delete intent, posts the
 * notification and logs it, using one tracking action throughout. addExtrasToOpenIntent puts title
 * and message on top of the base extras.
 */
package com.pelratra.android.push.payload

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.TaskStackBuilder
import com.google.gson.annotations.SerializedName
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import tracking.TrackingActions.TrackingAction

class AnonymousUserTripReminderPushPayload(
    @SerializedName("title") val title: String = "",
    @SerializedName("message") val message: String = "",
) : PushPayload() {

    override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingAction) {
        super.addExtrasToOpenIntent(intent, trackingAction)

        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE_TITLE", title)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE", message)
    }

    override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {

        val openIntent = createSplashIntent(context, eventTrackerAction)

        val builder = NotificationHelper.getDefaultBuilder(context, NotificationChannelType.CHANNEL_TRIPS, title, message, DrawableResources.ic_notification, imageBitmap, largeIconBitmap)

        val notificationPendingIntent = TaskStackBuilder.create(context)
            .addNextIntent(openIntent)
            .getPendingIntent(0, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        builder.setContentIntent(notificationPendingIntent)

        val deleteIntent = getDeleteIntent(context, eventTrackerAction)
        builder.setDeleteIntent(deleteIntent)

        val notification = builder.build()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tag is the title and the id is 16, so a reminder with the same title replaces the
        // one already on screen.
        manager.notify(title, 16, notification)

        logNotificationCreated(eventTrackerAction)
    }

    companion object {
        const val GCM_TYPE = "anonymoususertripreminder"
        /**
         * The open, delete and logging calls share this action, so they all report the same one.
         */
        private val eventTrackerAction = TrackingAction.ANONYMOUS_USER_TRIP_REMINDER
    }

}
