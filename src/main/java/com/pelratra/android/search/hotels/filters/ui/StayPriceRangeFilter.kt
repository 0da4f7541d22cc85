/*
 * Shows a price filter made of a dropdown for how prices are displayed, a bar chart for picking a
 * range of price buckets, and the formatted bounds of that range underneath. Every value comes
 * from a PriceRangeFilter state. Dropdown picks and finished chart drags go back out through
 * eventSink as a FilterAction, and this code never changes the state itself. While a drag is in
 * progress, the range is kept in local state that drives the labels. A preview composes the filter
 * with nine sample buckets.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.DropDownItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBarChart
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioDropdownTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import app.stays.filter.PriceDisplayOption

/**
 * The sample has nine buckets, so selectionRange 0..8 covers every index of priceCountData and
 * formattedPrices, and the labels read $100 and $900.
 */
@Preview(name = "PriceFilter")
@Composable
fun StayPriceFilterPreview() {
    BrivelioThemePreview {
        StayPriceRangeFilter(
            state = FilterState.SelectionFilter.PriceRangeFilter(
                selectionRange = 0..8,
                priceCountData = listOf(90f, 30f, 40f, 46f, 65f, 70f, 80f, 90f, 70f),
                formattedPrices = listOf("$100", "$200", "$300", "$400", "$500", "$600", "$700", "$800", "$900"),
                priceModeItems = listOf(
                    DropDownItem(
                        id = PriceDisplayOption.NightlyBase,
                        label = "Per night"
                    ),
                    DropDownItem(
                        id = PriceDisplayOption.TotalPlusTaxes,
                        label = "Total price"
                    )
                ),
                selectedPriceModeText = "Per night"
            ),
            eventSink = {}
        )
    }
}

/**
 * Reads only from state and reports changes only through eventSink, so the caller owns the filter
 * state; effect is an optional suspend hook that defaults to doing nothing.
 */
@Composable
fun StayPriceRangeFilter(
    state: FilterState.SelectionFilter.PriceRangeFilter,
    effect: suspend () -> Unit = {},
    eventSink: (FilterAction) -> Unit,
) {
    // Keyed on Unit, so effect runs once when the filter enters composition and is not restarted
    // when state or effect change on recomposition; it is cancelled when the filter leaves
    // composition.
    LaunchedEffect(Unit) {
        effect()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BrivelioTheme.gap.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        with(state) {
            // Each dropdown item's id must be a PriceDisplayOption; any other id type makes this
            // cast throw when the item is picked.
            BrivelioDropdownTextField(
                modifier = Modifier.fillMaxWidth(),
                label = selectedPriceModeText,
                optionItems = priceModeItems,
                onSelectItem = { eventSink(FilterAction.UpdatePriceMode(it.id as PriceDisplayOption)) },
            )

            BrivelioVerticalSpacer(size = SpacingSize.Large)

            // Local range follows the slider while dragging; the event is only sent when the drag finishes.
            // A new range in the state, such as a reset, starts it again.
            var selectedRange by remember(state.selectionRange) { mutableStateOf(state.selectionRange) }

            // Keyed on both the price list and the local range, so the label is recomputed during
            // a drag; an index outside formattedPrices gives an empty label instead of throwing,
            // e.g. first = 12 with nine prices.
            val startRange = remember(formattedPrices, selectedRange) {
                formattedPrices.getOrNull(selectedRange.first).orEmpty()
            }
            // Same lookup for the upper bound, using the inclusive last index: with the preview
            // prices, 2..5 gives labels $300 and $600.
            val endRange = remember(formattedPrices, selectedRange) {
                formattedPrices.getOrNull(selectedRange.last).orEmpty()
            }
            // The chart is given the range from state, while the labels follow selectedRange;
            // onValueChangeFinished forwards whatever range the chart passes back.
            BrivelioBarChart(
                chartBarData = priceCountData,
                range = selectionRange,
                onValueChange = { selectedRange = it },
                onValueChangeFinished = { eventSink(FilterAction.UpdatePriceSelectionFinished(it)) },
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                BrivelioText(
                    text = startRange,
                    color = BrivelioTheme.colorScheme.foregroundNeutralDefault,
                    style = BrivelioTheme.typography.bodyMedium,
                )
                // The weighted spacer takes the free width between the two labels, pushing the
                // lower price to the start and the upper price to the end.
                Spacer(Modifier.weight(1f))
                BrivelioText(
                    text = endRange,
                    color = BrivelioTheme.colorScheme.foregroundNeutralDefault,
                    style = BrivelioTheme.typography.bodyMedium,
                )
            }
        }
    }
}
