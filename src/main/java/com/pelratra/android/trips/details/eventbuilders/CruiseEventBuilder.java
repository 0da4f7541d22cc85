/*
 * Builds one timeline row for a cruise fragment: the departure port for the begin subtype, a
 * from-to title for all-day days and the arrival port for any other subtype. The generic build
 * casts the context's details to CruiseEventDetails and passes them to the private build. That
 * method sets the shared fields first and then adds the title, time and action label for the
 * subtype. The cruise line is the subtitle and is also the title passed to the detail launcher on
 * both clicks.
 */
package com.pelratra.android.trips.details.eventbuilders;

import android.content.Context;

import com.pelratra.android.R;
import com.pelratra.android.trips.details.TripsFormatter;
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem2;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.models.details.events.CruiseEventDetails;
import com.pelratra.android.trips.models.details.events.EventFragment;

import java.util.Collections;
import java.util.List;

public class CruiseEventBuilder implements ItemBuilder {

    private final TripsFormatter formatter;
    private final TripEventDetailsLauncher eventDetailLauncher;

    /**
     * Returns an immutable single-element list; a details object that is not a cruise makes the
     * cast throw ClassCastException.
     */
    @Override
    public List<TimelineItem> build(final TimelineItemCreationContext creationContext) {
        return Collections.<TimelineItem>singletonList(
                build(creationContext.getTripId(),
                        creationContext.getEventFragment(),
                        (CruiseEventDetails) creationContext.getEventDetails(),
                        creationContext.getContext())
        );
    }

    public CruiseEventBuilder(TripsFormatter formatter, TripEventDetailsLauncher eventDetailLauncher) {
        this.formatter = formatter;
        this.eventDetailLauncher = eventDetailLauncher;
    }

    private TimelineEventItem2 build(String tripId, EventFragment fragment, CruiseEventDetails event, Context context) {
        String eventTitle;
        String eventAction;
        long startTimestamp = event.getDepartureTimestamp();
        long endTimestamp = event.getArrivalTimestamp();
        // Both ends are formatted up front; each branch uses at most one of them, and the all-day
        // branch uses neither.
        CharSequence startFormattedTime = formatter.formatEventTime(startTimestamp);
        CharSequence endFormattedTime = formatter.formatEventTime(endTimestamp);
        // The fields common to every subtype are set first, so the branches below only add title,
        // time and action.
        TimelineEventItem2.Builder tliBuilder = new TimelineEventItem2.Builder<>()
                .eventId(event.getTripEventId())
                .eventSubTitle(event.getCruiseLine())
                .confirmationNumber(event.getConfirmationNumber())
                .processingState(event.getProcessingState())
                .eventFragment(fragment)
                .bookingReceiptButtonClickListener(view -> eventDetailLauncher.showEventDetailsWithLeg(view, event, tripId, event.getCruiseLine(), fragment.getLegnum(), true))
                .clickListener(view -> eventDetailLauncher.showEventDetails(view, event, tripId, event.getCruiseLine(), fragment.getLegnum()));
        // Begin is tested before all-day, so a subtype that answers true to both is shown as a
        // departure.
        if (fragment.getSubtype().isBegin()) {
            eventAction = context.getString(R.string.TRIPS_TRANSIT_EVENT_DEPART_LABEL_UPPERCASE_CRUISE);
            eventTitle = event.getDeparturePort();
            tliBuilder.eventTitle(eventTitle)
                    .eventFormattedTime(startFormattedTime)
                    .eventAction(eventAction);
        } else if (fragment.getSubtype().isAllDay()) {
            // All-day rows get no action label; the title is this resource string formatted with
            // the departure and arrival ports.
            CharSequence formattedTime = context.getString(R.string.TRIPS_CUSTOM_ALL_DAY_SUBTITLE);
            tliBuilder.eventTitle(context.getString(R.string.TRIPS_TRANSIT_FROM_TO_WITH_NAME, event.getDeparturePort(), event.getArrivalPort()))
                    .eventFormattedTime(formattedTime);
        } else {
            // Any subtype that is neither begin nor all-day is shown as an arrival.
            eventAction = context.getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVE_LABEL_UPPERCASE_CRUISE);
            eventTitle = event.getArrivalPort();
            tliBuilder.eventTitle(eventTitle)
                    .eventFormattedTime(endFormattedTime)
                    .eventAction(eventAction);
        }
        return tliBuilder.build();
    }
}
