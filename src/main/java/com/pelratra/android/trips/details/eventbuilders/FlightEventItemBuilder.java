/*
 * Builds the timeline entries for one flight segment of a trip, and can also build a view-only
 * flight card from flight-tracker data alone. The ItemBuilder entry point finds the segment from
 * the fragment's leg and segment numbers. It then asks the trip wrapper for a CaltaRixResponse
 * unless the fragment is a layover, and passes everything to the public overload. That overload
 * merges booked segment data with the tracker data: updated times replace scheduled ones, changed
 * times keep a struck-through original, and a countdown timer is derived. When the finished item
 * reports a diverted status, the entry point appends a divider and an airline warning item. Both
 * build overloads share getTimerWithDuration and getDisclaimer.
 */
package com.pelratra.android.trips.details.eventbuilders;

import app.datetime.DateTimeUtils;
import app.datetime.TimeFormatter;
import app.trips.flights.FlightMatcher;
import app.trips.timeline.TimelineDivider;
import app.trips.timeline.TimelineSize;

import functions.ValueCallback2;

import kotlin.collections.CollectionsKt;

import caltarix.display.FlightShareText;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.R;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.directory.model.DirectoryAirline;
import com.pelratra.android.caltarix.CaltaRixStatus;
import com.pelratra.android.trips.boardingpass.BoardingPassService;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.details.DirectoryAirlineMappingKt;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.details.TripsFormatter;
import com.pelratra.android.trips.details.items.timeline.AirlineMessageTimelineItem;
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem;
import com.pelratra.android.trips.details.items.timeline.TimelineBookedItemHeaderData;
import com.pelratra.android.trips.details.items.timeline.TimelineItem;
import com.pelratra.android.trips.models.details.Permissions;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.EventOrderState;
import com.pelratra.android.trips.models.details.events.Place;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitSegment;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.util.DurationFormatter;
import com.pelratra.android.trips.util.TripEventUtils;
import com.pelratra.android.trips.viewmodel.TripDetailsWrapper;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FlightEventItemBuilder implements ItemBuilder {
    /**
     * Used for both sides of the landed-flight test below: the card is hidden once arrival is at
     * least 20 minutes past and the status was refreshed less than 20 minutes ago.
     */
    private static final long CONTRACT_STATUS_CARDS_AFTER_ARRIVAL_MINUTES = 20L;
    /**
     * 60 minutes, which is 3,600,000 ms. This is the exclusive upper bound on how long after
     * arrival the TIME_AFTER_ARRIVAL timer is still shown. It is public, so other code can read
     * the same limit.
     */
    public static final long TIME_AFTER_ARRIVAL_THRESHOLD_MILLISECONDS = TimeUnit.MINUTES.toMillis(60L);

    private final TripEventDetailsLauncher eventDetailLauncher;
    @NonNull private final TripsFormatter formatter;
    @NonNull private final StringResources i18NUtils;
    private final AppConfig appConfig;
    private final BoardingPassService boardingPassController;

    public FlightEventItemBuilder(@NonNull TripsFormatter formatter, TripEventDetailsLauncher eventDetailLauncher, @NonNull StringResources i18NUtils, AppConfig appConfig, BoardingPassService boardingPassController) {
        this.formatter = formatter;
        this.eventDetailLauncher = eventDetailLauncher;
        this.i18NUtils = i18NUtils;
        this.appConfig = appConfig;
        this.boardingPassController = boardingPassController;
    }

    @Override
    public List<TimelineItem> build(@NonNull TimelineItemCreationContext data) {
        List<TimelineItem> timelineItems = new ArrayList<>();

        FlightTimelineItem flightTimelineItem = build(data.getTripViewModel(), data.getTripId(), data.getEventFragment(), (TransitDetails) data.getEventDetails(), data.getPermissions(), data.getContext(), data.getShowCountdown());
        timelineItems.add(flightTimelineItem);

        // Reads the status from the finished flight item, so the warning depends on tracker data
        // having been found for this segment.
        AirlineMessageTimelineItem airlineMessageItem = getWarningItemIfDivertedFlight(data.getContext(), flightTimelineItem);
        if (airlineMessageItem != null) {
            // The divider and the message both take the context's sticky header, so they stay
            // grouped under the same header while scrolling.
            TimelineDivider divider = new TimelineDivider(TimelineSize.MEDIUM);
            divider.setStickyHeader(data.getStickyHeader());
            timelineItems.add(divider);

            airlineMessageItem.setStickyHeader(data.getStickyHeader());
            timelineItems.add(airlineMessageItem);
        }

        return timelineItems;
    }

    @NonNull
    private FlightTimelineItem build(TripDetailsWrapper tripViewModel, String tripId, EventFragment fragment, TransitDetails eventDetails, Permissions permissions, Context context, boolean showCountdown) {
        int legnum = (fragment.getLegnum());
        int segnum = (fragment.getSegnum());

        boolean isLayover = fragment.getSubtype() != null && fragment.getSubtype().isLayover();

        final TransitSegment segment = eventDetails.getLegs().get(legnum).getSegments().get(segnum);
        // The cast to TransitTravelSegment happens only for non-layover fragments, because a
        // layover skips the lookup.
        CaltaRixResponse flightResponse = isLayover ? null : tripViewModel.getFlightStatus((TransitTravelSegment) segment);

        return build(fragment, tripViewModel, flightResponse, tripId, legnum, segnum, showCountdown, eventDetails, permissions, context);
    }

    /**
     * A null tripViewModel turns off both click listeners. A null caltaRixResponse makes every
     * time, status and duration come from the booked segment.
     */
    public FlightTimelineItem build(@NonNull EventFragment fragment, TripDetailsWrapper tripViewModel, CaltaRixResponse caltaRixResponse, String tripId, int legnum, int segnum, boolean showCountdown, TransitDetails eventDetails, Permissions permissions, Context context) {
        // All three conditions are needed: the assisted check-in feature is on, check-in is
        // available for this leg, and the no-personal-data feature is off.
        final boolean isCheckInTime = (appConfig.Feature_Trips_Assisted_Check_In() && TripEventUtils.flightCheckInAvailable(eventDetails, legnum)) &&
                !appConfig.Feature_Server_NoPersonalData();

        // Stays null unless the check-in feature is on and the countdown view may be shown for
        // this leg. The builder receives it either way.
        ZonedDateTime checkInZonedLocalTime = appConfig.Feature_Trips_Assisted_Check_In() && TripEventUtils.canShowCheckInCountDownView(eventDetails, legnum) ?
                TripEventUtils.getCheckInLocalZonedDateTime(eventDetails, legnum) : null;

        // getOrNull returns null for an index out of range. The whole details object is attached
        // to the next log message before the throw, so the error report carries the data that
        // failed.
        TransitLeg transitLeg = CollectionsKt.getOrNull(eventDetails.getLegs(), legnum);
        if (transitLeg == null) {
            AppLog.attachObjectToNextMessage("TransitDetails", eventDetails);
            throw new IllegalStateException("TransitLeg is null");
        }
        TransitSegment segm = CollectionsKt.getOrNull(transitLeg.getSegments(), segnum);
        if (segm == null) {
            AppLog.attachObjectToNextMessage("TransitDetails", eventDetails);
            throw new IllegalStateException("Segment is null");
        }
        // Assumes a travel segment sits at this index; any other TransitSegment type throws
        // ClassCastException.
        final TransitTravelSegment segment = (TransitTravelSegment) segm;
        String eventAction = context.getString(R.string.TRIPS_TRANSIT_EVENT_DEPART_LABEL_UPPERCASE_FLIGHT);

        // When tracker data exists, its updated times replace the booked ones. These raw values
        // feed the timer, the place choice below and the item's departure and arrival times.
        long departureTime = caltaRixResponse == null
                ? segment.getDepartureTimestamp()
                : FlightMatcher.getUpdatedTimezoneIndependentDepartureTime(caltaRixResponse);

        long arrivalTime = caltaRixResponse == null
                ? segment.getArrivalTimestamp()
                : FlightMatcher.getUpdatedTimezoneIndependentArrivalTime(caltaRixResponse);

        // A raw address, when present, is reduced to a city name. Otherwise the place's own name
        // is used unchanged.
        String departureCity = segment.getDeparturePlace().getRawAddress() != null ?
                TripUtils.getFlightCityName(segment.getDeparturePlace().getRawAddress()) : segment.getDeparturePlace().getName();

        String arrivalCity = segment.getArrivalPlace().getRawAddress() != null ?
                TripUtils.getFlightCityName(segment.getArrivalPlace().getRawAddress()) : segment.getArrivalPlace().getName();

        String eventName = i18NUtils.getString(R.string.TRIPS_FLIGHT_EVENT_NAME_NUMBER_TITLE, segment.getMarketingCarrierName(), segment.getMarketingCarrierNumber());
        // Set only when an operating carrier is given and its name differs from the marketing
        // carrier's. A matching name or null yields null.
        final String operatedByCarrierName = segment.getOperatingCarrierName() != null && !segment.getOperatingCarrierName().equals(segment.getMarketingCarrierName()) ? segment.getOperatingCarrierName() : null;

        final ValueCallback2<View> clickListener = tripViewModel == null ? null : flightView -> eventDetailLauncher.showTransitEventDetails(flightView, eventDetails, tripId, eventName, legnum, segnum);
        // Defaults from the booked segment, replaced in the tracker branch. eventFormattedTime
        // holds the arrival text and goes to arrivalFormattedTime below, while
        // formattedDepartureTime goes to the builder's eventFormattedTime.
        CharSequence eventFormattedTime = formatter.formatEventTime(segment.getArrivalTimestamp());
        CharSequence formattedDepartureTime = formatter.formatEventTime(segment.getDepartureTimestamp());

        FlightTimelineItem.Builder builder = new FlightTimelineItem.Builder();

        if (caltaRixResponse != null) {
            CharSequence departureStrikethroughTime = null;
            CharSequence arrivalStrikethroughTime = null;

            // When the time changed, show the updated time and strike through the scheduled one.
            long rawScheduledTimestamp = FlightMatcher.getScheduledTimezoneIndependentDepartureTime(caltaRixResponse);
            long rawArrivalTimestamp = FlightMatcher.getScheduledTimezoneIndependentArrivalTime(caltaRixResponse);
            eventFormattedTime = formatter.formatEventTime(rawArrivalTimestamp);
            formattedDepartureTime = formatter.formatEventTime(rawScheduledTimestamp);

            // Example: scheduled 10:00 and updated 10:45 shows 10:45 with 10:00 struck through.
            // Equal timestamps leave the strikethrough null, so only the scheduled time shows.
            long originalDepartureRawTimestamp = rawScheduledTimestamp;
            long updatedDepartureRawTimestamp = FlightMatcher.getUpdatedTimezoneIndependentDepartureTime(caltaRixResponse);
            if (originalDepartureRawTimestamp != updatedDepartureRawTimestamp) {
                formattedDepartureTime = formatter.formatEventTime(updatedDepartureRawTimestamp);
                departureStrikethroughTime = formatter.formatEventTime(originalDepartureRawTimestamp);
            }

            long originalArrivalRawTimestamp = rawArrivalTimestamp;
            long updatedArrivalRawTimestamp = FlightMatcher.getUpdatedTimezoneIndependentArrivalTime(caltaRixResponse);
            if (originalArrivalRawTimestamp != updatedArrivalRawTimestamp) {
                eventFormattedTime = formatter.formatEventTime(updatedArrivalRawTimestamp);
                arrivalStrikethroughTime = formatter.formatEventTime(originalArrivalRawTimestamp);
            }

            CaltaRixResponse.StatusType statusType = caltaRixResponse.getStatusType();
            // The status card starts visible unless the event is canceled, either by its flag or
            // by a CANCELED processing state.
            boolean showFlightStatusCard = !eventDetails.isCanceled() && (eventDetails.getProcessingState() == null || eventDetails.getProcessingState() != EventOrderState.CANCELED);

            // For a landed flight, hide the status card when the arrival was at least 20 minutes ago and the status was updated within the last 20 minutes.
            if (statusType.isLanded()) {
                LocalDateTime updatedArrivalTime = DateTimeUtils.parseLocalDateTime(updatedArrivalRawTimestamp);
                LocalDateTime segmentArrivalPlaceLocalTime = TimeFormatter.getZonedLocalDateTime(segment.getArrivalPlace().getTimeZoneIdForArithmetic());
                // Counts minutes from the updated arrival to the current wall-clock time at the
                // arrival airport. Example: arrival 14:00, now 14:25 local gives 25; with an
                // update 5 minutes old, 5 < 20 hides the card. An update 30 minutes old keeps it.
                long minutesSinceArrival = ChronoUnit.MINUTES.between(updatedArrivalTime, segmentArrivalPlaceLocalTime);
                long minutesSinceLastUpdate = ChronoUnit.MINUTES.between(caltaRixResponse.getUpdated(), ZonedDateTime.now());

                if ((minutesSinceArrival >= CONTRACT_STATUS_CARDS_AFTER_ARRIVAL_MINUTES) && minutesSinceLastUpdate < CONTRACT_STATUS_CARDS_AFTER_ARRIVAL_MINUTES) {
                    showFlightStatusCard = false;
                }
            }

            // This relies on CaltaRixStatus having a constant named exactly like each
            // StatusType. Any name without a match makes valueOf throw IllegalArgumentException.
            CaltaRixStatus statusEnum = CaltaRixStatus.valueOf(caltaRixResponse.getStatusType().name());
            // Terminals, gates, baggage claim, status colors and the status card flag are set only
            // when tracker data exists. tripId, isCheckInTime and timeBeforeCheckIn are set again
            // with the same values in the shared chain below.
            builder
                    .lastUpdateTime(caltaRixResponse.getUpdated())
                    .eventStatus(statusEnum.getShortDescription(context, true, caltaRixResponse))
                    .departureTerminal(caltaRixResponse.getDepartureTerminal())
                    .departureGate(caltaRixResponse.getDepartureGate())
                    .arrivalTerminal(caltaRixResponse.getArrivalTerminal())
                    .arrivalGate(caltaRixResponse.getArrivalGate())
                    .baggageClaim(caltaRixResponse.getBaggageClaim())
                    .departureStrikethroughTime(departureStrikethroughTime)
                    .arrivalStrikethroughTime(arrivalStrikethroughTime)
                    .flightStatusColor(statusEnum.getStatusColorId(caltaRixResponse))
                    .flightStatusTextColor(statusEnum.getStatusTextColorId(caltaRixResponse))
                    .flightStatusTimeTextColor(statusEnum.getStatusTimeTextColorId(caltaRixResponse))
                    .showFlightStatusCard(showFlightStatusCard)
                    .tripId(tripId)
                    .tripName(eventDetails.getSuggestedTripName())
                    .isCheckInTime(isCheckInTime)
                    .timeBeforeCheckIn(checkInZonedLocalTime)
                    .updatedFlightDuration(FlightMatcher.getUpdatedFlightDuration(caltaRixResponse));
        } else {
            // Without tracker data the status is the scheduled label. The updated duration is the
            // booked minutes in milliseconds, for example 95 minutes becomes 5,700,000 ms.
            builder.eventStatus(context.getString(R.string.TRIPS_STATUS_SCHEDULED));
            builder.updatedFlightDuration(TimeUnit.MINUTES.toMillis(segment.getDurationMinutes()));
        }

        FlightTimelineItem.TimerType timerType = null;
        long timerDuration = 0L;
        // A timer is computed when there is no tracker data or the response allows a countdown.
        // Otherwise timerType stays null and the duration stays 0.
        if (caltaRixResponse == null || caltaRixResponse.showCountdown()) {
            // The times passed here are the tracker's updated times when present, so a delay moves
            // the countdown as well.
            Pair<FlightTimelineItem.TimerType, Long> countdownWithDuration = getTimerWithDuration(showCountdown, departureTime,
                    arrivalTime, segment.getDeparturePlace().getTimeZoneIdForArithmetic(), segment.getArrivalPlace().getTimeZoneIdForArithmetic());

            timerType = countdownWithDuration.first;
            timerDuration = countdownWithDuration.second;
        }

        // Without flight tracker data only the first segment shows the confirmation number.
        String confirmationNumber = "";
        // This reduces to segnum == 0 || caltaRixResponse != null. Any other segment keeps
        // the empty string.
        if ((segnum == 0 && caltaRixResponse == null) || caltaRixResponse != null) {
            // Falls back to the booking detail's reference number when the event's own
            // confirmation number is null or empty and a booking detail exists.
            confirmationNumber = eventDetails.getConfirmationNumber();
            if (TextUtils.isEmpty(confirmationNumber) && eventDetails.getBookingDetail() != null) {
                confirmationNumber = eventDetails.getBookingDetail().getReferenceNumber();
            }
        }

        // Uses the tracker's duration in seconds when it has one, or else the booked minutes times
        // 60. For example, 125 minutes becomes 7,500 seconds.
        int durationSeconds = caltaRixResponse != null && caltaRixResponse.hasFlightDuration() ? caltaRixResponse.getFlightDuration() : (int) TimeUnit.MINUTES.toSeconds(segment.getDurationMinutes());
        String flightDuration = formatter.formatHoursMinutes(durationSeconds);

        // The segment's own logo URL wins, then the tracker's, and otherwise null.
        String airlineLogoUrl = segment.getLogoURL() != null ? segment.getLogoURL() : caltaRixResponse != null ? caltaRixResponse.getAirlineLogoURL() : null;

        // Compares the current wall-clock time at the arrival airport with the (possibly updated)
        // arrival. Before arrival the event place is the departure place; at or after arrival it
        // is the arrival place.
        LocalDateTime arrivalLocalDateTime = DateTimeUtils.parseLocalDateTime(arrivalTime);
        LocalDateTime segmentArrivalZonedTime = TimeFormatter.getZonedLocalDateTime(segment.getArrivalPlace().getTimeZoneIdForArithmetic());

        Place eventPlace = segmentArrivalZonedTime.isBefore(arrivalLocalDateTime) ? segment.getDeparturePlace() : segment.getArrivalPlace();
        // Shared by both the tracker and non-tracker paths. The item is view-only when permissions
        // are null or the user is not an editor, and boarding passes are looked up by leg and
        // segment number.
        builder
                .eventId(eventDetails.getTripEventId())
                .confirmationNumber(confirmationNumber)
                .processingState(eventDetails.getProcessingState())
                .departureTime(departureTime)
                .arrivalTime(arrivalTime)
                .formattedDuration(flightDuration)
                .eventAction(eventAction)
                .departureTimezoneId(segment.getDeparturePlace().getTimeZoneIdForArithmetic())
                .arrivalTimezoneId(segment.getArrivalPlace().getTimeZoneIdForArithmetic())
                .transitDuration(segment.getDurationMinutes())
                .departureAirportCode(segment.getDepartureAirportCode())
                .arrivalAirportCode(segment.getArrivalAirportCode())
                .airlineCode(segment.getMarketingAirlineCode())
                .flightNumber(segment.getMarketingCarrierNumber())
                .eventTitle(departureCity)
                .arrivalCity(arrivalCity)
                .seats(TripUtils.getSeatNumbers(segment))
                .eventSubTitle(eventName)
                .operatedBy(operatedByCarrierName)
                .bookingReceiptButtonClickListener(tripViewModel == null ? null : eventView -> eventDetailLauncher.showTransitEventDetailsWithSegment(eventView, eventDetails, tripId, eventName, legnum, segnum, true))
                .clickListener(clickListener)
                .flightStatus(caltaRixResponse == null ? null : caltaRixResponse.getStatusType())
                .hasCaltaRixInfo(caltaRixResponse != null)
                .eventFormattedTime(formattedDepartureTime)
                .arrivalFormattedTime(eventFormattedTime)
                .timerType(timerType)
                .timerDuration(timerDuration)
                .airlineLogoUrl(airlineLogoUrl)
                .eventFragment(fragment)
                .tripId(tripId)
                .isCheckInTime(isCheckInTime)
                .boardingPasses(boardingPassController.getBoardingPasses(legnum, segnum, eventDetails))
                .timeBeforeCheckIn(checkInZonedLocalTime)
                .flightSegment(segment)
                .isViewOnly(permissions == null || !permissions.isEditor())
                .disclaimer(getDisclaimer(context, caltaRixResponse))
                .eventPlace(eventPlace);

        // The header title is formatted from the departure and arrival airport codes. The booked
        // flag comes from the event itself.
        final String title = context.getString(R.string.SAVE_TO_TRIPS_CAR_TITLE, segment.departureAirportCode, segment.arrivalAirportCode);
        builder.headerData(new TimelineBookedItemHeaderData(title, null, eventDetails.isBooked(), R.drawable.ic_saved_event_flight));

        // Phone number, receipt action, merchant name and booking website are set only when a
        // booking detail exists; otherwise the builder keeps its defaults.
        if (eventDetails.getBookingDetail() != null) {
            builder
                    .eventPlacePhoneNumber(eventDetails.getBookingDetail().getPhoneNumber())
                    .eventBookingReceipt(eventDetails.getBookingDetail().getReceiptAction())
                    .bookingMerchantName(eventDetails.getBookingDetail().getMerchantName())
                    .bookingWebsiteAction(eventDetails.getBookingUrl());
        }

        // Diversion city and airport come only from tracker data with a diverted status.
        if (caltaRixResponse != null && caltaRixResponse.getStatusType().isDiverted()) {
            builder.divertedCity(caltaRixResponse.getDivertedCity()).divertedAirportCode(caltaRixResponse.getDivertedAirport());
        }

        builder.arrivalLabel(context.getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVE_LABEL_UPPERCASE_FLIGHT));

        return builder.build();
    }

    /**
     * Builds a card from tracker data alone, with no trip behind it. It is always view-only with a
     * booked header. It sets no trip id, click listeners, confirmation number or boarding passes.
     */
    public FlightTimelineItem build(@NonNull Context context, @NonNull CaltaRixResponse flightResponse) {
        FlightTimelineItem.Builder builder = new FlightTimelineItem.Builder();

        long rawScheduledTimestamp = FlightMatcher.getScheduledTimezoneIndependentDepartureTime(flightResponse);
        long rawUpdatedTimestamp = FlightMatcher.getUpdatedTimezoneIndependentDepartureTime(flightResponse);

        CharSequence formattedDepartureTime = formatter.formatEventTime(rawScheduledTimestamp);
        CharSequence departureStrikethroughTime = null;
        // Same strikethrough rule as the trip-based overload: the updated time is shown, and the
        // scheduled one is struck through only when the two differ.
        if (rawScheduledTimestamp != rawUpdatedTimestamp) {
            formattedDepartureTime = formatter.formatEventTime(rawUpdatedTimestamp);
            departureStrikethroughTime = formatter.formatEventTime(rawScheduledTimestamp);
        }

        long rawScheduledArrivalTimestamp = FlightMatcher.getScheduledTimezoneIndependentArrivalTime(flightResponse);
        long rawUpdatedArrivalTimestamp = FlightMatcher.getUpdatedTimezoneIndependentArrivalTime(flightResponse);

        CharSequence formattedArrivalTime = formatter.formatEventTime(rawScheduledArrivalTimestamp);
        CharSequence arrivalStrikethroughTime = null;
        if (rawScheduledArrivalTimestamp != rawUpdatedArrivalTimestamp) {
            formattedArrivalTime = formatter.formatEventTime(rawUpdatedArrivalTimestamp);
            arrivalStrikethroughTime = formatter.formatEventTime(rawScheduledArrivalTimestamp);
        }

        // Each scheduled time is attached to its own airport's zone, so the minute difference
        // crosses time zones correctly. Example: depart 10:00 at UTC+1 and arrive 14:00 at UTC+3
        // is 09:00Z to 11:00Z, giving 120.
        LocalDateTime arrivalTime = DateTimeUtils.parseLocalDateTime(rawScheduledArrivalTimestamp);
        ZonedDateTime arrivalZonedTime = arrivalTime.atZone(TimeFormatter.getTimeZoneId(flightResponse.getArrivalTimeZoneId()));

        LocalDateTime departureTime = DateTimeUtils.parseLocalDateTime(rawScheduledTimestamp);
        ZonedDateTime departureZonedTime = departureTime.atZone(TimeFormatter.getTimeZoneId(flightResponse.getDepartureTimeZoneId()));

        int durationInMinutesBetweenTime = (int) ChronoUnit.MINUTES.between(departureZonedTime, arrivalZonedTime);

        FlightTimelineItem.TimerType timerType = null;
        long timerDuration = 0;
        // Always asks for a countdown when the response allows one, and passes the updated times,
        // which also become the item's departure and arrival times.
        if (flightResponse.showCountdown()) {
            Pair<FlightTimelineItem.TimerType, Long> countdownWithDuration = getTimerWithDuration(true, rawUpdatedTimestamp,
                    rawUpdatedArrivalTimestamp, flightResponse.getDepartureTimeZoneId(), flightResponse.getArrivalTimeZoneId());

            timerType = countdownWithDuration.first;
            timerDuration = countdownWithDuration.second;
        }

        // getFlightDuration may return null. In that case, or when the response reports no
        // duration, the label is formatted from the scheduled minute difference computed above.
        Integer durationInSeconds = flightResponse.getFlightDuration();
        String formattedSegmentDuration = durationInSeconds != null && flightResponse.hasFlightDuration() ? DurationFormatter.duration(durationInSeconds) : DurationFormatter.durationWithLabel(durationInMinutesBetweenTime);

        // Depends on the same enum name match as the trip-based overload.
        CaltaRixStatus statusEnum = CaltaRixStatus.valueOf(flightResponse.getStatusType().name());
        String title = context.getString(R.string.SAVE_TO_TRIPS_CAR_TITLE, flightResponse.departureAirportCode, flightResponse.arrivalAirportCode);
        builder.headerData(new TimelineBookedItemHeaderData(title, null, true, R.drawable.ic_saved_event_flight));

        builder
                .eventTitle(flightResponse.getDepartureCity())
                .arrivalCity(flightResponse.getArrivalCity())
                .eventSubTitle(FlightShareText.getAirlineNameAndFlightNumber(context, flightResponse))
                .lastUpdateTime(flightResponse.getUpdated())
                .eventStatus(statusEnum.getShortDescription(context, true, flightResponse))
                .departureTerminal(flightResponse.getDepartureTerminal())
                .departureGate(flightResponse.getDepartureGate())
                .arrivalTerminal(flightResponse.getArrivalTerminal())
                .arrivalGate(flightResponse.getArrivalGate())
                .arrivalLabel(context.getString(R.string.TRIPS_TRANSIT_EVENT_ARRIVE_LABEL_UPPERCASE_FLIGHT))
                .baggageClaim(flightResponse.getBaggageClaim())
                .departureStrikethroughTime(departureStrikethroughTime)
                .arrivalStrikethroughTime(arrivalStrikethroughTime)
                .flightStatusColor(statusEnum.getStatusColorId(flightResponse))
                .flightStatusTextColor(statusEnum.getStatusTextColorId(flightResponse))
                .flightStatusTimeTextColor(statusEnum.getStatusTimeTextColorId(flightResponse))
                .formattedDuration(formattedSegmentDuration)
                .departureAirportCode(flightResponse.getDepartureAirportCode())
                .arrivalAirportCode(flightResponse.getArrivalAirportCode())
                .arrivalTime(rawUpdatedArrivalTimestamp)
                .departureTime(rawUpdatedTimestamp)
                .eventFormattedTime(formattedDepartureTime)
                .arrivalFormattedTime(formattedArrivalTime)
                .hasCaltaRixInfo(true)
                .flightStatus(flightResponse.getStatusType())
                .timerType(timerType)
                .timerDuration(timerDuration)
                .departureTimezoneId(flightResponse.getDepartureTimeZoneId())
                .arrivalTimezoneId(flightResponse.getArrivalTimeZoneId())
                .transitDuration(durationInMinutesBetweenTime)
                .updatedFlightDuration(FlightMatcher.getUpdatedFlightDuration(flightResponse))
                .airlineLogoUrl(flightResponse.getAirlineLogoURL())
                .disclaimer(getDisclaimer(context, flightResponse))
                .isViewOnly(true);

        return builder.build();
    }

    /**
     * Returns the disclaimer text only for a non-null response whose status is estimated. In every
     * other case it returns null.
     */
    @Nullable private String getDisclaimer(Context context, @Nullable CaltaRixResponse flightResponse) {
        return flightResponse != null && flightResponse.flightStatusIsEstimated()
                ? context.getString(R.string.FLIGHT_STATUS_CARD_DISCLAIMER)
                : null;
    }

    /**
     * Parses both timestamps to local date-times and compares each with the current wall-clock
     * time in that airport's zone. Cases are checked in order: in flight, then departure less than
     * a day ahead, then arrival less than 60 minutes past. Anything else returns a null type with
     * a duration of 0.
     */
    private Pair<FlightTimelineItem.TimerType, Long> getTimerWithDuration(boolean showCountdown, long departureTime,
            long arrivalTime, String departureTimezoneId, String arrivalTimezoneId) {
        final LocalDateTime departure = DateTimeUtils.parseLocalDateTime(departureTime);
        final LocalDateTime arrival = DateTimeUtils.parseLocalDateTime(arrivalTime);
        final LocalDateTime arrivalLocalTime = TimeFormatter.getZonedLocalDateTime(arrivalTimezoneId);
        final LocalDateTime departureLocalTime = TimeFormatter.getZonedLocalDateTime(departureTimezoneId);

        // Elapsed time since arrival: negative before arrival, positive after. It is kept only in
        // the TIME_AFTER_ARRIVAL case.
        long duration = ChronoUnit.MILLIS.between(arrival, arrivalLocalTime);
        FlightTimelineItem.TimerType type = null;
        // In flight means the departure has passed at the departure airport and the arrival has
        // not yet come at the arrival airport; the duration becomes the time left until arrival.
        if (showCountdown && arrivalLocalTime.isBefore(arrival) && departureLocalTime.isAfter(departure)) {
            type = FlightTimelineItem.TimerType.ARRIVAL_COUNTDOWN;
            duration = ChronoUnit.MILLIS.between(arrivalLocalTime, arrival);
        } else if (showCountdown && departureLocalTime.isBefore(departure) && ChronoUnit.DAYS.between(departureLocalTime, departure) < 1) {
            type = FlightTimelineItem.TimerType.DEPARTURE_COUNTDOWN;
            duration = ChronoUnit.MILLIS.between(departureLocalTime, departure);
        } else if (duration > 0L && duration < TIME_AFTER_ARRIVAL_THRESHOLD_MILLISECONDS) {
            type = FlightTimelineItem.TimerType.TIME_AFTER_ARRIVAL;
        } else {
            duration = 0L;
        }
        return new Pair<>(type, duration);
    }

    /**
     * Casts the context to TripDetailsActivity only for a diverted flight, so other hosts work
     * until a diversion occurs. Returns null when the flight is not diverted or no airline matches
     * the code.
     */
    private AirlineMessageTimelineItem getWarningItemIfDivertedFlight(Context context, FlightTimelineItem flightItem) {
        if (flightItem.getFlightStatus() != null && flightItem.getFlightStatus().isDiverted()) {
            final DirectoryAirline airline = ((TripDetailsActivity) context).getAirline(flightItem.getAirlineCode());

            if (airline != null) {
                final String warning = context.getString(R.string.TRIP_TIMELINE_DIVERTED_FLIGHT_WARNING, airline.getLocalizedName());
                return new AirlineMessageTimelineItem(warning, DirectoryAirlineMappingKt.toTrip(airline));
            }
        }
        return null;
    }
}
