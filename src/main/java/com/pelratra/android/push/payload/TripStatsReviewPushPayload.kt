/*
 * Posts a trips-channel notification that opens TravelStatsActivity directly rather than the
 * splash screen. Title, message and year are nullable Gson fields. buildNotification calls
 * addExtrasToOpenIntent itself to put the base extras and the year on the intent. It then wires up
 * the PendingIntent and delete intent, posts the notification and logs it under TRIP_STATS_REVIEW.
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
import com.pelratra.android.trips.summaries.activities.TravelStatsActivity
import tracking.TrackingActions.TrackingAction

class TripStatsReviewPushPayload(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("message") private val message: String? = null,
    @SerializedName("year") private val year: Int? = null,
) : PushPayload() {

    companion object {
        const val GCM_TYPE = "tripStatsReview"
    }

    override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingAction) {
        super.addExtrasToOpenIntent(intent, trackingAction)

        // year is an Int?, so it is stored boxed, and as null when the push carries none.
        intent.putExtra("TravelStatsViewModel.KEY_SELECTED_YEAR", year)
    }

    public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {

        val openIntent = Intent(context, TravelStatsActivity::class.java)

        val action = TrackingAction.TRIP_STATS_REVIEW
        addExtrasToOpenIntent(openIntent, action)

        val builder = NotificationHelper.getDefaultBuilder(context, NotificationChannelType.CHANNEL_TRIPS, title, message, DrawableResources.suitcase_medium, imageBitmap, largeIconBitmap)
        val stackBuilder = TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(openIntent)
        builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)))

        val deleteIntent = getDeleteIntent(context, action)
        builder.setDeleteIntent(deleteIntent)

        val notification = builder.build()

        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tag is null when the push has no title, so with id 8 all such title-less
        // notifications replace one another.
        notificationManager.notify(title, 8, notification)

        logNotificationCreated(action)
    }
}
