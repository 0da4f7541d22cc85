/*
 * Holds a composable lambda that stacks three StayInlineHeader rows with fixed values in a
 * top-aligned column. Each row has an empty event handler, so taps do nothing.
 */
package com.pelratra.android.search.hotels.sort.ui.inline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize

object InlineSortComposables {
    // Shows the inline header once for each result state, separated by small spacers.
    internal val lambda1: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The first two rows differ only in the leading count and in ResultType.
            StayInlineHeader(StayInlineHeaderUiState(0, true, ResultType.NoResults, "Deals")) { }
            BrivelioSpacer(SpacingSize.Tiny)
            StayInlineHeader(StayInlineHeaderUiState(5, true, ResultType.FewResults, "Deals")) { }
            BrivelioSpacer(SpacingSize.Tiny)
            // This row passes false and leaves out ResultType, so it uses the constructor default.
            // selectedSortLabel must be named because an argument is skipped.
            StayInlineHeader(StayInlineHeaderUiState(10, false, selectedSortLabel = "Deals")) { }
        }
    }
}
