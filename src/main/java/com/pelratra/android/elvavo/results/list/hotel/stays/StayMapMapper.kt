/*
 * Declares the conversion of a whole hotel search state into a list of search result items.
 * Callers pass the click callbacks that each item needs, the price-alert toggle and whether price
 * alerts are supported at all.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import app.trips.entry.SearchResultItem
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

import android.view.View

import androidx.lifecycle.LiveData

interface StayMapMapper {
    /**
     * The whole list comes back from one call. The toggle is passed as LiveData rather than a
     * Boolean, so it stays observable.
     */
    fun map(
        search: HotelSearchResultsState,
        resultClickAction: (View, HotelSearchResult2, Int, Int, LannenexStayResultDetailsTapSource?) -> Unit,
        resultCTAClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        priceAlertClickAction: (View, HotelSearchResult2, Int) -> Unit,
        resultRevealDealClickAction: (View, HotelSearchResult2, Int, Int) -> Unit,
        isPriceAlertToggled: LiveData<Boolean>,
        isPriceAlertSupported: Boolean,
        shareClickAction: (String, String, Int) -> Unit,
    ): List<SearchResultItem>
}
