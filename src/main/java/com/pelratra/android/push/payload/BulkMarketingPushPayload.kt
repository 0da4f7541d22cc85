/*
 * Shows a bulk marketing push on the offers channel with the suitcase icon. buildNotification adds
 * the link target name and an optional web view title to the splash open intent. It gives that
 * intent a PendingIntent keyed by the title's hash and adds a delete intent that carries the base
 * url. It then posts and logs the notification under one tracking action.
 */
package com.pelratra.android.push.payload

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.TaskStackBuilder
import com.google.gson.annotations.SerializedName
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import tracking.TrackingActions.TrackingAction

internal class BulkMarketingPushPayload(
        @SerializedName("title") private val title: String = "",
        @SerializedName("body") private val body: String = "",
        @SerializedName("linkTarget") private val linkTarget: OpenBehavior = OpenBehavior.DEFAULT) : PushPayload() {

    override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        val action = EVENT_TRACKER_ACTION
        val openIntent = createSplashIntent(context, action)
        // linkTarget defaults to OpenBehavior.DEFAULT when the push omits it, and only the enum
        // name is put in the intent.
        openIntent.putExtra("linkTarget", linkTarget.name)
        // A blank title, whether empty or whitespace only, is sent as null rather than as text.
        openIntent.putExtra("webViewTitle", if (title.isBlank()) null else title)

        val builder = NotificationHelper.getDefaultBuilder(context,
                NotificationChannelType.CHANNEL_OFFERS,
                title,
                body,
                DrawableResources.suitcase_medium,
                imageBitmap,
                largeIconBitmap)

        val notificationPendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(openIntent)
                .getPendingIntent(title.hashCode(), PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        builder.setContentIntent(notificationPendingIntent)

        val deleteIntent = getDeleteIntent(context, action, url)
        builder.setDeleteIntent(deleteIntent)

        val notification = builder.build()

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(title, NOTIFICATION_ID, notification)

        logNotificationCreated(action)
    }

    companion object {

        const val GCM_TYPE = "bulk_marketing"

        /**
         * Combined with the title as tag, a new push with the same title replaces the shown one.
         */
        private const val NOTIFICATION_ID = 11

        private val EVENT_TRACKER_ACTION = TrackingAction.BULK_MARKETING
    }

}
