/*
 * Renders NumberedFilterIconChip twice in a column with 16 dp padding and 8 dp between chips, once
 * with its default count and once with count 9, and both clicks do nothing.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.filterchip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object NumberedFilterChipPreviews {

    val numberedFilterIconChipPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No count argument is passed, so the chip's default is used.
            NumberedFilterIconChip(
                onClick = {
                },
            )

            // Passing count 9 shows an explicit number beside the default case above.
            NumberedFilterIconChip(
                onClick = {
                },
                count = 9
            )
        }
    }
}
