/*
 * Turns a DrawableStyle into a new GradientDrawable, copying shape, corner radius and color.
 */
package ui.drawable

import android.graphics.drawable.GradientDrawable

class DrawableStyleBuilder {
    fun buildGradientDrawable(style: DrawableStyle): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = style.shape
        drawable.cornerRadius = style.cornerRadius
        // setColor gives one solid fill rather than a gradient.
        drawable.setColor(style.color)
        return drawable
    }
}
