/*
 * Renders the chart catalog screen as a padded column holding one Brivelio bar chart driven by a
 * ChartUiState, plus a themed preview with sample data.
 */
package com.pelratra.android.admin.catalog.ui.charts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioBarChart

@Composable
internal fun ChartScreen(state: ChartUiState, onValueChange: (IntRange) -> Unit) {
    Column(
        modifier = Modifier
            .padding(BrivelioTheme.gap.medium),
    ) {
        BrivelioBarChart(
            chartBarData = state.chartItems,
            range = state.currentSelection,
            onValueChange = onValueChange,
        )
    }
}

@Composable
private fun ChartScreenPreview() = BrivelioThemePreview {
    ChartScreen(
        state = ChartUiState(
            currentSelection = IntRange(2, 3),
            chartItems = listOf(
                10f, 15f, 20f, 50f, 100f, 70f, 50f, 20f, 5f
            ),
        ),
        onValueChange = {},
    )
}
