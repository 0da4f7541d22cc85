/*
 * Decides whether a flight, car or hotel result may show an action-icon badge. It combines a
 * preference-based feature switch with checks on each result type.
 */
package com.pelratra.android.elvavo.results

import app.preferences.AppPreferences
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult

class ActionIconBadgeAvailability(private val applicationSettings: AppPreferences) {

    /**
     * A null result returns false. Otherwise every condition must hold; a sponsored result or one
     * whose transport type includes buses is excluded.
     */
    fun isActionIconBadgeAvailable(result: MergedFlightSearchResult?): Boolean {
        return result != null && areActionBadgeFeaturesEnabled && result.isSaveForLaterEnabled && !result.isSponsored && !result.transportationType.isIncludingBuses
    }

    fun isActionIconBadgeAvailable(result: CarSearchResult): Boolean {
        return areActionBadgeFeaturesEnabled && result.isSaveForLaterEnabled
    }

    fun isActionIconBadgeAvailable(result: HotelSearchResult2): Boolean {
        // Any watch state except UNDETERMINED qualifies, whether or not the hotel is saved.
        return areActionBadgeFeaturesEnabled && result.watchState != WatchStatus.UNDETERMINED
    }

    /**
     * Requires isPwCCartEnabled to be false, the opposite of TextBadgeAvailability, so with the
     * same preferences at most one of the two badge kinds is enabled.
     */
    private val areActionBadgeFeaturesEnabled: Boolean
        get() = applicationSettings.isPriceAlertsAllowed && !applicationSettings.isPwCCartEnabled
}
