/*
 * Turns one parking event fragment into a single TimelineEventItem2 for drop-off, all-day or
 * pick-up. build casts the context's details to ParkingEventDetails and picks the title and
 * subtitle from the header and the place address. It then adds booking data when present and sets
 * the time and label for the fragment's subtype. The launcher opens details on tap, and it is
 * passed the same title the row shows.
 */
package com.pelratra.android.trips.details.eventbuilders;

import functions.ValueCallback2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.details.TripsFormatter;
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem2;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.ParkingEventDetails;
import com.pelratra.android.trips.models.details.events.Place;

import java.util.Collections;
import java.util.List;

public class ParkingEventBuilder implements ItemBuilder {
    private final TripsFormatter formatter;
    private final TripEventDetailsLauncher eventDetailLauncher;

    public ParkingEventBuilder(TripsFormatter formatter, TripEventDetailsLauncher eventDetailLauncher) {
        this.formatter = formatter;
        this.eventDetailLauncher = eventDetailLauncher;
    }

    @Override
    public List<TimelineItem> build(TimelineItemCreationContext creationContext) {
        // The details must be ParkingEventDetails, or the cast throws ClassCastException.
        return Collections.singletonList(build(creationContext.getTripId(), creationContext.getEventFragment(),
                (ParkingEventDetails) creationContext.getEventDetails(), creationContext.getContext()));
    }

    private TimelineEventItem2 build(String tripId, EventFragment eventFragment, ParkingEventDetails parking, Context context) {
        String eventTitle;
        String eventSubtitle;
        // With no header, the address becomes the title and the empty header the subtitle.
        // Otherwise the header is the title and the address is the subtitle. A missing place
        // yields "".
        if (TextUtils.isEmpty(parking.getHeader())) {
            eventTitle = parking.getPlace() != null ? parking.getPlace().getRawAddress() : "";
            eventSubtitle = parking.getHeader();
        } else {
            eventTitle = parking.getHeader();
            eventSubtitle = parking.getPlace() != null ? parking.getPlace().getRawAddress() : "";
        }

        // Both times are formatted up front, even though only one of them is shown for a given
        // subtype.
        final CharSequence dropoffTime = formatter.formatEventTime(parking.getDropoffTimestamp());
        final CharSequence pickupTime = formatter.formatEventTime(parking.getPickupTimestamp());
        final Place place = parking.getPlace();
        final BookingDetail bookingDetail = parking.getBookingDetail();

        TimelineEventItem2.Builder eventBuilder = new TimelineEventItem2.Builder<>()
                .eventId(parking.getTripEventId())
                .eventTitle(eventTitle)
                .eventSubTitle(eventSubtitle)
                .processingState(parking.getProcessingState())
                .eventPlace(place)
                .eventFragment(eventFragment)
                .bookingReceiptButtonClickListener((ValueCallback2<View>) view ->
                        eventDetailLauncher.showEventDetailsWithLeg(view, parking, tripId,
                                eventTitle, eventFragment.getLegnum(), true))
                .clickListener(view ->
                        eventDetailLauncher.showEventDetails(view, parking, tripId,
                                eventTitle, eventFragment.getLegnum()));

        // The phone number comes only from the booking detail, with no fallback to the place.
        if (bookingDetail != null) {
            eventBuilder.eventPlacePhoneNumber(bookingDetail.getPhoneNumber())
                    .eventBookingReceipt(bookingDetail.getReceiptAction())
                    .bookingMerchantName(bookingDetail.getMerchantName());
        }

        // Drop-off shows the drop-off time and label, and all-day shows the all-day text with no
        // action. Every other subtype is treated as pick-up.
        if (eventFragment.getSubtype().isDropOff()) {
            eventBuilder.eventFormattedTime(dropoffTime)
                    .eventAction(context.getString(AppResources.string.TRIPS_PARKING_EVENT_DROPOFF_LABEL_UPPERCASE));
        } else if (eventFragment.getSubtype().isAllDay()) {
            eventBuilder.eventFormattedTime(context.getString(AppResources.string.TRIPS_CUSTOM_ALL_DAY_SUBTITLE));
        } else {
            eventBuilder.eventFormattedTime(pickupTime)
                    .eventAction(context.getString(AppResources.string.TRIPS_PARKING_EVENT_PICKUP_LABEL_UPPERCASE));
        }
        return eventBuilder.build();
    }
}
