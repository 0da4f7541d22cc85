/*
 * Sets up a DragSelectRecyclerView as a seven-column calendar grid with two item decorations, a
 * drag callback that passes handle releases to the view model, and an initial scroll. The adapter
 * is attached only on the first global layout. The initial scroll runs at once if the view is
 * already laid out with no pending layout; otherwise it waits for the next layout change. Both
 * listeners remove themselves, so each runs once.
 */
package com.pelratra.android.common.calendar.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.adapter.CalendarAdapter
import app.calendar.CalendarDayItem
import calendar.viewmodel.CalendarViewModel
import com.pelratra.android.common.calendar.legacy.ui.CalendarGridSpacingDecoration
import com.pelratra.android.common.calendar.legacy.ui.CalendarRangeSide
import com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView
import com.pelratra.android.common.calendar.legacy.ui.view.FlexRangeItemDecoration
import com.pelratra.android.common.calendar.utilities.FlexRangeDecoratorParamsFactory
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener

private const val TOP_OFFSET = 24

private const val TOTAL_WEEK_DAYS = 7

private const val ITEM_DECORATION_BOTTOM_SPACING = 100

internal fun DragSelectRecyclerView.bind(viewModel: CalendarViewModel, calendarAdapter: CalendarAdapter) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewLayoutListener<View>(this) {
        override fun onLayout() {
            // Removing the listener first means the adapter is assigned only once, on the first
            // layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            this@bind.adapter = calendarAdapter
        }
    })

    // With no item animator, list changes are applied to cells without animation.
    itemAnimator = null
    val spaceBetweenRows = ITEM_DECORATION_BOTTOM_SPACING
    val layoutManager = GridLayoutManager(context, TOTAL_WEEK_DAYS)
    // The lookup reads the adapter's currentList each time it is asked, so spans follow list
    // updates.
    layoutManager.spanSizeLookup = getSpanSizeLookup(calendarAdapter)
    this.layoutManager = layoutManager

    val params = with(FlexRangeDecoratorParamsFactory) { context.createFlexRangeItemDecoratorParameters() }
    // The range decoration is added first, so RecyclerView draws it before the spacing decoration.
    addItemDecoration(FlexRangeItemDecoration(params, viewModel.calendarLogicDelegate))
    addItemDecoration(CalendarGridSpacingDecoration(TOTAL_WEEK_DAYS, 0, spaceBetweenRows))

    // Only releasing a range handle reaches the view model; moves during a drag do nothing.
    addHandleDragCallback(handleDragCallback(viewModel::onDraggingReleased))

    // A view that is not laid out yet, or has a layout pending, defers the scroll to its next
    // layout change.
    if (!isLaidOut || isLayoutRequested) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)
                // A null position from the view model means no scroll. Otherwise the target row is
                // placed TOP_OFFSET (24) pixels below the top edge.
                viewModel.getInitialScrollPosition(calendarAdapter.currentList)?.let {
                    layoutManager.scrollToPositionWithOffset(it, TOP_OFFSET)
                }
            }
        })
    } else {
        viewModel.getInitialScrollPosition(calendarAdapter.currentList)?.let {
            layoutManager.scrollToPositionWithOffset(it, TOP_OFFSET)
        }
    }
}

private fun getSpanSizeLookup(
    adapter: CalendarAdapter,
): GridLayoutManager.SpanSizeLookup {
    return object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Day cells take 1 of the 7 spans, so seven days fill one row. Any other item, or a
            // position past the end of the list (getOrNull gives null), takes all 7 spans and gets
            // a row to itself.
            return when (adapter.currentList.getOrNull(position)) {
                is CalendarDayItem -> 1
                else -> TOTAL_WEEK_DAYS
            }
        }
    }
}

/**
 * handleDragged is left empty; only releases are forwarded to onReleased.
 */
private fun handleDragCallback(onReleased: (CalendarRangeSide) -> Unit): DragSelectRecyclerView.DragCallback {
    return object : DragSelectRecyclerView.DragCallback {
        override fun handleDragged(handle: CalendarRangeSide) {
        }

        override fun handleReleased(handle: CalendarRangeSide) {
            onReleased(handle)
        }
    }
}
