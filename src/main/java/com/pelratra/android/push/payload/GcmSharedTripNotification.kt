/*
 * Handles a shared-trip push along the same path as the created-trip payload, but tags it
 * TRIP_SHARED. Gson fills message, title and encodedTripId. buildNotification chooses between the
 * trip-list and trip-detail intents and adds tracking and text extras. It then configures a single
 * builder step by step, posts the result and logs it.
 */
package com.pelratra.android.push.payload

import android.app.NotificationManager
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.TaskStackBuilder
import com.google.gson.annotations.SerializedName
import com.pelratra.android.R
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.TripsIntentBuilder
import org.koin.core.component.inject
import tracking.TrackingActions

class GcmSharedTripNotification(
    @SerializedName("message") private val message: String? = null,
    @SerializedName("title") private val title: String? = null,
    @SerializedName("encodedTripId") private val tripId: String? = null,
) : PushPayload() {

    /**
     * Lazy Koin delegate, read only when tripId is non-null.
     */
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory by inject()
    private val tripSummariesIntentFactory: TripsIntentBuilder by inject()

    companion object {
        const val GCM_TYPE = "sharedTrip"
        // Shares id 5 with GcmCreatedTripNotification. Posts from the two classes are separated
        // only by their title tag.
        private const val NOTIFICATION_ID = 5
    }

    override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingActions.TrackingAction) {
        super.addExtrasToOpenIntent(intent, trackingAction)
        // putExtra returns the same intent, so the chained call adds the message to that intent
        // after the title.
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE_TITLE", title)
            .putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE", message)
    }

    public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        // Without a trip id there is no detail screen to target, so the trip list opens.
        val apacheIntent = if (tripId == null) {
            tripSummariesIntentFactory.buildIntent(context)
        } else {
            tripDetailsIntentBuilder.newIntent(context, tripId)
        }

        val eventTrackerAction = TrackingActions.TrackingAction.TRIP_SHARED
        // Extras must be on the intent before TaskStackBuilder wraps it, or the opened screen
        // would not see them.
        addExtrasToOpenIntent(apacheIntent, eventTrackerAction)

        val notificationBuilder = NotificationHelper.getDefaultBuilder(
            context, NotificationChannelType.CHANNEL_TRIPS,
            title, message, R.drawable.suitcase_medium, imageBitmap, largeIconBitmap
        )
        // For a null tripId, hashCode() yields 0, so all list-opening shared notifications reuse
        // request code 0 and FLAG_UPDATE_CURRENT replaces their extras with the newest.
        notificationBuilder.setContentIntent(
            TaskStackBuilder.create(context)
                .addNextIntent(apacheIntent)
                .getPendingIntent(tripId.hashCode(), PendingIntentFlag.IMMUTABLE.getFlag(FLAG_UPDATE_CURRENT))
        )
        // The delete intent reports the same TRIP_SHARED action when the user dismisses the
        // notification.
        notificationBuilder.setDeleteIntent(getDeleteIntent(context, eventTrackerAction))
        val notification = notificationBuilder.build()

        val systemNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A repeat push with an identical title replaces the visible notification instead of
        // adding one.
        systemNotificationManager.notify(title, NOTIFICATION_ID, notification)

        // Logged only after notify returns, so a failure above skips the log.
        logNotificationCreated(eventTrackerAction)
    }
}
