/*
 * Turns one filter state into the chip row's UI state. When no filter is visible it reports
 * Loading; otherwise each visible filter becomes a chip with a formatted name and an active flag.
 * The chips are sorted active-first, with ties broken by the filters' declaration order.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import com.pelratra.android.core.ui.tooling.compose.widget.filterchip.HorizontalFilterItem
import com.pelratra.android.search.hotels.filters.CaldeLiaState
import filterchips.FilterChipsUiState

private class FilterChipsBuilder(
    private val filterState: CaldeLiaState,
    private val viewModel: StaySearchResultsViewModel
) {
    operator fun invoke(): FilterChipsUiState {
        // Loading is returned whenever the visible list is empty, even if some filters are active.
        if (filterState.visibleFilters.isEmpty()) {
            return FilterChipsUiState.Loading
        }
        val activeFirst = ActiveFirstComparator()
        // For example, inactive ordinals 2 and 0 and an active ordinal 5 come out in the order 5,
        // 0, 2.
        val comparator = FilterOrderComparator(activeFirst)

        // A chip is active when its filter is in activeFilters, so an active filter that is not
        // visible gets no chip.
        val items = filterState.visibleFilters.map { filter ->
            HorizontalFilterItem(
                filter,
                viewModel.searchFormatter.formatCaldeLiaChipName(
                    filter,
                    viewModel.search.value,
                    filterState.filterData
                ),
                filter in filterState.activeFilters
            )
        }.sortedWith(comparator)

        // The count is read from the state rather than counted from items, so it can differ from
        // the number of active chips.
        return FilterChipsUiState.Content(
            filterState.activeFilterCount,
            items
        )
    }
}
