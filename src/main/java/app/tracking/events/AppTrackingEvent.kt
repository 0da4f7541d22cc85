/*
 * Each constant names one analytics event category and sends events under it through a
 * TrackingManager taken from Koin.
 */
package app.tracking.events

import tracking.TrackingManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Holds a set of common events for app tracking
 */
enum class AppTrackingEvent(val eventCategory: String) : KoinComponent {
    SECURITY_WAIT("security-wait"),
    SAVE_FOR_LATER("save-for-later"),
    MOVE_SAVED_ITEM("move-event"),
    PRICE_ALERTS("price-alerts"),
    PRICE_PREDICTOR("price-predictor"),
    SIGN_IN("account-login"),
    PUSH_AUTHORIZATION("push-authorization");

    /**
     * Each constant resolves this from Koin when the enum class is initialized, so Koin must be
     * started before any constant is first used.
     */
    val trackingManager: TrackingManager = get()

    /**
     * The action must not be null: the !! throws NullPointerException. The event is sent with no
     * label.
     */
    fun trackEvent(action: String?) {
        trackingManager.trackGAEvent(eventCategory, action!!, null)
    }

    fun trackEvent(action: String?, label: String?) {
        trackingManager.trackGAEvent(eventCategory, action!!, label)
    }
}
