/*
 * Turns a RecyclerView into a range picker whose two end handles can be dragged over the items.
 * When item handles are set, each touch goes through dispatchTouchEvent. There it first drives
 * auto-scrolling near the top and bottom edges, then asks handleDrag whether the touch grabs a
 * handle or extends the range, and the event is consumed while a drag is in progress. Drag start
 * and end are passed to every registered DragCallback, including the handle decoration and the
 * adapter, which setAdapter requires to be f_2. onMeasure turns resource sizes into the edge bands
 * that auto-scrolling and the extra one-item step rely on.
 */
package com.pelratra.android.dateselector.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivel.mobile.R;
import app.preferences.RtlSupport;
import com.pelratra.android.core.d0.m1;

import java.util.ArrayList;
import java.util.List;

public class DragSelectRecyclerView extends RecyclerView {

    /**
     * In handleDrag, LEFT is the handle on the first range position and RIGHT the one on the last.
     * onDrawOver swaps their screen sides under right-to-left layout.
     */
    public enum Handle {
        NONE,
        LEFT,
        RIGHT
    }

    /**
     * Gap between two auto-scroll steps, so speed in pixels per second is autoScrollVelocity times
     * 40.
     */
    public static final int AUTO_SCROLL_DELAY_MILLIS = 25;

    public interface DragCallback {
        void handleDragged(Handle handle);

        void handleReleased(Handle handle);
    }

    /**
     * Draws nothing by itself; subclasses override the two draw hooks. It is also a DragCallback,
     * so it learns which handle is held and can draw it pressed.
     */
    public static class ItemHandles extends ItemDecoration implements DragCallback {

        private boolean visible;
        private Handle currentPressedHandle = Handle.NONE;

        private boolean isEventInsideRect(MotionEvent e, Rect hitRect) {
            return hitRect != null && hitRect.contains((int) e.getX(), (int) e.getY());
        }

        @Override
        public void handleDragged(Handle handle) {
            currentPressedHandle = handle;
        }

        @Override
        public void handleReleased(Handle handle) {
            currentPressedHandle = Handle.NONE;
        }

        /**
         * Both hit tests return false when hitRect is null, which happens when the handle's item
         * is not laid out.
         */
        public boolean isLeftHandleTouched(Rect hitRect, MotionEvent event) {
            return isEventInsideRect(event, hitRect);
        }

        public boolean isRightHandleTouched(Rect hitRect, MotionEvent event) {
            return isEventInsideRect(event, hitRect);
        }

        /**
         * Hook for subclasses; pressed is true while this handle is being dragged.
         */
        protected void drawLeftHandle(Canvas canvas, Rect hitRect, boolean pressed) {
            /* do nothing */
        }

        protected void drawRightHandle(Canvas canvas, Rect hitRect, boolean pressed) {
            /* do nothing */
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            super.onDrawOver(c, parent, state);
            if (visible) {
                // The cast relies on setAdapter, which only accepts f_2 or null.
                final f_2 adapter = (f_2) parent.getAdapter();
                final boolean isRtl = ((RtlSupport) j.b.f.a.a(RtlSupport.class)).isRTL();
                // Under right-to-left layout the left handle sits on the last range item. For
                // example, range positions 3 to 10 put it on item 10.
                final int leftHandle = isRtl ? adapter.getLastRangePosition() : adapter.getFirstRangePosition();
                final int rightHandle = isRtl ? adapter.getFirstRangePosition() : adapter.getLastRangePosition();
                // Null when the item is scrolled out of view, in which case that handle is not
                // drawn.
                final Rect leftHandleHitRect = getItemHitRect(parent, leftHandle);
                if (leftHandleHitRect != null) {
                    drawLeftHandle(c, leftHandleHitRect, currentPressedHandle == (isRtl ? Handle.RIGHT : Handle.LEFT));
                }

                final Rect rightHandleHitRect = getItemHitRect(parent, rightHandle);
                if (rightHandleHitRect != null) {
                    drawRightHandle(c, rightHandleHitRect, currentPressedHandle == (isRtl ? Handle.LEFT : Handle.RIGHT));
                }
            }
        }
    }

    /**
     * Scrolls one step and posts itself again only while a top or bottom flag is set. Clearing
     * both flags therefore ends the loop even when a post is already queued.
     */
    public class AutoScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (autoScrollHandler == null) {
                return;
            }
            if (inAutoScrollTopArea) {
                scrollBy(0, -autoScrollVelocity);
                autoScrollHandler.postDelayed(this, AUTO_SCROLL_DELAY_MILLIS);
            } else if (inAutoScrollBottomArea) {
                scrollBy(0, autoScrollVelocity);
                autoScrollHandler.postDelayed(this, AUTO_SCROLL_DELAY_MILLIS);
            }
        }
    }

    private ItemHandles itemHandles;
    private Handle currentPressedHandle = Handle.NONE;
    private boolean isInDragMode;
    private List<DragCallback> dragCallbacks;
    /**
     * The item the finger last selected; -1 means none yet in this drag.
     */
    private int lastSelectedPosition = -1;
    /**
     * The fixed end of the range during a drag, that is, the end opposite the grabbed handle.
     */
    private int initialSelectedPosition = -1;

    private Handler autoScrollHandler;
    private DragSelectRecyclerView.AutoScrollRunnable autoScrollRunnable;
    /**
     * -1 turns auto-scroll off; init replaces it with a resource size.
     */
    private int autoScrollAreaHeight = -1;
    private int autoScrollTopAreaBound;
    private int autoScrollBottomAreaBound;
    private boolean inAutoScrollTopArea;
    private boolean inAutoScrollBottomArea;
    private int autoScrollVelocity;

    private int selectNextAreaWidth = -1;
    private int selectNextLeftAreaBound;
    private int selectNextRightAreaBound;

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

    public void addHandleDragCallback(DragCallback dragCallback) {
        dragCallbacks.add(dragCallback);
    }

    private void fireHandleDragged(Handle handle) {
        for (DragCallback callback : dragCallbacks) {
            callback.handleDragged(handle);
        }
    }

    private void fireHandleReleased(Handle handle) {
        for (DragCallback callback : dragCallbacks) {
            callback.handleReleased(handle);
        }
    }

    /**
     * Returns -1 when no item is under the touch point. RecyclerView also returns -1 (NO_POSITION)
     * for a view with no adapter position.
     */
    private int getChildAdapterPosition(MotionEvent event) {
        View childView = findChildViewUnder(event.getX(), event.getY());
        if (childView != null) {
            return getChildAdapterPosition(childView);
        }
        return -1;
    }

    /**
     * Static so ItemHandles can use it for any RecyclerView. It returns null when the item has no
     * bound view holder, for instance when it is off screen.
     */
    private static Rect getItemHitRect(@NonNull RecyclerView recyclerView, int position) {
        final ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        Rect hitRect = null;
        if (holder != null) {
            hitRect = new Rect();
            holder.itemView.getHitRect(hitRect);
        }
        return hitRect;
    }

    /**
     * During a drag move, a finger in the left or right edge band reaches one item further. For
     * example, with a width of 1080 and a band of 48, x below 48 gives -1 and x above 1032 gives
     * +1.
     */
    private int getNextOffset(MotionEvent event) {
        if (isInDragMode) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (event.getX() < selectNextLeftAreaBound) {
                    return -1;
                } else if (event.getX() > selectNextRightAreaBound) {
                    return 1;
                }
            }
        }
        return 0;
    }

    private void handleAutoScroll(MotionEvent event) {
        if (autoScrollAreaHeight != -1) {
            if (isInDragMode) {
                // Up or cancel stops any pending scroll step right away.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                    inAutoScrollBottomArea = false;
                    inAutoScrollTopArea = false;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (event.getY() < autoScrollTopAreaBound) {
                        inAutoScrollBottomArea = false;
                        if (!inAutoScrollTopArea) {
                            autoScrollHandler.removeCallbacks(autoScrollRunnable);
                            inAutoScrollTopArea = true;
                            autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MILLIS);
                        }
                        // The (int) cast applies to the difference before the division. For
                        // example, a top bound of 100 and y of 40.6 give 59 / 2 = 29 pixels per
                        // step.
                        autoScrollVelocity = (int) (autoScrollTopAreaBound - event.getY()) / 2;
                    } else if (event.getY() > autoScrollBottomAreaBound) {
                        inAutoScrollTopArea = false;
                        if (!inAutoScrollBottomArea) {
                            autoScrollHandler.removeCallbacks(autoScrollRunnable);
                            inAutoScrollBottomArea = true;
                            autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MILLIS);
                        }
                        autoScrollVelocity = (int) (event.getY() - autoScrollBottomAreaBound) / 2;
                    } else if (inAutoScrollBottomArea || inAutoScrollTopArea) {
                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                        inAutoScrollBottomArea = false;
                        inAutoScrollTopArea = false;
                    }
                }
            }
        }
    }

    /**
     * Returns true only for down or move events during a drag, which consumes them. After up or
     * cancel it ends the drag and returns false, so the list still gets the event.
     */
    private boolean handleDrag(@NonNull MotionEvent event, int nextOffset) {
        final f_2 adapter = (f_2) getAdapter();
        if (itemHandles.isVisible()) {
            final Rect leftHandleHitRect = getItemHitRect(this, adapter.getFirstRangePosition());
            if (itemHandles.isLeftHandleTouched(leftHandleHitRect, event)) {
                // Grabbing the left handle anchors the last range position, so dragging moves the
                // first end.
                onHandleDragged(Handle.LEFT, adapter.getLastRangePosition());
            } else {
                final Rect rightHandleHitRect = getItemHitRect(this, adapter.getLastRangePosition());
                if (itemHandles.isRightHandleTouched(rightHandleHitRect, event)) {
                    onHandleDragged(Handle.RIGHT, adapter.getFirstRangePosition());
                }
            }
        }
        if (isInDragMode) {
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
                // A miss (-1) is skipped whatever the offset, so a touch between items keeps the
                // current selection.
                int childPosition = getChildAdapterPosition(event);
                // The offset can push the result below zero, so it is held at -1 and skipped. For
                // example, item 0 with offset -1 selects nothing new.
                int nextItem = childPosition == -1 ? -1 : Math.max(childPosition + nextOffset, -1);
                if (nextItem != lastSelectedPosition && nextItem != -1) {
                    // The lower position always comes first. For example, anchor 10 and finger on
                    // item 4 give selectRange(4, 10).
                    if (nextItem < initialSelectedPosition) {
                        adapter.selectRange(nextItem, initialSelectedPosition);
                    } else {
                        adapter.selectRange(initialSelectedPosition, nextItem);
                    }
                    // Remembered so later events over the same item do not select the range again.
                    lastSelectedPosition = nextItem;
                }
                return true;
            } else {
                onHandleReleased();
                adapter.notifyDataSetChanged();
            }
        }
        return false;
    }

    private void init() {
        dragCallbacks = new ArrayList<>();

        // The no-argument Handler binds to the looper of the thread that builds the view, so
        // scroll steps run on that thread.
        autoScrollHandler = new Handler();
        autoScrollRunnable = new AutoScrollRunnable();
        autoScrollAreaHeight = getResources().getDimensionPixelSize(R.dimen.drag_select_recyclerview_auto_scroll_area_height);
        selectNextAreaWidth = getResources().getDimensionPixelSize(R.dimen.drag_select_recyclerview_select_next_area_width);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // With no item handles set, touches go straight to normal RecyclerView handling.
        if (itemHandles != null) {
            handleAutoScroll(e);
            // Auto-scroll runs first so an up or cancel clears its state before handleDrag ends
            // the drag.
            final boolean dragHandled = handleDrag(e, getNextOffset(e));
            if (dragHandled) {
                return true;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * Sets the anchor and drag mode before notifying callbacks, so they see the drag already
     * started.
     */
    protected void onHandleDragged(Handle handle, int initialRangePosition) {
        initialSelectedPosition = initialRangePosition;
        isInDragMode = true;
        currentPressedHandle = handle;
        fireHandleDragged(currentPressedHandle);
    }

    protected void onHandleReleased() {
        isInDragMode = false;
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        inAutoScrollBottomArea = false;
        inAutoScrollTopArea = false;
        // Callbacks get the handle that was held before it is reset to NONE; invalidate then
        // redraws the handles as not pressed.
        fireHandleReleased(currentPressedHandle);
        currentPressedHandle = Handle.NONE;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Bands come from the measured size. For example, a height of 1600 and an area of 100 give
        // a top bound of 100 and a bottom bound of 1500.
        if (autoScrollAreaHeight != -1) {
            autoScrollTopAreaBound = autoScrollAreaHeight;
            autoScrollBottomAreaBound = getMeasuredHeight() - autoScrollAreaHeight;
        }
        selectNextLeftAreaBound = selectNextAreaWidth;
        selectNextRightAreaBound = getMeasuredWidth() - selectNextAreaWidth;
    }

    public void removeHandleDragCallback(DragCallback dragCallback) {
        dragCallbacks.remove(dragCallback);
    }

    /**
     * Only the adapter type f_2 is allowed. It is registered as a drag listener in place of the
     * previous adapter and given this view before attach.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        // A null adapter clears the list and detaches the previous adapter's drag callback.
        if (adapter == null || adapter instanceof f_2) {
            // The old adapter stops getting drag events before the new one is registered.
            if (getAdapter() instanceof DragCallback) {
                removeHandleDragCallback((DragCallback) getAdapter());
            }
            if (adapter != null) {
                addHandleDragCallback((DragCallback) adapter);
                ((f_2) adapter).setRecyclerView(this);
            }
        } else {
            throw new IllegalArgumentException("Adapter must extend DragSelectRecyclerViewAdapter");
        }
        // With a null adapter this does nothing, since toggleHandlesVisibility ignores null.
        toggleHandlesVisibility(((f_2) adapter), itemHandles);

        super.setAdapter(adapter);
    }

    private void toggleHandlesVisibility(@Nullable f_2 adapter, @Nullable ItemHandles itemHandles) {
        if (adapter != null && itemHandles != null) {
            // Handles show only when the adapter has both a first and a last range position; -1
            // means none.
            itemHandles.setVisible(adapter.getFirstRangePosition() != -1 && adapter.getLastRangePosition() != -1);
        }
    }

    public void setAutoScrollAreaHeightDp(int autoScrollAreaHeight) {
        // Converts the dp value to pixels and replaces the resource size set by init.
        this.autoScrollAreaHeight = (int) m1.dpToPx(autoScrollAreaHeight);
    }

    /**
     * Setting handles also turns on touch handling in dispatchTouchEvent, and their visibility
     * follows the current adapter's range.
     */
    public void setItemHandles(ItemHandles itemHandles) {
        this.itemHandles = itemHandles;
        addItemDecoration(itemHandles);
        addHandleDragCallback(itemHandles);

        toggleHandlesVisibility(((f_2) getAdapter()), itemHandles);
    }

    /**
     * Sets visibility directly, overriding what the adapter's range would give, until the next
     * setAdapter or setItemHandles call.
     */
    public void showHandles(boolean showHandles) {
        if (itemHandles != null) {
            itemHandles.setVisible(showHandles);
        }
    }
}
