/*
 * Maps a results state to list items through the view model and publishes them to its items
 * LiveData.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import androidx.lifecycle.MutableLiveData
import app.trips.entry.SearchResultItem
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

private class StaysListPoster(
    private val viewModel: StaySearchResultsViewModel,
    private val state: HotelSearchResultsState
) {

    operator fun invoke() {
        // postValue hands the list to the main thread, and the cast throws if items is not a
        // MutableLiveData.
        val list = viewModel.mapCurrentSearch(state)
        (viewModel.items as MutableLiveData<List<SearchResultItem>>).postValue(list)
    }
}
