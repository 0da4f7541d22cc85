/*
 * Sizes the timeline divider for each bound TimelineDivider. Width comes from a fixed dimension,
 * height comes from the dimension resource mapped from the item's timeline size, and gravity is
 * start. When the portrait_only flag is false, the divider also gets equal start and end margins.
 * These are computed from the row's measured width, or from its laid-out width when it has not
 * been measured yet.
 */
package com.pelratra.android.trips.details.viewholders;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.trips.timeline.TimelineDivider;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;

public class DividerViewHolder extends RecyclerView.ViewHolder implements Bindable<TimelineDivider> {

    private final View dividerView;

    public DividerViewHolder(View itemView) {
        super(itemView);
        this.dividerView = itemView.findViewById(AppResources.ViewIds.divider);
    }

    @Override
    public void bindTo(TimelineDivider item) {
        int width = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.tripTimelineDividerWidth);
        int sizeAttr = TripTimelineDimensionsKt.getDimensionRes(item.getTimelineSize());
        int height = getContext().getResources().getDimensionPixelSize(sizeAttr);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.START;
        if (!getContext().getResources().getBoolean(AppResources.BoolIds.portrait_only)) {
            // Align the divider with the centered, fixed-width timeline content
            int maxWidth = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.tripTimelineContentWidth);
            int margin = getContext().getResources().getDimensionPixelSize(AppResources.Dimen.tripTimelineHorizontalMargin);
            // This uses the width from the item's last measure pass. For example, measured 1200,
            // content 800 and margin 16 give (1200 - 800) / 2 + 16 = 216.
            // Before the first measure pass, the margins are applied once the item has been laid out.
            if (itemView.getMeasuredWidth() == 0) {
                // The posted code runs after the setLayoutParams call at the end of this method,
                // so the params it reads and changes are the new ones built above, with the same
                // width and height.
                itemView.post(() -> {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dividerView.getLayoutParams();
                    // Uses getWidth, the width after layout, because the measured width was zero
                    // when this was posted. With the same numbers as above it also gives 216.
                    int laidOutMargin = (itemView.getWidth() - maxWidth) / 2 + margin;
                    params.setMarginStart(laidOutMargin);
                    params.setMarginEnd(laidOutMargin);
                    dividerView.setLayoutParams(params);
                });
            } else {
                int itemMargin = (itemView.getMeasuredWidth() - maxWidth) / 2 + margin;
                layoutParams.setMarginStart(itemMargin);
                layoutParams.setMarginEnd(itemMargin);
            }
        }
        // Runs on both paths. In the deferred case, the margins stay at zero until the posted
        // update applies.
        dividerView.setLayoutParams(layoutParams);
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
