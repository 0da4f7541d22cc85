/*
 * Holds a composable preview body that lays out one ReviewScoreOption for each SelectionState
 * value in a row, so all the option's states can be compared side by side.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

object ReviewScoreOptionsPreviewLambdas {
    val lambda1: @Composable () -> Unit = lambda@{
        Row (
            horizontalArrangement = Arrangement.spacedBy(BrivelioTheme.gap.small),
            verticalAlignment = Alignment.Top
        ) {
            // Every option shares id "1" and label "1+", so only the state differs, and clicks do
            // nothing.
            SelectionState.entries.forEach { state ->
                ReviewScoreOption(ReviewScoreItem("1", state, "1+"), onClick = {})
            }
        }
    }
}
