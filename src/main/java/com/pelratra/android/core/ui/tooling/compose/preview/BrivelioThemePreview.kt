package com.pelratra.android.core.ui.tooling.compose.preview

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.styling.compose.brivelioThemeVariant

@Composable
internal fun BrivelioThemePreview(
    theme: ThemeItem? = null,
    content: @Composable () -> Unit,
) {
    // Without a theme, the preview follows the app's current brand variant and the system dark
    // setting.
    val variant = theme?.variant ?: brivelioThemeVariant
    val darkTheme = theme?.darkTheme ?: isSystemInDarkTheme()

    BrivelioTheme(darkTheme = darkTheme, themeVariant = variant) {
        // The layout direction is overridden only when a theme is given, otherwise the
        // surrounding one is kept.
        CompositionLocalProvider(LocalLayoutDirection provides (theme?.layoutDirection ?: LocalLayoutDirection.current)) {
            Surface(
                color = BrivelioTheme.colorScheme.elevationAppSurface,
                content = content
            )
        }
    }
}
