/*
 * Turns sort states into inline header states, labelled by the view model's formatter, through a
 * SortLabelCollector made for each collection.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.sort.ui.inline.StayInlineHeaderUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import hotels.sort.StaySortState

class SortLabelFlow(
    private val upstream: Flow<StaySortState>,
    private val viewModel: StaySearchResultsViewModel,
) : Flow<StayInlineHeaderUiState> {

    override suspend fun collect(collector: FlowCollector<StayInlineHeaderUiState>) {
        // The formatter is looked up again for each emitted state.
        upstream.collect(SortLabelCollector(collector, viewModel))
    }
}
