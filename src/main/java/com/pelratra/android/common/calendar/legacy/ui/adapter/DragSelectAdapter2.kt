package com.pelratra.android.common.calendar.legacy.ui.adapter

import com.pelratra.android.common.calendar.legacy.ui.CalendarRangeSide
import com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView

/**
 * Contract for adapters that control the drag selection of calendar days/cells.
 */
interface DragSelectAdapter2 : DragSelectRecyclerView.DragCallback {

    /**
     * The side of the range whose handle is currently held.
     */
    val currentPressedHandle: CalendarRangeSide

    val firstRangePosition: Int

    val lastRangePosition: Int

    override fun handleDragged(side: CalendarRangeSide)

    override fun handleReleased(side: CalendarRangeSide)

    /**
     * Called when dragging is released
     */
    fun onDraggingReleased()

    /**
     * Positions are adapter positions; a single day may pass the same position twice.
     */
    fun selectRange(fromPosition: Int, toPosition: Int)

    fun setRecyclerView(recyclerView: DragSelectRecyclerView)
}
