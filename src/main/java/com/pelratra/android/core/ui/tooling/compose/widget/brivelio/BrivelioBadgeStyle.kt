package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Brivelio component style interface to allow different ways to style the component.
 *
 * The [BrivelioBadgeStyle] interface can be implemented in order to create different style variations of a component.
 */
sealed interface BrivelioBadgeStyle {

    /**
     * Base style which components can be styled with by defining a different [BrivelioFillStyle].
     *
     * @property style The [BrivelioFillStyle] which should be used for styling components.
     */
    data class BaseBadgeStyle(val style: BrivelioFillStyle) : BrivelioBadgeStyle {
        /**
         * These presets are shared instances of data classes, so equality goes by the wrapped fill
         * style. For example, BaseBadgeStyle(BrivelioFillStyle.Solid) equals solid, and a `when` can match
         * either one. Adding a preset means adding a BrivelioFillStyle value first, because each
         * preset only wraps one of those.
         */
        companion object {

            /**
             * @see [BrivelioFillStyle.Solid]
             */
            val solid = BaseBadgeStyle(BrivelioFillStyle.Solid)

            /**
             * @see [BrivelioFillStyle.SolidWithBorder]
             */
            val solidWithBorder = BaseBadgeStyle(BrivelioFillStyle.SolidWithBorder)

            /**
             * @see [BrivelioFillStyle.Inline]
             */
            val inline = BaseBadgeStyle(BrivelioFillStyle.Inline)
        }
    }

    /**
     * A custom style which allows for the given parameters to be freely chosen.
     *
     * @property backgroundColor The background color.
     * @property contentColor The content color.
     * @property borderColor The border color. There will be no border if this is set to null.
     * @property elevation The elevation.
     */
    data class CustomBadgeStyle(
        val backgroundColor: Color,
        val contentColor: Color = Color.Unspecified,
        val borderColor: Color? = null,
        val elevation: Dp = 0.dp,
    ) : BrivelioBadgeStyle

    /**
     * Style to outline badge component.
     */
    data object OutlineBadgeStyle : BrivelioBadgeStyle
}
