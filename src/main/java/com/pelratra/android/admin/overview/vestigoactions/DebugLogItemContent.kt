/*
 * Draws the list row at the given index as a debug log item. The row gets the shared selection
 * flag from the UI state and a click callback bound to that item.
 */
package com.pelratra.android.admin.overview.vestigoactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelratra.android.admin.overview.vestigoactions.LannenexEventsScreenDebugUiState as LannenexDebugUiState

class DebugLogItemContent(
    private val items: List<LannenexDebugLogItem>,
    private val composables: LannenexDebugUiState,
    private val onItemClick: (LannenexDebugLogItem) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the list throws instead of drawing a row.
        val item = items[index]
        LannenexEventsDebugLogItem(item, composables.isSelectionEnabled) { onItemClick(item) }
    }
}
