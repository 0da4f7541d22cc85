/*
 * Immutable state for the admin experiments screen, pairing filter toggles with the items loading
 * state.
 */
package com.pelratra.android.admin.features.experiment.ui

import com.pelratra.android.core.ui.state.UiState
import com.pelratra.android.admin.features.client.ui.ClientUiState

/**
 * Defaults enable every filter and start items in the loading state.
 */
data class AdminExperimentsUiState(
    val isFilterActiveEnabled: Boolean = true,
    val isFilterInactiveEnabled: Boolean = true,
    val isFilterBrokenEnabled: Boolean = true,
    val itemsState: ClientUiState = ClientUiState.LoadingState
) : UiState
