/*
 * Binds a flight timeline item to a row whose root view is itself a TripFlightStatusCardView. It
 * casts itemView and passes the item to setEventDetails with false as the second argument. The
 * cast throws ClassCastException if the row was created from any other view.
 */
package com.pelratra.android.trips.details.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable;
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem;
import com.pelratra.android.trips.views.TripFlightStatusCardView;

public class FlightStatusViewHolder extends RecyclerView.ViewHolder implements Bindable<FlightTimelineItem> {

    public FlightStatusViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindTo(FlightTimelineItem item) {
        TripFlightStatusCardView flightStatusCardView = (TripFlightStatusCardView) itemView;
        flightStatusCardView.setEventDetails(item, false);
    }
}
