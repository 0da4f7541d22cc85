/*
 * Implements RedirectTracker by sending a Firebase analytics event with a fixed name per vertical:
 * CarRedirect, FlightRedirect or HotelRedirect.
 */
package app.tracking2

import app.analytics.AnalyticsEvent
import com.pelratra.android.core.analytics.FirebaseAnalyticsTracker

class RedirectAnalytics(private val tracker: FirebaseAnalyticsTracker) : RedirectTracker {
    companion object {
        private const val EVENT_NAME_FLIGHT_REDIRECT = "FlightRedirect"
        private const val EVENT_NAME_HOTEL_REDIRECT = "HotelRedirect"
        private const val EVENT_NAME_CAR_REDIRECT = "CarRedirect"
    }

    /**
     * Each override only picks the name. This helper wraps it in an AnalyticsEvent built from the
     * name alone and hands it to the tracker.
     */
    private fun trackEvent(eventName: String) {
        tracker.trackEvent(AnalyticsEvent(eventName))
    }

    // region Redirect Tracking override methods
    override fun carRedirect() {
        trackEvent(EVENT_NAME_CAR_REDIRECT)
    }

    override fun flightRedirect() {
        trackEvent(EVENT_NAME_FLIGHT_REDIRECT)
    }

    override fun hotelRedirect() {
        trackEvent(EVENT_NAME_HOTEL_REDIRECT)
    }
}
