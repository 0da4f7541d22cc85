/*
 * Lets the user resize a selected range in a list by dragging a handle at either end.
 * dispatchTouchEvent sends each touch first to the auto-scroll logic, which keeps a runnable
 * posting on a Handler while the finger is near the top or bottom edge. The touch then goes to
 * handleDrag, which detects a press on the range's first or last item, anchors the opposite end
 * and has the DragSelectAdapter2 select from the anchor to the touched item. Registered
 * DragCallbacks, including the adapter and the handle decoration, are told when a handle is
 * pressed and released.
 */
package com.pelratra.android.common.calendar.legacy.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import di.ServiceLocator;
import app.preferences.RtlSupport;
import com.pelratra.android.common.calendar.legacy.CalendarResources;
import com.pelratra.android.common.calendar.legacy.ui.adapter.DragSelectAdapter2;
import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public class DragSelectRecyclerView extends RecyclerView {
    /**
     * Delay between auto-scroll steps; the postDelayed calls below use the literal 25L, which has
     * the same value.
     */
    public static final int AUTO_SCROLL_DELAY_MILLIS = 25;
    private int autoScrollBottomAreaBound;
    private Handler autoScrollHandler;
    private AutoScrollRunnable autoScrollRunnable;
    private int autoScrollTopAreaBound;
    private int autoScrollVelocity;
    private List<DragCallback> dragCallbacks;
    private boolean inAutoScrollBottomArea;
    private boolean inAutoScrollTopArea;
    private boolean isInDragMode;
    private CalendarHandleDecoration itemHandles;
    private int selectNextLeftAreaBound;
    private int selectNextRightAreaBound;
    /**
     * The side held in the current drag. It is NONE outside a drag and is passed to callbacks on
     * release.
     */
    private CalendarRangeSide currentPressedCalendarHandle = CalendarRangeSide.NONE;
    /**
     * Last position sent to selectRange, so moves over the same item don't select again; -1 before
     * the first selection.
     */
    private int lastSelectedPosition = -1;
    /**
     * Fixed end of the range during a drag, taken from the end opposite the handle that was
     * pressed.
     */
    private int initialSelectedPosition = -1;
    /**
     * Pixel height of the top and bottom auto-scroll zones; -1 turns auto-scroll off. init
     * overwrites it from a dimension resource.
     */
    private int autoScrollAreaHeight = -1;
    /**
     * Pixel width of the left and right edge strips where a drag selects one item past the one
     * under the finger.
     */
    private int selectNextAreaWidth = -1;

    /**
     * Receives the start and end of a handle drag; the view keeps these in a list and calls them
     * in the order they were added.
     */
    public interface DragCallback {
        void handleDragged(CalendarRangeSide calendarRangeSide);

        void handleReleased(CalendarRangeSide calendarRangeSide);
    }

    public DragSelectRecyclerView(Context context) {
        super(context);
        init();
    }

    public DragSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragSelectRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void addHandleDragCallback(DragCallback callback) {
        this.dragCallbacks.add(callback);
    }

    /**
     * Touches are processed for handles only after setItemHandles. When handleDrag returns true
     * the event is consumed and super never sees it, so the list neither scrolls nor clicks while
     * a handle is dragged.
     */
    @Override // android.view.ViewGroup
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.itemHandles != null) {
            handleAutoScroll(ev);
            if (handleDrag(ev, getNextOffset(ev))) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Enters drag mode with the anchor chosen by handleDrag, then tells callbacks which side was
     * pressed.
     */
    protected void onHandleDragged(CalendarRangeSide handlePressed, int initialSelectedPosition) {
        this.initialSelectedPosition = initialSelectedPosition;
        this.isInDragMode = true;
        this.currentPressedCalendarHandle = handlePressed;
        fireHandleDragged(handlePressed);
    }

    /**
     * Cancels any pending auto-scroll step before notifying. Callbacks get the held side before it
     * is reset to NONE, and invalidate makes the decoration redraw the handles unpressed.
     */
    protected void onHandleReleased() {
        this.isInDragMode = false;
        this.autoScrollHandler.removeCallbacks(this.autoScrollRunnable);
        this.inAutoScrollBottomArea = false;
        this.inAutoScrollTopArea = false;
        fireHandleReleased(this.currentPressedCalendarHandle);
        this.currentPressedCalendarHandle = CalendarRangeSide.NONE;
        invalidate();
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.ViewGroup, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int i = this.autoScrollAreaHeight;
        if (i != -1) {
            this.autoScrollTopAreaBound = i;
            this.autoScrollBottomAreaBound = getMeasuredHeight() - this.autoScrollAreaHeight;
        }
        this.selectNextLeftAreaBound = this.selectNextAreaWidth;
        this.selectNextRightAreaBound = getMeasuredWidth() - this.selectNextAreaWidth;
    }

    public void removeHandleDragCallback(DragCallback callback) {
        this.dragCallbacks.remove(callback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The adapter must be a DragSelectAdapter2 and also implement DragCallback, or the cast
        // fails. A null adapter clears the list and detaches the previous adapter's drag callback.
        // Visibility is set from the new adapter before it is installed.
        if (adapter == null || adapter instanceof DragSelectAdapter2) {
            // Removing the old adapter's callback stops it from getting handle events for a list
            // it no longer backs.
            RecyclerView.Adapter previousAdapter = getAdapter();
            if (previousAdapter instanceof DragCallback) {
                removeHandleDragCallback((DragCallback) previousAdapter);
            }
            DragSelectAdapter2 dragSelectAdapter = (DragSelectAdapter2) adapter;
            if (dragSelectAdapter != null) {
                addHandleDragCallback((DragCallback) adapter);
                // Gives the adapter a reference back to this view.
                dragSelectAdapter.setRecyclerView(this);
            }
            toggleHandlesVisibility(dragSelectAdapter, this.itemHandles);
            super.setAdapter(adapter);
            return;
        }
        throw new IllegalArgumentException("Adapter must extend DraggableRecyclerViewAdapter");
    }

    public void setAutoScrollAreaHeightDp(int heightDp) {
        // Converted to pixels now, but the scroll bounds change only at the next onMeasure.
        this.autoScrollAreaHeight = ViewExtensionsKt.getDpToPx(heightDp);
    }

    /**
     * The decoration both draws the handles and, as a DragCallback, tracks which handle is
     * pressed. Its visibility is set from the current adapter's range; with no adapter it is left
     * unchanged.
     */
    public void setItemHandles(CalendarHandleDecoration itemHandles) {
        this.itemHandles = itemHandles;
        addItemDecoration(itemHandles);
        addHandleDragCallback(itemHandles);
        toggleHandlesVisibility((DragSelectAdapter2) getAdapter(), itemHandles);
    }

    public void showHandles(boolean toVisible) {
        CalendarHandleDecoration calendarHandleDecoration = this.itemHandles;
        if (calendarHandleDecoration != null) {
            calendarHandleDecoration.setVisible(toVisible);
        }
    }

    private int getNextOffset(MotionEvent ev) {
        // Action 2 is ACTION_MOVE. Example: a width of 1080 and a strip width of 40 give bounds of
        // 40 and 1040, so x = 20 returns -1 and x = 1060 returns 1. Anything between the bounds,
        // or any event outside a drag, returns 0.
        if (this.isInDragMode && ev.getAction() == 2) {
            if (ev.getX() < this.selectNextLeftAreaBound) {
                return -1;
            }
            if (ev.getX() > this.selectNextRightAreaBound) {
                return 1;
            }
        }
        return 0;
    }

    private void handleAutoScroll(MotionEvent ev) {
        // Auto-scroll runs only during a handle drag and only while a zone height is set.
        if (this.autoScrollAreaHeight == -1 || !this.isInDragMode) {
            return;
        }
        // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; both stop scrolling. ACTION_DOWN and other
        // actions change nothing.
        if (ev.getAction() == 1 || ev.getAction() == 3) {
            this.autoScrollHandler.removeCallbacks(this.autoScrollRunnable);
            this.inAutoScrollBottomArea = false;
            this.inAutoScrollTopArea = false;
        } else if (ev.getAction() != 2) {
        } else {
            if (ev.getY() < this.autoScrollTopAreaBound) {
                this.inAutoScrollBottomArea = false;
                // The runnable is posted only when the finger enters a zone, so repeated moves
                // inside the zone don't stack extra posts.
                if (!this.inAutoScrollTopArea) {
                    this.autoScrollHandler.removeCallbacks(this.autoScrollRunnable);
                    this.inAutoScrollTopArea = true;
                    this.autoScrollHandler.postDelayed(this.autoScrollRunnable, 25L);
                }
                // Speed is half the finger's depth into the zone; it is refreshed on each move and
                // read by the runnable at every step. Example: a top bound of 120 and y = 60 give
                // 30 px upward per 25 ms step.
                this.autoScrollVelocity = (int) (this.autoScrollTopAreaBound - ev.getY());
                this.autoScrollVelocity /= 2;
            } else if (ev.getY() > this.autoScrollBottomAreaBound) {
                this.inAutoScrollTopArea = false;
                if (!this.inAutoScrollBottomArea) {
                    this.autoScrollHandler.removeCallbacks(this.autoScrollRunnable);
                    this.inAutoScrollBottomArea = true;
                    this.autoScrollHandler.postDelayed(this.autoScrollRunnable, 25L);
                }
                this.autoScrollVelocity = (int) (ev.getY() - this.autoScrollBottomAreaBound);
                this.autoScrollVelocity /= 2;
            } else if (!this.inAutoScrollBottomArea && !this.inAutoScrollTopArea) {
            } else {
                // The finger has left both zones: cancel the pending step and clear both flags.
                this.autoScrollHandler.removeCallbacks(this.autoScrollRunnable);
                this.inAutoScrollBottomArea = false;
                this.inAutoScrollTopArea = false;
            }
        }
    }

    private boolean handleDrag(MotionEvent ev, int nextOffset) {
        DragSelectAdapter2 dragSelectAdapter = (DragSelectAdapter2) getAdapter();
        // Runs for every dispatched event while handles are visible. Touching the range's first
        // item grabs the left handle with the last item as anchor, and touching the last item
        // grabs the right handle with the first as anchor. A null hit rect, for an item that isn't
        // laid out, counts as not touched.
        if (this.itemHandles.isVisible()) {
            if (this.itemHandles.isLeftHandleTouched(getItemHitRect(this, dragSelectAdapter.getFirstRangePosition()), ev)) {
                onHandleDragged(CalendarRangeSide.LEFT, dragSelectAdapter.getLastRangePosition());
            } else if (this.itemHandles.isRightHandleTouched(getItemHitRect(this, dragSelectAdapter.getLastRangePosition()), ev)) {
                onHandleDragged(CalendarRangeSide.RIGHT, dragSelectAdapter.getFirstRangePosition());
            }
        }
        if (!this.isInDragMode) {
            return false;
        }
        // Action 0 is ACTION_DOWN. Any action other than down or move ends the drag, and returning
        // false still passes that event to super.
        if (ev.getAction() != 2 && ev.getAction() != 0) {
            onHandleReleased();
            dragSelectAdapter.onDraggingReleased();
            return false;
        }
        int adapterPosition = getChildAdapterPosition(ev);
        // Math.max turns position 0 with an offset of -1 into -1, which is skipped below; a finger
        // over no item also gives -1.
        int childPosition = adapterPosition == -1 ? -1 : Math.max(adapterPosition + nextOffset, -1);
        if (childPosition != this.lastSelectedPosition && childPosition != -1) {
            // The anchor and the finger are passed to selectRange in ascending order. Example:
            // with anchor 10, a finger on 7 selects 7 to 10 and a finger on 12 selects 10 to 12.
            if (childPosition < this.initialSelectedPosition) {
                dragSelectAdapter.selectRange(childPosition, this.initialSelectedPosition);
            } else {
                dragSelectAdapter.selectRange(this.initialSelectedPosition, childPosition);
            }
            this.lastSelectedPosition = childPosition;
        }
        return true;
    }

    /**
     * Returns the item's bounds in the parent's coordinates, or null when no view holder is bound
     * at that position, such as for an item scrolled off screen.
     */
    private static Rect getItemHitRect(RecyclerView recyclerView, int position) {
        Rect rect = null;
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            rect = new Rect();
            viewHolder.itemView.getHitRect(rect);
        }
        return rect;
    }

    private void fireHandleDragged(CalendarRangeSide handle) {
        for (DragCallback handleDragHandler : this.dragCallbacks) {
            handleDragHandler.handleDragged(handle);
        }
    }

    private void fireHandleReleased(CalendarRangeSide handle) {
        for (DragCallback handleDragHandler : this.dragCallbacks) {
            handleDragHandler.handleReleased(handle);
        }
    }

    private int getChildAdapterPosition(MotionEvent e) {
        View child = findChildViewUnder(e.getX(), e.getY());
        if (child != null) {
            return getChildAdapterPosition(child);
        }
        return -1;
    }

    private void init() {
        // Every constructor calls init, so the list and the handler exist before anything is added
        // or posted. Handler() binds to the looper of the thread that builds the view.
        this.dragCallbacks = new ArrayList();
        this.autoScrollHandler = new Handler();
        this.autoScrollRunnable = new AutoScrollRunnable();
        Resources resources = getResources();
        this.autoScrollAreaHeight = resources.getDimensionPixelSize(CalendarResources.Dimen.drag_select_recyclerview_auto_scroll_area_height);
        this.selectNextAreaWidth = resources.getDimensionPixelSize(CalendarResources.Dimen.drag_select_recyclerview_select_next_area_width);
    }

    private void toggleHandlesVisibility(DragSelectAdapter2 adapter, CalendarHandleDecoration itemHandles) {
        if (!(adapter == null || itemHandles == null)) {
            // Handles are shown only when neither the first nor the last range position is -1.
            itemHandles.setVisible(adapter.getFirstRangePosition() != -1 && adapter.getLastRangePosition() != -1);
        }
    }

    /**
     * Scrolls by the current speed and reposts itself every 25 ms while either zone flag is set.
     * Once both flags are false, it stops by not reposting.
     */
    public class AutoScrollRunnable implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            if (DragSelectRecyclerView.this.autoScrollHandler == null) {
                return;
            }
            if (DragSelectRecyclerView.this.inAutoScrollTopArea) {
                DragSelectRecyclerView dragSelectRecyclerView = DragSelectRecyclerView.this;
                dragSelectRecyclerView.scrollBy(0, -dragSelectRecyclerView.autoScrollVelocity);
                DragSelectRecyclerView.this.autoScrollHandler.postDelayed(this, 25L);
            } else if (DragSelectRecyclerView.this.inAutoScrollBottomArea) {
                DragSelectRecyclerView dragSelectRecyclerView2 = DragSelectRecyclerView.this;
                dragSelectRecyclerView2.scrollBy(0, dragSelectRecyclerView2.autoScrollVelocity);
                DragSelectRecyclerView.this.autoScrollHandler.postDelayed(this, 25L);
            }
        }
    }

    /**
     * Item decoration that draws the range handles over the items and tracks which one is pressed
     * through DragCallback events. Both draw hooks are empty here, so handles appear only in a
     * subclass that overrides them.
     */
    public static class CalendarHandleDecoration extends RecyclerView.ItemDecoration implements DragCallback {
        private CalendarRangeSide currentPressedCalendarHandle = CalendarRangeSide.NONE;
        private boolean visible;

        protected void drawLeftHandle(Canvas canvas, Rect leftItemPosition, boolean isPressed) {
        }

        protected void drawRightHandle(Canvas canvas, Rect rightItemPosition, boolean isPressed) {
        }

        @Override // com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView.DragCallback
        public void handleDragged(CalendarRangeSide handle) {
            this.currentPressedCalendarHandle = handle;
        }

        @Override // com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView.DragCallback
        public void handleReleased(CalendarRangeSide handle) {
            this.currentPressedCalendarHandle = CalendarRangeSide.NONE;
        }

        public boolean isVisible() {
            return this.visible;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(canvas, parent, state);
            if (this.visible) {
                DragSelectAdapter2 dragSelectAdapter = (DragSelectAdapter2) parent.getAdapter();
                boolean isRtl = ((RtlSupport) ServiceLocator.get(RtlSupport.class)).isRTL();
                int leftPosition = isRtl ? dragSelectAdapter.getLastRangePosition() : dragSelectAdapter.getFirstRangePosition();
                int rightPosition = isRtl ? dragSelectAdapter.getFirstRangePosition() : dragSelectAdapter.getLastRangePosition();
                Rect leftItemRect = DragSelectRecyclerView.getItemHitRect(parent, leftPosition);
                if (leftItemRect != null) {
                    drawLeftHandle(canvas, leftItemRect, this.currentPressedCalendarHandle == CalendarRangeSide.LEFT);
                }
                Rect rightItemRect = DragSelectRecyclerView.getItemHitRect(parent, rightPosition);
                if (rightItemRect != null) {
                    drawRightHandle(canvas, rightItemRect, this.currentPressedCalendarHandle == CalendarRangeSide.RIGHT);
                }
            }
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isLeftHandleTouched(Rect leftItemPosition, MotionEvent event) {
            return isEventInsideRect(event, leftItemPosition);
        }

        public boolean isRightHandleTouched(Rect rightItemPosition, MotionEvent event) {
            return isEventInsideRect(event, rightItemPosition);
        }

        private boolean isEventInsideRect(MotionEvent event, Rect rect) {
            // A null rect gives false; the touch coordinates are truncated to int before the test.
            return rect != null && rect.contains((int) event.getX(), (int) event.getY());
        }
    }
}
