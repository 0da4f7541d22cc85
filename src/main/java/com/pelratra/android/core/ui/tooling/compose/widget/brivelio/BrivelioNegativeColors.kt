/*
 * Pairs the theme's negative background with its content color; the composable getters read the
 * current BrivelioTheme on each access.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

internal object BrivelioNegativeColors {
    val containerColor @Composable get() = BrivelioTheme.colorScheme.backgroundNegativeDefault

    val contentColor @Composable get() = BrivelioTheme.colorScheme.backgroundNegativeContent
}
