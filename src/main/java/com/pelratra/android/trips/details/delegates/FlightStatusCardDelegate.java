/*
 * Shows a FlightTimelineItem as a flight status card, but only when the item reports
 * showFlightStatusCard() as true. Items that fail this check are left for other delegates to
 * claim.
 */
package com.pelratra.android.trips.details.delegates;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem;
import com.pelratra.android.trips.details.viewholders.FlightStatusViewHolder;

public class FlightStatusCardDelegate extends BindingDelegate<FlightTimelineItem, FlightStatusViewHolder> {

    public FlightStatusCardDelegate() {
        super(AppResources.layout.trip_details_list_item_flight_status_card, FlightTimelineItem.class, FlightStatusViewHolder::new);
    }

    @Override
    public boolean handlesDataObject(final Object dataObject) {
        // The && short-circuits, so cast runs only after the base class match has succeeded and
        // the object is known to be a FlightTimelineItem.
        return super.handlesDataObject(dataObject) && cast(dataObject).showFlightStatusCard();
    }
}
