package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemeItem
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Placeholder is a Brivelio component.
 *
 * Placeholders are used to visually indicate loading content. They signal that content is loading
 * and give visual context as to its shape.
 *
 * @param modifier [Modifier] applied after the placeholder's own size, shimmer and background
 * @param shimmer Shimmer effect that is applied on top of this Placeholder
 * @param shape [Shape] of this Placeholder's background
 * @param color [Color] to paint the background area within [shape].
 * @param width [Dp] defining the placeholder width
 * @param height [Dp] defining the placeholder height
 */
@Composable
fun BrivelioPlaceholder(
    modifier: Modifier = Modifier,
    shimmer: Shimmer = rememberBrivelioShimmer(),
    shape: Shape = RectangleShape,
    color: Color = BrivelioTheme.colorScheme.backgroundDisabledDefault,
    width: Dp,
    height: Dp,
) {
    // Size is applied first, so the caller's modifier comes after it and cannot widen the box
    // beyond width and height. Shimmer wraps the background, so the painted colour is what
    // shimmers.
    Box(
        modifier = Modifier
            .size(width, height)
            .shimmer(shimmer)
            .background(color, shape)
            .then(modifier),
    )
}

/**
 * Shows a 168 by 20 dp placeholder below the button layout, 16 dp apart.
 */
@Composable
private fun BrivelioPlaceholderPreview(theme: ThemeItem) {
    BrivelioThemePreview(theme) {
        ButtonPreviewLayout()

        Spacer(modifier = Modifier.height(16.dp))

        BrivelioPlaceholder(
            height = 20.dp,
            width = 168.dp,
        )
    }
}

/**
 * Window bounds place the shimmer relative to the window, so separate placeholders, each with
 * their own default shimmer, sweep in step.
 */
@Composable
fun rememberBrivelioShimmer() = rememberShimmer(shimmerBounds = ShimmerBounds.Window)
