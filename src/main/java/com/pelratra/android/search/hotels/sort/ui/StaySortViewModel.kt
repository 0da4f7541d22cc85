/*
 * Turns the repository's stay sort state into radio list items for a sort sheet, and passes user
 * choices back. uiState re-runs buildSortState on every emission of sortState and starts from an
 * empty StaySortUiState. Choosing a sort writes it to the repository in a coroutine. The selected
 * mark changes only when the repository emits its new selectedSort.
 */
package com.pelratra.android.search.hotels.sort.ui

import android.app.Application
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.search.hotels.HotelSearchFormatter
import com.pelratra.android.search.hotels.model.HotelSortOption
import kotlinx.coroutines.flow.map
import hotels.sort.StaySortRepository
import hotels.sort.StaySortState

class StaySortViewModel(
    application: Application,
    private val staySortRepository: StaySortRepository,
    private val searchFormatter: HotelSearchFormatter
) : ComposeViewModel(application) {

    private fun buildSortState(sortState: StaySortState): StaySortUiState {
        // Sorts whose formatter label is null are dropped, so three visible sorts with one
        // unlabeled give two items.
        return StaySortUiState(items = sortState.visibleSortTypes.mapNotNull { sort ->
            val name = searchFormatter.formatSortLabel(sort) ?: return@mapNotNull null
            // If selectedSort is hidden or unlabeled, no item shows as selected.
            val isSelected = sort == sortState.selectedSort
            // The sort option itself is the item id, so the option can be read back from the item.
            BrivelioListItem.ActionItemParams.RadioItemParams(name, id = sort, isSelected = isSelected)
        })
    }

    private fun updateSort(sort: HotelSortOption) = launch {
        staySortRepository.setSort(sort)
    }

    val uiState = staySortRepository.sortState.map { buildSortState(it) }.defaultStateIn(StaySortUiState())

    fun submitEvent(event: StaySortUiEvent) {
        when (event) {
            is StaySortUiEvent.UpdateSort -> updateSort(event.sort)
            // Dismissing does not touch the repository; it only sends a DismissDialog command.
            StaySortUiEvent.DismissSheet -> dispatchCommand(StaySortModelEvent.DismissDialog)
        }
    }
}
