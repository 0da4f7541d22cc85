/*
 * Posts an offers-channel notification for a flight search push. When tapped, it opens the app's
 * splash entry as ACTION_VIEW, with the server URL built from searchUrl as its data. The
 * overridden addExtrasToOpenIntent adds the experiment and that same URL on top of the base
 * extras. buildNotification applies it with FLIGHT_JIT before wrapping the intent, and passes the
 * same URL and experiment to the delete intent, so taps, dismissals and creation are tracked with
 * matching values.
 */
package com.pelratra.android.push.payload

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.google.gson.annotations.SerializedName
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import tracking.TrackingActions.TrackingAction

class MobileFlightPushPayload(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("body") private val body: String? = null,
    @SerializedName("searchUrl") private val searchUrl: String? = null,
    @SerializedName("xp") private val experiment: String? = null
) : PushPayload() {

    /**
     * The base extras are written first, then these two literal keys are added. A reader must use
     * the identical strings.
     */
    public override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingAction) {
        super.addExtrasToOpenIntent(intent, trackingAction)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_ASSIGN_XP", experiment)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_URL", applicationSettings.getServerUrl(searchUrl))
    }

    public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        val intent = splashIntentFactory.buildIntent(context)
        intent.action = Intent.ACTION_VIEW
        // getServerUrl is called here, in the extras and in the delete intent with the same
        // searchUrl, so all three carry the URL it returns.
        intent.data = Uri.parse(applicationSettings.getServerUrl(searchUrl))
        val trackingAction = TrackingAction.FLIGHT_JIT
        addExtrasToOpenIntent(intent, trackingAction)

        // The intent data takes part in intent matching. Pushes with different URLs therefore get
        // separate pending intents even though the request code is always 0, while a repeated URL
        // updates the existing one's extras. addNextIntent adds no parent stack.
        val notification = NotificationHelper.getDefaultBuilder(
            context,
            NotificationChannelType.CHANNEL_OFFERS,
            title,
            body,
            AppResources.DrawableResources.ic_notification_airplane,
            imageBitmap,
            largeIconBitmap
        )
            .setContentIntent(TaskStackBuilder.create(context)
                .addNextIntent(intent)
                .getPendingIntent(0, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)))
            .setDeleteIntent(getDeleteIntent(
                context, trackingAction, applicationSettings.getServerUrl(searchUrl), experiment))
            .build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is keyed by the title tag plus the fixed id 4, so a push with the same
        // title replaces the previous notification.
        notificationManager.notify(title, NOTIFICATION_ID, notification)
        logNotificationCreated(trackingAction)
    }

    companion object {
        private const val NOTIFICATION_ID = 4
        const val GCM_TYPE = "mobile_flight_push"
    }
}
