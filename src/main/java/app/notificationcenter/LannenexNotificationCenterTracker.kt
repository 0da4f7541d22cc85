/*
 * Turns each notification-center user action into a Lannenex ACTION event and hands it to
 * LannenexTracker. Each public track method builds a NotificationCenterPayload carrying its
 * NotificationAction, plus the notification type for single-notification actions, and passes it to
 * trackActionEvent. That method builds a LannenexActivityInfo for the page type with getInfo and
 * wraps both into a LannenexEvent with createEvent. The domain from AppPreferences and the client
 * context from the tracker are read anew for each event, so no state is kept between calls.
 */
package app.notificationcenter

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
 * Every action is sent as a Lannenex ACTION event with one shared event name and the fixed page
 * type below.
 */
class LannenexNotificationCenterTracker(
    private val applicationSettings: AppPreferences,
    private val lannenexTracker: LannenexTracker
) : NotificationCenterTracker {

    /**
     * The reference copies vertical, page type and uri from activityInfo field by field. The
     * timestamp is the moment the event is built, just before trackEvent is called, not the moment
     * the tracker sends it.
     */
    private fun createEvent(eventType: LannenexEventType, activityInfo: LannenexActivityInfo, payload: NotificationCenterPayload) = LannenexEvent(
        type = eventType,
        name = NotificationCenterEvents.EVENT_NAME,
        payload = payload,
        context = LannenexEventContext(
            reference = LannenexEventReference(
                vertical = activityInfo.verticalName,
                pageType = activityInfo.pageType,
                viewUri = activityInfo.uri
            ),
            domain = applicationSettings.domain,
            client = lannenexTracker.createContextClient()
        ),
        timestamp = ZonedDateTime.now()
    )

    /**
     * Only the page type varies, and the vertical is always the UNKNOWN tracking name. The other
     * arguments are positional, so match LannenexActivityInfo's parameter order when editing them.
     */
    private fun getInfo(pageType: String) = LannenexActivityInfo(
        TrackingCategory.UNKNOWN.trackingName,
        pageType,
        null,
        null,
        false
    )

    /**
     * Single path to the tracker for every override, so all notification-center events share the
     * ACTION type and differ only in their payload.
     */
    private fun trackActionEvent(pageType: String, payload: NotificationCenterPayload) {
        lannenexTracker.trackEvent(createEvent(LannenexEventType.ACTION, getInfo(pageType), payload))
    }

    override fun trackDeleteAllNotifications() {
        trackActionEvent(
            pageType = PAGE_TYPE_DEFAULT,
            payload = NotificationCenterPayload(
                eventValue = NotificationAction.DELETE_ALL
            )
        )
    }

    /**
     * The notification type goes into eventObjectId; only this method and trackNotificationClick
     * fill it, the rest leave it null.
     */
    override fun trackDeleteNotification(notificationType: String) {
        trackActionEvent(
            pageType = PAGE_TYPE_DEFAULT,
            payload = NotificationCenterPayload(
                eventObjectId = notificationType,
                eventValue = NotificationAction.DELETE
            )
        )
    }

    /**
     * An impression is still sent as an ACTION event, and only the eventValue impression tells it
     * apart from the other actions.
     */
    override fun trackImpressionNotificationCenter() {
        trackActionEvent(
            pageType = PAGE_TYPE_DEFAULT,
            payload = NotificationCenterPayload(
                eventValue = NotificationAction.IMPRESSION
            )
        )
    }

    override fun trackMarkReadAllNotification() {
        trackActionEvent(
            pageType = PAGE_TYPE_DEFAULT,
            payload = NotificationCenterPayload(
                eventValue = NotificationAction.READ_ALL
            )
        )
    }

    override fun trackNotificationClick(notificationType: String) {
        trackActionEvent(
            pageType = PAGE_TYPE_DEFAULT,
            payload = NotificationCenterPayload(
                eventObjectId = notificationType,
                eventValue = NotificationAction.CLICK
            )
        )
    }

    override fun trackOptInNotificationCenter() {
        trackActionEvent(
            pageType = PAGE_TYPE_DEFAULT,
            payload = NotificationCenterPayload(
                eventValue = NotificationAction.OPT_IN
            )
        )
    }

    companion object {
        /**
         * Every override passes this value, so all events report the page type
         * notification-center.
         */
        private const val PAGE_TYPE_DEFAULT = "notification-center"
    }
}
