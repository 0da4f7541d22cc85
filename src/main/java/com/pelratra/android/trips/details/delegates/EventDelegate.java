package com.pelratra.android.trips.details.delegates;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem;

import com.pelratra.android.trips.details.viewholders.TripEventViewHolder;

/**
 * Renders every TimelineEventItem through TripEventViewHolder; any item of that class is claimed,
 * with no further condition.
 */
public class EventDelegate extends BindingDelegate<TimelineEventItem, TripEventViewHolder> {

    public EventDelegate() {
        super(AppResources.layout.trip_details_event_view, TimelineEventItem.class, TripEventViewHolder::new);
    }
}
