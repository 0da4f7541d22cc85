/*
 * Builds one timeline row for a user-defined event. Title and subtitle come from the header, the
 * subheader and the place, and the phone number is taken from the booking details before the
 * place. The generic build passes along the context's single-day flag, which decides whether the
 * row shows start and end together or only the side that matches the fragment subtype. Receipt and
 * merchant are added only when booking details exist.
 */
package com.pelratra.android.trips.details.eventbuilders;

import android.content.Context;
import android.text.TextUtils;

import com.pelratra.android.R;
import com.pelratra.android.trips.details.TripsFormatter;
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem2;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.CustomEventDetails;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.Place;

import java.util.Collections;
import java.util.List;

public class CustomEventBuilder implements ItemBuilder {

    private final TripsFormatter formatter;
    private final TripEventDetailsLauncher eventDetailLauncher;

    /**
     * The details must be CustomEventDetails or the cast throws ClassCastException; the result is
     * an immutable one-item list.
     */
    @Override
    public List<TimelineItem> build(final TimelineItemCreationContext creationContext) {
        return Collections.<TimelineItem>singletonList(
                build(creationContext.getTripId(),
                        creationContext.getEventFragment(),
                        (CustomEventDetails) creationContext.getEventDetails(),
                        creationContext.getContext(),
                        creationContext.isSingleDayEvent())
        );
    }

    public CustomEventBuilder(TripsFormatter formatter, TripEventDetailsLauncher eventDetailLauncher) {
        this.formatter = formatter;
        this.eventDetailLauncher = eventDetailLauncher;
    }

    private TimelineEventItem2 build(String tripId, EventFragment fragment, CustomEventDetails customDetails, Context context, boolean isSingleDayEvent) {
        String eventUrl;
        String eventAddress;
        BookingDetail bookingDetail = customDetails.getBookingDetail();
        Place place = customDetails.getPlace();
        // With no header, the place address becomes the title and the subheader the subtitle. With
        // a header, the header is the title and the place address the subtitle. In either case a
        // missing place gives an empty string, not null.
        if (TextUtils.isEmpty(customDetails.getHeader())) {
            eventUrl = place != null ? place.getRawAddress() : "";
            eventAddress = customDetails.getSubheader();
        } else {
            eventUrl = customDetails.getHeader();
            eventAddress = place != null ? place.getRawAddress() : "";
        }
        CharSequence startFormattedTime = formatter.formatEventTime(customDetails.getStartTimestamp());
        CharSequence endFormattedTime = formatter.formatEventTime(customDetails.getEndTimestamp());
        // A non-empty booking phone is used first, then a non-empty place phone, and otherwise
        // null; an empty booking phone therefore falls through to the place.
        String phoneNumber = bookingDetail != null && !TextUtils.isEmpty(bookingDetail.getPhoneNumber())
                ? bookingDetail.getPhoneNumber()
                : (place != null && !TextUtils.isEmpty(place.getPhoneNumber())
                ? place.getPhoneNumber() : null);
        // The launcher receives eventUrl, so the detail screen title matches the row title.
        TimelineEventItem2.Builder tliBuilder = new TimelineEventItem2.Builder<>()
                .eventId(customDetails.getTripEventId())
                .eventTitle(eventUrl)
                .eventSubTitle(eventAddress)
                .confirmationNumber(customDetails.getConfirmationNumber())
                .processingState(customDetails.getProcessingState())
                .eventPlacePhoneNumber(phoneNumber)
                .eventFragment(fragment)
                .eventPlace(place)
                .bookingReceiptButtonClickListener(view -> eventDetailLauncher.showEventDetailsWithLeg(view, customDetails, tripId, eventUrl, fragment.getLegnum(), true))
                .clickListener(view -> eventDetailLauncher.showEventDetails(view, customDetails, tripId, eventUrl, fragment.getLegnum()));
        if (bookingDetail != null) {
            tliBuilder
                    .eventBookingReceipt(bookingDetail.getReceiptAction())
                    .bookingMerchantName(bookingDetail.getMerchantName());
        }
        // The single-day flag is checked before the subtype, so a single-day event always shows
        // both start and end, whatever its fragment subtype.
        if (isSingleDayEvent) {
            tliBuilder
                    .eventFormattedTime(startFormattedTime)
                    .eventAction(context.getString(R.string.TRIPS_CUSTOM_EVENT_START_LABEL_UPPERCASE))
                    .eventEndFormattedTime(endFormattedTime)
                    .eventEndAction(context.getString(R.string.TRIPS_CUSTOM_EVENT_END_LABEL_UPPERCASE))
            ;
        } else if (fragment.getSubtype().isBegin()) {
            tliBuilder.eventFormattedTime(startFormattedTime).eventAction(context.getString(R.string.TRIPS_CUSTOM_EVENT_START_LABEL_UPPERCASE));
        } else if (fragment.getSubtype().isAllDay()) {
            // All-day fragments show the all-day text and no action label.
            CharSequence formattedTime = context.getString(R.string.TRIPS_CUSTOM_ALL_DAY_SUBTITLE);
            tliBuilder.eventFormattedTime(formattedTime);
        } else {
            // Any other subtype shows only the end time and the end label.
            tliBuilder.eventFormattedTime(endFormattedTime).eventAction(context.getString(R.string.TRIPS_CUSTOM_EVENT_END_LABEL_UPPERCASE));
        }
        return tliBuilder.build();
    }
}
