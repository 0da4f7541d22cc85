package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.search.hotels.sort.ui.inline.StayInlineHeaderUiState
import kotlinx.coroutines.flow.FlowCollector
import hotels.sort.StaySortState

// Turns each sort state into the inline header state; the label falls back to an empty string.
class SortLabelCollector(
    private val downstream: FlowCollector<StayInlineHeaderUiState>,
    private val viewModel: StaySearchResultsViewModel,
) : FlowCollector<StaySortState> {

    override suspend fun emit(value: StaySortState) {
        // A null label still yields a header, so the result type reaches the UI even when the sort
        // has no text.
        val headerLabel = viewModel.searchFormatter.formatSortLabel(value.selectedSort) ?: ""
        downstream.emit(
            StayInlineHeaderUiState(
                headerLabel = headerLabel,
                searchResultType = value.resultType,
            ),
        )
    }
}
