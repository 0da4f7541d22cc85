/*
 * Turns one car rental event fragment into a single timeline row that shows either the pickup side
 * or the drop-off side, depending on the fragment's subtype. The generic build unpacks the
 * creation context and casts its details to CarRentalDetails. The public build then picks titles
 * from the agency name or the place addresses, formats both timestamps, works out a rental
 * duration label and fills a TimelineAgencyItem builder. The click handlers capture the trip id,
 * the details and the leg number so the launcher can open the detail screen later.
 */
package com.pelratra.android.trips.details.eventbuilders;

import android.content.Context;
import android.text.TextUtils;

import com.pelratra.android.R;
import com.pelratra.android.trips.details.TripsFormatter;
import com.pelratra.android.trips.details.items.timeline.TimelineAgencyItem;
import com.pelratra.android.trips.details.items.timeline.TimelineBookedItemHeaderData;
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem2;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.Place;

import app.datetime.EpochMillisKt;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.List;

public class CarRentalEventBuilder implements ItemBuilder {

    /**
     * Turns the pickup and drop-off timestamps into display text and is shared by every item this
     * builder creates.
     */
    private final TripsFormatter formatter;
    /**
     * Receives row clicks and receipt-button clicks; the lambdas below hold a reference to it, so
     * it lives as long as the built items.
     */
    private final TripEventDetailsLauncher eventDetailLauncher;

    /**
     * Wraps the one built item in an immutable single-element list; the context's event details
     * must be CarRentalDetails or the cast throws ClassCastException.
     */
    @Override
    public List<TimelineItem> build(final TimelineItemCreationContext creationContext) {
        return Collections.<TimelineItem>singletonList(
                build(creationContext.getTripId(),
                        creationContext.getEventFragment(),
                        (CarRentalDetails) creationContext.getEventDetails(),
                        creationContext.getContext())
        );
    }

    /**
     * Both places are read without a null check, so callers must supply a pickup place and a
     * drop-off place. Titles for both sides are worked out first because the choice between them
     * is made only by the subtype test near the end.
     */
    public TimelineEventItem2 build(String tripId, EventFragment fragment, CarRentalDetails carRentalDetails, Context context) {
        String eventTitle;
        String eventSubTitle;
        String dropOffTitle;
        String dropOffSubTitle;
        Place pickUpPlace = carRentalDetails.getPickupPlace();
        Place dropOffPlace = carRentalDetails.getDropoffPlace();
        // Without an agency name, the place addresses serve as titles
        if (TextUtils.isEmpty(carRentalDetails.getAgencyName())) {
            eventTitle = pickUpPlace.getRawAddress();
            eventSubTitle = pickUpPlace.getName();
            dropOffTitle = dropOffPlace.getRawAddress();
            dropOffSubTitle = dropOffPlace.getName();
        } else {
            eventTitle = carRentalDetails.getAgencyName();
            eventSubTitle = pickUpPlace.getRawAddress();
            dropOffTitle = carRentalDetails.getAgencyName();
            dropOffSubTitle = dropOffPlace.getRawAddress();
        }
        String pickupLabel = context.getString(R.string.TRIPS_CAR_EVENT_PICKUP_LABEL_UPPERCASE);
        // Both sides' times are formatted even though only one is shown, so the later branch only
        // has to pick one.
        CharSequence pickupFormattedTime = formatter.formatEventTime(carRentalDetails.getPickupTimestamp());
        String dropoffLabel = context.getString(R.string.TRIPS_CAR_EVENT_DROPOFF_LABEL_UPPERCASE);
        CharSequence dropOffFormattedTime = formatter.formatEventTime(carRentalDetails.getDropoffTimestamp());
        BookingDetail bookingDetail = carRentalDetails.getBookingDetail();

        TimelineAgencyItem.Builder timelineItemBuilder = new TimelineAgencyItem.Builder()
                .eventId(carRentalDetails.getTripEventId())
                .eventFragment(fragment)
                .agencyName(carRentalDetails.getAgencyName())
                .processingState(carRentalDetails.getProcessingState());

        String durationText = null;
        // When there is no car description, the header highlight falls back to the chosen event
        // title.
        String highlightText = carRentalDetails.getCarDetails() != null ? carRentalDetails.getCarDetails() : eventTitle;
        // Both timestamps are converted in the device's default zone, so the duration below
        // follows local wall-clock time.
        LocalDateTime pickupDate = EpochMillisKt.toLocalDateTime(carRentalDetails.getPickupTimestamp(), ZoneId.systemDefault());
        LocalDateTime dropoffDate = EpochMillisKt.toLocalDateTime(carRentalDetails.getDropoffTimestamp(), ZoneId.systemDefault());
        // ChronoUnit truncates toward zero: a pickup at 10:00 and a drop-off two days later at
        // 09:00 is 1 day 23 hours, which gives 1 day.
        int numberOfDays = (int) ChronoUnit.DAYS.between(pickupDate, dropoffDate);

        // When a larger unit comes out under one, the code falls to hours and then to minutes; for
        // example, 3 hours 40 minutes gives 0 days, so the hours plural is used with 3. If
        // drop-off is less than a minute after pickup, or before it, every count is below one and
        // durationText stays null.
        if (numberOfDays >= 1) {
            durationText = context.getResources().getQuantityString(R.plurals.TRIPS_NUMBER_DAYS, numberOfDays, numberOfDays);
        } else {
            int numberOfHours = (int) ChronoUnit.HOURS.between(pickupDate, dropoffDate);
            if (numberOfHours >= 1) {
                durationText = context.getResources().getQuantityString(R.plurals.NUMBER_OF_HOURS, numberOfHours, numberOfHours);
            } else {
                int numberOfMinutes = (int) ChronoUnit.MINUTES.between(pickupDate, dropoffDate);
                if (numberOfMinutes >= 1) {
                    durationText = context.getResources().getQuantityString(R.plurals.NUMBER_OF_MINUTES, numberOfMinutes, numberOfMinutes);
                }
            }
        }
        // The header always uses the car icon; the booked flag is taken straight from the details.
        timelineItemBuilder.headerData(new TimelineBookedItemHeaderData(highlightText, durationText,
                carRentalDetails.isBooked(), R.drawable.ic_saved_event_car));

        // Phone, receipt and merchant are set only when booking details exist; otherwise the
        // builder keeps its defaults.
        if (bookingDetail != null) {
            timelineItemBuilder
                    .eventPlacePhoneNumber(bookingDetail.getPhoneNumber())
                    .eventBookingReceipt(bookingDetail.getReceiptAction())
                    .bookingMerchantName(bookingDetail.getMerchantName())
            ;
        }
        // The pickup subtype shows the pickup title, time, label and place; every other subtype is
        // treated as drop-off.
        if (fragment.getSubtype().isPickUp()) {
            // The lambdas capture eventTitle, so the detail screen opens with the same title the
            // row shows. The receipt button calls the leg overload with true as its last argument,
            // and the row click uses the shorter overload.
            timelineItemBuilder.eventTitle(eventTitle)
                    .eventFormattedTime(pickupFormattedTime)
                    .eventSubTitle(eventSubTitle)
                    .eventAction(pickupLabel)
                    .eventPlace(pickUpPlace)
                    .clickListener(view -> eventDetailLauncher.showEventDetails(view, carRentalDetails, tripId, eventTitle, fragment.getLegnum()))
                    .bookingReceiptButtonClickListener(view -> eventDetailLauncher.showEventDetailsWithLeg(view, carRentalDetails, tripId, eventTitle, fragment.getLegnum(), true));
        } else {
            // The drop-off side passes dropOffTitle to the launcher, which keeps the detail title
            // matched to the row.
            timelineItemBuilder.eventTitle(dropOffTitle).eventSubTitle(dropOffSubTitle)
                    .eventFormattedTime(dropOffFormattedTime)
                    .eventAction(dropoffLabel)
                    .eventPlace(dropOffPlace)
                    .bookingReceiptButtonClickListener(view -> eventDetailLauncher.showEventDetailsWithLeg(view, carRentalDetails, tripId, dropOffTitle, fragment.getLegnum(), true))
                    .clickListener(view -> eventDetailLauncher.showEventDetails(view, carRentalDetails, tripId, dropOffTitle, fragment.getLegnum()));
        }
        return timelineItemBuilder.build();
    }

    public CarRentalEventBuilder(TripsFormatter formatter, TripEventDetailsLauncher eventDetailLauncher) {
        this.formatter = formatter;
        this.eventDetailLauncher = eventDetailLauncher;
    }
}
