/*
 * Builds one FlightTimelineItem2 for a single travel segment of a flight, train, bus, ferry or
 * other transit event, found by the fragment's leg and segment numbers. A switch on the transit
 * type picks the depart and arrive labels. For flights and trains only, it also sets the header
 * text and icon, and trains switch the titles from place names to cities and fill in the station
 * names. For every type, the carrier name and number, both timestamps with their zone ids, the
 * duration and the booking contact details are then copied onto the builder.
 */
package com.pelratra.android.trips.details.eventbuilders;

import android.content.Context;
import android.text.TextUtils;

import com.pelratra.android.R;
import com.pelratra.android.trips.details.TripsFormatter;
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem2;
import com.pelratra.android.trips.details.items.timeline.TimelineBookedItemHeaderData;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;

import java.util.Collections;
import java.util.List;

public class TransitEventBuilder implements ItemBuilder {

    private final TripsFormatter formatter;
    private final TripEventDetailsLauncher eventDetailLauncher;

    /**
     * The context's details must be TransitDetails or the cast throws ClassCastException; the
     * single item comes back in an immutable list.
     */
    @Override
    public List<TimelineItem> build(final TimelineItemCreationContext creationContext) {
        return Collections.<TimelineItem>singletonList(
                build(creationContext.getTripId(),
                        creationContext.getEventFragment(),
                        (TransitDetails) creationContext.getEventDetails(),
                        creationContext.getContext())
        );
    }

    public TransitEventBuilder(TripsFormatter formatter, TripEventDetailsLauncher eventDetailLauncher) {
        this.formatter = formatter;
        this.eventDetailLauncher = eventDetailLauncher;
    }

    public FlightTimelineItem2 build(String tripId, EventFragment fragment, TransitDetails transitDetails, Context context) {
        // The leg and segment numbers are used as list indexes, so they must be in range or get
        // throws IndexOutOfBoundsException.
        List<TransitSegment> segments = transitDetails.getLegs().get(fragment.getLegnum()).getSegments();
        final int segnum = fragment.getSegnum();
        // The selected segment must be a TransitTravelSegment; any other TransitSegment makes this
        // cast throw ClassCastException.
        TransitTravelSegment transitTravelSegment = (TransitTravelSegment) segments.get(segnum);

        CharSequence departureDateText;
        // departureName keeps the place name even when eventTitle is changed later, and both click
        // handlers pass it to the launcher.
        String departureName = transitTravelSegment.getDeparturePlace().getName();
        String eventTitle = departureName;
        String departurePlaceName;
        String arrivalPlaceName;
        String arrivalCity = transitTravelSegment.getArrivalPlace().getName();

        String departLabel;
        String arriveLabel;

        String subtitle;
        // tripItemBodyText and headerData stay null for every type except flight and train, so
        // bus, ferry and other rows get no header.
        String tripItemBodyText = null;
        TimelineBookedItemHeaderData headerData = null;
        switch (transitDetails.getType()) {
            case FLIGHT:
                departLabel = context.getString(R.string.TRIPS_TRANSIT_EVENT_DEPART_LABEL_UPPERCASE_FLIGHT);
                arriveLabel = context.getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVE_LABEL_UPPERCASE_FLIGHT);
                // Flights leave the station names empty and put the airport codes in the header
                // instead.
                departurePlaceName = "";
                arrivalPlaceName = "";

                // The header text is this string resource formatted with the departure and arrival
                // airport codes.
                tripItemBodyText = context.getString(R.string.SAVE_TO_TRIPS_CAR_TITLE, transitTravelSegment.getDepartureAirportCode(),
                        transitTravelSegment.getArrivalAirportCode());
                headerData = new TimelineBookedItemHeaderData(tripItemBodyText, null,
                        transitDetails.isBooked(), R.drawable.ic_saved_event_flight);
                break;
            case TRAIN:
                departLabel = context.getString(R.string.TRIPS_TRANSIT_EVENT_DEPART_LABEL_UPPERCASE_TRAIN);
                arriveLabel = context.getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVE_LABEL_UPPERCASE_TRAIN);
                // Trains show cities as title and arrival city, station names separately
                eventTitle = transitTravelSegment.getDeparturePlace().getCity();
                arrivalCity = transitTravelSegment.getArrivalPlace().getCity();

                departurePlaceName = transitTravelSegment.getDeparturePlace().getName();
                arrivalPlaceName = transitTravelSegment.getArrivalPlace().getName();

                // For trains the same resource is formatted with the two city names set just
                // above.
                tripItemBodyText = context.getString(R.string.SAVE_TO_TRIPS_CAR_TITLE,
                        eventTitle, arrivalCity);
                headerData = new TimelineBookedItemHeaderData(tripItemBodyText, null,
                        transitDetails.isBooked(), R.drawable.ic_saved_event_train);
                break;
            case BUS:
                departLabel = context.getString(R.string.TRIPS_TRANSIT_EVENT_DEPART_LABEL_UPPERCASE_BUS);
                arriveLabel = context.getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVE_LABEL_UPPERCASE_BUS);
                departurePlaceName = "";
                arrivalPlaceName = "";
                break;
            case FERRY:
                departLabel = context.getString(R.string.TRIPS_TRANSIT_EVENT_DEPART_LABEL_UPPERCASE_FERRY);
                arriveLabel = context.getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVE_LABEL_UPPERCASE_FERRY);
                departurePlaceName = "";
                arrivalPlaceName = "";
                break;
            // Any type without its own case gets the generic labels, empty station names and no
            // header.
            default:
                departLabel = context.getString(R.string.TRIPS_TRANSIT_EVENT_DEPART_LABEL_UPPERCASE);
                arriveLabel = context.getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVE_LABEL_UPPERCASE);
                departurePlaceName = "";
                arrivalPlaceName = "";
                break;
        }

        String confirmationNumber = transitDetails.getConfirmationNumber();
        departureDateText = formatter.formatEventTime(transitTravelSegment.getDepartureTimestamp());
        CharSequence arrivalDateText = formatter.formatEventTime(transitTravelSegment.getArrivalTimestamp());
        // With no carrier number, the subtitle is the carrier name alone; otherwise name and
        // number are combined through the format string.
        subtitle = TextUtils.isEmpty(transitTravelSegment.getMarketingCarrierNumber())
                ? transitTravelSegment.getMarketingCarrierName()
                : context.getString(R.string.TRIPS_TRANSIT_EVENT_CARRIER_NAME_AND_NUMBER, transitTravelSegment.getMarketingCarrierName(), transitTravelSegment.getMarketingCarrierNumber());

        // The zone ids are not applied here; they are passed to the item together with the raw
        // timestamps, while the formatted texts above come from the formatter alone.
        String departTimeZoneId = transitTravelSegment.getDeparturePlace().getTimeZoneIdForArithmetic();
        String arrivalTimeZoneId = transitTravelSegment.getArrivalPlace().getTimeZoneIdForArithmetic();
        BookingDetail bookingDetail = transitDetails.getBookingDetail();

        // Phone and receipt are set to null when there are no booking details; unlike the car and
        // custom builders, no merchant name is set here.
        return new FlightTimelineItem2.FlightTimelineItemBuilder<>()
                .eventId(transitDetails.getTripEventId())
                .eventTitle(eventTitle)
                .confirmationNumber(confirmationNumber)
                .eventFormattedTime(departureDateText)
                .eventSubTitle(subtitle)
                .eventAction(departLabel)
                .arrivalLabel(arriveLabel)
                .departureTime(transitTravelSegment.getDepartureTimestamp())
                .arrivalTime(transitTravelSegment.getArrivalTimestamp())
                .departureTimezoneId(departTimeZoneId)
                .arrivalTimezoneId(arrivalTimeZoneId)
                .bookingReceiptButtonClickListener(view -> eventDetailLauncher.showTransitEventDetailsWithSegment(view, transitDetails, tripId, departureName, fragment.getLegnum(), segnum, true))
                .clickListener(view -> eventDetailLauncher.showTransitEventDetails(view, transitDetails, tripId, departureName, fragment.getLegnum(), segnum))
                .transitDuration(transitTravelSegment.getDurationMinutes())
                .arrivalCity(arrivalCity)
                .arrivalStation(arrivalPlaceName)
                .departureStation(departurePlaceName)
                .arrivalFormattedTime(arrivalDateText)
                .processingState(transitDetails.getProcessingState())
                .eventFragment(fragment)
                .eventPlace(transitTravelSegment.getDeparturePlace())
                .eventPlacePhoneNumber(bookingDetail != null ? bookingDetail.getPhoneNumber() : null)
                .eventBookingReceipt(bookingDetail != null ? bookingDetail.getReceiptAction() : null)
                .headerData(headerData)
                .build();
    }
}
