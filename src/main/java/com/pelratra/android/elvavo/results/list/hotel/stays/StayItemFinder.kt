/*
 * Finds the result item for one stay id in the view model's current item list.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import app.trips.entry.SearchResultItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem

internal class StayItemFinder(private val viewModel: StaySearchResultsViewModel, private val stayId: String) {

    /**
     * Returns null when the list is unset or no stay item matches; with duplicate ids the first
     * match wins.
     */
    operator fun invoke(): SearchResultItem? =
        viewModel.items.value?.firstOrNull { it is HotelStayItem && it.stayId == stayId }
}
