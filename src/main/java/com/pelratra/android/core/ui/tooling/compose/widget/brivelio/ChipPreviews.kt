package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ChipPreviews {
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null second value renders a chip without a secondary label. Every pair is shown in
            // each BrivelioState, so adding a state adds two chips.
            listOf("Label" to null, "Secondary" to "$2300").forEach { chip ->
                BrivelioState.entries.forEach { state ->
                    BrivelioChip(
                        label = chip.first,
                        secondaryLabel = chip.second,
                        state = state,
                        onClick = { }
                    )
                }
            }
        }
    }
}
