/*
 * Outcomes of the stay location picker: a new location with an optional stay to pin, the current
 * location, or a past search to replay.
 */
package com.pelratra.android.smarty

import com.pelratra.android.account.history.model.AccountHistoryHotelSearch
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation

sealed interface HotelSmartyResult {
    data class UpdateLocation(
        val location: StaysSearchRequestLocation?,
        val pinnedStayId: String?
    ) : HotelSmartyResult
    object CurrentLocation : HotelSmartyResult
    data class SearchHistory(val searchHistory: AccountHistoryHotelSearch) : HotelSmartyResult
}
