/*
 * Sends analytics events for day-of-week search, all under one category, with each function naming
 * a fixed action. Every call looks up the TrackingManager from the ServiceLocator at the moment of
 * the call and casts it. The manager must therefore be registered before any event is sent, and a
 * null or different lookup result makes the cast throw.
 */
package com.pelratra.android.elvavo.results.list.flight.dayofweeksearch

import di.ServiceLocator
import tracking.TrackingManager

class DayOfWeekTracker {

    companion object {

        private const val EVENT_CATEGORY = "day-of-week-search"

        /**
         * Tells the results-page promo entry point apart from the front-door promo below.
         */
        fun trackOpenedFromResultsPage() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "tap-day-of-week-results-page-promo")
        }

        @JvmStatic
        fun trackOpenedFromFrontDoor() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "tap-day-of-week-front-door-promo")
        }

        fun trackNonstopFilterDisabled() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "dow-nonstop-filter-disable")
        }

        fun trackNonstopFilterEnabled() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "dow-nonstop-filter-enable")
        }

        /**
         * The depart and return steppers each report decreases and increases as separate actions.
         */
        fun trackDepartDateDecreased() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "depart-decrease")
        }

        fun trackDepartDateIncreased() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "depart-increase")
        }

        fun trackReturnDateDecreased() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "return-decrease")
        }

        fun trackReturnDateIncreased() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "return-increase")
        }

        @JvmStatic
        fun trackDateSelected() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "tap-date-search")
        }

        /**
         * Date sort and price sort each send their own action label.
         */
        fun trackSortByDate() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "sort-date")
        }

        fun trackSortByPrice() {
            (ServiceLocator.get(TrackingManager::class.java) as TrackingManager).trackGAEvent(EVENT_CATEGORY, "sort-cheapest")
        }
    }

}
