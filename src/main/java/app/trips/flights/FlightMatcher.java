/*
 * Static date and time checks over a flight-status response and trip segments. Times arrive as
 * epoch millis with a separate zone id. The updated-time helpers fall back to the scheduled value
 * when no update exists. The zone-independent variants relabel the local wall-clock time as UTC,
 * so times from different airports compare by local clock. Range checks are relative to
 * LocalDate.now() in the default zone.
 */
package app.trips.flights;

import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.trips.models.details.events.TransitTravelSegment;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import app.datetime.DateTimeUtils;
import app.datetime.LocalDateTimes;
import app.datetime.ZonedDateTimes;
import di.ServiceLocator;
import app.preferences.AppPreferences;

public final class FlightMatcher {

    public static boolean isSupportedByFlightstats(LocalDate date) {
        // The bound is strict, so any past date, today, tomorrow and the day after pass, and today
        // plus three fails.
        return date.isBefore(LocalDate.now().plusDays(3L));
    }

    public static boolean isSupportedByFlightstats(String date) {
        // Expects the eight-digit yyyyMMdd form; any other text makes LocalDate.parse throw
        // DateTimeParseException.
        return isSupportedByFlightstats(LocalDate.parse(date, getServerDateFormat()));
    }

    private FlightMatcher() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    public static long getScheduledTimezoneIndependentArrivalTime(CaltaRixResponse caltaRixResponse) {
        // withZoneSameLocal keeps the wall-clock time and swaps the zone, so 14:30 at UTC+2
        // becomes 14:30 UTC, and the result is two hours later than the real instant.
        return ZonedDateTimes.ofMillisInZoneId(caltaRixResponse.getScheduledArrivalGateTime(), caltaRixResponse.getArrivalTimeZoneId())
                .withZoneSameLocal(ZoneOffset.UTC)
                .toInstant()
                .toEpochMilli();
    }

    public static long getScheduledTimezoneIndependentDepartureTime(CaltaRixResponse caltaRixResponse) {
        return ZonedDateTimes.ofMillisInZoneId(caltaRixResponse.getScheduledDepartureGateTime(), caltaRixResponse.getDepartureTimeZoneId())
                .withZoneSameLocal(ZoneOffset.UTC)
                .toInstant()
                .toEpochMilli();
    }

    public static DateTimeFormatter getServerDateFormat() {
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    public static String getShareLinkDetails(String addinCode, String flightNumber, LocalDate flightDate) {
        // ServiceLocator must have AppPreferences registered; the path has the form
        // /tracker/AB-123/ followed by the CanonicalDateConverter text of the date.
        return ServiceLocator.get(AppPreferences.class).getServerUrl(String.format("/tracker/%s-%s/%s", addinCode, flightNumber, CanonicalDateConverter.toString(flightDate)));
    }

    public static LocalDateTime getUpdatedArrivalDateTime(CaltaRixResponse caltaRixResponse) {
        return LocalDateTimes.ofMillisInZoneId(getUpdatedArrivalTime(caltaRixResponse), caltaRixResponse.getArrivalTimeZoneId());
    }

    private static long getUpdatedArrivalTime(CaltaRixResponse caltaRixResponse) {
        // The updated value is a nullable boxed number; without an update the scheduled gate time
        // is used instead.
        return caltaRixResponse.getUpdatedArrivalGateTime() == null ? caltaRixResponse.getScheduledArrivalGateTime() : caltaRixResponse.getUpdatedArrivalGateTime();
    }

    public static LocalDateTime getUpdatedDepartureDateTime(CaltaRixResponse caltaRixResponse) {
        return LocalDateTimes.ofMillisInZoneId(getUpdatedDepartureTime(caltaRixResponse), caltaRixResponse.getDepartureTimeZoneId());
    }

    private static long getUpdatedDepartureTime(CaltaRixResponse caltaRixResponse) {
        return caltaRixResponse.getUpdatedDepatureGateTime() == null ? caltaRixResponse.getScheduledDepartureGateTime() : caltaRixResponse.getUpdatedDepatureGateTime();
    }

    public static long getUpdatedFlightDuration(CaltaRixResponse caltaRixResponse) {
        // Subtracts real instants rather than zone-shifted ones, so different departure and
        // arrival zones don't distort the result, and each end falls back to its schedule on its
        // own; departure 10:00 UTC and arrival 13:30 UTC give 12,600,000 ms.
        return getUpdatedArrivalTime(caltaRixResponse) - getUpdatedDepartureTime(caltaRixResponse);
    }

    public static long getUpdatedTimezoneIndependentArrivalTime(CaltaRixResponse caltaRixResponse) {
        return ZonedDateTimes.ofMillisInZoneId(getUpdatedArrivalTime(caltaRixResponse), caltaRixResponse.getArrivalTimeZoneId())
                .withZoneSameLocal(ZoneOffset.UTC)
                .toInstant()
                .toEpochMilli();
    }

    public static long getUpdatedTimezoneIndependentDepartureTime(CaltaRixResponse caltaRixResponse) {
        return ZonedDateTimes.ofMillisInZoneId(getUpdatedDepartureTime(caltaRixResponse), caltaRixResponse.getDepartureTimeZoneId())
                .withZoneSameLocal(ZoneOffset.UTC)
                .toInstant()
                .toEpochMilli();
    }

    public static boolean isFlightOutOfValidRange(CaltaRixResponse caltaRixResponse) {
        return !isFlightWithinValidRange(getUpdatedTimezoneIndependentDepartureTime(caltaRixResponse));
    }

    public static boolean isFlightWithinValidRange(long millis) {
        LocalDate parseLocalDate = DateTimeUtils.parseLocalDate(millis);
        LocalDate minusDays = LocalDate.now().minusDays(2L);
        LocalDate plusDays = LocalDate.now().plusDays(3L);
        // Both bounds are strict, so the accepted window is yesterday through today plus two days,
        // four dates in all.
        return parseLocalDate.isAfter(minusDays) && parseLocalDate.isBefore(plusDays);
    }

    public static boolean isSameFlight(CaltaRixResponse caltaRixResponse, TransitTravelSegment transitSegment) {
        long departureTimestamp = transitSegment.getDepartureTimestamp();
        String departureAirportCode = transitSegment.getDepartureAirportCode();
        String marketingAirlineCode = transitSegment.getMarketingAirlineCode();
        String marketingCarrierNumber = transitSegment.getMarketingCarrierNumber();
        boolean equalsIgnoreCase =
                caltaRixResponse.getDepartureAirportCode().equalsIgnoreCase(departureAirportCode);
        // The response's scheduled date is compared with the date DateTimeUtils derives from the
        // segment's departure timestamp; updated times play no part.
        LocalDate date = caltaRixResponse.getScheduledDepartureGateDateTime().toLocalDate();
        LocalDate parseLocalDate = DateTimeUtils.parseLocalDate(departureTimestamp);
        // Codes are compared as concatenations, so airline AB with number 123 matches A with B123,
        // and a null part becomes the text null.
        String sb = caltaRixResponse.getAirlineCode() +
                caltaRixResponse.getFlightNumber();
        String sb2 = marketingAirlineCode + marketingCarrierNumber;
        // A flight matches only if the departure airport, the departure date and the
        // airline-plus-number all agree; both code comparisons ignore case.
        return equalsIgnoreCase && (date.equals(parseLocalDate) && sb.equalsIgnoreCase(sb2));
    }

    public static boolean isWithinValidDateRange(LocalDate localDate) {
        // Both bounds are strict, so this accepts yesterday through exactly one year from today,
        // inclusive.
        return localDate.isAfter(LocalDate.now().minusDays(2L)) && localDate.isBefore(LocalDate.now().plusYears(1L).plusDays(1L));
    }
}
