package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.model.HotelSearchData

/**
 * Passes every state, null included, straight to onSearchLocationUpdated.
 */
private class SearchLocationUpdateFunction(
    private val viewModel: StaySearchResultsViewModel
) : (HotelSearchData?) -> Unit {

    override fun invoke(state: HotelSearchData?) {
        viewModel.onSearchLocationUpdated(state)
    }
}
