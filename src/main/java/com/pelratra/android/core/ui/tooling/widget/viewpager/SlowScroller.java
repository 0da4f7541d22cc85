package com.pelratra.android.core.ui.tooling.widget.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A {@link Scroller} that plays twice slower.
 */
public class SlowScroller extends Scroller {
    /**
     * Set your own duration scale here
     */
    private static final int SLOW_DOWN_FACTOR = 2; // 2x slower

    public SlowScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Distance stays the same and only time doubles, so a 250 ms scroll takes 500 ms.
        super.startScroll(startX, startY, dx, dy, duration * SLOW_DOWN_FACTOR);
    }
}
