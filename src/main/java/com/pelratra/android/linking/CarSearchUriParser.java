/*
 * Turns a car-search deep link into a car search request by scanning its path segments once,
 * inside the constructor, for locations, dates with optional hours, and a result id. Each segment
 * is tested in turn as a city or airport location, a date and a "crid-" result id. The first match
 * of a kind fills the pickup slot and later matches fill the dropoff slot. After the scan, missing
 * dates become the coming weekend and missing locations fall back to raw address text at fixed
 * path positions. Callers then read the parsed state through buildRequest and getResultId.
 */
package com.pelratra.android.linking;

import android.net.Uri;

import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;

import app.trips.entry.EntryPoint;

import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CarSearchUriParser {

    /**
     * Matches segments ending in "-c" plus digits, such as "Paris-c36014"; with find() and the $
     * anchor, only the end of the segment is checked.
     */
    private static final Pattern CITY_ID_PATTERN = Pattern.compile("-c[0-9]+$");

    private static final Pattern AIRPORT_CODE_PATTERN = Pattern.compile("-a[0-9]+$");

    /**
     * Group 1 is a YYYY-MM-DD date and optional group 2 is an hour of one or two digits followed
     * by "h", as in "YYYY-MM-DD-14h". The trailing ".*" lets any further suffix through.
     */
    private static final Pattern DATE_TIME_PATTERN = Pattern.compile("([0-9]{4}-[0-9]{2}-[0-9]{2})(?:-([0-9]{1,2})h)?.*");

    private static final int DEFAULT_HOUR_OF_DAY = 12;

    private static final int DEFAULT_MINUTE_OF_HOUR = 0;

    /**
     * Path indexes that are read as free-text addresses when no city or airport segment supplied
     * that location.
     */
    private static final int PICKUP_ADDRESS_POSITION = 1;

    private static final int DROPOFF_ADDRESS_POSITION = 2;

    private final Uri uri;

    private CarSearchLocationParams pickupLocation;

    private CarSearchLocationParams dropoffLocation;

    private LocalDate pickupDate;

    private LocalDate dropoffDate;

    private LocalTime pickupTime;

    private LocalTime dropoffTime;

    private String encodedInitialFilterState;

    private String crossSellId;

    private String resultId;

    /**
     * Parsing runs here, so buildRequest and getResultId see fully parsed state right after
     * construction.
     */
    public CarSearchUriParser(Uri uri) {
        this.uri = uri;
        // The noon defaults must be set before parseUri, because readDateTime keeps the current
        // time whenever a date has no hour or an unusable one.
        pickupTime = LocalTime.of(DEFAULT_HOUR_OF_DAY, DEFAULT_MINUTE_OF_HOUR);
        dropoffTime = LocalTime.of(DEFAULT_HOUR_OF_DAY, DEFAULT_MINUTE_OF_HOUR);

        parseUri();
    }

    /**
     * Uses the raw segment unchanged as display name, form text and address, with no display-name
     * clean-up.
     */
    private CarSearchLocationParams parseAddressLocation(String uriSegment) {
        return new CarSearchLocationParams.Builder()
                .setDisplayName(uriSegment)
                .setSearchFormPrimary(uriSegment)
                .setAddress(uriSegment)
                .build();
    }

    /**
     * Splits on "-a". The first piece becomes display name, form text and airport code, and the
     * second becomes the city id, so "LAX-a12345" gives "LAX" and "12345".
     */
    private CarSearchLocationParams parseAirportLocation(String uriSegment) {
        String[] split = uriSegment.split("-a");
        String displayName = split[0];
        String cityId = split[1];

        return new CarSearchLocationParams.Builder()
                .setDisplayName(displayName)
                .setSearchFormPrimary(displayName)
                .setAirportCode(displayName)
                .setCityId(cityId)
                .build();
    }

    /**
     * Splits at the last "-c" so that earlier "-c" text stays in the name; "New-York,NY-c15830"
     * gives the display name "New York, NY" and the city id "15830".
     */
    private CarSearchLocationParams parseCityLocation(String uriSegment) {
        int index = uriSegment.lastIndexOf("-c");
        String displayName = DeepLinkHandler2.cleanUpDisplayName(uriSegment.substring(0, index));
        String cityId = uriSegment.substring(index + "-c".length());

        return new CarSearchLocationParams.Builder()
                .setDisplayName(displayName)
                .setSearchFormPrimary(displayName)
                .setCityId(cityId)
                .build();
    }

    private LocalTime parseTime(String uriSegment) {
        // Only the hour comes from the link, so minutes are always zero. An hour above 23 is
        // ignored, and the current time stays in place.
        try {
            return LocalTime.of(Integer.parseInt(uriSegment), DEFAULT_MINUTE_OF_HOUR);
        } catch (DateTimeException e) {
            return null;
        }
    }

    private void parseUri() {
        // All three readers run on every segment, and each fills pickup first and dropoff
        // afterwards, so path order decides which is which. A third location or date overwrites
        // the dropoff value.
        for (String segment : uri.getPathSegments()) {
            readLocation(segment);
            readDateTime(segment);
            readResultId(segment);
        }

        // Defaults apply only when both dates are missing; if just one date matched, dropoffDate
        // stays null and buildRequest returns null.
        if (pickupDate == null && dropoffDate == null) {
            // user didn't specify dates
            pickupDate = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY));
            dropoffDate = pickupDate.with(TemporalAdjusters.next(DayOfWeek.SUNDAY));
        }

        // For links without a city or airport segment, the segment at index 1 is taken as a pickup
        // address.
        if (pickupLocation == null && uri.getPathSegments().size() > PICKUP_ADDRESS_POSITION) {
            pickupLocation = parseAddressLocation(uri.getPathSegments().get(PICKUP_ADDRESS_POSITION));
        }

        // The dropoff address comes from index 2 only if that segment is not a date; otherwise an
        // address pickup is reused as the dropoff, giving a same-place rental.
        if (dropoffLocation == null && uri.getPathSegments().size() > DROPOFF_ADDRESS_POSITION &&
                !DATE_TIME_PATTERN.matcher(uri.getPathSegments().get(DROPOFF_ADDRESS_POSITION)).matches()) {
            dropoffLocation = parseAddressLocation(uri.getPathSegments().get(DROPOFF_ADDRESS_POSITION));
        } else if (pickupLocation != null && pickupLocation.hasAddress()) {
            dropoffLocation = pickupLocation;
        }

        encodedInitialFilterState = uri.getQueryParameter("fs");
        crossSellId = uri.getQueryParameter("xsLinkId");
    }

    private void readDateTime(String uriSegment) {
        Matcher matcher = DATE_TIME_PATTERN.matcher(uriSegment);
        if (matcher.matches()) {
            LocalDate date = CanonicalDateConverter.fromString(matcher.group(1));
            LocalTime time = matcher.group(2) == null ? null : parseTime(matcher.group(2));

            // The first date segment is the pickup; every later one overwrites the dropoff date
            // and, when it carries a usable hour, the dropoff time.
            if (pickupDate == null) {
                pickupDate = date;
                pickupTime = time == null ? pickupTime : time;
            } else {
                dropoffDate = date;
                dropoffTime = time == null ? dropoffTime : time;
            }
        }
    }

    private void readLocation(String uriSegment) {
        // City is checked before airport, so a segment ending in "-c" digits is never read as an
        // airport.
        if (CITY_ID_PATTERN.matcher(uriSegment).find()) {
            // city segment: display name, then "-c" and the city id
            CarSearchLocationParams params = parseCityLocation(uriSegment);
            if (pickupLocation == null) {
                pickupLocation = params;
            } else {
                dropoffLocation = params;
            }
        } else if (AIRPORT_CODE_PATTERN.matcher(uriSegment).find()) {
            // airport segment: airport code, then "-a" and the city id
            CarSearchLocationParams params = parseAirportLocation(uriSegment);
            if (pickupLocation == null) {
                pickupLocation = params;
            } else {
                dropoffLocation = params;
            }
        }
    }

    private void readResultId(String uriSegment) {
        // Keeps the text after the prefix, so "crid-abc" stores "abc"; a later "crid-" segment
        // replaces an earlier one.
        if (uriSegment.startsWith("crid-")) {
            this.resultId = uriSegment.substring("crid-".length());
        }
    }

    /**
     * Returns null when the pickup location or any date or time is missing. Otherwise a missing
     * dropoff location is set to the pickup and stays set for later calls.
     */
    public StreamingCarSearchRequest buildRequest() {
        if (pickupLocation == null || pickupDate == null || pickupTime == null ||
                dropoffDate == null || dropoffTime == null) {
            return null;
        }

        if (dropoffLocation == null) {
            dropoffLocation = pickupLocation;
        }

        return new StreamingCarSearchRequest(pickupLocation, pickupDate, pickupTime, dropoffLocation,
                dropoffDate, dropoffTime, null, encodedInitialFilterState, crossSellId, EntryPoint.FRONT_DOOR);
    }

    /**
     * Null unless some path segment started with "crid-".
     */
    public String getResultId() {
        return resultId;
    }
}
