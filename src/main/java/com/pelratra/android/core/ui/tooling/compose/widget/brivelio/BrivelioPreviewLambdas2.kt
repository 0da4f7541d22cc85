/*
 * Holds fixed composable lambdas for reuse. Three draw nothing, including the sixth, which accepts
 * PaddingValues and ignores them. Three render BrivelioScaffoldPreviewLayout with different
 * labels, and the fifth also opens the menu.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable

internal object BrivelioPreviewLambdas2 {

    val `lambda-1`: @Composable () -> Unit = {}

    val `lambda-2`: @Composable () -> Unit = {}

    val `lambda-3`: @Composable () -> Unit = {
        BrivelioScaffoldPreviewLayout(text = "Brivelio Scaffold")
    }

    val `lambda-4`: @Composable () -> Unit = {
        BrivelioScaffoldPreviewLayout(text = "Brivelio Scaffold Tablet")
    }

    val `lambda-5`: @Composable () -> Unit = {
        BrivelioScaffoldPreviewLayout(
            text = "Brivelio Scaffold Menu Open",
            isMenuOpen = true
        )
    }

    val `lambda-6`: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit = {}
}
