/*
 * Models the item list as a closed set of five states, where only LoadedState carries data, and
 * each state overrides toString with a short name.
 */
package com.pelratra.android.admin.features.client.ui

import com.pelratra.android.admin.features.common.ui.AdminFeatureItem

sealed interface ClientUiState {
    data object LoadingState : ClientUiState {
        override fun toString(): String = "Loading"
    }

    data object OfflineState : ClientUiState {
        override fun toString(): String = "Offline"
    }

    /**
     * Items default to an empty list, so LoadedState() is valid yet not equal to EmptyState.
     */
    data class LoadedState(
        val items: List<AdminFeatureItem> = emptyList(),
    ) : ClientUiState {
        override fun toString(): String = "Loaded(items=$items)"
    }

    data object EmptyState : ClientUiState {
        override fun toString(): String = "Empty"
    }

    data object ErrorState : ClientUiState {
        override fun toString(): String = "Error"
    }
}
