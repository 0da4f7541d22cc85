/*
 * Posts a generic notification on the offers channel with the bell icon. addExtrasToOpenIntent
 * adds title, body and the base url to the open intent. buildNotification skips pushes that lack
 * text, then builds the open and delete intents and posts and logs the notification under the
 * simple-notification tracking action.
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

class SimpleNotificationPushPayload(
    @SerializedName("title") val title: String = "",
    @SerializedName("body") val body: String = "",
) : PushPayload() {

    override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingAction) {
        super.addExtrasToOpenIntent(intent, trackingAction)
        
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE_TITLE", title)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE", body)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_URL", url)
    }

    override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        // Both texts must be non-empty, or nothing is shown or logged; isEmpty still lets a
        // whitespace-only title through.
        if (title.isEmpty() || body.isEmpty()) return

        val openIntent = createSplashIntent(context, eventTrackerAction)

        val builder = NotificationHelper.getDefaultBuilder(context,
                NotificationChannelType.CHANNEL_OFFERS,
                title,
                body,
                DrawableResources.ic_notification_bell,
                imageBitmap,
                largeIconBitmap)

        val notificationPendingIntent = TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(openIntent)
                .getPendingIntent(0, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        builder.setContentIntent(notificationPendingIntent)

        val deleteIntent = getDeleteIntent(context, eventTrackerAction)
        builder.setDeleteIntent(deleteIntent)

        val notification = builder.build()

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(title, 17, notification)

        logNotificationCreated(eventTrackerAction)
    }

    companion object {
        private val eventTrackerAction = TrackingAction.SIMPLE_NOTIFICATION
    }

}
