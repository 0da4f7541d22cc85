/*
 * Builds a shimmer theme from Brivelio color tokens and installs a wrapped theme into the shimmer
 * library's composition local. ProvideShimmerTheme unwraps the value class and provides it to its
 * content.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.ColorTokens3
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

/**
 * The value-class wrapper means only a Brivelio-built theme can be passed here, not an arbitrary
 * ShimmerTheme.
 */
@Composable
fun ProvideShimmerTheme(theme: BrivelioShimmerTheme, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalShimmerTheme provides theme.value,
        content = content)
}

internal fun provideBrivelioShimmer(brivelioColorScheme: ColorTokens3): ShimmerTheme {
    // Only the shader colors change from the library defaults: the inactive foreground color at
    // 25%, then full, then 25% alpha. The BrivelioShimmerTheme wrap is undone at once, so a plain
    // ShimmerTheme is returned.
    return defaultShimmerTheme.copy(
        shaderColors = listOf(
            brivelioColorScheme.foregroundNeutralInactive.copy(alpha = 0.25f),
            brivelioColorScheme.foregroundNeutralInactive.copy(alpha = 1f),
            brivelioColorScheme.foregroundNeutralInactive.copy(alpha = 0.25f)
        )
    ).let { BrivelioShimmerTheme(it) }.value
}
