package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * The Brivelio border widths.
 */
enum class BrivelioBorderWidth {
    /** Specifies the divider to use the value of [BrivelioTheme.border.medium].  */
    Medium,

    /** Specifies the divider to use the value of [BrivelioTheme.border.large].  */
    Large,
    ;

    /**
     * Returns the value as specified on [BrivelioTheme.border].
     */
    @Composable
    fun getValue() = when (this) {
        // Resolved from the enclosing BrivelioTheme, so this must run during composition and its
        // result follows the active theme.
        Medium -> BrivelioTheme.border.medium
        Large -> BrivelioTheme.border.large
    }
}
