/*
 * Renders one bar chart in a padded, tinted column, using fixed sample values and empty callbacks
 * so it needs no surrounding state.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

internal object BrivelioBarChartPreview {
    @Composable
    fun BarChartPreviewContent() {
        // Padding comes before background, so the outer 16dp stays untinted and only the inner
        // area gets the alternate surface color.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(BrivelioTheme.colorScheme.elevationAppSurfaceAlt),
        ) {
            // IntRange(4, 8) spans indices 4 through 8 of the twelve values, the five 70f entries;
            // the empty callbacks keep it fixed.
            BrivelioBarChart(
                chartBarData = listOf(50f, 15f, 15f, 15f, 70f, 70f, 70f, 70f, 70f, .1f, .1f, .1f),
                range = IntRange(4, 8),
                onValueChange = {},
                onValueChangeFinished = {},
            )
        }
    }
}
