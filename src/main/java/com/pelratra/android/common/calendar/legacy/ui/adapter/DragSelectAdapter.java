/*
 * Adapter base that stores the selected range's first and last adapter positions and which range
 * handle is pressed, and rebinds every item when they change. selectRange writes the range, asks
 * the attached DragSelectRecyclerView to show or hide its handles, then calls
 * notifyDataSetChanged. Handle drag events only record the pressed side, and the redraw waits for
 * release. setRecyclerView must run before selectRange for handles to be toggled.
 */
package com.pelratra.android.common.calendar.legacy.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.common.calendar.legacy.ui.CalendarRangeSide;
import com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView;

public abstract class DragSelectAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T>
        implements DragSelectAdapter2 {

    /**
     * Stays null until setRecyclerView; toggleItemHandles does nothing while it is null.
     */
    private DragSelectRecyclerView recyclerView;
    private int firstRangePosition = RecyclerView.NO_POSITION;
    private int lastRangePosition = RecyclerView.NO_POSITION;

    protected CalendarRangeSide currentPressedCalendarHandle = CalendarRangeSide.NONE;

    private void toggleItemHandles(int startPosition, int endPosition) {
        if (recyclerView != null) {
            // only show the handles if there is a selection
            boolean showHandles = startPosition != RecyclerView.NO_POSITION && endPosition != RecyclerView.NO_POSITION;
            recyclerView.showHandles(showHandles);
        }
    }

    @Override
    public CalendarRangeSide getCurrentPressedHandle() {
        return currentPressedCalendarHandle;
    }

    @Override
    public int getFirstRangePosition() {
        return firstRangePosition;
    }

    @Override
    public int getLastRangePosition() {
        return lastRangePosition;
    }

    @Override
    public void handleDragged(CalendarRangeSide calendarHandle) {
        // Records the side only, with no rebind.
        currentPressedCalendarHandle = calendarHandle;
    }

    @Override
    public void handleReleased(CalendarRangeSide calendarHandle) {
        currentPressedCalendarHandle = CalendarRangeSide.NONE;
        notifyDataSetChanged();
    }

    @Override
    public void onDraggingReleased() {
        notifyDataSetChanged();
    }

    @Override
    public void selectRange(int firstRangePosition, int lastRangePosition) {
        this.firstRangePosition = firstRangePosition;
        // A missing end collapses the range to one item: selectRange(5, NO_POSITION) stores 5 and
        // 5, and handles are shown.
        this.lastRangePosition = lastRangePosition != RecyclerView.NO_POSITION ? lastRangePosition : firstRangePosition;
        toggleItemHandles(this.firstRangePosition, this.lastRangePosition);
        notifyDataSetChanged();
    }

    @Override
    public void setRecyclerView(DragSelectRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

}
