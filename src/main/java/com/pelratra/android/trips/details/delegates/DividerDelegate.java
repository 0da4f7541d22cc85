/*
 * Renders each TimelineDivider through DividerViewHolder with the trip details divider layout. It
 * adds no condition of its own beyond the item class passed to BindingDelegate.
 */
package com.pelratra.android.trips.details.delegates;

import app.trips.timeline.TimelineDivider;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;
import com.pelratra.android.trips.details.viewholders.DividerViewHolder;

public class DividerDelegate extends BindingDelegate<TimelineDivider, DividerViewHolder> {
    public DividerDelegate() {
        super(AppResources.layout.trip_details_divider, TimelineDivider.class, DividerViewHolder::new);
    }
}
