/*
 * Reports a hotel-search redirect to TrackingManager as an event whose label packs ids, a
 * call-time timestamp and two phase flags into one query-style string.
 */
package app.search.tracking

import tracking.TrackingManager
import org.koin.java.KoinJavaComponent

class HotelSearchTracker {

    companion object {
        private const val EVENT_CATEGORY = "android-hotel-search-hc"
        private const val REDIRECT_ACTION = "on-redirect"
    }

    fun trackRedirect(searchId: String, hotelId: String, isFirstPhaseComplete: Boolean, isSearchComplete: Boolean) {
        val data = "searchid=$searchId&timestamp=${System.currentTimeMillis()}&hotel-id=$hotelId&first-phase-complete=$isFirstPhaseComplete&search-complete=$isSearchComplete"
        // TrackingManager is looked up from the global Koin context on each call, so Koin must be
        // started first.
        KoinJavaComponent.get<TrackingManager>(TrackingManager::class.java).trackGAEvent(EVENT_CATEGORY, REDIRECT_ACTION, data)
    }

}
