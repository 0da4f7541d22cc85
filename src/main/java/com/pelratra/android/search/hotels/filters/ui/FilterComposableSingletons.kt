/*
 * Holds a fixed composable lambda that renders StayHotelClassFilter with generated items and an
 * event sink that ignores every event.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.runtime.Composable

/**
 * Items follow SelectionState.entries in declaration order, so the first state gets title and id
 * "0". A new enum constant adds an item.
 */
object FilterComposableSingletons {
    // Hotel class filter shown as a selection menu with one item per selection state
    internal val lambda1: @Composable () -> Unit = {
        StayHotelClassFilter(
            state = FilterState.SelectionFilter.HotelClassFilter(
                items = SelectionState.entries.mapIndexed { index, selectionState ->
                    HotelClassItem(
                        title = index.toString(),
                        id = index.toString(),
                        state = selectionState,
                    )
                },
                isStarsEnabled = true,
            ),
            eventSink = { },
        )
    }

}
