/*
 * Displays a SavedEventsTimelineItem as the group of watched items, using SavedItemsViewHolder. It
 * overrides nothing, so every item of that class is claimed.
 */
package com.pelratra.android.trips.details.delegates;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;
import com.pelratra.android.trips.details.items.timeline.SavedEventsTimelineItem;
import com.pelratra.android.trips.details.viewholders.SavedItemsViewHolder;

public class WatchedItemsDelegate extends BindingDelegate<SavedEventsTimelineItem, SavedItemsViewHolder> {

    public WatchedItemsDelegate() {
        super(AppResources.layout.trip_details_watched_items_group_view, SavedEventsTimelineItem.class, SavedItemsViewHolder::new);
    }
}
