/*
 * Builds and posts the notification for a trip-collaboration push. The data class holds the
 * Gson-mapped title, message, encodedTripId, locale and brand. buildNotification chooses the
 * trip-detail intent when encodedTripId is set and the trip list otherwise, then adds the
 * TRIP_COLLABORATION tracking action and text extras. It wraps the intent in a task-stack
 * PendingIntent, attaches a delete intent, posts under id 12 and logs. The tracking action lives
 * in the companion, so every instance uses the same value.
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
import com.pelratra.android.R
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.TripsIntentBuilder
import org.koin.core.component.inject
import tracking.TrackingActions

/**
 * As a data class, equals, hashCode, copy and toString cover only the five constructor properties,
 * not the injected factories.
 */
data class GcmTripCollaborationNotification(
    @SerializedName("title") val title: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("encodedTripId") val encodedTripId: String? = null,
    @SerializedName("locale") val locale: String = "",
    @SerializedName("brand") val brand: String? = null,
) : PushPayload() {

    companion object {
        const val GCM_TYPE = "tripCollab"
        /**
         * Id 12 differs from the created and shared payloads' id 5, so collaboration notifications
         * never replace theirs.
         */
        private const val NOTIFICATION_ID = 12
        /**
         * One constant feeds the open intent, the delete intent and the log, so all three report
         * the same action.
         */
        private val eventTrackerAction = TrackingActions.TrackingAction.TRIP_COLLABORATION
    }

    private val tripSummariesIntentFactory: TripsIntentBuilder by inject()
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory by inject()


    override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingActions.TrackingAction) {
        super.addExtrasToOpenIntent(intent, trackingAction)
        // Unlike the other trip payloads, title and message default to "" rather than null when
        // the constructor omits them.
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE_TITLE", title)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE", message)
    }

    override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        // A null encodedTripId opens the trip list instead of a specific trip.
        val intent = if (encodedTripId == null) {
            tripSummariesIntentFactory.buildIntent(context)
        } else {
            tripDetailsIntentBuilder.newIntent(context, encodedTripId)
        }

        addExtrasToOpenIntent(intent, eventTrackerAction)

        // The PendingIntent request code is encodedTripId.hashCode(). A null id gives 0, so every
        // list-opening collaboration notification shares code 0, and FLAG_UPDATE_CURRENT makes the
        // newest extras win.
        val notification: Notification = NotificationHelper.getDefaultBuilder(
            context, NotificationChannelType.CHANNEL_TRIPS,
            title, message, R.drawable.suitcase_medium, imageBitmap, largeIconBitmap
        )
            .setContentIntent(
                TaskStackBuilder.create(context)
                    .addNextIntent(intent)
                    .getPendingIntent(encodedTripId.hashCode(), PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT))
            )
            .setDeleteIntent(getDeleteIntent(context, eventTrackerAction))
            .build()

        val systemNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tag is the title, so collaboration pushes with equal titles replace each other,
        // while different titles stack.
        systemNotificationManager.notify(title, NOTIFICATION_ID, notification)

        // Runs only after the notification is posted.
        logNotificationCreated(eventTrackerAction)
    }
}
