package com.pelratra.android.core.util

import android.content.Context
import android.content.ContextWrapper

object ContextUtils {

    /**
     * Finds the context of type [clazz] behind [context], unwrapping ContextWrappers (such as a
     * view's ContextThemeWrapper around its activity). Returns null when there is none.
     */
    @JvmStatic
    fun <T> castContextTo(context: Context?, clazz: Class<T>): T? {
        var current: Context? = context
        while (current != null) {
            if (clazz.isInstance(current)) {
                return clazz.cast(current)
            }
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
