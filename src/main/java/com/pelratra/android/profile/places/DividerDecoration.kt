/*
 * Adds the height of the drawable as top spacing to each item except the first, and paints the
 * drawable into that gap below the visible children.
 */
package com.pelratra.android.profile.places

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] between the items of a vertical list, below every item but the last.
 */
class DividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Adapter position 0 gets no top space, so the list does not start with an empty gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        outRect.top = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Loops over the attached children, not all adapter items. The last visible child gets no
        // divider, and with no children the range is empty.
        for (childIndex in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(childIndex)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding the bottom margin places the divider in the next child's top offset, which
            // getItemOffsets reserved.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
