/*
 * Builds the car-search path for a request and an optional result id, and turns it into a full
 * server URL through AppPreferences taken from ServiceLocator. The same URL is logged as a remote
 * navigation entry for list screens, detail screens and failing services. Segments are appended in
 * a fixed order: "/cars", pickup location, dropoff location (one-way trips only), pickup date and
 * hour, dropoff date and hour, then "crid-" and the result id if one is given. For a round trip
 * picked up at 10:30, returned at 18:00 and given result id "abc", the path ends "-10h/<dropoff
 * date>-18h/crid-abc".
 */
package com.pelratra.android.elvavo;

import android.app.Service;

import app.preferences.AppPreferences;
import di.ServiceLocator;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.results.SearchPathBuilder;

import java.time.LocalDate;
import java.time.LocalTime;

/**
 * Only static helpers. The private constructor stops instances from being created.
 */
public class CarSearchUrls {

    private CarSearchUrls() {
    }

    private static void appendDateTime(SearchPathBuilder builder, LocalDate date, LocalTime time) {
        builder.append("/");
        builder.append(date);
        builder.append("-");
        builder.append(time.getHour());
        builder.append("h");
    }

    private static void appendDropoffDateTime(SearchPathBuilder builder, StreamingCarSearchRequest request) {
        builder.append("/");
        builder.append(request.getDropoffDate());
        builder.append("-");
        builder.append(request.getDropoffTime().getHour());
        builder.append("h");
    }

    private static void appendDropoffLocation(SearchPathBuilder builder, boolean isRoundTrip, CarSearchLocationParams location) {
        // The dropoff location is written only for one-way trips. A round-trip path carries one
        // location segment.
        if (!isRoundTrip) {
            builder.append("/");
            builder.append(location);
        }
    }

    private static void appendPickupDateTime(SearchPathBuilder builder, StreamingCarSearchRequest request) {
        builder.append("/");
        builder.append(request.getPickupDate());
        builder.append("-");
        // Only the hour is written, so minutes are lost: 10:30 and 10:00 both give "-10h". getHour
        // returns 0 to 23 without padding, so 9:00 gives "-9h".
        builder.append(request.getPickupTime().getHour());
        builder.append("h");
    }

    private static void appendPickupLocation(SearchPathBuilder builder, CarSearchLocationParams location) {
        builder.append("/");
        builder.append(location);
    }

    private static void appendResultInfo(SearchPathBuilder builder, String resultId) {
        // A null id leaves the path at the dropoff time. The list and service-error trackers rely
        // on this.
        if (resultId != null) {
            builder.append("/");
            builder.append("crid-");
            builder.append(resultId);
        }
    }

    private static AppPreferences getApplicationSettings() {
        return ServiceLocator.get(AppPreferences.class);
    }

    public static String getUrl(StreamingCarSearchRequest request, String resultId) {
        SearchPathBuilder builder = new SearchPathBuilder();
        builder.append("/cars");
        appendPickupLocation(builder, request.getPickupLocation());
        appendDropoffLocation(builder, request.isRoundTrip(), request.getDropoffLocation());
        appendPickupDateTime(builder, request);
        appendDropoffDateTime(builder, request);
        appendResultInfo(builder, resultId);

        // The relative path is handed to AppPreferences.getServerUrl, and its result is returned
        // as the URL.
        return getApplicationSettings().getServerUrl(builder.toString());
    }

    public static void trackDetailsActivityView(BaseActivity activity, StreamingCarSearchRequest request, String id) {
        // Each log line is "<activity simple class name>, <url>", with the result id included for
        // the details screen.
        AppLog.remoteLogNavigation(activity.getClass().getSimpleName() + ", " + getUrl(request, id));
    }

    public static void trackListActivityView(BaseActivity activity, StreamingCarSearchRequest request) {
        AppLog.remoteLogNavigation(activity.getClass().getSimpleName() + ", " + getUrl(request, null));
    }

    public static void trackServiceError(Service service, StreamingCarSearchRequest request) {
        final String className = service.getClass().getSimpleName();
        // Service errors add a "Search URL: " prefix before the URL, so they read differently from
        // the activity entries.
        final String url = "Search URL: " + CarSearchUrls.getUrl(request, null);
        AppLog.remoteLogNavigation(className + ", " + url);
    }
}
