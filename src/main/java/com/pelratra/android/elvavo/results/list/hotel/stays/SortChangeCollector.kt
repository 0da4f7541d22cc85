/*
 * A suspending callable that hands every results state it receives to the view model's sort change
 * handler.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.model.HotelSearchResultsState

private class SortChangeCollector(private val viewModel: StaySearchResultsViewModel) {

    suspend operator fun invoke(state: HotelSearchResultsState) {
        viewModel.onSortChange(state)
    }
}
