/*
 * RecyclerView that scales horizontal fling velocity by FLING_SPEED_FACTOR before the base fling,
 * leaving vertical velocity unchanged.
 */
package com.pelratra.android.explore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ExploreResultsRecyclerView extends RecyclerView {

    /**
     * A horizontal velocity of 1000 becomes 600; the int cast drops the fraction, so 999 becomes
     * 599.
     */
    private static final double FLING_SPEED_FACTOR = 0.6;

    public ExploreResultsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Reduces the horizontal fling velocity.
        return super.fling((int) (velocityX * FLING_SPEED_FACTOR), velocityY);
    }
}
