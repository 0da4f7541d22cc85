/*
 * Builds price alert notifications on the watchlist channel. With a blank url, a tap opens the
 * price alerts screen directly; otherwise it goes through the splash screen on the server URL.
 * Either way the open intent carries the base push extras plus the experiment, vertical and alert
 * id, because createSplashIntent calls the overridden addExtrasToOpenIntent.
 */
package com.pelratra.android.push.payload

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.TaskStackBuilder
import com.google.gson.annotations.SerializedName
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import org.koin.core.component.inject
import pricealerts.deeplink.PriceAlertsIntentFactory
import tracking.TrackingActions.TrackingAction

class PriceAlertPayload(
        @SerializedName("title") private val title: String? = null,
        @SerializedName("body") private val body: String? = null,
        @SerializedName("vertical") private val vertical: String? = null,
        @SerializedName("alertid") private val alertId: String? = null
) : PushPayload() {

    private val priceAlertsDeepLinkIntentsFactory: PriceAlertsIntentFactory by inject()

    override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingAction) {
        super.addExtrasToOpenIntent(intent, trackingAction)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_ASSIGN_XP", hermesXp)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_VERTICAL", vertical)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_PRICE_ALERT_ID", alertId)
    }

    public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        val intentToOpen: Intent
        if (url.isBlank()) {
            intentToOpen = priceAlertsDeepLinkIntentsFactory.newIntentToPriceAlerts(context)
            // The factory intent has no push extras, so they are added here; on the splash path
            // they are added inside createSplashIntent.
            addExtrasToOpenIntent(intentToOpen, TrackingAction.PRICE_ALERT)
        } else {
            intentToOpen = createSplashIntent(context, TrackingAction.PRICE_ALERT)
        }

        // addNextIntentWithParentStack places the target's manifest parent activities beneath it,
        // so Back from the opened screen stays inside the app.
        val notificationBuilder = NotificationHelper.getDefaultBuilder(context, NotificationChannelType.CHANNEL_WATCHLIST, title, body, AppResources.drawable.ic_notification_bell, imageBitmap, largeIconBitmap)
                .setContentIntent(TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(intentToOpen)
                        .getPendingIntent(0, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)))
        val trackingAction = TrackingAction.PRICE_ALERT
        // The delete broadcast carries the url, experiment and vertical, but not the alert id.
        val notification: Notification = notificationBuilder.setDeleteIntent(getDeleteIntent(context, trackingAction, url, hermesXp, vertical))
                .build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The body is the notification tag with id 2, so an alert whose body matches one already
        // shown replaces it, while alerts with different bodies appear side by side.
        notificationManager.notify(body, 2, notification)
        logNotificationCreated(trackingAction)
    }

    companion object {
        const val GCM_TYPE = "farealert"
    }
}
