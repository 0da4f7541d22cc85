/*
 * Base class for push payloads whose fields Gson fills from the JSON keys. generateNotification
 * decides whether to download the attachment image first, then calls the subclass's
 * buildNotification. Subclasses build their tap intent with createSplashIntent, which goes through
 * the overridable addExtrasToOpenIntent, and their dismiss intent with getDeleteIntent.
 * Preferences, the splash intent factory and the schedulers are injected lazily by Koin, so a Koin
 * context must exist before the first intent is built or image is loaded.
 */
package com.pelratra.android.push.payload

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.ui.tooling.view.dpToPx
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.PendingIntentFlag
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.push.NotificationDismissedReceiver
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences
import schedulers.SchedulersProvider
import splash.SplashIntentFactory
import tracking.TrackingActions

abstract class PushPayload(
        @SerializedName("type") val type: String? = null,
        @SerializedName("affiliate") val affiliate: String? = null,
        @SerializedName("campaign") protected val campaign: String? = null,
        @SerializedName("pushId") protected val pushId: String? = null,
        @SerializedName("attachment") protected val attachment: String? = null,
        @SerializedName("hermesxp") val hermesXp: String? = null,
        @SerializedName("url") protected val url: String = "") : KoinComponent {

    protected val applicationSettings: AppPreferences by inject()
    protected val splashIntentFactory: SplashIntentFactory by inject()
    protected val schedulersProvider: SchedulersProvider by inject()
    /**
     * This is an alias for the attachment field; that string is the image URL loaded in
     * generateNotification.
     */
    private val imageUrl: String? get() = attachment

    protected abstract fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?)

    protected fun buildNotification(context: Context) {
        buildNotification(context, null, null)
    }

    open fun addExtrasToOpenIntent(intent: Intent, trackingAction: TrackingActions.TrackingAction) {
        TrackingActions.addTrackingToIntent(intent, trackingAction)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_LAUNCHED_FROM_NOTIFICATION", true)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_PUSH_ID", pushId)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_PUSH_TYPE", type)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_AFFILIATE", affiliate)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_CAMPAIGN", campaign)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.HERMES_XP", hermesXp)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_URL", url)
    }

    protected fun createSplashIntent(context: Context, trackingAction: TrackingActions.TrackingAction): Intent {
        val intent = splashIntentFactory.buildIntent(context)
        intent.action = Intent.ACTION_VIEW
        // getServerUrl maps the payload url to a full address; a null result throws
        // IllegalArgumentException here instead of producing an intent without data.
        val serverUrl = requireNotNull(applicationSettings.getServerUrl(url))
        intent.data = Uri.parse(serverUrl)
        // This call comes last and is virtual, so subclass overrides also add their extras to the
        // splash intent.
        addExtrasToOpenIntent(intent, trackingAction)
        return intent
    }

    @SuppressLint("CheckResult")
    fun generateNotification(context: Context) {
        // A null or empty attachment skips image loading.
        if (imageUrl.isNullOrEmpty()) {
            // Without an image, the notification is built synchronously on the caller's thread.
            buildNotification(context)
        } else {
            // Picasso's blocking get() must not run on the main thread, so loading and building
            // run on the io scheduler, and observeOn io keeps the callbacks off the main thread
            // too.
            Completable.fromAction {
                try {
                    // The same URL is fetched twice: once as a 450x225 dp big picture and once as
                    // a large icon sized to the platform's notification large icon dimensions,
                    // both center-cropped.
                    val bigImage = Picasso.get().load(imageUrl).resize(ICON_WIDTH.dpToPx, ICON_HEIGHT.dpToPx).centerCrop().get()
                    val largeIcon = Picasso.get().load(imageUrl).resize(context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width), context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)).centerCrop().get()
                    buildNotification(context, bigImage, largeIcon)
                } catch (e: IOException) {
                    AppLog.errorWithExtras(message = "Failed to load image URL", throwable = e) {
                        addExtra("imageUrl", imageUrl)
                    }
                    // An IOException falls back to a text-only notification; any other throwable
                    // reaches the subscribe error consumer and no notification is built.
                    buildNotification(context)
                }
            }.subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.io())
                    .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
        }
    }

    /**
     * Builds the dismiss broadcast to NotificationDismissedReceiver. The url parameter shadows the
     * property and defaults to null, so callers must pass url explicitly for it to be included.
     */
    open fun getDeleteIntent(context: Context,
                        trackingAction: TrackingActions.TrackingAction,
                        url: String? = null,
                        assignedXP: String? = null,
                        vertical: String? = null): PendingIntent {
        val intent = Intent(context, NotificationDismissedReceiver::class.java)
        TrackingActions.addTrackingToIntent(intent, trackingAction)
        TrackingActions.addTrackingToIntent(intent, trackingAction)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_PUSH_ID", pushId)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_PUSH_TYPE", type)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_URL", url)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_ASSIGN_XP", assignedXP)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_VERTICAL", vertical)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_AFFILIATE", affiliate)
        intent.putExtra("com.pelratra.android.push.payload.GcmPayload.KEY_CAMPAIGN", campaign)
        // The request code comes from the tracking action, so payloads with the same action share
        // one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with those of the latest
        // payload.
        return PendingIntent.getBroadcast(context, trackingAction.requestCode, intent, PendingIntentFlag.IMMUTABLE.getFlag(PendingIntent.FLAG_UPDATE_CURRENT))
    }

    /**
     * This is true by default; a subclass returns false to opt out, as SilentPingPayload does.
     */
    open val isPayloadBlockable: Boolean
        get() = true

    companion object {
        private const val ICON_WIDTH = 450
        private const val ICON_HEIGHT = 225

        @JvmStatic
        protected fun logNotificationCreated(trackingAction: TrackingActions.TrackingAction) {
            TrackingActions.trackNotificationCreated(trackingAction)
        }
    }
}
