/*
 * Keeps the selected range ends and the handle being pressed for a DragSelectRecyclerView, and
 * tells that view whether to show range handles. setRecyclerView must be called first; until then
 * selections are stored but no handles are toggled.
 */
package com.pelratra.android.common.calendar.utilities

import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.common.calendar.legacy.ui.CalendarRangeSide
import com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView
import com.pelratra.android.common.calendar.legacy.ui.adapter.DragSelectAdapter2

class RangeDragSelectHandler : DragSelectAdapter2 {

    private var recyclerView: DragSelectRecyclerView? = null

    override var firstRangePosition: Int = RecyclerView.NO_POSITION
        private set
    override var lastRangePosition: Int = RecyclerView.NO_POSITION
        private set
    override var currentPressedHandle: CalendarRangeSide = CalendarRangeSide.NONE
        private set

    private fun toggleItemHandles(fromPosition: Int, toPosition: Int) {
        recyclerView?.showHandles(fromPosition != RecyclerView.NO_POSITION && toPosition != RecyclerView.NO_POSITION)
    }

    override fun handleDragged(handle: CalendarRangeSide) {
        currentPressedHandle = handle
    }

    /**
     * Clears the pressed handle whichever side is released.
     */
    override fun handleReleased(handle: CalendarRangeSide) {
        currentPressedHandle = CalendarRangeSide.NONE

    }

    override fun onDraggingReleased() { }

    override fun selectRange(fromPosition: Int, toPosition: Int) {
        this.firstRangePosition = fromPosition
        // A start with no end collapses to a one-day range: selectRange(5, NO_POSITION) stores 5
        // and 5 and shows handles, while selectRange(NO_POSITION, NO_POSITION) hides them.
        this.lastRangePosition = if (toPosition == RecyclerView.NO_POSITION && fromPosition != RecyclerView.NO_POSITION) {
            fromPosition
        } else {
            toPosition
        }

        toggleItemHandles(fromPosition, this.lastRangePosition)
    }

    override fun setRecyclerView(recyclerView: DragSelectRecyclerView) {
        this.recyclerView = recyclerView
    }
}
