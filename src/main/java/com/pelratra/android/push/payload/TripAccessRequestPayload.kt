/*
 * Shows a trips-channel notification for a request to access a trip, opening that trip's details
 * with the share dialog forced open when tapped. Gson fills title, message and the encoded trip
 * id, each defaulting to an empty string, and the details intent factory is injected through Koin.
 */
package com.pelratra.android.push.payload

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.TaskStackBuilder
import com.google.gson.annotations.SerializedName
import com.pelratra.android.R
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import com.pelratra.android.trips.TripDetailsIntentFactory
import org.koin.core.component.inject

data class TripAccessRequestPayload(
    @SerializedName("title") val title: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("encodedTripId") val encodedTripId: String = ""
) : PushPayload() {

    private val tripDetailsIntentBuilder: TripDetailsIntentFactory by inject()

    override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        val intent = tripDetailsIntentBuilder.newIntent(context, encodedTripId, isForceOpenTripShareDialog = true)

        val numberedNotification = NotificationHelper
            .getDefaultBuilder(context, NotificationChannelType.CHANNEL_TRIPS, title, message,
                R.drawable.suitcase_medium, imageBitmap, largeIconBitmap)
            .setContentIntent(TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).getPendingIntent(encodedTripId.hashCode(), PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)))
            .build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Tagging with the title under fixed id 10 means a later request with the same title
        // replaces the earlier notification.
        notificationManager.notify(title, 10, numberedNotification)
    }

    override fun toString(): String {
        return "GcmTripAccessPermissionsNotification(title=$title, message=$message, encodedTripId=$encodedTripId)"
    }

    companion object {
        const val GCM_TYPE = "accessRequestTrip"
    }
}
