/*
 * Preview content that stacks one filter chip for each status in a padded column, so all the
 * statuses can be compared side by side.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Preview content: one filter chip in each [BrivelioStatus].
 */
@Composable
internal fun BrivelioChipPreviews() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The loop runs over the enum's entries, so a new status shows up in this preview without
        // any change here; the chips' click and clear actions do nothing.
        BrivelioStatus.entries.forEach { status ->
            BrivelioFilterChip(label = "Label", state = status, onClick = { }, onClearClick = { })
        }
    }
}
