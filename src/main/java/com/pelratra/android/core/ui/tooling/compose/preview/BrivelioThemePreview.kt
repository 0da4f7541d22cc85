package com.pelratra.android.core.ui.tooling.compose.preview

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.styling.compose.getBrivelioThemeVariant

@Composable
internal fun BrivelioThemePreview(
    themeItem: ThemeItem? = null,
    content: @Composable () -> Unit,
) {
    // Without a themeItem, the preview follows the app's current brand variant and the system dark
    // setting.
    val variant = themeItem?.variant ?: getBrivelioThemeVariant()
    val darkTheme = themeItem?.darkTheme ?: isSystemInDarkTheme()

    BrivelioTheme(darkTheme = darkTheme, brandVariant = variant) {
        // The layout direction is overridden only when a themeItem is given, otherwise the
        // surrounding one is kept.
        CompositionLocalProvider(LocalLayoutDirection provides (themeItem?.layoutDirection ?: LocalLayoutDirection.current)) {
            Surface(
                color = BrivelioTheme.colorScheme.elevationAppSurface,
                content = content
            )
        }
    }
}
