/*
 * Supplies divider decorations by passing every argument straight through to
 * DividerItemDecoration2, keeping no state between calls.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's ItemDecorationFactory: dividers are DividerItemDecoration2s.
 */
class RecyclerViewAdapterFactoryImpl : ItemDecorationFactory {

    /**
     * A caller that omits skipFirst gets the interface's default of false.
     */
    override fun createDrawableDivider(
        context: Context,
        drawableRes: Int,
        skipLast: Boolean,
        skipFirst: Boolean,
    ): RecyclerView.ItemDecoration = DividerItemDecoration2(context, drawableRes, skipLast, skipFirst)
}
