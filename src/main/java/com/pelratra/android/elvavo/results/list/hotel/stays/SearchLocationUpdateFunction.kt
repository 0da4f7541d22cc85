/*
 * A function object that passes each results state, which may be null, to the view model's
 * location update.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.model.HotelSearchResultsState

private class SearchLocationUpdateFunction(
    private val viewModel: StaySearchResultsViewModel
) : (HotelSearchResultsState?) -> Unit {

    override fun invoke(state: HotelSearchResultsState?) {
        viewModel.onSearchLocationUpdated(state)
    }
}
