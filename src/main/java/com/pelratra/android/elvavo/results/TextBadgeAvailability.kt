/*
 * Decides whether a flight, car or hotel result may show a text badge. It uses the same preference
 * pair as ActionIconBadgeAvailability but is enabled only when isPwCCartEnabled is true.
 */
package com.pelratra.android.elvavo.results

import app.preferences.AppPreferences
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult

class TextBadgeAvailability(private val applicationSettings: AppPreferences) {

    /**
     * The result is non-null here. Unlike the action-icon check, results that include buses are
     * not excluded.
     */
    fun isTextBadgeAvailable(result: MergedFlightSearchResult): Boolean {
        return areTextBadgeFeaturesEnabled && result.isSaveForLaterEnabled && !result.isSponsored
    }

    fun isTextBadgeAvailable(result: CarSearchResult): Boolean {
        return areTextBadgeFeaturesEnabled && result.isSaveForLaterEnabled
    }

    fun isTextBadgeAvailable(result: HotelSearchResult2): Boolean {
        // Only WATCHED hotels qualify, so UNDETERMINED and any other watch state return false.
        return areTextBadgeFeaturesEnabled && isSaved(result)
    }

    private val areTextBadgeFeaturesEnabled: Boolean
        get() = applicationSettings.isPriceAlertsAllowed && applicationSettings.isPwCCartEnabled

    private fun isSaved(result: HotelSearchResult2): Boolean {
        return result.watchState == WatchStatus.WATCHED
    }
}
