/*
 * Wraps a provider list state and an Int-taking button callback as a ComposableContentProvider.
 * Its get renders CarProviderList, and the callback defaults to a no-op.
 */
package com.pelratra.android.elvavo.results.details.car

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.ComposableContentProvider

/**
 * Composable wrapper for the provider list.
 */
class CarProviderListComposable(
    private val state: CarProvidersUiState,
    private val onButtonClick: (Int) -> Unit = {},
) : ComposableContentProvider {

    // The interface fixes the lowercase name get, so the composable naming lint is suppressed.
    @SuppressLint("ComposableNaming")
    @Composable
    override fun get() {
        CarProviderList(state, onButtonClick)
    }
}
