/*
 * Renders the hotel class filter as a full-width, horizontally padded column holding a lazy
 * horizontal row with one HotelClassOption per item in the filter state. The composable keeps no
 * state of its own. Selection comes from each item's SelectionState, and a tap only sends a
 * ToggleHotelClassItem action with the item's id through eventSink, leaving the caller to update
 * the state and recompose.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview

@Composable
fun StayHotelClassFilter(
    state: FilterState.SelectionFilter.HotelClassFilter,
    eventSink: (FilterAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
        ) {
            items(
                items = state.items,
                key = { it.id },
            ) {
                HotelClassOption(
                    item = it,
                    useStarIcon = state.isStarsEnabled,
                    onClick = {
                        eventSink(FilterAction.ToggleHotelClassItem(it.id))
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun StayHotelClassFilterPreview() {
    BrivelioThemePreview {
        // Builds six items for star counts 0 through 5, each using its count as both id and label,
        // with the even counts selected.
        StayHotelClassFilter(state = FilterState.SelectionFilter.HotelClassFilter(
            items = mapOf(
                0 to true,
                1 to false,
                2 to true,
                3 to false,
                4 to true,
                5 to false
            ).map { (stars, isSelected) ->
                HotelClassItem(stars.toString(), if (isSelected) SelectionState.SELECTED else SelectionState.NORMAL, stars.toString())
            },
            isStarsEnabled = true,
        )
        ) { }
    }
}
