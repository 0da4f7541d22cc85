/*
 * Walks a trip's days in order and each day's fragments in order, skipping any whose timestamp is
 * already past, and turns the first fragment whose event yields a title into a preview item. The
 * event's type picks the title helper and which fragment subtype counts as the event's start; only
 * a transit segment that is a flight and has an entry in the tracker map also gets a status text
 * and colour.
 */
package com.pelratra.android.trips.common;

import android.content.Context;

import com.pelratra.android.caltarix.CaltaRixStatus;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.models.details.TripDay;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.EventTimeType;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.ParkingEventDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitExtensionsKtKt;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.details.events.TransportationDetails;
import com.pelratra.android.trips.summaries.UpcomingEventTitles;
import com.pelratra.android.trips.summaries.adapters.items.TripEventPreviewItem;
import com.pelratra.android.trips.viewmodel.FlightStatusHolder;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import app.datetime.DateTimeUtils;

/**
 * The preview of a trip's next event that the trip summary list shows: its title from
 * UpcomingEventTitles and, for a tracked flight, its status and status colour.
 */
public final class TripEventPreviews {

    /**
     * Only static helpers; the private constructor prevents instances.
     */
    private TripEventPreviews() {
    }

    /**
     * The first timeline fragment that starts now or later, or null when none is left. The
     * flight trackers are keyed by FlightStatusHolder.getKey of their segment.
     */
    public static TripEventPreviewItem getUpcomingEventItem(TripDetails trip, Map<String, CaltaRixResponse> flightsBySegments, Context context) {
        List<TripDay> days = trip.getDays();
        List<EventDetails> eventDetailsList = trip.getEventDetails();
        // A trip without days or event details has no upcoming event.
        if (days == null || eventDetailsList == null) {
            return null;
        }
        // now is read once, so every fragment is compared with the same instant, as a local
        // date-time with no zone.
        LocalDateTime now = LocalDateTime.now();
        for (TripDay day : days) {
            for (EventFragment fragment : day.getFragments()) {
                // A fragment exactly at now is not before it, so it still counts as upcoming.
                if (DateTimeUtils.parseLocalDateTime(fragment.getFragmentTimestamp()).isBefore(now)) {
                    continue;
                }
                // An event of none of the types below, or a null lookup, fails every instanceof
                // test, leaves title null and lets the loop move on.
                EventDetails event = TripUtils.getEventDetails(fragment.getTripEventId(), eventDetailsList);
                EventTimeType subtype = fragment.getSubtype();
                String title = null;
                String flightStatus = null;
                int flightStatusColor = 0;
                if (event instanceof CarRentalDetails) {
                    // Each boolean tells the title helper which end of the event this fragment is:
                    // pick-up for cars, drop-off for parking, check-in for hotels, anything but
                    // END for custom events and transit.
                    title = UpcomingEventTitles.getCarEventTitle(context, (CarRentalDetails) event, subtype == EventTimeType.PICKUP);
                } else if (event instanceof ParkingEventDetails) {
                    title = UpcomingEventTitles.getParkingEventTitle(context, (ParkingEventDetails) event, subtype == EventTimeType.DROP_OFF);
                } else if (event instanceof HotelDetails) {
                    title = UpcomingEventTitles.getHotelEventTitle(context, (HotelDetails) event, subtype == EventTimeType.CHECK_IN);
                } else if (event instanceof CustomEventDetails) {
                    title = UpcomingEventTitles.getCustomEventTitle(context, (CustomEventDetails) event, subtype != EventTimeType.END);
                } else if (event instanceof TransportationDetails) {
                    title = UpcomingEventTitles.getTransportationEventTitle(context, (TransportationDetails) event);
                } else if (event instanceof TransitDetails) {
                    // A transit fragment needs its travel segment; with none found no title is
                    // built and the fragment is skipped.
                    TransitTravelSegment segment = TransitExtensionsKtKt.getTravelSegmentOrNull((TransitDetails) event, fragment);
                    if (segment != null) {
                        title = UpcomingEventTitles.getTransitEventTitle(context, segment, subtype != EventTimeType.END);
                        CaltaRixResponse trackedFlight = flightsBySegments.get(FlightStatusHolder.getKey(segment));
                        // The map is read for every segment but only a flight's entry is used, so
                        // a non-flight segment keeps a null status and colour 0.
                        if (segment.isFlight() && trackedFlight != null) {
                            // The tracked status type is converted by constant name, so both enums
                            // must share that name; an unmatched name makes valueOf throw
                            // IllegalArgumentException.
                            CaltaRixStatus status = CaltaRixStatus.valueOf(trackedFlight.getStatusType().name());
                            flightStatus = status.getShortDescription(context, false, trackedFlight);
                            flightStatusColor = status.getBadgeBackgroundColorId(trackedFlight);
                        }
                    }
                }
                // The first titled fragment wins; e.g. an upcoming fragment of an unsupported
                // event type is passed over and the next titled fragment is returned.
                if (title != null) {
                    return new TripEventPreviewItem(title, fragment.getFragmentTimestamp(), flightStatus, flightStatusColor,
                            fragment.getTripEventId(), fragment.getLegnum(), fragment.getSegnum());
                }
            }
        }
        // Reached when every remaining fragment is past or has no title.
        return null;
    }
}
