/*
 * Builds the flight-search path for a request and an optional merged result, and turns it into a
 * full server URL through AppPreferences from ServiceLocator. It also logs that URL as remote
 * navigation for list screens, detail screens and failing services. The path starts with
 * "/flights" and then adds, in order, the legs, the cabin class unless it is economy, the traveler
 * components, and "f" plus the result id when a result is given. How the legs are written depends
 * on the trip type.
 */
package com.pelratra.android.elvavo;

import android.app.Service;

import app.preferences.AppPreferences;
import di.ServiceLocator;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;
import com.pelratra.android.elvavo.results.SearchPathBuilder;

import java.util.List;

public class FlightSearchUrls {

    private FlightSearchUrls() {
    }

    private static void appendAirports(SearchPathBuilder builder, StreamingFlightSearchRequestLeg leg) {
        builder.append("/");
        builder.append(leg.getOrigin());
        builder.append("-");
        builder.append(leg.getDestination());
    }

    private static void appendCabinClass(SearchPathBuilder builder, StreamingFlightSearchRequest request) {
        // Economy is left out of the path. Any other class adds a segment holding its query value.
        if (request.getCabinClass() != CabinClassType.ECONOMY) {
            builder.append("/");
            builder.append(request.getCabinClass().getQueryValue());
        }
    }

    private static void appendDate(SearchPathBuilder builder, StreamingFlightSearchRequestLeg leg) {
        builder.append("/");
        builder.append(leg.getDepartureDate());
        if (leg.getDepartureFlex().isFlexible()) {
            // The flex key follows the date directly, with no separator.
            builder.append(leg.getDepartureFlex().getFriendlyUrlKey());
        }
    }

    private static void appendLegs(SearchPathBuilder builder, StreamingFlightSearchRequest request) {
        // Multi-city trips write an origin-destination pair and a date for every leg, in list
        // order.
        if (request.getTripType() == StreamingFlightSearchRequest.TripType.MULTICITY) {
            List<StreamingFlightSearchRequestLeg> legs = request.getLegs();
            for (StreamingFlightSearchRequestLeg leg : legs) {
                appendAirports(builder, leg);
                appendDate(builder, leg);
            }
        } else {
            // Every other trip type needs at least one leg, and only the first leg's airports are
            // written. A round trip also needs a second leg, which adds only its date: origin A to
            // B gives "/A-B/<first date>/<second date>". A missing leg throws
            // IndexOutOfBoundsException.
            StreamingFlightSearchRequestLeg leg = request.getLegs().get(0);
            appendAirports(builder, leg);
            appendDate(builder, leg);
            if (request.getTripType() == StreamingFlightSearchRequest.TripType.ROUNDTRIP) {
                leg = request.getLegs().get(1);
                appendDate(builder, leg);
            }
        }
    }

    private static void appendResultId(SearchPathBuilder builder, MergedFlightSearchResult result) {
        if (result != null) {
            builder.append("/");
            // The "f" prefix runs straight into the result id, with no hyphen.
            builder.append("f");
            builder.append(result.getResultId());
        }
    }

    private static void appendTravelers(SearchPathBuilder builder, StreamingFlightSearchRequest request) {
        // No "/" is added here. Whatever toUrlPathComponents returns is appended as it is, so any
        // separators must come from that output.
        builder.append(request.getPtcParams().toUrlPathComponents());
    }

    private static AppPreferences getApplicationSettings() {
        return ServiceLocator.get(AppPreferences.class);
    }

    public static String getUrl(StreamingFlightSearchRequest request, MergedFlightSearchResult result) {
        SearchPathBuilder builder = new SearchPathBuilder();
        builder.append("/flights");
        appendLegs(builder, request);
        appendCabinClass(builder, request);
        appendTravelers(builder, request);
        appendResultId(builder, result);

        return getApplicationSettings().getServerUrl(builder.toString());
    }

    public static void trackDetailsActivityView(BaseActivity activity, StreamingFlightSearchRequest request, MergedFlightSearchResult result) {
        // The log line is "<activity simple class name>, <url>". Passing a null result gives the
        // same URL as the list view.
        AppLog.remoteLogNavigation(activity.getClass().getSimpleName() + ", " + getUrl(request, result));
    }

    public static void trackListActivityView(BaseActivity activity, StreamingFlightSearchRequest request) {
        AppLog.remoteLogNavigation(activity.getClass().getSimpleName() + ", " + getUrl(request, null));
    }

    public static void trackServiceError(Service service, StreamingFlightSearchRequest request) {
        final String className = service.getClass().getSimpleName();
        // Service errors add a "Search URL: " prefix before the URL and always leave out the
        // result id.
        final String url = "Search URL: " + FlightSearchUrls.getUrl(request, null);
        AppLog.remoteLogNavigation(className + ", " + url);
    }
}
