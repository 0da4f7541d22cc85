/*
 * Wraps CarProvidersView as ComposableContentProvider content so that it can be handed over as a
 * provider object instead of being called directly. Both click callbacks default to no-ops when
 * they are not given.
 */
package com.pelratra.android.elvavo.results.details.car

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.ComposableContentProvider

class CarProvidersContent(
    private val highlightedProviderState: CarHighlightedProviderUiState?,
    private val providerListState: CarProvidersUiState?,
    private val onButtonClick: (Int) -> Unit = {},
    private val onInfoButtonClick: () -> Unit = {}
) : ComposableContentProvider {
    @SuppressLint("ComposableNaming")
    @Composable
    override fun get() {
        // Both UI states may be null and are passed through as they are.
        CarProvidersView(
            highlightedProviderState,
            providerListState,
            onButtonClick = onButtonClick,
            onInfoButtonClick = onInfoButtonClick
        )
    }
}
