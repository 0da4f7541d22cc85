/*
 * Turns each push-permission callback into an analytics event. Each public method builds a payload
 * with a fixed action. trackEvent pairs it with a notification-center activity info, and
 * createEvent adds the domain, client and current time before the event goes to the injected
 * tracker. No state is kept besides the two injected dependencies.
 */
package com.pelratra.android.notification.center.tracking.pushnotification

import app.preferences.AppPreferences
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.lannenex.model.LannenexEvent
import com.pelratra.android.core.lannenex.model.LannenexEventContext
import com.pelratra.android.core.lannenex.model.LannenexEventReference
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import tracking.LannenexTracker
import java.time.ZonedDateTime

/**
 * Sends every push-permission event as one Lannenex event named EVENT_NAME, with the action and
 * source carried in the payload.
 */
class PushNotificationLannenexTracker(private val applicationSettings: AppPreferences, private val lannenexTracker: LannenexTracker) :
    PushNotificationTracker {

    private companion object {
        /**
         * The annotation makes each use inside this class raise a deprecation warning, but every
         * event is still sent with this name.
         */
        @Deprecated("EVENT_NAME is deprecated")
        const val EVENT_NAME = "pushnotification"
    }

    /**
     * The reference takes vertical, page type and URI from the activity info. The domain comes
     * from app preferences and the client object from the tracker itself. The timestamp is taken
     * when this runs.
     */
    private fun createEvent(eventType: LannenexEventType, activityInfo: LannenexActivityInfo, payload: PushNotificationPermissionPayload): LannenexEvent {
        val lannenexEventContext = LannenexEventContext(
            reference = LannenexEventReference(
                vertical = activityInfo.verticalName,
                pageType = activityInfo.pageType,
                viewUri = activityInfo.uri
            ),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient(),
        )

        return LannenexEvent(
            type = eventType,
            name = EVENT_NAME,
            payload = payload,
            context = lannenexEventContext,
            timestamp = ZonedDateTime.now(),
        )
    }

    /**
     * The remaining LannenexActivityInfo parameters are filled positionally with null, null and
     * false. The vertical is always the UNKNOWN tracking category, so it never varies between
     * events.
     */
    private fun getInfo(pageType: String) = LannenexActivityInfo(
        verticalName = TrackingCategory.UNKNOWN.trackingName,
        pageType = pageType,
        null,
        null,
        false,
    )

    /**
     * Every event has type EVENT and page type notification-center, whatever source the caller
     * passed. The source only reaches the payload.
     */
    private fun trackEvent(payload: PushNotificationPermissionPayload) {
        val event = createEvent(
            eventType = LannenexEventType.EVENT,
            activityInfo = getInfo("notification-center"),
            payload = payload
        )

        lannenexTracker.trackEvent(event)
    }

    /**
     * A null source is accepted. The payload then leaves out eventContext entirely.
     */
    override fun trackOptInEvent(context: PushNotificationSource?) {
        trackEvent(
            PushNotificationPermissionPayload(
                eventValue = PushNotificationAction.OPTIN,
                eventContext = context
            )
        )
    }

    override fun trackOptOutEvent(context: PushNotificationSource?) {
        trackEvent(
            PushNotificationPermissionPayload(
                eventValue = PushNotificationAction.OPTOUT,
                eventContext = context
            )
        )
    }

    override fun trackShowEvent(context: PushNotificationSource?) {
        trackEvent(
            PushNotificationPermissionPayload(
                eventValue = PushNotificationAction.SHOW,
                eventContext = context
            )
        )
    }

    override fun trackCloseEvent(context: PushNotificationSource?) {
        trackEvent(
            PushNotificationPermissionPayload(
                eventValue = PushNotificationAction.CLOSE,
                eventContext = context
            )
        )
    }
}
