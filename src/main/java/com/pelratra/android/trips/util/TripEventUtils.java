/*
 * Helpers for the trips screens that decide, from device time and event time zones, whether flight
 * check-in, notifications and countdowns apply, whether the user is near an event or inside a
 * trip's dates, and what price an event displays under the price option stored in preferences.
 * Display prices are built from a night count for hotels and a rounded day count for cars. Other
 * helpers validate the fields of the trip edit form and detect a non-recoverable missing-trip
 * error in poll responses. They also log mismatched travel statistics and build the onboarding
 * item that fills the trips list when it holds no trips and no filter item.
 */
package com.pelratra.android.trips.util;

import kotlin.Unit;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.DimenRes;

import com.pelratra.android.R;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.preferences.FlightPriceOptionProvider;
import com.pelratra.android.preferences.PriceDisplayMode;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import com.pelratra.android.elvavo.model.ErrorDetails;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView;
import com.pelratra.android.trips.models.details.TripNote;
import com.pelratra.android.trips.models.details.events.CarRentalDetails;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.SymeTorDetails;
import com.pelratra.android.trips.models.details.events.HotelDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState;
import com.pelratra.android.trips.summaries.TripsOnboardingItems;
import com.pelratra.android.trips.summaries.adapters.items.TripSummaryItem;
import com.pelratra.android.trips.summaries.adapters.items.CaltaRixItem;
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem;
import com.pelratra.android.trips.summaries.adapters.items.TripsAllFilteredItem;
import travel.stats.TravelStats;
import travel.stats.TravelSummary;
import user.UserState;
import app.preferences.AppPreferences;
import di.ServiceLocator;
import app.datetime.DateTimeUtils;
import app.datetime.TimeFormatter;
import app.datetime.DateRangeUtils;
import app.datetime.ZonedDateTimes;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A static-only holder; no method keeps state between calls, and every time check reads the
 * current clock when it is called.
 */
public final class TripEventUtils {

    /**
     * Both limits are compared against a whole-hour count truncated toward zero, so the past
     * window ends just before 6 full hours and the future window just before 36.
     */
    private static final int PAST_EVENT_TIME_FRAME_LIMIT_IN_HOURS = 6;
    private static final int EVENT_TIME_FRAME_LIMIT_IN_HOURS = 36;

    /**
     * Upper bound, exclusive, for the gap between now and the check-in start used by the countdown
     * check.
     */
    private static final long SECONDS_IN_TWENTY_FOUR_HOURS = 86400;

    /**
     * Prefers the modification date and falls back to the creation date, so the result is null
     * only when both are null.
     */
    public static Long getMostRecentDateFromNote(TripNote tripNote) {
        return (tripNote.getModificationDate() != null ?
                tripNote.getModificationDate() : tripNote.getCreationDate());
    }

    /**
     * Both times are wall-clock values in the departure place's zone, so the comparison needs no
     * offset; the segment is upcoming only while the local time there is strictly before
     * departure.
     */
    public static boolean isFlightSegmentUpcoming(TransitTravelSegment segment) {
        LocalDateTime flightTime = DateTimeUtils.parseLocalDateTime(segment.getDepartureTimestamp());

        LocalDateTime portZonedTime = TimeFormatter.getZonedLocalDateTime(segment.getDeparturePlace().getTimeZoneIdForArithmetic());

        return portZonedTime.isBefore(flightTime);
    }

    /**
     * Indexes the leg list directly with no bounds check, so legNum must be a valid index; a zero
     * notification start time disables scheduling.
     */
    public static boolean shouldScheduleCheckinNotification(TransitDetails transitDetails, int legNum) {
        TransitLeg leg = transitDetails.getLegs().get(legNum);

        return (leg.canAutoCheckin() && leg.getNotificationStartTime() != 0 &&
                isFlightSegmentUpcoming(leg.getFirstSegment()));
    }

    /**
     * Unlike the notification check, an out-of-range leg index is logged with the leg number and
     * event id and answered with false instead of throwing.
     */
    public static boolean flightCheckInAvailable(TransitDetails transitDetails, int legNum) {

        // An index equal to the size is already past the end, hence greater-or-equal.
        if (legNum >= transitDetails.getLegs().size()) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Leg number index beyond leg count", null, extras -> {
                extras.addExtra("legNum", legNum);
                extras.addExtra("flightEvent", transitDetails.getTripEventId());
                return Unit.INSTANCE;
            });

            return false;
        }

        TransitLeg leg = transitDetails.getLegs().get(legNum);
        return leg.canAutoCheckin()
                && leg.getCheckinStartTime() != 0
                && flightSegmentIsUpcoming(leg.getFirstSegment(), leg.getCheckinStartTime());
    }

    /**
     * True only while the device's current instant lies strictly between the check-in start and
     * the departure; both ends are excluded.
     */
    private static boolean flightSegmentIsUpcoming(TransitTravelSegment leg, long checkinStart) {
        ZonedDateTime localZonedDepartureDateTime =
                DateTimeUtils
                        .parseLocalDateTime(leg.getDepartureTimestamp())
                        .atZone(TimeFormatter.getTimeZoneId(leg.getDeparturePlace().getTimeZoneIdForArithmetic()));

        // The check-in start is epoch milliseconds, read in the departure place's zone so both
        // bounds refer to that airport.
        ZonedDateTime checkinZonedDateTime =
                DateTimeUtils.parseZonedDateTime(checkinStart, leg.getDeparturePlace().getTimeZoneIdForArithmetic());


        // ZonedDateTime comparisons use the instant, so the device zone does not shift the result;
        // it only lets the three values be compared.
        ZonedDateTime currentDeviceTime = ZonedDateTime.now(ZoneId.systemDefault());

        return currentDeviceTime.isBefore(localZonedDepartureDateTime) && currentDeviceTime.isAfter(checkinZonedDateTime);
    }

    /**
     * A missing leg gives false here rather than an exception, and the countdown needs auto
     * check-in plus a check-in start less than a day away.
     */
    public static boolean canShowCheckInCountDownView(TransitDetails transitDetails, int legNum) {
        if (transitDetails.getLegs().size() <= legNum) {
            return false;
        }
        TransitLeg leg = transitDetails.getLegs().get(legNum);
        return (leg.canAutoCheckin() && is24HoursBeforeCheckInTime(transitDetails, legNum));
    }

    /**
     * Method returns true if there is less than 24 hours till CheckInStartTime
     */
    private static boolean is24HoursBeforeCheckInTime(TransitDetails transitDetails, int legNum) {
        ZonedDateTime currentDeviceTime = ZonedDateTime.now(ZoneId.systemDefault());
        ZonedDateTime checkInTime = getCheckInLocalZonedDateTime(transitDetails, legNum);

        // The check-in time already comes back in the device zone, so re-zoning it to that same
        // zone leaves it unchanged. A check-in start 23 hours ahead gives 82800 seconds and true;
        // one already passed gives a negative count and false.
        long secondsBetween = ChronoUnit.SECONDS.between(currentDeviceTime, checkInTime.withZoneSameLocal(ZoneId.systemDefault()));

        return secondsBetween > 0 && secondsBetween < SECONDS_IN_TWENTY_FOUR_HOURS;
    }

    /**
     * Check-in start millis are read in the first segment's departure zone and then moved to the
     * same instant in the device zone, so callers see device-local clock values.
     */
    public static ZonedDateTime getCheckInLocalZonedDateTime(TransitDetails transitDetails, int legNum) {
        TransitLeg leg = transitDetails.getLegs().get(legNum);
        return ZonedDateTimes.ofMillisInZoneId(leg.getCheckinStartTime(),
                leg.getFirstSegment().getDeparturePlace().getTimeZoneIdForArithmetic()).withZoneSameInstant(ZoneId.systemDefault());
    }

    /**
     * @return true if user is within +-36 hours of an event start or end time ( or date is in the past but less than 6 hours away from event time)
     *
     */
    public static boolean isUserWithinEventTimeFrameOfEvent(EventDetails event) {
        // Either end of the event may fall in the window; the end is checked only when the start
        // does not match.
        return isUserWithinEventTimeFrameOfEvent(event.getStartTime(), event.getStartTimeZoneId())
                || isUserWithinEventTimeFrameOfEvent(event.getEndTime(), event.getEndTimeZoneId()) ;
    }

    /**
     * A missing zone makes this end count as outside the window, since there is no local "now" to
     * compare against.
     */
    private static boolean isUserWithinEventTimeFrameOfEvent(LocalDateTime localDateTime, String timeZoneId) {
        if(timeZoneId == null){
             return false;
        }
        LocalDateTime nowZonedTime = TimeFormatter.getZonedLocalDateTime(timeZoneId);
        // HOURS.between truncates, so an event 5 h 59 min ago gives 5 and passes the 6-hour test,
        // while one exactly 6 h ago gives 6 and fails.
        long hours = Math.abs(ChronoUnit.HOURS.between(localDateTime, nowZonedTime));
        if (localDateTime.isBefore(nowZonedTime)) { // past event - is event less than six hours old
            return hours < PAST_EVENT_TIME_FRAME_LIMIT_IN_HOURS;
        } else { // event in the future - is it less than one and a half day away
            return hours < EVENT_TIME_FRAME_LIMIT_IN_HOURS;
        }
    }

    public static int getNumberOfNights(HotelDetails hotelEvent) {
        // Counts calendar nights between the check-in and checkout dates, and this count feeds the
        // hotel display price.
        return TimeFormatter.daysBetween(DateTimeUtils.parseLocalDate(hotelEvent.getCheckinTimestamp()),
                DateTimeUtils.parseLocalDate(hotelEvent.getCheckoutTimestamp()));
    }

    /**
     * Returns 0 for identical pickup and drop-off, 1 for any other pair on the same day, and
     * otherwise a rounded day count.
     */
    public static int getCarDetailsDays(CarRentalDetails carDetails) {
        if (DateRangeUtils.sameDay(carDetails.getPickupTimestamp(), carDetails.getDropoffTimestamp())) {
            if (carDetails.getPickupTimestamp() == carDetails.getDropoffTimestamp()) {
                return 0;
            } else {
                return 1;
            }
        } else {
            // The millisecond span is converted to fractional days and a fixed fraction is added
            // before rounding. 49 hours gives 2.042 + 0.417 = 2.458, which rounds to 2, while 51
            // hours gives 2.125 + 0.417 = 2.542, which rounds to 3.
            return Math.round(((float) (carDetails.getDropoffTimestamp() - carDetails.getPickupTimestamp())
                    / (float) TimeUnit.DAYS.toMillis(1)) + 0.41666666f);
        }
    }

    public static String getCurrencyCode(EventDetails eventDetails) {
        return eventDetails.getCurrency();
    }

    /**
     * Builds the price from the original (booked) amounts for each event kind, using the matching
     * display mode. The update method below uses the current amounts instead.
     */
    public static BigDecimal getOriginalDisplayPrice(EventDetails eventDetails) {
        if (eventDetails instanceof CarRentalDetails) {
            CarRentalDetails carEvent = (CarRentalDetails) eventDetails;
            int carDetailsDays = TripEventUtils.getCarDetailsDays(carEvent);
            // The car and hotel modes are stored as enum constant names and resolved with valueOf
            // on every call, which throws if the stored name matches no constant.
            CarPriceDisplayMode mode = CarPriceDisplayMode.valueOf(ServiceLocator.get(AppPreferences.class).getSelectedCarsPriceOption());
            return mode.getDisplayPrice(carEvent.getOriginalPriceable(), carDetailsDays);
        }
        else if (eventDetails instanceof HotelDetails) {
            HotelPriceDisplayMode mode = HotelPriceDisplayMode.valueOf(ServiceLocator.get(AppPreferences.class).getSelectedHotelsPriceOption());
            return mode.getDisplayPrice(eventDetails.getOriginalBaseUnitPrice(),
                    eventDetails.getOriginalUnitPrice(),
                    ((HotelDetails) eventDetails).getNumberOfRooms(),
                    TripEventUtils.getNumberOfNights((HotelDetails) eventDetails));
        }
        else if (eventDetails instanceof TransitDetails) {
            PriceDisplayMode mode = ServiceLocator.get(FlightPriceOptionProvider.class).getSelectedFlightsPriceOption();
            return TransitPricesKt.getOriginalPriceBy((TransitDetails) eventDetails, mode);
        }
        else if (eventDetails instanceof SymeTorDetails) {
            // This event kind ignores display modes and always shows its total price.
            return eventDetails.getTotalPrice();
        }

        // other event types fall back to a zero value
        return new BigDecimal(0);
    }


    /**
     * Mirrors the original-price method branch for branch, but passes the current prices: the
     * whole car event, and the base and total price for hotels. The two results can therefore be
     * compared for a price change.
     */
    public static BigDecimal getUpdatedDisplayPrice(EventDetails eventDetails) {
        if (eventDetails instanceof CarRentalDetails) {
            CarRentalDetails carEvent = (CarRentalDetails) eventDetails;
            int carDetailsDays = TripEventUtils.getCarDetailsDays(carEvent);
            CarPriceDisplayMode mode = CarPriceDisplayMode.valueOf(ServiceLocator.get(AppPreferences.class).getSelectedCarsPriceOption());
            return mode.getDisplayPrice(carEvent, carDetailsDays);
        }
        else if (eventDetails instanceof HotelDetails) {
            HotelPriceDisplayMode mode = HotelPriceDisplayMode.valueOf(ServiceLocator.get(AppPreferences.class).getSelectedHotelsPriceOption());
            return mode.getDisplayPrice(eventDetails.getBasePrice(),
                    eventDetails.getTotalPrice(),
                    ((HotelDetails) eventDetails).getNumberOfRooms(),
                    TripEventUtils.getNumberOfNights((HotelDetails) eventDetails));
        }
        else if (eventDetails instanceof TransitDetails) {
            PriceDisplayMode mode = ServiceLocator.get(FlightPriceOptionProvider.class).getSelectedFlightsPriceOption();
            return TransitPricesKt.getPriceBy((TransitDetails) eventDetails, mode);
        }
        else if (eventDetails instanceof SymeTorDetails) {
            return eventDetails.getTotalPrice();
        }

        // other event types fall back to a zero value
        return new BigDecimal(0);
    }


    private static int getDim(Context context, @DimenRes int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }


    /**
     * Despite the name, this gives the earliest allowed start: 20 years before today in the
     * device's default zone. The end bound is 20 years after.
     */
    public static LocalDate getMaxTripEventStartDate() {
        return LocalDate.now().minusYears(20);
    }

    public static LocalDate getMaxTripEventEndDate() {
        return LocalDate.now().plusYears(20);
    }

    public static String getText(TripsEventLabelTextView view) {
        return view.getEditText().getText().toString();
    }


    /**
     * Fields are checked in a fixed order and only the first empty one is reported.
     * TextUtils.isEmpty treats null and "" alike, but a string of spaces passes.
     */
    public static void validateInput(Context context, String newTripName, String newStartDateLabel, String newEndDateLabel, String newDestination) throws TripDataException {
        if (TextUtils.isEmpty(newTripName)) {
            throw new TripDataException(context.getString(R.string.TRIPS_EDIT_TRIP_NAME_REQUIRED));
        }
        if (TextUtils.isEmpty(newStartDateLabel)) {
            throw new TripDataException(context.getString(R.string.TRIPS_EDIT_START_DATE_REQUIRED));
        }
        if (TextUtils.isEmpty(newEndDateLabel)) {
            throw new TripDataException(context.getString(R.string.TRIPS_EDIT_END_DATE_REQUIRED));
        }
        if (TextUtils.isEmpty(newDestination)) {
            throw new TripDataException(context.getString(R.string.TRIPS_EDIT_DESTINATION_REQUIRED));
        }
    }


    /**
     * Scans every event's poll response and stops at the first one whose error carries the
     * not-found code or the exact invalid-trip message; either one alone is enough.
     */
    public static boolean hasNoTripFoundError(PriceAlertPriceUpdateTripState pollResponseTripState) {
        for (Map.Entry<Integer, StreamingPollResponse> pollResponseEntry : pollResponseTripState.getPollResponseByTripEventId().entrySet()) {
            ErrorDetails errorDetails = pollResponseEntry.getValue().getErrorDetails();
            // The null check guards both string tests, and each literal is on the left side, so a
            // null code or message simply fails to match.
            if ((errorDetails != null) && ("TRIP_NOT_FOUND".equals(errorDetails.getCode())
                    || "com.r9.kapi.search.ApiValidationException: Invalid Trip Id".equals(errorDetails.getMessage())) ) {
                // non recoverable 'no trip found' error
                return true;
            }
        }
        return false;
    }


    /**
     * Compares calendar dates in UTC, not device-local dates, and both ends are inclusive. With a
     * trip starting at 23:00 UTC on one day, a user at 01:00 UTC the next day is inside the range.
     */
    public static boolean isUserWithinTheDateRangeOfTheTrip(long tripStartTime, long tripEndTime) {
        LocalDateTime nowLocal = LocalDateTime.now(ZoneOffset.UTC);
        LocalDateTime tripStartInLocal = Instant.ofEpochMilli(tripStartTime).atOffset( ZoneOffset.UTC ).toLocalDateTime();
        LocalDateTime tripEndInLocal = Instant.ofEpochMilli(tripEndTime).atOffset( ZoneOffset.UTC ).toLocalDateTime();
        // Written as "not before start" and "not after end" so that equal dates count as inside.
        boolean isAfter = !nowLocal.toLocalDate().isBefore(tripStartInLocal.toLocalDate());
        boolean isBefore = !nowLocal.toLocalDate().isAfter(tripEndInLocal.toLocalDate());
        return (isAfter && isBefore);
    }

    /**
     * Checks the overall statistics first, then each year's entry; a null yearly map is skipped
     * silently.
     */
    public static void checkTravelStatsConsistency(TravelSummary summary) {
        checkTravelStatsConsistency(summary.getTotalTravelStats());
        
        Map<?, TravelStats> yearlyTravelStats = summary.getYearlyTravelStats();
        if (yearlyTravelStats != null) {
            for (TravelStats travelStats : yearlyTravelStats.values()) {
                checkTravelStatsConsistency(travelStats);
            }
        }
    }

    /**
     * Only logs: a count that disagrees with its list size is reported with both values, and
     * processing continues. A null list is recorded as the text "null" in the extras.
     */
    private static void checkTravelStatsConsistency(TravelStats travelStats) {
        if (travelStats != null) {
            if (travelStats.getNumCountries() != CollectionUtils.getSize(travelStats.getCountries())) {
                ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "NumCountries fields is no equal to countries list size", null, extras -> {
                    extras.addExtra("countryCount", travelStats.getNumCountries());
                    extras.addExtra("countryListSize", travelStats.getCountries() != null ? travelStats.getCountries().size() : "null");
                    return Unit.INSTANCE;
                });
            }

            if (travelStats.getNumCities() != CollectionUtils.getSize(travelStats.getCities())) {
                ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "NumCities fields is no equal to cities list size", null, extras -> {
                    extras.addExtra("cityCount", travelStats.getNumCities());
                    extras.addExtra("cityListSize", travelStats.getCities() != null ? travelStats.getCities().size() : "null");
                    return Unit.INSTANCE;
                });
            }
        } else {
            AppLog.error(null, "TravelStats can't be null", null);
        }
    }

    /**
     * Throwing here also stops instances made through reflection, not just ordinary construction.
     */
    private TripEventUtils() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * When there are no flights the item gets -1 instead of a measured height. Otherwise it takes
     * the leftover space, but never less than the dimension's minimum.
     */
    private static int calculatedOnBoardingItemHeight(Context context, boolean noFlights, int leftOverHeight) {
        // leftover height, but at least the item's minimum height
        return noFlights ? -1
                : Math.max(leftOverHeight, getDim(context, R.dimen.tripsOnBoardingItemHeight));
    }

    /**
     * The portrait_only resource flag marks portrait-only layouts, and deviceIsLandscape adds the
     * current orientation.
     */
    private static int calculateAllSystemsGoItemHeight(BaseActivity activity, boolean hasActionableFlight, int leftOverHeight) {
        boolean isPortraitMode = activity.getResources().getBoolean(R.bool.portrait_only);
        boolean simpleWideItem = hasActionableFlight && !isPortraitMode;
        // With portrait_only set, a landscape device and no actionable flight still gets a
        // measured height. With the flag unset and no flight, the result is -1.
        boolean longNarrowItem = isPortraitMode && (hasActionableFlight || activity.deviceIsLandscape());

        return (simpleWideItem || longNarrowItem) ? Math.max(leftOverHeight, getDim(activity, R.dimen.tripsOnBoardingAllSystemsGoItemHeight)) : -1;
    }

    /**
     * Returns an empty list or a list with a single onboarding item, never more. It is empty
     * whenever any trip summary or filtered-all item is present.
     */
    public static List<AbstractTripItem> createOnBoardingItemsIfNeeded(BaseActivity activity, List<AbstractTripItem> displayableItems,
                                                                       boolean shouldConnect, boolean isConnected, boolean inboxEvents, int leftOverHeight) {
        UserState currentUser = ServiceLocator.get(LoginManager.class).getCurrentUser();
        boolean currentUserIsSignedIn = (currentUser != null && currentUser.isSignedIn());
        final List<AbstractTripItem> out = new ArrayList<>();
        boolean hasTrips = false;
        boolean hasFlights = false;
        boolean hasFilter = false;
        // One flight row costs its item height plus the list spacing; subtracting it per flight
        // item leaves the space the onboarding item may fill.
        int rowHeight = getDim(activity, R.dimen.tripsCaltaRixItemHeight) +
                getDim(activity, R.dimen.trips_summaries_spacing);
        for (final AbstractTripItem t : displayableItems) {
            // process items, remember a few bits to drive what the on boarding items are rendered
            if (t instanceof TripSummaryItem) {
                hasTrips = true;
            } else {
                if (t instanceof CaltaRixItem) {
                    hasFlights = true;
                    // leftOverHeight is a parameter copy, so the caller's value is not changed and
                    // it can go negative with many flight rows.
                    leftOverHeight -= rowHeight;
                } else if (t instanceof TripsAllFilteredItem) {
                    hasFilter = true;
                }
            }
        }
        // if we need to, render the on boarding item
        boolean shouldShowConnect = shouldConnect && !isConnected && !inboxEvents && !hasTrips;
        // Already connected requires connect to be wanted; it takes priority over start-planning,
        // but only after the show-connect case fails.
        boolean isAlreadyConnected = shouldConnect && isConnected;

        // Trip summaries or an active filter mean the list already has content, so no onboarding
        // item is added.
        if (!hasTrips && !hasFilter) {
            int onBoardingItemHeight = calculatedOnBoardingItemHeight(activity, !hasFlights, leftOverHeight);
            if (currentUserIsSignedIn) {
                if (shouldShowConnect) {
                    out.add(TripsOnboardingItems.createConnectYourInboxNoTripsItem(onBoardingItemHeight, activity));
                } else if (isAlreadyConnected) {
                    // This item sizes itself from the all-systems-go rule rather than the shared
                    // onboarding height computed above.
                    out.add(TripsOnboardingItems.createTripsInboxSuccessfullyConnectedItem(
                            calculateAllSystemsGoItemHeight(activity, hasFlights, leftOverHeight), activity));
                } else {
                    out.add(TripsOnboardingItems.createTripsStartPlanningTripItem(onBoardingItemHeight, activity));
                }
            } else {
                out.add(TripsOnboardingItems.createTripsGetStartedItem(onBoardingItemHeight, activity));
            }
        }
        return out;
    }
}
