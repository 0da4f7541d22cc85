package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Sizes are fixed constants. Padding and shape come from the theme and need composition.
 */
object BrivelioButtonDefaults {
    val height: Dp = 36.dp
    val widthDefault: Dp = 84.dp
    val widthDefaultIcon: Dp = 44.dp
    val borderWith: Dp = 1.dp

    @Composable
    fun getHorizontalPaddingDefault() = BrivelioTheme.gap.verySmall

    @Composable
    fun getHorizontalPaddingIcon() = BrivelioTheme.gap.small

    @Composable
    fun getShape() = BrivelioTheme.shapes.large
}
