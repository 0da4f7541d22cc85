/*
 * Turns a bulk marketing push into an offers-channel notification that opens the splash screen on
 * tap and reports dismissal through a delete intent. Gson fills title and body, defaulting to
 * empty strings. buildNotification builds the tap intent with the shared tracking action, posts
 * the notification and then logs its creation, while addExtrasToOpenIntent adds the link and a
 * unique action to that intent.
 */
package com.pelratra.android.push.payload

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.TaskStackBuilder
import com.google.gson.annotations.SerializedName
import com.pelratra.android.R
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import tracking.TrackingActions.TrackingAction

open class MarketingPayload(@SerializedName("title") private val title: String = "",
                            @SerializedName("body")  private val body: String = "") : PushPayload() {

    override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingAction) {
        super.addExtrasToOpenIntent(intent, trackingAction)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_URL", url)
        // A time-based action makes this intent unequal to earlier ones under Intent equality, so
        // PendingIntents from different pushes are not matched together.
        intent.action = System.currentTimeMillis().toString()
    }

    override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        val trackingAction = EVENT_TRACKER_ACTION
        val intentOnOpen = createSplashIntent(context, trackingAction)
        val numberedNotification = NotificationHelper
            .getDefaultBuilder(context, NotificationChannelType.CHANNEL_OFFERS, title, body,
                R.drawable.suitcase_medium, imageBitmap, largeIconBitmap)
            .setContentIntent(TaskStackBuilder.create(context).addNextIntent(intentOnOpen).getPendingIntent(0, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)))
            .setDeleteIntent(getDeleteIntent(context, trackingAction, url))
            .build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Tagging with the title under a fixed id means a second push with the same title replaces
        // the first, while pushes with different titles stack.
        notificationManager.notify(title, NOTIFICATION_ID, numberedNotification)

        logNotificationCreated(trackingAction)
    }

    companion object {

        private const val NOTIFICATION_ID = 11

        val EVENT_TRACKER_ACTION = TrackingAction.BULK_MARKETING
    }
}
