package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.filters.CaldeLiaState
import filterchips.FilterChipsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every filter state of the source to the chips UI state.
private class FilterUiStateFlow(
    private val source: Flow<CaldeLiaState>,
    private val viewModel: StaySearchResultsViewModel
) : Flow<FilterChipsUiState> {

    /**
     * Each collect starts a new collection of the source with a fresh mapper and ends when the
     * source completes.
     */
    override suspend fun collect(collector: FlowCollector<FilterChipsUiState>) =
        source.collect(FilterUiStateMapper(collector, viewModel))
}
