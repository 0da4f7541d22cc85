/*
 * Adds a fixed top offset to the first gridColumns items and a fixed bottom offset to the last
 * gridColumns items of the adapter. Either spacing is skipped when it is 0.
 */
package com.pelratra.android.common.calendar.legacy.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An [RecyclerView.ItemDecoration] implementation which adds spacing to the top row and/or bottom row of an adapter's grid.
 */
internal class CalendarGridSpacingDecoration(private val gridColumns: Int, private val topSpacing: Int, private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter attached, the offsets are left untouched.
        parent.adapter?.also { adapter ->
            val adapterPosition = parent.getChildAdapterPosition(view)
            // This counts items from the end, not by row. With 30 items and 7 columns, positions
            // 23 to 29 all get bottom spacing. A detached view's position of -1 fails both checks.
            if (bottomSpacing != 0 && adapterPosition <= adapter.itemCount - 1 && adapterPosition >= adapter.itemCount - gridColumns) {
                outRect.bottom = bottomSpacing
            }
            if (topSpacing != 0 && adapterPosition in 0..gridColumns - 1) {
                outRect.top = topSpacing
            }
        }
    }
}
