package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * This object exists solely to expose Border-specific component values.
 *
 * @see BrivelioTheme.colorScheme
 */
internal object BorderColors {
    /**
     * Read at each call, so the colour follows the active theme's borderMid.
     */
    val color: Color
        @Composable get() = BrivelioTheme.colorScheme.borderMid
}
