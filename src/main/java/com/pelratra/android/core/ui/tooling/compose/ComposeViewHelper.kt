package com.pelratra.android.core.ui.tooling.compose

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Helper util for Compose View initialization and composition strategy
 */
object ComposeViewHelper {

    /**
     * Set the content of [composeView] from the given [contentProvider], wrapped in the default theme
     */
    @JvmStatic
    @JvmOverloads
    fun setContent(
        composeView: ComposeView,
        contentProvider: ComposableContentProvider,
        strategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    ) {
        composeView.let {
            // Set before setContent so the first composition already uses this strategy; the
            // default disposes it when the view tree's lifecycle is destroyed.
            it.setViewCompositionStrategy(strategy)
            it.setContent {
                BrivelioTheme {
                    contentProvider.get()
                }
            }
        }
    }
}
