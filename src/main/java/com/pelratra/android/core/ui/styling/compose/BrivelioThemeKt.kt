/*
 * Builds the app theme by resolving brand tokens and typography, then measuring the window to
 * derive a size class and layout. It exposes these through composition locals, together with fixed
 * gap, icon, radius, opacity, timing and border values. Inside that provider it maps the tokens
 * onto a Material color scheme and wraps content in MaterialTheme, and it can optionally set the
 * status bar appearance.
 */
package com.pelratra.android.core.ui.styling.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.adaptive.currentWindowSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.toSize
import androidx.core.view.WindowCompat
import com.valentinilk.shimmer.LocalShimmerTheme

/**
 * A static local with a false default, so content outside BrivelioTheme reads as light. A new
 * provided value recomposes the whole subtree, not just the readers.
 */
val LocalIsDarkBrivelioTheme = staticCompositionLocalOf { false }

/**
 * Callers that omit themeVariant inherit it from an enclosing BrivelioTheme, or get the local's
 * default at the root.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
@Suppress("LongMethod")
fun BrivelioTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    themeVariant: BrandVariant = brivelioThemeVariant,
    updateSystemBars: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Tokens are rebuilt only when the variant or the darkTheme flag changes.
    val colors = remember(themeVariant, darkTheme) {
        BrivelioThemeResolver.getColorScheme(themeVariant, darkTheme)
    }
    val brivelioTypography = remember(themeVariant) {
        BrivelioThemeResolver.getTypography(themeVariant)
    }
    // The window size comes in pixels and is turned into dp with the current density before it is
    // classified.
    val windowSize = with(LocalDensity.current) { currentWindowSize().toSize().toDpSize() }
    val windowSizeClass = WindowSizeClass.calculateFromSize(windowSize)
    val configuration = LocalConfiguration.current
    // Keyed on the class, the configuration and the exact dp size, so layout is recomputed on
    // rotation or resize.
    val layout = remember(windowSizeClass, configuration, windowSize) {
        brivelioLayoutBySize(windowSizeClass, configuration, windowSize)
    }
    // onlyDark forces dark, so MOMONDO with darkTheme false still gives true.
    val isThemeDark = darkTheme || themeVariant.onlyDark
    // Shimmer is rebuilt only when the colors object changes.
    val shimmer = remember(colors) { provideBrivelioShimmer(colors) }

    CompositionLocalProvider(
        LocalIsDarkBrivelioTheme provides isThemeDark,
        LocalBrivelioThemeVariant provides themeVariant,
        LocalBrivelioColorScheme provides colors,
        LocalBrivelioTypography provides brivelioTypography,
        LocalBrivelioGaps provides AppGaps,
        LocalBrivelioIconSizes provides AppIconSizes,
        LocalBrivelioCornerRadius provides AppCornerRadius,
        LocalBrivelioOpacities provides AppOpacities,
        LocalBrivelioDurations provides AppDurations,
        LocalBrivelioDelays provides AppDelays,
        LocalWindowSizeClass provides windowSizeClass,
        LocalBrivelioLayout provides layout,
        LocalBrivelioBorder provides AppBorder,
        LocalShimmerTheme provides shimmer,
    ) {
        if (updateSystemBars) {
            val view = LocalView.current
            val context = LocalContext.current
            // SideEffect runs after each committed composition; the light status bar flag follows
            // darkTheme, not isThemeDark, so onlyDark does not change it.
            SideEffect {
                WindowCompat.getInsetsController(context.findActivity().window, view)
                    .isAppearanceLightStatusBars = !darkTheme
            }
        }

        // This is built inside the provider, so the Material scheme reads the Brivelio colors
        // provided just above.
        val brivelioLightColorScheme = if (isThemeDark) {
            brivelioDarkColorScheme()
        } else {
            brivelioLightColorScheme()
        }

        // Only the color scheme passed here depends on the theme parameters; shapes are the
        // default Shapes().
        MaterialTheme(
            colorScheme = brivelioLightColorScheme,
            shapes = MaterialShapes,
            typography = MaterialTypography,
        ) {
            // Content receives elevationAppContent from the resolved tokens as its content color.
            ProvideContentColor(content = content)
        }
    }
}

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity is found; any other context
 * throws IllegalStateException through error.
 */
private fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> error("Could not find activity")
}
