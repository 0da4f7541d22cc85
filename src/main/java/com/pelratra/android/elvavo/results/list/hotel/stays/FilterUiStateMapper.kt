/*
 * Adapts a downstream chip-state collector so that it accepts filter states, converting each one
 * through the view model's builder.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.filters.CaldeLiaState
import filterchips.FilterChipsUiState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterUiStateMapper(
    private val collector: FlowCollector<FilterChipsUiState>,
    private val viewModel: StaySearchResultsViewModel
) : FlowCollector<CaldeLiaState> {

    /**
     * Each emit suspends until the downstream collector has taken the built state, so the upstream
     * waits on it.
     */
    override suspend fun emit(value: CaldeLiaState) = collector.emit(viewModel.buildFilterUiState(value))
}
