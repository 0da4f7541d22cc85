/*
 * Holds a composable preview body showing StayReviewScoreFilter with the Omnibus Directive
 * disclaimer enabled and one review score item for each SelectionState value.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.runtime.Composable

object StayReviewScoreFilterPreviewLambdas {
    val lambda1: @Composable () -> Unit = lambda@{
        // Each item's id and label are its index as text, so the ids stay unique.
        val items = SelectionState.entries.mapIndexed { index, selectionState ->
            ReviewScoreItem(
                index.toString(),
                selectionState,
                index.toString()
            )
        }

        StayReviewScoreFilter(
            state = FilterState.SelectionFilter.ReviewScoreFilter(showOmnibusDirectiveDisclaimer = true, items = items)) {
        }
    }
}
