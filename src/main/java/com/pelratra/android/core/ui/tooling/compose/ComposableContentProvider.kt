package com.pelratra.android.core.ui.tooling.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

/**
 * Provides Composable content through [ComposableContentProvider.get], so it can be
 * hosted in a [androidx.compose.ui.platform.ComposeView], e.g. inside a fragment.
 */
interface ComposableContentProvider {
    /**
     * Suppresses the lint rule that wants Unit-returning composables named in PascalCase.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    fun get()
}
