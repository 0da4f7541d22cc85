/*
 * Builds the navigation URL for a stays search and sends it to remote navigation logging. getUrl
 * appends path segments to one SearchPathBuilder in a fixed order: location, check-in and
 * check-out dates, adults, children and rooms. It then hands the finished path to the server URL
 * from AppPreferences, which is fetched through ServiceLocator on each call. Passing a hotel
 * switches the location segment to that hotel's details form, and passing null gives the
 * results-list form used by trackListActivityView.
 */
package com.pelratra.android.search.hotels.service;

import app.preferences.AppPreferences;
import di.ServiceLocator;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.search.hotels.model.HotelSearchResult2;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.elvavo.results.SearchPathBuilder;

public class StaysSearchUrls {

    private StaysSearchUrls() {
    }

    private static void appendAdults(SearchPathBuilder pathBuilder, StaysSearchRequest request) {
        pathBuilder.append("/");
        pathBuilder.append(request.getPtc().getAdultCount());
        pathBuilder.append("adults");
    }

    private static void appendChildren(SearchPathBuilder pathBuilder, StaysSearchRequest request) {
        // A request with no children adds no segment. Otherwise count and ages give, for 1 child
        // aged "5", the segment "/1children-5". Null ages are skipped, so there can be fewer age
        // suffixes than the count.
        if (request.getPtc().getChildCount() != 0) {
            pathBuilder.append("/");
            pathBuilder.append(request.getPtc().getChildCount());
            pathBuilder.append("children");
            for (String childAge : request.getPtc().getChildAges()) {
                if (childAge == null) {
                    continue;
                }
                pathBuilder.append("-");
                pathBuilder.append(childAge);
            }
        }
    }

    private static void appendDates(SearchPathBuilder pathBuilder, StaysSearchRequest request) {
        pathBuilder.append("/");
        pathBuilder.append(CanonicalDateConverter.toString(request.getDates().getCheckIn()));
        pathBuilder.append("/");
        pathBuilder.append(CanonicalDateConverter.toString(request.getDates().getCheckOut()));
    }

    private static void appendHotelLocation(SearchPathBuilder pathBuilder, StaysSearchRequestLocation location, HotelSearchResult2 hotel) {
        pathBuilder.append("/");
        // The location is combined with the hotel name here, whereas appendSearchLocation passes
        // null for the name.
        pathBuilder.append(location, hotel.getName());
        pathBuilder.append("-h");
        pathBuilder.append(hotel.getHotelId());
        pathBuilder.append("-details");
    }

    private static void appendLocation(SearchPathBuilder pathBuilder, StaysSearchRequest request, HotelSearchResult2 hotel) {
        if (hotel != null) {
            appendHotelLocation(pathBuilder, request.getLocation(), hotel);
        } else {
            appendSearchLocation(pathBuilder, request);
        }
    }

    private static void appendRoomsCount(SearchPathBuilder pathBuilder, StaysSearchRequest request) {
        pathBuilder.append("/");
        pathBuilder.append(request.getPtc().getRoomCount());
        pathBuilder.append("rooms");
    }

    private static void appendSearchLocation(SearchPathBuilder pathBuilder, StaysSearchRequest request) {
        pathBuilder.append("/");
        pathBuilder.append(request.getLocation(), null);
    }

    private static AppPreferences getApplicationSettings() {
        return ServiceLocator.get(AppPreferences.class);
    }

    /**
     * For a list search with 2 adults, 1 child aged "7" and 1 room, the path reads
     * "/hotels/<location>/<check-in>/<check-out>/2adults/1children-7/1rooms". With a hotel, the
     * location becomes "<location and name>-h<id>-details". The request must carry ptc, dates and
     * location, as each is dereferenced.
     */
    public static String getUrl(StaysSearchRequest request, HotelSearchResult2 hotel) {
        SearchPathBuilder searchPathBuilder = new SearchPathBuilder();
        searchPathBuilder.append("/hotels");
        appendLocation(searchPathBuilder, request, hotel);
        appendDates(searchPathBuilder, request);
        appendAdults(searchPathBuilder, request);
        appendChildren(searchPathBuilder, request);
        appendRoomsCount(searchPathBuilder, request);
        return getApplicationSettings().getServerUrl(searchPathBuilder.toString());
    }

    public static void trackDetailsActivityView(Object o, StaysSearchRequest request, HotelSearchResult2 hotel) {
        // Logs "<simple class name of o>, <url>". o must not be null, since its class is read.
        AppLog.remoteLogNavigation(o.getClass().getSimpleName() + ", " + getUrl(request, hotel));
    }

    public static void trackListActivityView(Object o, StaysSearchRequest request) {
        AppLog.remoteLogNavigation(o.getClass().getSimpleName() + ", " + getUrl(request, null));
    }
}
