package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider between the items of a vertical list, like [DividerItemDecoration2], drawn inset by
 * [insetPx] from both sides of the list.
 */
class DividerItemDecoration3(
    context: Context,
    @DrawableRes drawableRes: Int,
    private val skipLast: Boolean,
    private val skipFirst: Boolean,
    private val insetPx: Int,
) : RecyclerView.ItemDecoration() {

    private val divider = requireNotNull(ContextCompat.getDrawable(context, drawableRes))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        outRect.top = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + insetPx
        val right = parent.width - parent.paddingRight - insetPx
        val childCount = parent.childCount - if (skipLast) 1 else 0
        for (childIndex in (if (skipFirst) 1 else 0) until childCount) {
            val child = parent.getChildAt(childIndex)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
