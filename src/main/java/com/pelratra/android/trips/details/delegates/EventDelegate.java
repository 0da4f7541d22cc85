package com.pelratra.android.trips.details.delegates;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem2;

import com.pelratra.android.trips.details.viewholders.TripEventViewHolder;

/**
 * Renders every TimelineEventItem2 through TripEventViewHolder; any item of that class is claimed,
 * with no further condition.
 */
public class EventDelegate extends BindingDelegate<TimelineEventItem2, TripEventViewHolder> {

    public EventDelegate() {
        super(AppResources.layout.trip_details_event_view, TimelineEventItem2.class, TripEventViewHolder::new);
    }
}
