/*
 * Forwards each filter state it receives to the view model's filter change handler.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.filters.CaldeLiaState

private class FilterChangeCollector(private val viewModel: StaySearchResultsViewModel) {

    suspend operator fun invoke(filterState: CaldeLiaState) {
        // A state with null filter data is dropped, so the view model never receives a null.
        filterState.filterData?.let {
            viewModel.onFilterChange(it)
        }
    }
}
