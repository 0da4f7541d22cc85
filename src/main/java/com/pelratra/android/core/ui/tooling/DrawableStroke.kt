package com.pelratra.android.core.ui.tooling

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

/**
 * Sets the stroke of a shape background: a GradientDrawable directly, and the shapes inside layer,
 * state and wrapping drawables. Other drawables have no stroke and are left as they are.
 */
fun setDrawableStroke(background: Drawable, strokeWidth: Int, colorInt: Int) {
    when (val drawable = background.mutate()) {
        is GradientDrawable -> drawable.setStroke(strokeWidth, colorInt)
        is LayerDrawable -> for (i in 0 until drawable.numberOfLayers) {
            setDrawableStroke(drawable.getDrawable(i), strokeWidth, colorInt)
        }
        is DrawableContainer -> drawable.current?.let { setDrawableStroke(it, strokeWidth, colorInt) }
        is DrawableWrapper -> drawable.drawable?.let { setDrawableStroke(it, strokeWidth, colorInt) }
    }
}
