/*
 * Shape, corner radius and fill color for a GradientDrawable, rectangle by default.
 */
package ui.drawable

import android.graphics.drawable.GradientDrawable

data class DrawableStyle(
    val shape: Int = GradientDrawable.RECTANGLE,
    val cornerRadius: Float,
    val color: Int
)
