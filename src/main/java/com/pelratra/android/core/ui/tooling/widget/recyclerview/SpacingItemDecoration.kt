package com.pelratra.android.core.ui.tooling.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same offsets (px) on each side. Where the next item has another view
 * type (a new section) the bottom offset is [sectionSpacing] instead, and the last item gets
 * [lastItemBottom]; both fall back to [bottom] when 0.
 */
class SpacingItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val sectionSpacing: Int = 0,
    private val lastItemBottom: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var itemBottom = bottom
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        if (position != RecyclerView.NO_POSITION && adapter != null) {
            if (lastItemBottom != 0 && position == state.itemCount - 1) {
                itemBottom = lastItemBottom
            } else if (sectionSpacing != 0 && position + 1 < adapter.itemCount &&
                adapter.getItemViewType(position) != adapter.getItemViewType(position + 1)
            ) {
                itemBottom = sectionSpacing
            }
        }
        outRect.set(left, top, right, itemBottom)
    }
}
