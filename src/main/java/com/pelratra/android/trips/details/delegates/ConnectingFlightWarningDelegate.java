/*
 * Binds AirlineMessageTimelineItem entries to the connecting flight warning layout through
 * AirlineContactViewHolder. It overrides no method, so which items it takes is left entirely to
 * BindingDelegate.
 */
package com.pelratra.android.trips.details.delegates;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate;
import com.pelratra.android.trips.details.items.timeline.AirlineMessageTimelineItem;
import com.pelratra.android.trips.details.viewholders.AirlineContactViewHolder;

public class ConnectingFlightWarningDelegate extends BindingDelegate<AirlineMessageTimelineItem, AirlineContactViewHolder> {
    public ConnectingFlightWarningDelegate() {
        super(AppResources.layout.trip_details_connecting_flight_warning, AirlineMessageTimelineItem.class,
                AirlineContactViewHolder::new);
    }
}
