/*
 * Turns a trip-update push, read by Gson from its JSON fields, into a notification on the trips
 * channel. buildNotification first picks the target screen. With no trip id it is the trip list;
 * otherwise it is that trip's details, scrolled to the given event, leg and segment. It then adds
 * the open extras, wraps the intent in a back-stack PendingIntent, sets a delete intent, posts the
 * notification and logs it. Koin resolves the two intent builders lazily on first use, so they
 * must be registered before buildNotification runs.
 */
package com.pelratra.android.push.payload

import android.annotation.SuppressLint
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
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.TripsIntentBuilder
import org.koin.core.component.inject
import tracking.TrackingActions.TrackingAction

class TripUpdatedPayload2(
        @SerializedName("message")
        private val message: String? = null,
        @SerializedName("title")
        private val title: String? = null,
        @SerializedName("encodedTripId")
        private val tripId: String? = null,
        @SerializedName("tripEventId")
        private val tripEventId: Int = 0,
        @SerializedName("segN")
        private val segmentNum: Int? = null,
        @SerializedName("legN")
        private val legNum: Int? = null
) : PushPayload() {

    private val tripDetailsIntentBuilder: TripDetailsIntentFactory by inject()
    private val tripSummariesIntentFactory: TripsIntentBuilder by inject()

    /**
     * Adds the base extras first, then this push's title and message under fixed string keys;
     * either value may be null.
     */
    override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingAction) {
        super.addExtrasToOpenIntent(intent, trackingAction)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE_TITLE", title)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE", message)
    }

    @SuppressLint("InlinedApi")
    public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        val notifyIntent: Intent
        if (tripId == null) {
            notifyIntent = tripSummariesIntentFactory.buildIntent(context)
        } else {
            notifyIntent = tripDetailsIntentBuilder.newIntent(context, tripId, eventIdToScroll = tripEventId, legNumberToScroll = legNum, segmentNumberToScroll = segmentNum)
        }

        // The same TRIP_UPDATED action goes into the open extras, the delete intent and the
        // creation log, so all three report one event.
        val trackingAction = TrackingAction.TRIP_UPDATED
        addExtrasToOpenIntent(notifyIntent, trackingAction)

        val builder = NotificationHelper.getDefaultBuilder(context, NotificationChannelType.CHANNEL_TRIPS, title, message, AppResources.DrawableResources.suitcase_medium,
                imageBitmap, largeIconBitmap)

        // The trip's request code keeps each trip's PendingIntent apart; FLAG_UPDATE_CURRENT gives a
        // matching existing one (the same trip) this intent's extras instead of keeping the old ones.
        val intentFlags = PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        // A null tripId still gives request code 0, because Kotlin's hashCode on a null reference
        // returns 0, so all updates without a trip id share one PendingIntent.
        val pendingIntent = TaskStackBuilder.create(context)
                .addNextIntent(notifyIntent)
                .getPendingIntent(tripId.hashCode(), intentFlags)

        builder.setContentIntent(pendingIntent)
        builder.setDeleteIntent(getDeleteIntent(context, trackingAction))

        // The notification is posted with the title as its tag and the fixed id 6, so a later
        // update with the same title replaces the earlier one instead of stacking.
        val notification = builder.build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(title, 6, notification)
        logNotificationCreated(trackingAction)
    }

    companion object {
        const val GCM_TYPE = "updatedTrip"
    }
}
