/*
 * Leaves the divider layout of DividerItemDecoration2 unchanged and narrows only the drawing, by
 * clipping the canvas around the superclass's onDraw.
 */
package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.content.Context
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A [DividerItemDecoration2] whose dividers stop [insetPx] short of both sides of the list.
 */
class DividerItemDecoration3(
    context: Context,
    @DrawableRes drawableRes: Int,
    skipLast: Boolean,
    skipFirst: Boolean,
    private val insetPx: Int,
) : DividerItemDecoration2(context, drawableRes, skipLast, skipFirst) {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val saved = c.save()
        // The clip spans the padded width minus insetPx on each side, at full height; with width
        // 400, padding 16 and inset 8, only x 24 to 376 is drawn.
        c.clipRect(parent.paddingLeft + insetPx, 0, parent.width - parent.paddingRight - insetPx, parent.height)
        super.onDraw(c, parent, state)
        // Restoring to the saved count removes the clip, so later drawing on this canvas is
        // unclipped.
        c.restoreToCount(saved)
    }
}
