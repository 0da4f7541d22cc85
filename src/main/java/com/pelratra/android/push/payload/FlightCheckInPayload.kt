/*
 * Shows a flight check-in reminder for one trip event, but only when assisted check-in is on, the
 * no-personal-data flag is off, and this flight is not already in the saved set of shown keys.
 * buildNotification loads the trip details on the IO scheduler and picks the event whose id
 * matches the payload. It keeps that event only if it is transit details that TripEventUtils
 * approves for a check-in notification. showNotification then builds the check-in params, posts
 * the notification and saves the flight key, so a repeated push for the same flight stops at the
 * gate. Errors in the chain go to the RxUtils exception logger.
 */
package com.pelratra.android.push.payload

import android.app.PendingIntent
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.Hashing
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.push.GATrackingReceiver
import com.pelratra.android.push.NotificationChannelType
import com.pelratra.android.push.NotificationHelper
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.checkin.controllers.AssistedCheckInController
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.models.checkin.NotificationFlightKey
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.util.TripEventUtils
import io.reactivex.rxjava3.core.Maybe
import org.koin.core.component.inject

/**
 * Fields use short JSON keys. The airports, airline and departure time form the flight key checked
 * against already shown notifications. The trip id, event id and leg number select the event
 * inside the fetched trip.
 */
class FlightCheckInPayload(
    @SerializedName("tid") private val tripId: String? = null,
    @SerializedName("teid") private val tripEventId: Int = 0,
    @SerializedName("legN") private val legNum: Int = 0,
    @SerializedName("segN") private val segmentNumber: Int = 0,
    @SerializedName("dA") private val departureAirport: String? = null,
    @SerializedName("aA") private val arrivalAirport: String? = null,
    @SerializedName("a") private val airlineCode: String? = null,
    @SerializedName("depTime") private val departureTimestamp: Long = 0
) : PushPayload() {

    /**
     * These are Koin lazy injections, resolved on first access rather than at construction.
     */
    private val appConfig: AppConfig by inject()
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory by inject()
    private val tripsPreferences: TripsPreferences2 by inject()
    private val tripsDetailsController: TripRepository by inject()
    private val assistedCheckInController: AssistedCheckInController by inject()

    /**
     * The request code is the airline code's hash, or 0 when it is null. No update flag is passed,
     * so flights of the same airline share one existing dismissal intent and keep its original
     * extras.
     */
    private fun getDeleteIntent(context: Context, airlineCode: String?): PendingIntent {
        val deleteIntent = Intent(context, GATrackingReceiver::class.java)
        deleteIntent.putExtra("KEY_CATEGORY", "trips")
        deleteIntent.putExtra("KEY_ACTION", "flight-checkin-notification-dismiss")
        deleteIntent.putExtra("KEY_LABEL", airlineCode)
        return PendingIntent.getBroadcast(
            context,
            airlineCode?.hashCode() ?: 0,
            deleteIntent,
            PendingIntentFlag.IMMUTABLE.getFlag(0)
        )
    }

    private fun showNotification(context: Context, flightEvent: TransitDetails, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        // tripId was already checked with requireNotNull before the fetch, so this call cannot
        // fail on null here.
        val checkInParams = assistedCheckInController.generateCheckInParams(requireNotNull(tripId), flightEvent, legNum)
        // The same hash serves as the notification id and the pending-intent request code. A
        // repost for the same trip, event and leg therefore replaces both the notification and its
        // content intent, while other legs stay separate.
        val notificationId = Hashing.combinedHashCode(
            checkInParams.tripId,
            checkInParams.eventId,
            checkInParams.legNum
        )
        val intent = tripDetailsIntentBuilder.newIntent(
            context,
            checkInParams.tripId,
            eventIdToScroll = checkInParams.eventId,
            legNumberToScroll = checkInParams.legNum,
            segmentNumberToScroll = segmentNumber,
            isOpenedFromCheckInNotification = true
        )
        // Opening from the notification starts a new task and clears any existing task of the app,
        // so trip details becomes the root screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val title = context.getString(AppResources.StringResources.CHECK_IN_NOTIFICATION_TITLE)
        val message = assistedCheckInController.generateNotificationMessage(checkInParams)

        val notificationBuilder = NotificationHelper.getDefaultBuilder(
            context,
            NotificationChannelType.CHANNEL_TRIPS,
            title,
            message,
            AppResources.DrawableResources.ic_notification_airplane,
            imageBitmap,
            largeIconBitmap
        )
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOnlyAlertOnce(false)
            .setDeleteIntent(getDeleteIntent(context, checkInParams.airlineCode))

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notificationBuilder.build())
        // The key is saved only after notify, so a push that ends early or fails is not recorded
        // as shown.
        tripsPreferences.saveShownCheckInNotification(NotificationFlightKey(flightEvent, legNum))
    }

    public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        val flightsNotificationKeys = tripsPreferences.shownCheckInNotifications
        val flightKey = NotificationFlightKey(departureAirport, arrivalAirport, airlineCode, departureTimestamp)
        // Any one of these conditions skips the push silently, before any network call is made.
        if (!appConfig.Feature_Trips_Assisted_Check_In() || appConfig.Feature_Server_NoPersonalData() || flightsNotificationKeys.contains(flightKey)) {
            return
        }
        // This throws if the push had no trip id; the error occurs before the subscription is
        // created, not inside the Rx chain.
        val singleTripUpdate = tripsDetailsController.getTripDetails(requireNotNull(tripId))
        singleTripUpdate
            .subscribeOn(schedulersProvider.io())
            .flatMapMaybe { tripDetailsResponse: TripDetailsResponse ->
                Maybe.fromCallable {
                    val transitDetails = tripDetailsResponse
                        .trip
                        .eventDetails
                        .orEmpty()
                        .find { it.tripEventId == tripEventId } as? TransitDetails
                    if (null != transitDetails && TripEventUtils.shouldScheduleCheckinNotification(transitDetails, legNum)) transitDetails else null
                }
            }
            .subscribe({ flightEvent: TransitDetails ->
                showNotification(
                    context, flightEvent, imageBitmap, largeIconBitmap
                )
            }, RxUtils.rx3LogExceptions())
    }

    companion object {
        const val GCM_TYPE = "flight-checkin-24hr"
    }
}
