/*
 * Shows an offers-channel notification for a mobile push trigger. Tapping it opens the splash
 * screen on the server URL built from the payload url. Dismissing it sends a tracked broadcast.
 */
package com.pelratra.android.push.payload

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

class MobilePushTriggerPayload(
  @SerializedName("body")
  private val body: String? = null
) : PushPayload() {

  public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
    val trackingAction = TrackingAction.MOBILE_PUSH_TRIGGER
    val intentToOpen = createSplashIntent(context, trackingAction)
    val stackBuilder = TaskStackBuilder.create(context)
      .addNextIntent(intentToOpen)

    // The title is always the brand name string; only the body text comes from the payload.
    val notification = NotificationHelper.getDefaultBuilder(
      context,
      NotificationChannelType.CHANNEL_OFFERS,
      context.getString(AppResources.string.BRAND_NAME),
      body,
      AppResources.drawable.ic_notification_bell,
      imageBitmap,
      largeIconBitmap
    )
      .setContentIntent(stackBuilder.getPendingIntent(0,
        PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)))
      .setDeleteIntent(getDeleteIntent(context, trackingAction, url))
      .build()

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // A fixed tag and id mean each new trigger replaces the one already shown instead of stacking.
    notificationManager.notify(GCM_TYPE, 7, notification)

    // This is logged only after notify returns, so a failure while building the notification skips
    // the tracking call.
    logNotificationCreated(trackingAction)
  }

  companion object {
    const val GCM_TYPE = "mobile_push_trigger"
  }
}
