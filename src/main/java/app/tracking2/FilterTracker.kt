/*
 * Reports filter and sort interactions for cars, flights and hotels as analytics events whose
 * category is fixed by the vertical method called. Each overload funnels into trackEvent, which
 * sends the category, action and optional label to the tracking manager and logs the same values.
 */
package app.tracking2

import tracking.TrackingManager
import com.pelratra.android.core.util.AppLog

class FilterTracker(private val trackingManager: TrackingManager) {

    /**
     * Action constants are public for callers, but categories stay private, so only the vertical
     * method chooses one.
     */
    companion object {
        const val ACTION_FILTER_SELECTED = "filter-selected"
        const val ACTION_CLOSE = "close"
        const val ACTION_RESET = "reset"
        const val ACTION_FILTER_CHANGED = "filter-changed"
        const val ACTION_SORT_CHANGED = "sort-changed"

        private const val EVENT_CATEGORY_CARS = "filters-cars"
        private const val EVENT_CATEGORY_FLIGHTS = "filters-flights"
        private const val EVENT_CATEGORY_HOTELS = "filters-hotels"
    }


    fun trackCarEvent(action: String) {
        trackEvent(EVENT_CATEGORY_CARS, action, null)
    }

    fun trackFlightEvent(action: String) {
        trackEvent(EVENT_CATEGORY_FLIGHTS, action, null)
    }

    fun trackHotelEvent(action: String) {
        trackEvent(EVENT_CATEGORY_HOTELS, action, null)
    }

    fun trackCarEvent(action: String, label: String) {
        trackEvent(EVENT_CATEGORY_CARS, action, label)
    }

    fun trackFlightEvent(action: String, label: String) {
        trackEvent(EVENT_CATEGORY_FLIGHTS, action, label)
    }

    fun trackHotelEvent(action: String, label: String) {
        trackEvent(EVENT_CATEGORY_HOTELS, action, label)
    }

    /**
     * Overloads without a label pass null, which the log line renders as the text null.
     */
    private fun trackEvent(category: String, action: String, label: String?) {
        trackingManager.trackGAEvent(category, action, label)
        AppLog.info("analytics", "category: $category | action: $action | label: $label", null)
    }
}
