package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes the item decorations that lists add to their RecyclerViews.
 */
interface ItemDecorationFactory {

    /**
     * A divider drawn with the given drawable between the items of a vertical list; skipLast leaves out the divider
     * after the last item, skipFirst the one before the first.
     */
    fun createDrawableDivider(
        context: Context,
        @DrawableRes drawableRes: Int,
        skipLast: Boolean,
        skipFirst: Boolean = false,
    ): RecyclerView.ItemDecoration
}
