/*
 * Computes a BrivelioLayout from the window width, orientation and width size class. It also
 * defines a composition local whose default leaves every value unspecified. Two width-banded
 * tables read sizes.width, with orientation changing some bands, and the size class picks a third
 * value.
 */
package com.pelratra.android.core.ui.styling.compose

import android.content.res.Configuration
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The default lambda runs only when no provider is present, so it yields AppLayout.
 */
internal val LocalBrivelioLayout = staticCompositionLocalOf { AppLayout }
internal val AppLayout = BrivelioLayout()

fun brivelioLayoutBySize(windowSizeClass: WindowSizeClass, configuration: Configuration,
        sizes: DpSize): BrivelioLayout {
    val isLandscapeMode: Boolean = (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    val maxWidth = sizes.width.value
    // Example: width 700 lies in the 533–800 band, giving 64.dp in portrait and 16.dp in
    // landscape.
    val tabletPadding = when {
        maxWidth < 533f -> 16.dp
        maxWidth < 800f -> (if (isLandscapeMode) 16f else 64f).dp
        maxWidth < 960f -> 116.dp
        maxWidth < 1280f -> 196.dp
        else -> 356.dp
    }
    // Example: width 750 gives 192.dp in landscape and 32.dp in portrait; 800 and above gives
    // 224.dp.
    val margin = when {
        maxWidth < 600f -> 24.dp
        maxWidth < 720f -> (if (isLandscapeMode) 116f else 64f).dp
        maxWidth < 800f -> (if (isLandscapeMode) 192 else 32).dp
        else -> 224.dp
    }

    val responsivePadding: (Dp) = when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Compact -> 16.dp
        WindowWidthSizeClass.Medium -> 16.dp
        WindowWidthSizeClass.Expanded -> 64.dp
        else -> 16.dp
    }

    // bodyMargin takes the size-class value, responsiveMargin the first width table and
    // responsivePadding the second.
    return BrivelioLayout(bodyMargin = responsivePadding, responsiveMargin = tabletPadding, responsivePadding = margin)
}
