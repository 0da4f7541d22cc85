package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable

/**
 * Composable preview lambdas for component previews.
 */
internal object PreviewLambdas {
    /**
     * Renders ButtonPreviewLayout with no theme wrapper of its own.
     */
    val lambda1: @Composable (() -> Unit) = @Composable {
        ButtonPreviewLayout()
    }
}
