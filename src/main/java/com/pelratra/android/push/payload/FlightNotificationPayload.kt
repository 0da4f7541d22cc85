/*
 * Turns a flight push message into a notification, but only while the flight is still tracked
 * manually. buildNotification asks the controller on the computation scheduler, and build then
 * runs on the main scheduler with that answer. A flight that is not tracked is deregistered on the
 * io scheduler and nothing is shown. Otherwise build picks the screen to open, adds the payload's
 * text and flight id as extras, puts a back stack under the main activity, and posts on the urgent
 * channel.
 */
package com.pelratra.android.push.payload

import android.annotation.SuppressLint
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
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.caltarix.controller.CaltaRixController
import com.pelratra.android.caltarix.detail.CaltaRixFlightDetailActivity
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.TripsIntentBuilder
import io.reactivex.rxjava3.functions.Consumer
import org.koin.core.component.inject
import text.replaceNonAlphaNumeric
import tracking.TrackingActions.TrackingAction

/**
 * Gson fills these fields from the message keys shown, and any key that is missing leaves its
 * field null.
 */
class FlightNotificationPayload(
        @SerializedName(value = "title") private val title: String? = null,
        @SerializedName(value = "body") private val body: String? = null,
        @SerializedName(value = "tid") private val tripId: String? = null,
        @SerializedName(value = "teid") private val tripEventId: String? = null,
        @SerializedName(value = "ftid") private val caltaRixId: String? = null
) : PushPayload() {

    companion object {
        const val GCM_TYPE = "fn"
    }

    private val caltaRixController: CaltaRixController by inject()
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory by inject()
    private val tripSummariesIntentFactory: TripsIntentBuilder by inject()

    /**
     * The base class adds its extras first, then title, body and flight id are added here; a null
     * field is still put as a null extra.
     */
    override fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingAction) {
        super.addExtrasToOpenIntent(intent, trackingAction)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE_TITLE", title)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_NOTIFICATION_MESSAGE", body)
        intent.putExtra("CaltaRixFlightDetailActivity.EXTRA_SELECTED_FLIGHT_ENCODED_STRING", caltaRixId)
    }

    @SuppressLint("CheckResult")
    override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        // If the lookup fails, build is called with false. With a flight id set, that means the
        // flight is deregistered and no notification appears.
        caltaRixController.containsManuallyTrackedFlight(caltaRixId)
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .subscribe({ build(context, imageBitmap, largeIconBitmap, it) }, { build(context, imageBitmap, largeIconBitmap, false) })
    }

    private fun build(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?, containsFT: Boolean) {
        // Flight is not tracked manually: stop its notifications instead of showing one
        if (!containsFT && !caltaRixId.isNullOrEmpty()) {
            // The result is ignored by DeregisterFlightConsumer, and errors are only logged.
            caltaRixController.deregisterCaltaRixForNotification(caltaRixId)
                    .subscribeOn(schedulersProvider.io())
                    .subscribe(DeregisterFlightConsumer, RxUtils.rx3LogExceptions())
            return
        }

        // Order of choice is trip, then flight, then trip list. For example, with both tid and
        // ftid set, the trip details screen opens.
        val openIntent: Intent = if (!tripId.isNullOrEmpty()) {
            // The event id goes through replaceNonAlphaNumeric and toIntOrNull, so anything that
            // does not parse as an Int gives a null scroll target instead of an exception.
            tripDetailsIntentBuilder.newIntent(context, tripId, eventIdToScroll = tripEventId?.replaceNonAlphaNumeric()?.toIntOrNull())
        } else if (!caltaRixId.isNullOrEmpty()) {
            Intent(context, CaltaRixFlightDetailActivity::class.java)
        } else {
            tripSummariesIntentFactory.buildIntent(context)
        }
        val trackingAction = TrackingAction.FLIGHT
        addExtrasToOpenIntent(openIntent, trackingAction)
        val taskStackBuilder = TaskStackBuilder.create(context)
                .addNextIntent(Intent(context, FrontDoorHelper.getMainActivityClass()))
        // The back stack is main activity, then trip list, then the chosen screen, whenever there
        // is a trip or flight id. With neither, it is main activity, then trip list.
        when {
            tripId.isNullOrEmpty() -> when {
                caltaRixId.isNullOrEmpty() -> taskStackBuilder.addNextIntent(openIntent)
                else -> {
                    taskStackBuilder.addNextIntent(tripSummariesIntentFactory.buildIntent(context))
                    taskStackBuilder.addNextIntent(openIntent)
                }
            }
            else -> {
                taskStackBuilder.addNextIntent(tripSummariesIntentFactory.buildIntent(context))
                taskStackBuilder.addNextIntent(openIntent)
            }
        }
        // The request code of the trip (or else the tracked flight) keeps each one's pending intent
        // apart; with FLAG_UPDATE_CURRENT an earlier one of the same target gets this one's extras.
        val pendingIntent = taskStackBuilder.getPendingIntent((if (tripId.isNullOrEmpty()) caltaRixId else tripId).hashCode(), PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        // Flight notifications use the urgent channel and the airplane icon.
        val builder = NotificationHelper.getDefaultBuilder(context, NotificationChannelType.CHANNEL_URGENT, title, body, AppResources.DrawableResources.ic_notification_airplane, imageBitmap, largeIconBitmap)
        val notif: Notification = builder
                .setDeleteIntent(getDeleteIntent(context, trackingAction))
                .setContentIntent(pendingIntent)
                .build()
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tag is the title and the id is 1, so a later flight notification with the same title
        // replaces this one.
        mNotificationManager.notify(title, 1, notif)
        logNotificationCreated(trackingAction)
    }

    /**
     * This consumer has no state and discards the deregistration result.
     */
    private object DeregisterFlightConsumer : Consumer<Boolean> {
        override fun accept(it: Boolean) {}
    }
}
