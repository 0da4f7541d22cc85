/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived first offers
 * each message to the Swrve manager, and only messages it does not claim that carry data reach
 * processData. processData parses the "payload" entry into a PushPayload subtype, copies its
 * affiliate and hermesXp values into the session when the device is online, and then either shows
 * the notification or reports it as restricted. onNewToken passes new tokens to a background job.
 */
package com.pelratra.android.push.gcm

import android.app.Application
import app.network.NetworkStatus
import app.push.authorization.PushAuthorizationTracker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.hasUserPermission
import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.notification.center.network.job.NotificationsRefetchWorker
import com.pelratra.android.notification.swrve.SwrveManager
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import com.pelratra.android.push.jobs.UpdatePushTokenBackgroundJob
import com.pelratra.android.push.payload.AnonymousUserTripReminderPushPayload
import com.pelratra.android.push.payload.BulkMarketingPushPayload
import com.pelratra.android.push.payload.EmailSyncResubPayload
import com.pelratra.android.push.payload.ExplorerPushPayload
import com.pelratra.android.push.payload.FlightCheckInPayload
import com.pelratra.android.push.payload.FlightNotificationPayload
import com.pelratra.android.push.payload.FlightPromoPushPayload
import com.pelratra.android.push.payload.GcmCreatedTripNotification
import com.pelratra.android.push.payload.GcmSharedTripNotification
import com.pelratra.android.push.payload.GcmTripCollaborationNotification
import com.pelratra.android.push.payload.HotelXsellPayload
import com.pelratra.android.push.payload.InternalUrlNotificationPayload
import com.pelratra.android.push.payload.MobilePushTriggerPayload
import com.pelratra.android.push.payload.MobileFlightPushPayload
import com.pelratra.android.push.payload.OnboardingPayload
import com.pelratra.android.push.payload.PriceAlertPayload
import com.pelratra.android.push.payload.PushPayload
import com.pelratra.android.push.payload.RestrictionsPushPayload
import com.pelratra.android.push.payload.SilentPingPayload
import com.pelratra.android.push.payload.SimpleNotificationPushPayload
import com.pelratra.android.push.payload.TripAccessRequestPayload
import com.pelratra.android.push.payload.TripStatsReviewPushPayload
import com.pelratra.android.push.payload.TripUpdatedPayload
import com.pelratra.android.push.payload.TripUpdatedPayload2
import org.koin.android.ext.android.inject

/**
 * Receiver for push notifications.
 */
class PushListenerService : FirebaseMessagingService() {

    /**
     * Koin's inject() is lazy, so each collaborator is resolved on its first use, not when the
     * service is created.
     */
    private val sessionManager: SessionManager3 by inject()
    private val swrveManager: SwrveManager by inject()
    private val networkStateManager: NetworkStatus by inject()
    private val pushAuthorizationTracker: PushAuthorizationTracker by inject()
    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate by inject()
    private val app: Application by inject()

    /**
     * Parses the payload JSON, picking the payload subtype through a runtime type adapter.
     */
    private fun gcmParsePayload(extras: String?): PushPayload {
        // A null here means the data map had no "payload" key; processData catches this exception
        // and logs it.
        if (extras == null) {
            throw IllegalArgumentException("payload cannot be null")
        }
        val builder = GsonBuilder()
        // The factory picks the subclass from the JSON's type label, matched as written, so
        // "tripUpdated" maps to TripUpdatedPayload and "updatedTrip" to TripUpdatedPayload2;
        // SimpleNotificationPushPayload is registered as the fallback subtype.
        builder.registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(PushPayload::class.java)
                .registerFallbackSubtype(SimpleNotificationPushPayload::class.java)
                .registerSubtype(FlightNotificationPayload::class.java, "fn")
                .registerSubtype(FlightCheckInPayload::class.java, "flight-checkin-24hr")
                .registerSubtype(MobileFlightPushPayload::class.java, "mobile_flight_push")
                .registerSubtype(InternalUrlNotificationPayload::class.java, "internal-url")
                .registerSubtype(PriceAlertPayload::class.java, "farealert")
                .registerSubtype(MobilePushTriggerPayload::class.java, "mobile_push_trigger")
                .registerSubtype(TripUpdatedPayload::class.java, "tripUpdated")
                .registerSubtype(GcmCreatedTripNotification::class.java, "createdTrip")
                .registerSubtype(GcmSharedTripNotification::class.java, "sharedTrip")
                .registerSubtype(TripUpdatedPayload2::class.java, "updatedTrip")
                .registerSubtype(SilentPingPayload::class.java, "silentPing")
                .registerSubtype(TripStatsReviewPushPayload::class.java, "tripStatsReview")
                .registerSubtype(EmailSyncResubPayload::class.java, "email-sync-resub")
                .registerSubtype(BulkMarketingPushPayload::class.java, "bulk_marketing")
                .registerSubtype(ExplorerPushPayload::class.java, "explorer")
                .registerSubtype(HotelXsellPayload::class.java, "hotel_xsell")
                .registerSubtype(RestrictionsPushPayload::class.java, "restrictions")
                .registerSubtype(OnboardingPayload::class.java, "onboarding")
                .registerSubtype(FlightPromoPushPayload::class.java, "flight_promo")
                .registerSubtype(TripAccessRequestPayload::class.java, "accessRequestTrip")
                .registerSubtype(GcmTripCollaborationNotification::class.java, "tripCollab")
                .registerSubtype(AnonymousUserTripReminderPushPayload::class.java, "anonymoususertripreminder")
        )
        // A fresh Gson is built on every call, so no parser state is shared between messages.
        val gson = builder.create()
        // Malformed JSON makes Gson throw here, and processData logs the error rather than failing
        // the service.
        return gson.fromJson(extras, PushPayload::class.java)
    }

    private fun processData(data: Map<String, String>) {
        try {
            // Everything below depends on this parse, so a missing or unparsable payload skips the
            // session updates and the notification together.
            val m: PushPayload = gcmParsePayload(data["payload"])

            // An empty affiliate is ignored, and so is "silentping" in any letter case, for
            // example "SilentPing".
            m.affiliate
                ?.takeIf { it.isNotEmpty() && !it.equals("silentping", true) }
                ?.let {
                    updateAffiliate(
                        affiliate = it
                    )
                }
            m.hermesXp
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    updateHermesXp(
                        hermesXp = it
                    )
                }

            // The notification is shown when the user has granted permission, or when the payload
            // is marked not blockable. In that case the notification-center refetch worker is
            // started only after the notification has been generated.
            if (notificationsPermissionsDelegate.hasUserPermission() || !m.isPayloadBlockable) {
                m.generateNotification(this)
                NotificationsRefetchWorker.launch(app)
            } else {
                val type: String? = m.type
                // Restricted pushes whose type is null are reported under the literal "TYPE NULL".
                pushAuthorizationTracker.onNotificationRestricted(type ?: "TYPE NULL")
            }
        } catch (e: Exception) {
            // Any exception from parsing, the session updates or notification generation ends
            // here. The raw data map is attached as the "bundle" extra so the failing push can be
            // inspected.
            AppLog.errorWithExtras(throwable = e) {
                addExtra("bundle", data.toString())
            }
        }
    }

    private fun updateAffiliate(affiliate: String) {
        // When the device is offline, the affiliate update is dropped, not queued for later.
        if (networkStateManager.isDeviceOnline) {
            // The call is fire-and-forget: success is ignored and errors only go to the log, so
            // processData never waits on the session update.
            sessionManager.updateSessionForAffiliateAndPlacement(affiliate, null)
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
        }
    }

    private fun updateHermesXp(hermesXp: String) {
        // The same offline rule applies here: the email experiment value is discarded when there
        // is no network.
        if (networkStateManager.isDeviceOnline) {
            sessionManager.updateSessionForEmailXp(hermesXp)
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
        }
    }

    /**
     * Invoked when a push message is received.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // A true result means Swrve has consumed the message, so it never reaches the app's own
        // payload parsing.
        if (swrveManager.handleMessage(message)) {
            return
        }
        // Messages with an empty data map, for example those carrying only a notification block,
        // are ignored.
        message.data
            .takeIf { it.isNotEmpty() }
            ?.let { payloadData -> processData(payloadData) }
    }

    /**
     * Called when a new FCM token is generated for this device.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is handed to the background job here and is not stored by this service.
        UpdatePushTokenBackgroundJob.updatePushToken(token)
    }
}
