/*
 * Builds one timeline row for a ground transportation event, titled with the start place's display
 * name and subtitled with its raw address. The generic build casts the context's details to
 * TransportationDetails. The private build shows the all-day text for all-day fragments and the
 * formatted start time otherwise. The start place's display name is also the title passed to the
 * launcher on both clicks.
 */
package com.pelratra.android.trips.details.eventbuilders;

import android.content.Context;

import com.pelratra.android.R;
import com.pelratra.android.trips.details.TripsFormatter;
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem2;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.TransportationDetails;

import java.util.Collections;
import java.util.List;

public class TransportationEventBuilder implements ItemBuilder {

    private final TripsFormatter formatter;
    private final TripEventDetailsLauncher eventDetailLauncher;

    /**
     * A details object of another type makes the cast throw ClassCastException; the returned list
     * is immutable and holds one item.
     */
    @Override
    public List<TimelineItem> build(final TimelineItemCreationContext creationContext) {
        return Collections.<TimelineItem>singletonList(
                build(creationContext.getTripId(),
                        creationContext.getEventFragment(),
                        (TransportationDetails) creationContext.getEventDetails(),
                        creationContext.getContext())
        );
    }

    public TransportationEventBuilder(TripsFormatter formatter, TripEventDetailsLauncher eventDetailLauncher) {
        this.formatter = formatter;
        this.eventDetailLauncher = eventDetailLauncher;
    }

    private TimelineEventItem2 build(String tripId, EventFragment fragment, TransportationDetails event, Context context) {
        CharSequence formattedTime;
        // The subtype is null-checked here, so a fragment without a subtype falls back to the
        // start time instead of throwing.
        if (fragment.getSubtype() != null && fragment.getSubtype().isAllDay()) {
            formattedTime = context.getString(R.string.TRIPS_CUSTOM_ALL_DAY_SUBTITLE);
        } else {
            formattedTime = formatter.formatEventTime(event.getStartTimestamp());
        }
        // The start place is read without a null check, and this event type sets no action label,
        // no confirmation number and no booking details.
        return new TimelineEventItem2.Builder<>()
                .eventId(event.getTripEventId())
                .eventTitle(event.getStartPlace().getDisplayName())
                .eventSubTitle(event.getStartPlace().getRawAddress())
                .eventFormattedTime(formattedTime)
                .processingState(event.getProcessingState())
                .eventFragment(fragment)
                .bookingReceiptButtonClickListener(view -> eventDetailLauncher.showEventDetailsWithLeg(view, event, tripId, event.getStartPlace().getDisplayName(), fragment.getLegnum(), true))
                .clickListener(view -> eventDetailLauncher.showEventDetails(view, event, tripId, event.getStartPlace().getDisplayName(), fragment.getLegnum()))
                .build();
    }
}
