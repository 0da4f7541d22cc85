/*
 * Suspending adapter that combines tabs, profile avatar, the search vertical value and header
 * state into one front door UI state by delegating to the view model's buildUiState.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.frontdoor.ui.header.FdHeaderUiState
import com.pelratra.android.frontdoor.ui.header.FrontDoorTabsUiState
import com.pelratra.android.frontdoor.ui.header.FrontDoorUiState
import frontdoor.header2.ProfileAvatarState

internal class UiStateBuilderFunction(private val viewModel: FrontDoorViewModel) {
    suspend fun invoke(
        tabs: FrontDoorTabsUiState,
        accountState: ProfileAvatarState,
        searchVertical: Int,
        headerState: FdHeaderUiState,
    ): FrontDoorUiState = viewModel.buildUiState(tabs, accountState, searchVertical, headerState)
}
