/*
 * Immutable client properties screen state: three filter flags, all enabled by default, and items
 * starting in the loading state.
 */
package com.pelratra.android.admin.features.client.ui

import com.pelratra.android.core.ui.state.UiState

data class AdminClientPropertiesUiState(
    val isFilterActiveEnabled: Boolean = true,
    val isFilterInactiveEnabled: Boolean = true,
    val isFilterBrokenEnabled: Boolean = true,
    val itemsState: ClientUiState = ClientUiState.LoadingState,
) : UiState
