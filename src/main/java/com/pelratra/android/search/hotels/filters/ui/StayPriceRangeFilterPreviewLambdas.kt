/*
 * Holds a composable preview body that gives StayPriceRangeFilter a fixed PriceRangeFilter state
 * and an event sink that ignores every action.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.DropDownItem

object StayPriceRangeFilterPreviewLambdas {
    val lambda1: @Composable () -> Unit = lambda@{
        val priceLabels = listOf("$24", "$24", "$24", "$24", "$24", "$1,722", "$1,722", "$1,722", "$1,722")
        // A single dropdown option whose text matches the string passed as the third state
        // argument.
        val options = listOf(
            DropDownItem(
                0,
                "Total stays + taxes & fees"
            )
        )
        val priceBuckets = listOf(
            100f,
            200f,
            200f,
            200f,
            200f,
            200f,
            300f,
            300f,
            300f,
            400f,
            400f,
            400f,
            500f,
        )
        val priceRange = 0..9

        StayPriceRangeFilter(
            state = FilterState.SelectionFilter.PriceRangeFilter(
                priceBuckets,
                options,
                "Total stays + taxes & fees",
                priceRange,
                priceLabels
            ),
            eventSink = {

            })
    }
}
