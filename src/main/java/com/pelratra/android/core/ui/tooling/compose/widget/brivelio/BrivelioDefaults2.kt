package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

/**
 * Getters rather than stored values, so each read resolves against the current BrivelioTheme.
 */
object BrivelioDefaults {
    val containerColor: Color
        @Composable
        get() = BrivelioTheme.colorScheme.elevationAppSurface

    val defaultTitleStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.headerSmall

    val defaultCenteredTitleStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.bodyLargeEmphasis

    val defaultLabelStyle: TextStyle
        @Composable
        get() = BrivelioTheme.typography.bodyMediumEmphasis

    /**
     * Two positional sizes set only topStart and topEnd, so the bottom corners stay square.
     */
    val defaultSheetShape: Shape
        @Composable
        get() = RoundedCornerShape(
            BrivelioTheme.gap.small,
            BrivelioTheme.gap.small
        )

    val paddingSides: Dp
        @Composable
        get() = BrivelioTheme.gap.medium
}
