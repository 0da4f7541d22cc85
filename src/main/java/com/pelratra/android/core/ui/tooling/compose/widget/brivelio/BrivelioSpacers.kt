package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Uses the specified [SpacingSize] value and provides a spacer having the same width as the current theme specified value.
 *
 */
@Composable
fun BrivelioHorizontalSpacer(size: SpacingSize) {
    // Only the width is set, so the height follows the incoming minimum constraint.
    Spacer(Modifier.width(size.value))
}

/**
 * Uses the specified [SpacingSize] value and provides a spacer having the same size as the current theme specified value.
 * Use [BrivelioHorizontalSpacer]/[BrivelioVerticalSpacer] if a single dimension spacer is needed.
 *
 */
@Composable
fun BrivelioSpacer(size: SpacingSize) {
    // The same value is used for width and height, giving a square gap.
    Spacer(Modifier.size(size.value))
}

/**
 * Uses the specified [SpacingSize] value and provides a spacer having the same height as the current theme specified value.
 *
 */
@Composable
fun BrivelioVerticalSpacer(size: SpacingSize) {
    Spacer(Modifier.height(size.value))
}

/**
 * Provides a gutter spacer after the preceding item, optionally specifying the [size] of the spacer.
 *
 */
fun LazyListScope.gutterSpacer(size: SpacingSize = SpacingSize.Medium) {
    // Adds one item after those declared before it, so call order decides where the gap appears.
    item { BrivelioSpacer(size) }
}
