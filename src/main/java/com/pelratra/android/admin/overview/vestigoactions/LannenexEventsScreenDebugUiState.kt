/*
 * Immutable screen state for the debug event list. Its defaults are the initial value the view
 * model holds before its combined flow emits.
 */
package com.pelratra.android.admin.overview.vestigoactions

import com.pelratra.android.core.ui.state.UiState

data class LannenexEventsScreenDebugUiState(
    val isLoading: Boolean = true,
    val isProduction: Boolean = false,
    val debugLogItems: List<LannenexDebugLogItem> = emptyList(),
    val isSelectionEnabled: Boolean = false,
    val productionLogItems: List<LannenexDebugEventItem> = emptyList()
) : UiState
