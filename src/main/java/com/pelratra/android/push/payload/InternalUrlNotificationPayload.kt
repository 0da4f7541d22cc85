/*
 * Builds a notification that opens the splash intent from PushPayload, on the offers channel with
 * a bell icon. It gives its delete intent the url inherited from the base class and logs creation
 * under INTERNAL_URL.
 */
package com.pelratra.android.push.payload

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.TaskStackBuilder
import com.google.gson.annotations.SerializedName
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import tracking.TrackingActions.TrackingAction

class InternalUrlNotificationPayload(
        @SerializedName(value = "heading") private val title: String? = null,
        @SerializedName(value = "message") private val body: String? = null
) : PushPayload() {

    companion object {
        const val GCM_TYPE = "internal-url"
    }

    public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        val trackingAction = TrackingAction.INTERNAL_URL
        val openIntent = createSplashIntent(context, trackingAction)
        // The request code is fixed at 0. With FLAG_UPDATE_CURRENT, a later notification of this
        // kind with an equal intent updates the earlier pending intent's extras instead of adding
        // a new one.
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(openIntent)
                .getPendingIntent(0, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        val builder = NotificationHelper.getDefaultBuilder(context, NotificationChannelType.CHANNEL_OFFERS, title, body, AppResources.DrawableResources.ic_notification_bell, imageBitmap, largeIconBitmap)
        val notif: Notification = builder
                .setContentIntent(pendingIntent)
                .setDeleteIntent(getDeleteIntent(context, trackingAction, url))
                .build()
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tag is the title and the id is 7, so the same title replaces the earlier
        // notification without clashing with flight notifications, which use id 1.
        mNotificationManager.notify(title, 7, notif)
        logNotificationCreated(trackingAction)
    }
}
