/*
 * Builds and posts a trips-channel notification that, when tapped, opens the trips account
 * settings screen with its parent activities on the back stack. The title and message come
 * straight from the push JSON. One tracking action is used for the open intent extras, the delete
 * intent and the creation log, so creation, taps and dismissals are all recorded under the same
 * action.
 */
package com.pelratra.android.push.payload

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.TaskStackBuilder
import com.google.gson.annotations.SerializedName
import com.pelratra.android.AppResources
import com.pelratra.android.account.trips.AccountTripsSettingsActivity
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import tracking.TrackingActions

/**
 * Both fields map to the JSON keys of the same name and may be null. A null title is passed to the
 * builder as is and is also used as the notification tag.
 */
class EmailSyncResubPayload(
    @SerializedName("message") private val message: String? = null,
    @SerializedName("title") private val title: String? = null
) : PushPayload() {

    override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        val openIntent = Intent(context, AccountTripsSettingsActivity::class.java)
        val trackingAction = TrackingActions.TrackingAction.EMAIL_SYNC_EXPIRATION
        // The extras are added before the intent is wrapped in the pending intent, so the launched
        // activity receives them.
        addExtrasToOpenIntent(openIntent, trackingAction)

        // The request code is fixed at 0 and the target intent never changes, so with
        // FLAG_UPDATE_CURRENT each new push of this type refreshes the extras of the one shared
        // pending intent.
        val notification = NotificationHelper.getDefaultBuilder(
            context,
            NotificationChannelType.CHANNEL_TRIPS,
            title,
            message,
            AppResources.DrawableResources.ic_notification_bell,
            imageBitmap,
            largeIconBitmap
        )
            .setContentIntent(TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(openIntent)
                .getPendingIntent(0, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)))
            .setDeleteIntent(getDeleteIntent(context, trackingAction))
            .build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is keyed by the title tag plus the fixed id 9. A push with the same
        // title replaces the shown one, and a different title adds a separate notification.
        notificationManager.notify(title, NOTIFICATION_ID, notification)
        logNotificationCreated(trackingAction)
    }

    companion object {
        const val GCM_TYPE = "email-sync-resub"
        private const val NOTIFICATION_ID = 9
    }
}
