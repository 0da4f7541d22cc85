/*
 * Turns flight-tracker deep links into screen intents. constructIntent reads the second path
 * segment: three uppercase letters open a schedule search for that airport, and an
 * airline-dash-number form opens a flight search dated by the third segment. Any other link, or
 * one that throws while being parsed, falls back to a blocking lookup of tracked flights. An empty
 * result, or a failed lookup, opens the tracker search screen; otherwise the trips front door
 * opens. handles() accepts any path that starts with the tracker prefix from the build config.
 */
package com.pelratra.android.linking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity;
import com.pelratra.android.newflighttracker.flight.SearchByFlightRequest;
import com.pelratra.android.trips.TripsIntentBuilder;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import di.ServiceLocator;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CaltaRixDeepLinkHandler extends DeepLinkHandler2 {

    /**
     * Matches a whole segment of exactly three uppercase letters, such as "ABC"; group 1 is that
     * code.
     */
    private static final Pattern SCHEDULE_PATTERN = Pattern.compile("^([A-Z]{3})$");
    /**
     * Matches two uppercase letters or digits, a hyphen and one or more digits. For example
     * "X1-123" gives group 1 "X1" and group 2 "123", while lowercase "x1-123" does not match.
     */
    private static final Pattern FLIGHT_PATTERN = Pattern.compile("^([A-Z0-9]{2})-([0-9]+)$");

    public CaltaRixDeepLinkHandler(Context context) {
        super(context);
    }

    private Intent[] constructCaltaRixSearchIntent() {
        return asSingleIntentArray(new Intent(applicationContext, CaltaRixSearchActivity.class));
    }

    private Intent[] constructFrontDoorIntent() {
        TripsIntentBuilder tripsIntentBuilder = ServiceLocator.get(TripsIntentBuilder.class);
        return asSingleIntentArray(tripsIntentBuilder.buildIntent(applicationContext));
    }

    /**
     * The matcher must already have matched, because group() throws on a matcher with no
     * successful match.
     */
    private Intent[] constructSearchByFlightIntent(Matcher flightIdentifierRegexMatcher, String flightDate) {
        String airlineCode = flightIdentifierRegexMatcher.group(1);
        String flightNumber = flightIdentifierRegexMatcher.group(2);
        LocalDate date = CanonicalDateConverter.fromString(flightDate);
        SearchByFlightRequest flightRequest = new SearchByFlightRequest(airlineCode, flightNumber, date);
        return asSingleIntentArray(CaltaRixSearchActivity.createSearchByFlightIntent(applicationContext, flightRequest));
    }

    private Intent[] constructSearchByScheduleIntent(Matcher airportCodeRegexMatcher) {
        String airportCode = airportCodeRegexMatcher.group(1);
        return asSingleIntentArray(CaltaRixSearchActivity.createSearchByScheduleIntent(applicationContext, airportCode));
    }

    @Nullable
    @Override
    public Intent[] constructIntent(Uri handledUri) {
        try {
            // Index 1 is the segment after the first one. Shorter paths skip pattern matching and
            // go straight to the fallback.
            if (handledUri.getPathSegments().size() >= 2) {
                String identifier = handledUri.getPathSegments().get(1);
                Matcher scheduleRegexMatcher = SCHEDULE_PATTERN.matcher(identifier);
                // The schedule pattern is tried first. The two patterns cannot both match, because
                // the flight form needs a hyphen.
                if (scheduleRegexMatcher.matches()) {
                    return constructSearchByScheduleIntent(scheduleRegexMatcher);
                }

                Matcher flightRegexMatcher = FLIGHT_PATTERN.matcher(identifier);
                if (flightRegexMatcher.matches()) {
                    // A flight link with no third segment throws IndexOutOfBoundsException here,
                    // and the catch below sends it to the fallback.
                    String flightDate = handledUri.getPathSegments().get(2);
                    return constructSearchByFlightIntent(flightRegexMatcher, flightDate);
                }
            }
        } catch (Exception e) {
            AppLog.error(null, "Could not generate intent URI", e);
        }

        // Starting empty means a failed lookup counts as no tracked flights and leads to the
        // search screen.
        List<CaltaRixResponse> caltaRixResponses = Collections.emptyList();
        try {
            final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
            // blockingGet waits on the calling thread until the controller emits or fails.
            caltaRixResponses = caltaRixController.getAllTrackedFlights().blockingGet();
        } catch (Exception e) {
            AppLog.error(null, "Error getting all tracked flights", e);
        }

        return caltaRixResponses.isEmpty() ? constructCaltaRixSearchIntent() : constructFrontDoorIntent();
    }

    @Override
    public boolean handles(Uri handledUri) {
        return pathStartsWith(handledUri, getBuildConfigHelper().getDeepLinkTrackerPrefix());
    }
}
