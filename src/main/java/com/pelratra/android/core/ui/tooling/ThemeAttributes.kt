package com.pelratra.android.core.ui.tooling

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleableRes

/**
 * The drawable that the context's theme sets for attribute [index] of [styleable]; null when the theme sets none.
 */
fun Context.getDrawableFromAttribute(@StyleableRes styleable: IntArray, @StyleableRes index: Int): Drawable? {
    val attributes = obtainStyledAttributes(styleable)
    try {
        return attributes.getDrawable(index)
    } finally {
        attributes.recycle()
    }
}

/**
 * The colour that the context's theme sets for attribute [index] of [styleable]; black when the theme sets none.
 */
@ColorInt
fun getColorFromAttribute(context: Context, @StyleableRes styleable: IntArray, @StyleableRes index: Int): Int {
    val attributes = context.obtainStyledAttributes(styleable)
    try {
        return attributes.getColor(index, Color.BLACK)
    } finally {
        attributes.recycle()
    }
}

/**
 * Wraps this context in the style that the theme attribute [styleAttr] points at, so views and
 * attributes read through the wrapper see that style's values. An attribute the theme lacks
 * wraps with no extra style.
 */
fun Context.getContextThemeWrapper(@AttrRes styleAttr: Int): ContextThemeWrapper {
    val value = TypedValue()
    val resolved = theme.resolveAttribute(styleAttr, value, true)
    return ContextThemeWrapper(this, if (resolved) value.resourceId else 0)
}


/**
 * The string that the context's theme sets for attribute [index] of [styleable]; null when the theme sets none.
 */
fun Context.getStringFromAttribute(@StyleableRes styleable: IntArray, @StyleableRes index: Int): String? {
    val attributes = obtainStyledAttributes(styleable)
    try {
        return attributes.getString(index)
    } finally {
        attributes.recycle()
    }
}
