/*
 * Stateless helpers for trip screens: they reduce a trip's events to flight segments, look up
 * events and fragments by trip event id, test booking and saved flags, parse seat lists, and turn
 * timestamps into time strings, day-part labels and upcoming-event checks. The day-part lookup
 * splits a local time into three windows, each built from a middle time plus or minus a span, and
 * the public formatter tries them in the order morning, afternoon, evening. Booking emptiness
 * relies on the private text checks further down.
 */
package com.pelratra.android.trips.common;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.TextAppearanceSpan;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.AppResources.AppBaseStrings;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.elvavo.model.flight.FlightPollResponse;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.model.flight.FlightSearchResult;
import com.pelratra.android.trips.models.details.TripDay;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.util.TripDateFormatter;
import com.pelratra.android.trips.util.TripEventUtils;

import app.datetime.DateTimeUtils;
import app.trips.flights.FlightMatcher;
import app.tracking.events.SflTrackingLabel;

import io.reactivex.rxjava3.core.Observable;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TripUtils {
    /**
     * Middle points of the day-part windows; each window runs from middle minus its span to middle
     * plus its span, giving 00:00 to 12:00, 12:00 to 18:00 and 18:00 to midnight.
     */
    private static final LocalTime MORNING_MIDDLE =  LocalTime.MIDNIGHT.plusHours(6);
    private static final LocalTime AFTERNOON_MIDDLE = LocalTime.MIDNIGHT.plusHours(15);
    private static final LocalTime EVENING_MIDDLE = LocalTime.MIDNIGHT.plusHours(21);

    private static final int MORNING_PLUS_MINUS_MINUTES = 6 * 60; // 6 hours;
    /**
     * Afternoon and evening use 180-minute half-widths around 15:00 and 21:00.
     */
    private static final int AFTERNOON_PLUS_MINUS_MINUTES = 3 * 60;
    private static final int EVENING_PLUS_MINUS_MINUTES = 3 * 60;

    /**
     * Defaults to dropping segments whose departure FlightMatcher reports as outside its valid
     * range.
     */
    public static List<TransitTravelSegment> getFlightSegmentsFromTheTrip(TripDetails trip) {
        return getFlightSegmentsFromTheTrip(trip, true);
    }

    public static List<TransitTravelSegment> getFlightSegmentsFromTheTrip(TripDetails trip, boolean filterNonValidSegments) {
        // Runs synchronously: fromIterable over an in-memory list completes at once, so
        // blockingGet returns the collected list directly. Saved and cancelled events go first,
        // then flight-typed events are cast to TransitDetails and flattened through legs into
        // segments; layovers are removed before the cast to TransitTravelSegment, so any other
        // class reaching either cast ends in ClassCastException. With filterNonValidSegments false
        // the departure-range check is skipped.
        return Observable.fromIterable(trip.getEventDetails())
                .filter(eventDetails -> eventDetails.isNotSavedEvent() && !eventDetails.isCanceled())
                .filter(eventDetails -> eventDetails.getType().isFlight())
                .cast(TransitDetails.class)
                .map(TransitDetails::getLegs)
                .flatMapIterable(legs -> legs)
                .map(TransitLeg::getSegments)
                .flatMapIterable(segments -> segments)
                .filter(segment -> !segment.isLayover())
                .cast(TransitTravelSegment.class)
                .filter(segment -> !filterNonValidSegments || FlightMatcher.isFlightWithinValidRange(segment.departureTimestamp))
                .toList()
                .blockingGet();
    }

    /**
     * A null or empty list gives false; otherwise true at the first booked event.
     */
    public static boolean containsBookedEvent(List<EventDetails> eventDetailsList) {
        if (!CollectionUtils.isEmpty(eventDetailsList)) {
            for (EventDetails eventDetails : eventDetailsList) {
                if (eventDetails.isBooked()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan on isWhisky, but the list must be non-null because isEmpty is called on it
     * directly.
     */
    public static boolean containsWhiskyBooking(List<EventDetails> eventDetailsList) {
        if (!eventDetailsList.isEmpty()) {
            for (EventDetails eventDetails : eventDetailsList) {
                if (eventDetails.isWhisky()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps input order and duplicates; an empty list gives an empty result.
     */
    public static ArrayList<Integer> extractEventIds(List<EventDetails> eventDetails) {
        ArrayList<Integer> tripEventIds = new ArrayList<>();

        for (EventDetails details : eventDetails) {
            tripEventIds.add(details.getTripEventId());
        }
        return tripEventIds;
    }

    /**
     * Strict comparison, so equal times give false.
     */
    static boolean isBefore(LocalDateTime upstreamTime, LocalDateTime downstreamTime) {
        return upstreamTime.isBefore(downstreamTime);
    }

    /**
     * legNumber is a zero-based index; a null list or one with no entry at that index gives null,
     * e.g. two seats and legNumber 2.
     */
    public static String getCorrespondingSeatNumber(List<String> seatNumbers, int legNumber) {
        if (seatNumbers != null && seatNumbers.size() > legNumber) {
            return seatNumbers.get(legNumber);
        } else {
            return null;
        }
    }

    /**
     * Linear search returning the first event with a matching id, or null when none matches.
     */
    public static EventDetails getEventDetails(int tripEventId, List<EventDetails> eventDetailsList) {
        for (EventDetails details : eventDetailsList) {
            if (details.getTripEventId() == tripEventId) {
                return details;
            }
        }
        return null;
    }

    /**
     * Output follows the order of tripEventIds with one entry per id; an id with no match adds a
     * null entry instead of being skipped.
     */
    public static List<EventDetails> getEventDetailsList(List<Integer> tripEventIds, List<EventDetails> eventDetailsList) {
        List<EventDetails> eventDetails = new ArrayList<>();

        for (Integer eventId : tripEventIds) {
            eventDetails.add(getEventDetails(eventId, eventDetailsList));
        }
        return eventDetails;
    }

    /**
     * Searches days in order and fragments within each day, returning the first match or null.
     */
    public static EventFragment getEventFragment(List<TripDay> tripDays, int tripEventId) {
        for (TripDay tripDay : tripDays) {
            for (EventFragment eventFragment : tripDay.getFragments()) {
                if (eventFragment.getTripEventId() == tripEventId) {
                    return eventFragment;
                }
            }
        }
        return null;
    }

    public static String getFlightCityName(String cityName) {
        // Strips whitespace followed by a bracketed part holding at least two characters, e.g.
        // "Paris (CDG)" becomes "Paris", while "X (A)" is left unchanged.
        return cityName.replaceAll("\\s+\\(.{2,}\\)", "");
    }

    public static CharSequence getFormattedArrivalTimeWithNextDay(Context context, TransitLeg leg) {
        String formattedTime = TripDateFormatter.hoursAndMinutes(leg.getLastSegment().getArrivalTimestamp());

        if (!leg.isArrivalSameDayAsDeparture()) {
            // %+d always prints a sign, so an arrival one day later reads e.g. "09:30 +1".
            String timeWithAnnotation = String.format(Locale.getDefault(), "%s %+d", formattedTime, leg.getDaysBetweenDepartureArrival());
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(timeWithAnnotation);
            // The +1 skips the separating space, so for "09:30 +1" the span covers indices 6 to 8,
            // just the "+1".
            int annotationStart = formattedTime.length() + 1;
            int annotationEnd = timeWithAnnotation.length();
            spannableBuilder.setSpan(new TextAppearanceSpan(context, AppResources.Style.FlightLegNextDayAnnotationHighlight), annotationStart, annotationEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return spannableBuilder;
        }
        return formattedTime;
    }

    public static String getFormattedTimePeriod(Context context, long timestamp) {
        // Windows are tested in order morning, afternoon, evening; a time matching none raises
        // AssertionError.
        if(isMorning(timestamp)){
            return context.getString(AppResources.StringResources.FLIGHT_TRACKER_TIME_WINDOW_MORNING);
        } else if(isAfternoon(timestamp)){
            return context.getString(AppResources.StringResources.FLIGHT_TRACKER_TIME_WINDOW_AFTERNOON);
        } else if(isEvening(timestamp)){
            return context.getString(AppResources.StringResources.FLIGHT_TRACKER_TIME_WINDOW_EVENING);
        }
        throw new AssertionError("Event falls in neither of the three time periods");
    }

    public static String getFormattedUpcomingEventTime(Context context, long timestamp) {
        LocalDateTime localDateTime = DateTimeUtils.parseLocalDateTime(timestamp);
        // The pattern text comes from a string resource chosen by the device's 24-hour setting.
        if (DateFormat.is24HourFormat(context)) {
            return localDateTime.format(DateTimeFormatter.ofPattern(context.getString(AppBaseStrings.TWENTY_FOUR_HOUR_TIME)));
        } else {
            return localDateTime.format(DateTimeFormatter.ofPattern(context.getString(AppBaseStrings.TWELVE_HOUR_TIME)));
        }
    }

    public static List<String> getSeatNumbers(final TransitTravelSegment travelSegment) {
        String segmentSeats = travelSegment.getSeatNumbers();
        if (TextUtils.isEmpty(segmentSeats)) {
            return Collections.emptyList();
        } else {
            // Splits on commas with any surrounding whitespace, e.g. "12A , 12B" gives ["12A",
            // "12B"]; null or empty input gives an empty immutable list, and the split result is
            // fixed-size.
            return Arrays.asList(segmentSeats.split("\\s*,\\s*"));
        }
    }

    public static int getSplitProviderCount(FlightPollResponse response) {
        // Reads only the first provider of the first raw result, so the response must hold at
        // least one result with at least one provider; a non-split provider gives 0.
        FlightProvider provider = (FlightProvider) ((FlightSearchResult) response.getRawResults().get(0)).getProviders().get(0);
        if (provider.isSplit()) {
            return provider.getSplitProviders().size();
        } else {
            return 0;
        }
    }

    public static String getTrackingLabel(EventDetails eventDetails) {
        String label = null;
        // Only flight, hotel and car rental get a label; a split flight uses the hacker-fare
        // label, and every other type returns null.
        switch (eventDetails.getType()) {
            case FLIGHT:
                if (eventDetails.isSplit()) {
                    label = SflTrackingLabel.FLIGHT_HACKER_FARE.getLabel();
                } else {
                    label = SflTrackingLabel.FLIGHT.getLabel();
                }
                break;
            case HOTEL:
                label = SflTrackingLabel.HOTEL.getLabel();
                break;
            case CAR_RENTAL:
                label = SflTrackingLabel.CAR.getLabel();
                break;
        }
        return label;
    }

    /**
     * True when at least one character is not whitespace; null, empty and all-blank strings give
     * false.
     */
    public static boolean hasText(String value) {
        if (value == null) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private TripUtils() {
    }

    private static boolean isAfternoon(long timestamp) {
        LocalTime localTime = DateTimeUtils.parseLocalTime(timestamp);
        LocalTime startBoundary = AFTERNOON_MIDDLE.minusMinutes(AFTERNOON_PLUS_MINUS_MINUTES);
        LocalTime endBoundary = AFTERNOON_MIDDLE.plusMinutes(AFTERNOON_PLUS_MINUS_MINUTES);
        // Half-open window from 12:00 to 18:00, so 18:00 itself falls to evening.
        return localTime.compareTo(startBoundary) >= 0 && localTime.compareTo(endBoundary) < 0;
    }

    /**
     * A null detail counts as empty, and any non-zero booking timestamp makes it non-empty
     * regardless of the text fields; otherwise it is empty only when merchant name, site, phone,
     * reference and total cost all lack non-whitespace text.
     */
    public static boolean isEmpty(BookingDetail bookingDetail) {
        if (bookingDetail == null) {
            return true;
        }
        if (bookingDetail.getBookingTimestamp() != 0) {
            return false;
        }
        return TripUtils.noneHaveText(bookingDetail.getMerchantName(),
                bookingDetail.getMerchantSite(),
                bookingDetail.getPhoneNumber(),
                bookingDetail.getReferenceNumber(),
                bookingDetail.getTotalCost());
    }

    private static boolean isEvening(long timestamp) {
        LocalTime localTime = DateTimeUtils.parseLocalTime(timestamp);
        LocalTime startBoundary = EVENING_MIDDLE.minusMinutes(EVENING_PLUS_MINUS_MINUTES);
        // 21:00 plus 180 minutes wraps to 00:00, which no evening time is at or before; taking one
        // millisecond off gives 23:59:59.999, so evening covers 18:00 through that instant with an
        // inclusive end.
        LocalTime endBoundary = EVENING_MIDDLE.plusMinutes(EVENING_PLUS_MINUS_MINUTES).minus(1, ChronoUnit.MILLIS);
        return localTime.compareTo(endBoundary) <= 0 && localTime.compareTo(startBoundary) >= 0;
    }

    private static boolean isMorning(long timestamp) {
        LocalTime localTime = DateTimeUtils.parseLocalTime(timestamp);
        LocalTime startBoundary = MORNING_MIDDLE.minusMinutes(MORNING_PLUS_MINUS_MINUTES);
        LocalTime endBoundary = MORNING_MIDDLE.plusMinutes(MORNING_PLUS_MINUS_MINUTES);
        // Half-open window from 00:00 to 12:00, built as 06:00 plus or minus six hours.
        return localTime.compareTo(startBoundary) >= 0 && localTime.compareTo(endBoundary) < 0;
    }

    public static boolean isUpcomingWithinADay(LocalDateTime deviceDate, LocalDateTime startTime) {
        // The end is 23:59 on the day after deviceDate, not 24 hours ahead: at 10:00 on day D, any
        // start after 10:00 and before 23:59 on D+1 qualifies, and 23:59 itself does not.
        LocalDateTime endTime = LocalDateTime.of(deviceDate.toLocalDate(), LocalTime.MIDNIGHT).plusDays(2).minusMinutes(1);
        return deviceDate.isBefore(startTime) && startTime.isBefore(endTime);
    }

    public static boolean isUpcomingWithinToday(LocalDateTime deviceDate, LocalDateTime startTime) {
        // Needs the same calendar date and a start strictly later than deviceDate; a start earlier
        // today or at the same instant gives false.
        return startTime.toLocalDate().equals(deviceDate.toLocalDate()) && isBefore(deviceDate, startTime);
    }

    private static boolean noneHaveText(String... values) {
        // Checks every value without stopping early; passing no values gives true.
        boolean none = true;
        for (String s : values) {
            if (hasText(s)) {
                none = false;
            }
        }
        return none;
    }

    public static boolean tripHasSavedEvents(TripDetails tripDetails) {
        for (EventDetails event : tripDetails.getEventDetails()) {
            // True at the first event that is saved but not booked; saved events that are booked
            // do not count.
            if (event.isSavedEvent() && !event.isBooked()) {
                return true;
            }
        }

        return false;
    }

    public static boolean watchedItemPriceRefreshAvailable(EventDetails eventDetails) {
        // Refresh is offered only for an unexpired, unbooked event whose updated display price
        // PriceUtils does not treat as an info price.
        return !eventDetails.isExpired()
                && !eventDetails.isBooked()
                && !PriceUtils.isInfoPrice(TripEventUtils.getUpdatedDisplayPrice(eventDetails));
    }
}
