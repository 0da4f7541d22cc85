/*
 * App bar behavior that adjusts nested flings coming from a scrolling child. onNestedPreScroll
 * records the sign of the latest drag step in isPositive, and onNestedFling forces the fling
 * velocity to share that sign. For RecyclerView targets flinging with negative velocity, it then
 * sets whether the fling counts as consumed from the first visible adapter position before handing
 * everything to the base AppBarLayout behavior.
 */
package com.pelratra.android.trips.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Adapter position beyond which a negative-velocity fling is reported as consumed.
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    /**
     * True when the last pre-scroll step had a positive dy; onNestedFling reads it, so it carries
     * the direction of the drag just before the fling.
     */
    private boolean isPositive;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Example: last dy was 12, so isPositive is true, and a velocityY of -900 becomes 900. A
        // zero velocity is left unchanged.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            RecyclerView recyclerView = (RecyclerView) target;
            final int firstPos = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
            // Example: the first attached child at adapter position 5 gives consumed true, at
            // position 2 false, overriding whatever the caller passed.
            consumed = firstPos > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Updated on every pre-scroll step, so only the last step's direction counts.
        isPositive = dy > 0;
    }

}
