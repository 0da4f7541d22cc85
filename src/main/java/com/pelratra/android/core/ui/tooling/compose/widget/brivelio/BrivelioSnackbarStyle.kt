/*
 * Holds the fixed sizes and the theme-based colors and shape used to style the Brivelio snackbar,
 * and is visible only inside this module.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

@Suppress("SpacingTokenUsageDetector", "MagicNumbers")
internal object BrivelioSnackbarStyle {
    /**
     * These sizes are plain constants, so unlike the colors they can be read outside a
     * composition.
     */
    val padding: Dp = 12.dp
    val maxWidth: Dp = 550.dp

    /**
     * Colors are read from BrivelioTheme on each access, so they follow the active theme and can
     * only be read inside a composition.
     */
    val color: Color
        @Composable
        get() = BrivelioTheme.colorScheme.elevationSuperSurface

    val contentColor: Color
        @Composable
        get() = BrivelioTheme.colorScheme.elevationSuperContentDefault

    /**
     * Uses the same theme color as contentColor, so the dismiss icon matches the message text.
     */
    val dismissActionContentColor: Color
            @Composable
            get() = BrivelioTheme.colorScheme.elevationSuperContentDefault

    val actionColor: Color
        @Composable
        get() = BrivelioTheme.colorScheme.elevationSuperContentActionDefault

    /**
     * Resolves to the same theme color as actionColor.
     */
    val actionContentColor: Color
        @Composable
        get() = BrivelioTheme.colorScheme.elevationSuperContentActionDefault

    /**
     * Takes the default Material 3 snackbar shape, not a Brivelio one.
     */
    val shape: Shape
        @Composable
        get() = SnackbarDefaults.shape

}
