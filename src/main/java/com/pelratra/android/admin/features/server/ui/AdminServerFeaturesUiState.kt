/*
 * Admin server features screen state: the active and inactive filters both start enabled, and the
 * item list starts in ClientUiState.LoadingState.
 */
package com.pelratra.android.admin.features.server.ui

import com.pelratra.android.core.ui.state.UiState
import com.pelratra.android.admin.features.client.ui.ClientUiState

data class AdminServerFeaturesUiState(
    val isFilterActiveEnabled: Boolean = true,
    val isFilterInactiveEnabled: Boolean = true,
    val itemsState: ClientUiState = ClientUiState.LoadingState,
) : UiState
