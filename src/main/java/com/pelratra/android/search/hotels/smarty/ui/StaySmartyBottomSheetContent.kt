/*
 * Lays out a bottom-sheet body as a column on the elevated surface color: a centered title row
 * bound to the state's title and the dismiss callback, above a full-width centered box hosting
 * caller-supplied content. The content lambda receives padding computed here from the standard
 * side padding and medium gap, so each caller decides whether to apply it.
 */
package com.pelratra.android.search.hotels.smarty.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioDefaults
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SheetCenteredTitleRow
import com.pelratra.android.search.hotels.smarty.StaySmartyUiState

@Composable
fun StaySmartyBottomSheetContent(
    uiState: StaySmartyUiState,
    onDismissClick: () -> Unit,
    content: @Composable ((contentPadding: PaddingValues) -> Unit),
) {
    Column(
        modifier = Modifier
            .background(BrivelioTheme.colorScheme.elevationOneSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SheetCenteredTitleRow(
            title = uiState.title,
            onDismissClick = onDismissClick,
        )
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // This padding is only handed to the content lambda and never applied to the Box, so
            // content that ignores its parameter renders without it.
            val contentPadding = PaddingValues(horizontal = BrivelioDefaults.paddingSides, vertical = BrivelioTheme.gap.medium)
            content.invoke(contentPadding)
        }
    }
}
