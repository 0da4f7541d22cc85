package tracking

import android.content.Intent
import di.ServiceLocator

/**
 * Tracks the life of a push notification (created, opened, dismissed) as analytics events, labelled with the kind of
 * notification. The kind travels in the intents that open or dismiss the notification.
 */
object TrackingActions {

    /**
     * The kind of a push notification. [requestCode] tells the delete intents of the kinds apart.
     */
    enum class TrackingAction(val label: String, val requestCode: Int) {
        FLIGHT("flight", 1),
        PRICE_ALERT("price-alert", 2),
        FLIGHT_JIT("flight-jit", 4),
        TRIP_CREATED("trip-created", 5),
        TRIP_UPDATED("trip-updated", 6),
        INTERNAL_URL("internal-url", 7),
        TRIP_STATS_REVIEW("trip-stats-review", 8),
        EMAIL_SYNC_EXPIRATION("email-sync-expiration", 9),
        TRIP_SHARED("trip-shared", 10),
        BULK_MARKETING("bulk-marketing", 11),
        TRIP_COLLABORATION("trip-collaboration", 12),
        MOBILE_PUSH_TRIGGER("mobile-push-trigger", 13),
        ANONYMOUS_USER_TRIP_REMINDER("anonymous-user-trip-reminder", 16),
        SIMPLE_NOTIFICATION("simple-notification", 17)
    }

    private const val KEY_TRACKING_ACTION = "tracking.TrackingActions.KEY_TRACKING_ACTION"
    private const val CATEGORY = "push-notification"
    private const val ACTION_CREATED = "created"
    private const val ACTION_OPENED = "opened"
    private const val ACTION_DISMISSED = "dismissed"

    @JvmStatic
    fun addTrackingToIntent(intent: Intent, trackingAction: TrackingAction) {
        intent.putExtra(KEY_TRACKING_ACTION, trackingAction.name)
    }

    @JvmStatic
    fun trackNotificationCreated(trackingAction: TrackingAction) {
        track(ACTION_CREATED, trackingAction)
    }

    /** Tracks nothing when the intent carries no kind of notification. */
    @JvmStatic
    fun trackNotificationOpened(intent: Intent) {
        getTrackingAction(intent)?.let { track(ACTION_OPENED, it) }
    }

    /** Tracks nothing when the intent carries no kind of notification. */
    @JvmStatic
    fun trackNotificationDismissed(intent: Intent) {
        getTrackingAction(intent)?.let { track(ACTION_DISMISSED, it) }
    }

    private fun getTrackingAction(intent: Intent): TrackingAction? =
        intent.getStringExtra(KEY_TRACKING_ACTION)?.let { name -> TrackingAction.entries.firstOrNull { it.name == name } }

    private fun track(action: String, trackingAction: TrackingAction) {
        ServiceLocator.get(TrackingManager::class.java).trackGAEvent(CATEGORY, action, trackingAction.label)
    }
}
