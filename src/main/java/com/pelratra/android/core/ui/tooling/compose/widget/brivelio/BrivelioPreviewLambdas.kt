/*
 * Keeps composable lambdas as stored values, so each use gets the same instance rather than a new
 * one. One draws the whole preview layout. The rest draw a section header inside a LazyItemScope
 * item.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas for the IconButton previews: the full layout and the section headers
internal object BrivelioPreviewLambdas {
    /**
     * This one takes no receiver, unlike the rest, so it can serve as top-level composable content
     * rather than a lazy list item.
     */
    val lambda1: @Composable () -> Unit = { IconButtonPreviewLayout() }
    val lambda2: @Composable LazyItemScope.() -> Unit = { PreviewHeaderText("") }
    /**
     * Each header lambda from here down differs only in the title text it passes.
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = { PreviewHeaderText("Small") }
    val lambda4: @Composable LazyItemScope.() -> Unit = { PreviewHeaderText("Large") }
    val lambda5: @Composable LazyItemScope.() -> Unit = { PreviewHeaderText("Disabled") }
    val lambda6: @Composable LazyItemScope.() -> Unit = { PreviewHeaderText("Solid Base") }
    val lambda7: @Composable LazyItemScope.() -> Unit = { PreviewHeaderText("Action") }
    val lambda8: @Composable LazyItemScope.() -> Unit = { PreviewHeaderText("Navigation") }
    val lambda9: @Composable LazyItemScope.() -> Unit = { PreviewHeaderText("Surface") }
    val lambda10: @Composable LazyItemScope.() -> Unit = { PreviewHeaderText("Outline") }
    val lambda11: @Composable LazyItemScope.() -> Unit = { PreviewHeaderText("Text") }
}
