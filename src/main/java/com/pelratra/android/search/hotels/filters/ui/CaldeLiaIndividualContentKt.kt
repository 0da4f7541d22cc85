package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * One filter's content, picked by the kind of its state. With a header (a row of the all-filters
 * list, under its title) option lists are drawn whole, as the list scrolls them; alone in the sheet
 * they scroll themselves and a long list expands the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CaldeLiaIndividualContent(
    state: FilterState.SelectionFilter,
    withHeader: Boolean,
    sheetState: SheetState,
    eventSink: (FilterAction) -> Unit
) {
    when (state) {
        is FilterState.SelectionFilter.ReviewScoreFilter -> StayReviewScoreFilter(state = state, eventSink = eventSink)
        is FilterState.SelectionFilter.HotelClassFilter -> StayHotelClassFilter(state = state, eventSink = eventSink)
        is FilterState.SelectionFilter.OptionSelection -> StayOptionFilter(
            state = state,
            fixedList = withHeader,
            onExpand = { sheetState.expand() },
            eventSink = eventSink,
        )
        is FilterState.SelectionFilter.PriceRangeFilter -> StayPriceRangeFilter(state = state, eventSink = eventSink)
        is FilterState.SelectionFilter.LocationFilter -> StayLocationFilter(state = state, eventSink = eventSink)
        is FilterState.SelectionFilter.PropertyNamesSelection -> StayIdentityOptionFilter(
            state.placeholderRes, state.showChips, withHeader, SmartySearchKind.PROPERTY_NAME, state.items, eventSink,
        )
        is FilterState.SelectionFilter.HotelChainsSelection -> StayIdentityOptionFilter(
            state.placeholderRes, state.showChips, withHeader, SmartySearchKind.HOTEL_CHAIN, state.items, eventSink,
        )
        else -> Unit
    }
}
