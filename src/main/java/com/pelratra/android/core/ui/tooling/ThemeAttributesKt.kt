package com.pelratra.android.core.ui.tooling

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes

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

