package com.pelratra.android.core.ui.styling.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.ColorTokens3
import app.ui.typography.BrivelioTypography
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.LocalShimmerTheme

/**
 * Getters marked ReadOnlyComposable only read composition locals. Outside any provider, they
 * return each local's default.
 */
object BrivelioTheme {
    /** Returns the current elevations at the call site's position in the hierarchy. */
    val elevations: BrivelioElevations
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioElevations.current

    /** Returns the current gaps at the call site's position in the hierarchy. */
    val gap: BrivelioGaps
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioGaps.current

    /** Retrieves the current [ColorTokens3] at the call site's position in the hierarchy. */
    val colorScheme: ColorTokens3
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioColorScheme.current

    /** Retrieves the current [BrivelioTypography] at the call site's position in the hierarchy. */
    val typography: BrivelioTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioTypography.current

    /**
     * This follows MaterialTheme rather than a Brivelio local, so it changes with whatever
     * MaterialTheme is in effect.
     */
    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.shapes

    val cornerRadius: BrivelioCornerRadius
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioCornerRadius.current

    val border: BrivelioBorder
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioBorder.current

    /**
     * Like contentColor, this reads a Material3 local, so the nearest Material or local provider
     * decides it.
     */
    val textStyle: TextStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalTextStyle.current

    /** Returns the current opacities at the call site's position in the hierarchy. */
    val opacities: BrivelioOpacities
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioOpacities.current

    /** Returns the current iconSizes at the call site's position in the hierarchy. */
    val iconSizes: BrivelioIconSizes
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioIconSizes.current

    val delays: BrivelioDelays
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioDelays.current


    val durations: BrivelioDurations
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioDurations.current

    /** Returns the current WindowSize at the call site's position in the hierarchy. */
    val windowSizeClass: WindowSizeClass
        @Composable
        @ReadOnlyComposable
        get() = LocalWindowSizeClass.current

    /** Returns the current layout at the call site's position in the hierarchy. */
    val layout: BrivelioLayout
        /**
         * Without a provider, every field is Dp.Unspecified.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalBrivelioLayout.current

    /** Retrieves the current content color at the call site's position in the hierarchy. */
    val contentColor: Color
        @Composable
        @ReadOnlyComposable
        get() = LocalContentColor.current

    /** Retrieves whether the dark theme is active at the call site's position in the hierarchy. */
    val isDarkMode: Boolean
        @Composable
        @ReadOnlyComposable
        get() = LocalIsDarkBrivelioTheme.current

    /** Retrieves the current theme for the shimmer effect at the call site's position in the hierarchy. */
    val shimmerTheme: ShimmerTheme
        /**
         * This reads the same local that ProvideShimmerTheme sets; the wrap and unwrap leave it
         * unchanged.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalShimmerTheme.current.let { BrivelioShimmerTheme(it) }.value
}
