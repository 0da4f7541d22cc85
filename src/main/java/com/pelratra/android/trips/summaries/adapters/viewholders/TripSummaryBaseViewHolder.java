/*
 * Base for trip-summary holders. It keeps an animation-running flag that callers set and read, and
 * a demo-animation permission fixed at construction. Subclasses must expose the content view and
 * the remove and share overlay views.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TripSummaryBaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Starts false and changes only through setAnimationRunning.
     */
    private boolean animationRunning;

    private boolean demoAnimationAllowed;

    protected TripSummaryBaseViewHolder(View itemView, boolean demoAnimationAllowed) {
        super(itemView);

        this.animationRunning = false;
        this.demoAnimationAllowed = demoAnimationAllowed;
    }

    public final boolean isAnimationRunning() {
        return animationRunning;
    }

    public final void setAnimationRunning(boolean animationRunning) {
        this.animationRunning = animationRunning;
    }

    public final boolean isDemoAnimationAllowed() {
        return demoAnimationAllowed;
    }

    public abstract View getContentView();

    public abstract View getRemoveOverlayView();

    public abstract View getShareOverlayView();
}
