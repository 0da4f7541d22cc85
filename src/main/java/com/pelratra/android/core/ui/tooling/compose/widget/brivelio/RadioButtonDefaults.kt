/*
 * Builds radio button colors from BrivelioTheme. Selected uses the default action foreground and
 * unselected uses the mid border color. The disabled colors are those same two colors with alpha
 * set to the theme's global disabled opacity. The theme's radio button shape is also exposed.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

public object RadioButtonDefaults {
    @Composable
    public fun radioButtonDefaultColors(): RadioButtonColors =
        androidx.compose.material3.RadioButtonDefaults.colors(
            selectedColor = BrivelioTheme.colorScheme.foregroundActionDefault,
            unselectedColor = BrivelioTheme.colorScheme.borderMid,
            disabledSelectedColor =
                BrivelioTheme.colorScheme.foregroundActionDefault.copy(
                    alpha = disabledOpacity
                ),
            disabledUnselectedColor = BrivelioTheme.colorScheme.borderMid.copy(alpha = disabledOpacity)
        )

    /**
     * Both disabled colors read this value, so changing the theme token dims them together.
     */
    public val disabledOpacity: Float @Composable get() = BrivelioTheme.opacities.globalDisabled

    public val shape: Shape @Composable get() = BrivelioTheme.shapes.radioButtonShape
}
