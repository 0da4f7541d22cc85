package com.pelratra.android.core.ui.styling.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.ColorTokens3
import app.theme.appLightColors

/**
 * Falls back to the light tokens when no theme is provided, so dark styling needs an enclosing
 * BrivelioTheme.
 */
val LocalBrivelioColorScheme = staticCompositionLocalOf<ColorTokens3> { appLightColors }

/**
 * A composable function that provides a content color for the provided child composable.
 *
 * This function sets the content color, which can be used by components and theme
 * to determine the appropriate color for text, icons, and noticeable components within the UI.
 * The content color is propagated down the composition tree via a CompositionLocalProvider.
 *
 * @param color The content color to be provided. Defaults to a color from the current theme [elevationAppContent].
 * @param content The composable content to be rendered within this color context.
 */
@Composable
fun ProvideContentColor(
    color: Color = BrivelioTheme.colorScheme.elevationAppContent,
    content: @Composable () -> Unit,
) {
    // The default color is read at the call site from the nearest BrivelioTheme scheme. Calling
    // this inside BrivelioTheme's provider therefore picks up the tokens just provided.
    CompositionLocalProvider(
        LocalContentColor provides color,
        content = content,
    )
}
/**
 * Maps a subset of the Brivelio tokens onto Material roles. Roles not passed keep darkColorScheme
 * defaults. It must run under a provider of the Brivelio scheme to read the intended tokens.
 */
@Composable
fun brivelioDarkColorScheme(): ColorScheme {
    return darkColorScheme(
        surface = BrivelioTheme.colorScheme.elevationAppSurface,
        onSurface = BrivelioTheme.colorScheme.elevationAppContent,
        surfaceContainer = BrivelioTheme.colorScheme.elevationAppSurfaceAlt,
        surfaceContainerHigh = BrivelioTheme.colorScheme.elevationAppSurfaceHighlight,
        primary = BrivelioTheme.colorScheme.foregroundActionDefault,
        primaryContainer = BrivelioTheme.colorScheme.backgroundActionDefault,
        errorContainer = BrivelioTheme.colorScheme.backgroundNegativeDefault,
        onErrorContainer = BrivelioTheme.colorScheme.backgroundNegativeContent,
        outline = BrivelioTheme.colorScheme.borderDefault,
        outlineVariant = BrivelioTheme.colorScheme.borderMid,
    )
}

/**
 * Same role mapping as the dark builder, but over lightColorScheme defaults. Keep the two role
 * lists in step when adding tokens.
 */
@Composable
fun brivelioLightColorScheme(): ColorScheme {
    return lightColorScheme(
        surface = BrivelioTheme.colorScheme.elevationAppSurface,
        onSurface = BrivelioTheme.colorScheme.elevationAppContent,
        surfaceContainer = BrivelioTheme.colorScheme.elevationAppSurfaceAlt,
        surfaceContainerHigh = BrivelioTheme.colorScheme.elevationAppSurfaceHighlight,
        primary = BrivelioTheme.colorScheme.foregroundActionDefault,
        primaryContainer = BrivelioTheme.colorScheme.backgroundActionDefault,
        errorContainer = BrivelioTheme.colorScheme.backgroundNegativeDefault,
        onErrorContainer = BrivelioTheme.colorScheme.backgroundNegativeContent,
        outline = BrivelioTheme.colorScheme.borderDefault,
        outlineVariant = BrivelioTheme.colorScheme.borderMid,
    )
}
