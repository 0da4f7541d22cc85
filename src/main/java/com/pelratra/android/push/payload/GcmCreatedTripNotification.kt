/*
 * Turns a created-trip push, whose message, title and encodedTripId keys Gson maps onto the
 * constructor fields, into a posted notification on the trips channel. buildNotification picks an
 * open intent from one of two Koin-injected factories and has addExtrasToOpenIntent stamp it with
 * TRIP_CREATED plus the text. It then wraps the intent in a task-stack PendingIntent, adds a
 * delete intent, posts the notification and logs it. Each call reads only one of the two lazily
 * injected factories.
 */
package com.pelratra.android.push.payload

import android.annotation.SuppressLint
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

class GcmCreatedTripNotification(
    @SerializedName("message")
    private val message: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("encodedTripId")
    private val tripId: String? = null,
) : PushPayload() {
    /**
     * Resolved through Koin on first read, which happens only when the payload carries a trip id.
     */
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory by inject()
    private val tripSummariesIntentFactory: TripsIntentBuilder by inject()

    companion object {
        const val GCM_TYPE: String = "createdTrip"
        // Equal to GcmSharedTripNotification's id, and notify also keys on the title tag, so a
        // created and a shared notification with the same title replace each other.
        private const val NOTIFICATION_ID: Int = 5
    }

    override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingActions.TrackingAction) {
        // Base extras go in first, then title and message, either of which may be null.
        super.addExtrasToOpenIntent(intent, trackingAction)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE_TITLE", title)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE", message)
    }

    @SuppressLint("InlinedApi")
    public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        // A null trip id opens the trip list.
        val apacheIntent = if (tripId == null) {
            tripSummariesIntentFactory.buildIntent(context)
        } else {
            tripDetailsIntentBuilder.newIntent(context, tripId)
        }

        val eventTrackerAction = TrackingActions.TrackingAction.TRIP_CREATED
        // This runs before the PendingIntent is built below, because that intent is captured as it
        // stands at that point.
        addExtrasToOpenIntent(apacheIntent, eventTrackerAction)

        // The request code is tripId.hashCode(). Kotlin returns 0 for a null id, so every
        // list-opening notification shares code 0, and FLAG_UPDATE_CURRENT lets a later one
        // refresh the earlier one's extras.
        val notification = NotificationHelper.getDefaultBuilder(
            context, NotificationChannelType.CHANNEL_TRIPS,
            title, message, R.drawable.suitcase_medium, imageBitmap, largeIconBitmap
        )
            .setContentIntent(
                TaskStackBuilder.create(context)
                    .addNextIntent(apacheIntent)
                    .getPendingIntent(tripId.hashCode(), PendingIntentFlag.IMMUTABLE.getFlag(FLAG_UPDATE_CURRENT))
            )
            .setDeleteIntent(getDeleteIntent(context, eventTrackerAction))
            .build()

        val systemNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tag is the title, so two created-trip pushes titled the same collapse into one.
        systemNotificationManager.notify(title, NOTIFICATION_ID, notification)

        logNotificationCreated(eventTrackerAction)
    }
}
