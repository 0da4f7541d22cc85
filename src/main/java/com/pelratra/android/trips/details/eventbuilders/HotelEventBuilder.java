/*
 * Turns one hotel event fragment into a single TimelineEventItem2, shown either as the check-in or
 * as the check-out entry. build reads the trip id, fragment and details from the creation context,
 * then fills a TimelineEventItem2.Builder in steps. It sets a picked phone number, booking data, a
 * night-count header, and then the time, status and label for the fragment's subtype. The
 * formatter formats the event times, and the launcher opens the details screens when the user
 * taps.
 */
package com.pelratra.android.trips.details.eventbuilders;

import android.content.Context;
import android.text.TextUtils;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.details.TripsFormatter;
import com.pelratra.android.trips.details.items.timeline.TimelineBookedItemHeaderData;
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem2;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.Place;

import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.List;

import bam.TripsBamDataFactory;

public class HotelEventBuilder implements ItemBuilder {
    private final TripsFormatter formatter;
    private final TripEventDetailsLauncher eventDetailLauncher;

    public HotelEventBuilder(TripsFormatter formatter, TripEventDetailsLauncher eventDetailLauncher) {
        this.formatter = formatter;
        this.eventDetailLauncher = eventDetailLauncher;
    }

    @Override
    public List<TimelineItem> build(TimelineItemCreationContext creationContext) {
        // The event details are cast to HotelDetails, so this builder must be used only for hotel
        // events; any other type throws ClassCastException.
        return Collections.singletonList(build(creationContext.getTripId(), creationContext.getEventFragment(),
                (HotelDetails) creationContext.getEventDetails(), creationContext.getContext()));
    }

    private TimelineEventItem2 build(String tripId, EventFragment eventFragment, HotelDetails hotel, Context context) {
        final String checkinLabel = context.getString(AppResources.string.TRIPS_HOTEL_EVENT_CHECKIN_LABEL_UPPERCASE);
        final String checkinTime = formatter.formatEventTime(hotel.getCheckinTimestamp()).toString();
        final String checkInDate = TripUtils.getFormattedTimePeriod(context, hotel.getCheckinTimestamp());
        final String checkoutLabel = context.getString(AppResources.string.TRIPS_HOTEL_EVENT_CHECKOUT_LABEL_UPPERCASE);
        final String checkoutTime = formatter.formatEventTime(hotel.getCheckoutTimestamp()).toString();
        final String checkOutDate = TripUtils.getFormattedTimePeriod(context, hotel.getCheckoutTimestamp());
        final String confirmationNumber = hotel.getConfirmationNumber();
        Place place = hotel.getPlace();
        final BookingDetail bookingDetail = hotel.getBookingDetail();
        // The booking detail's phone number is preferred, the place's number comes next, and null
        // is left when both are missing or empty.
        String phoneNumber = null;
        if (bookingDetail != null && !TextUtils.isEmpty(bookingDetail.getPhoneNumber())) {
            phoneNumber = bookingDetail.getPhoneNumber();
        } else if (place != null && !TextUtils.isEmpty(place.getPhoneNumber())) {
            phoneNumber = place.getPhoneNumber();
        }

        // Both listeners read hotel.getPlace() at tap time. The receipt button passes the place
        // name and true, and the row tap passes the localized name without that flag.
        TimelineEventItem2.Builder eventBuilder = new TimelineEventItem2.Builder<>()
                .bookingReceiptButtonClickListener(view ->
                        eventDetailLauncher.showEventDetailsWithLeg(view, hotel, tripId,
                                hotel.getPlace().getName(), eventFragment.getLegnum(), true))
                .clickListener(view ->
                        eventDetailLauncher.showEventDetails(view, hotel, tripId,
                                hotel.getPlace().getClientLocalizedName(), eventFragment.getLegnum()));

        // Title and subtitle fall back to null when there is no place. The provider name is null
        // when there is no order detail.
        eventBuilder.eventId(hotel.getTripEventId())
                .eventTitle(place != null ? place.getClientLocalizedName() : null)
                .eventSubTitle(place != null ? place.getRawAddress() : null)
                .processingState(hotel.getProcessingState())
                .eventFragment(eventFragment)
                .eventPlacePhoneNumber(phoneNumber)
                .eventPlace(place)
                .setIsTripsBamData(TripsBamDataFactory.getTripsBamData(hotel))
                .tripId(tripId)
                .confirmationNumber(confirmationNumber)
                .isCancelled(hotel.isCanceled())
                .cancellationTimestamp(hotel.getCancellationTimestamp())
                .whisky(hotel.isWhisky())
                .providerName(hotel.getEventOrderDetail() != null ? hotel.getEventOrderDetail().getProviderName() : null);

        // Whole days between the check-in and check-out dates. For example, check-in on the 10th
        // and check-out on the 13th gives 3. The long result is narrowed to int.
        final int totalNightCount = (int) ChronoUnit.DAYS.between(hotel.getCheckinDate(), hotel.getCheckoutDate());
        // A check-in fragment always reports night 1. Any other subtype reports the full stay, so
        // a 3-night stay gives (1, 3) at check-in and (3, 3) at check-out for the count string.
        final int nightCount = eventFragment.getSubtype().isCheckin() ? 1 : totalNightCount;

        String segmentCount = context.getResources().getString(AppResources.string.TRIPS_HOTEL_EVENT_NIGHT_COUNT,
                nightCount, totalNightCount);
        eventBuilder.headerData(new TimelineBookedItemHeaderData(place != null ? place.getClientLocalizedName() : null,
                segmentCount, hotel.isBooked(), AppResources.drawable.ic_saved_event_hotel));
        // The receipt action and merchant name are set only when a booking detail exists.
        // Otherwise the builder keeps its defaults.
        if (bookingDetail != null) {
            eventBuilder.eventBookingReceipt(bookingDetail.getReceiptAction())
                    .bookingMerchantName(bookingDetail.getMerchantName());
        }

        // Check-in shows the check-in date, time and label, and it alone attaches the hotel
        // images. Every other subtype is treated as check-out and gets no images.
        if (eventFragment.getSubtype().isCheckin()) {
            eventBuilder.eventFormattedTime(checkInDate)
                    .eventStatus(checkinTime)
                    .eventAction(checkinLabel)
                    .eventImages(hotel.getHotelImageURLs());
        } else {
            eventBuilder.eventFormattedTime(checkOutDate)
                    .eventStatus(checkoutTime)
                    .eventAction(checkoutLabel);
        }
        return eventBuilder.build();
    }
}
