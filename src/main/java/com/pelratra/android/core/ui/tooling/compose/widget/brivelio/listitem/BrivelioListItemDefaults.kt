/*
 * Supplies the default height, content colours and text style for Brivelio list items. All but the
 * fixed height come from BrivelioTheme through composable getters, so they can only be read during
 * composition.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

@Suppress("UndocumentedPublicFunction")
object BrivelioListItemDefaults {

    val minHeight = 52.dp

    val disabledContentColor: Color
        /**
         * Same colour as contentColor, but copy replaces its alpha with the theme's disabled
         * opacity instead of multiplying it.
         */
        @Composable get() {
        return BrivelioTheme.colorScheme.elevationAppContent
            .copy(
                alpha = BrivelioTheme.opacities.globalDisabled,
            )
    }

    val contentColor: Color
        @Composable get() {
        return BrivelioTheme.colorScheme.elevationAppContent
    }

    val defaultTextStyle: TextStyle
        @Composable get() {
        return BrivelioTheme.typography.bodyMedium
    }
}
