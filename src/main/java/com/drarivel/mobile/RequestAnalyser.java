/*
 * Turns a visited site URL into analytics calls. Analyse splits the Uri into decoded path segments
 * and a case-insensitive map of query parameters. It tests the segments against an ordered chain
 * of predicates and fires the Analytics calls for the first one that matches. Separately from that
 * match, it checks the app_deeplink flags in the query and may log one deeplink event, so a single
 * URL can produce both a page event and a deeplink event. All members are static and keep no state
 * between calls, and exceptions raised during analysis are caught and logged instead of reaching
 * the caller.
 */
package com.drarivel.mobile;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * getQueryParameterNames, used in getQueryParameters, is available only from API level 11, which
 * this annotation marks.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class RequestAnalyser {
    /**
     * Query parameter names; lookups go through a case-insensitive map, so "CheckIn" in a URL
     * matches "checkin".
     */
    private static final String parameterDestination = "destination";
    private static final String parameterEntity = "entity";
    private static final String parameterQuery = "query";
    private static final String parameterRadius = "radius";
    private static final String parameterCheckIn = "checkin";
    private static final String parameterCheckOut = "checkout";
    private static final String parameterRooms = "rooms";
    private static final String parameterLabel = "label";
    private static final String parameterAffiliateId = "a_aid";
    private static final String parameterFilename = "filename";

    /**
     * Path segment names, compared with equalsIgnoreCase against whole segments, so a segment must
     * equal one of these apart from case.
     */
    private static final String pathOfUniversalSearchResultHandler = "UniversalSearchResultHandler.ashx";
    private static final String pathOfSearchTermTypeRedirection = "SearchTermTypeRedirection.ashx";
    private static final String pathOfHotels = "hotels";
    private static final String pathOfSearchResults = "searchresults";
    private static final String pathOfSearch = "search";
    private static final String pathOfHotel = "hotel";
    private static final String pathOfProviderRedirect = "ProviderRedirect.ashx";
    private static final String pathOfCountries = "countries";
    private static final String pathOfPlace = "place";
    private static final String pathOfMap = "map";
    private static final String pathOfHotelsInBoundary = "hotelsinboundary";
    private static final String pathOfLoginExternal = "loginexternal";
    private static final String pathOfCreate = "create";
    private static final String pathOfAccount = "account";
    private static final String pathOfLinkWithExternalLogin = "linkwithexternallogin";

    /**
     * The three search-type values become the first argument of logEventSearch. The others are
     * matched case-insensitively against app_deeplink and app_deeplink_type; valueTrue means only
     * "1" switches deeplink logging on.
     */
    private static final String valueSearchTypeQuery = "query";
    private static final String valuePushNotification = "pushnotification";
    private static final String valueInstall = "install";
    private static final String valueRegularDeeplink = "deeplink";
    private static final String valueTrue = "1";
    private static final String valueSearchTypeUniversal = "universal";
    private static final String valueSearchTypeOther = "other";


    /**
     * A null url is ignored without logging anything.
     */
    public static void Analyse(Uri url) {
        if (url != null) {
            try {
                // Segments come back decoded with empty ones dropped, so "/hotel/x.htm/" still has
                // two segments.
                List<String> pathSegments = url.getPathSegments();
                Map<String, String> parameters = getQueryParameters(url);

                // Branches are tried in order and only the first match logs. Most predicates need
                // an exact segment count, so one extra segment makes a URL match none of them.
                if (isHome(pathSegments)) {
                    Analytics.LogScreenHome();
                    Analytics.LogEventHome();
                } else if (isSearchTermTypeRedirection(pathSegments)) {
                    // The three search branches share one event and differ in the type string:
                    // query redirection and hotels/search read the destination parameter, while
                    // the universal handler reads entity instead, both split as "type:value".
                    Analytics.logEventSearch(valueSearchTypeQuery, getParameterDestinationType(parameters), getParameterDestination(parameters), getParameterQuery(parameters), getParameterRadius(parameters), getParameterCheckIn(parameters), getParameterCheckOut(parameters), getParameterRooms(parameters));
                } else if (isHotelsSearch(pathSegments)) {
                    Analytics.logEventSearch(valueSearchTypeOther, getParameterDestinationType(parameters), getParameterDestination(parameters), getParameterQuery(parameters), getParameterRadius(parameters), getParameterCheckIn(parameters), getParameterCheckOut(parameters), getParameterRooms(parameters));
                } else if (isUniversalSearchResultHandler(pathSegments)) {
                    Analytics.logEventSearch(valueSearchTypeUniversal, getParameterEntityType(parameters), getParameterEntity(parameters), getParameterQuery(parameters), getParameterRadius(parameters), getParameterCheckIn(parameters), getParameterCheckOut(parameters), getParameterRooms(parameters));
                } else if (isHotelsSearchResults(pathSegments)) {
                    Analytics.LogScreenSearchResults();
                    Analytics.LogEventSearchResults();
                } else if (isHotelSearch(pathSegments)) {
                    Analytics.LogScreenHotelDetails();
                    Analytics.LogEventHotelDetails(getParameterHotelFileName(parameters), getParameterDestinationType(parameters), getParameterDestination(parameters), getParameterQuery(parameters), getParameterRadius(parameters), getParameterCheckIn(parameters), getParameterCheckOut(parameters), getParameterRooms(parameters));
                } else if (isProviderRedirect(pathSegments)) {
                    Analytics.LogScreenProviderRedirect();
                    Analytics.LogEventProviderRedirect();
                } else if (isCountries(pathSegments)) {
                    Analytics.LogScreenCountries();
                    Analytics.LogEventCountries();
                } else if (isPlace(pathSegments)) {
                    Analytics.LogEventViewedPlace(getPlaceFileName(pathSegments));
                } else if (isMap(pathSegments)) {
                    Analytics.LogScreenMap();
                    Analytics.LogEventMap();
                } else if (isViewedHotel(pathSegments)) {
                    Analytics.LogEventViewedHotel(getHotelFileName(pathSegments));
                } else if (isRegister(pathSegments)) {
                    Analytics.LogEventRegister();
                } else if (isLoginFacebook(pathSegments)) {
                    Analytics.LogEventLoginFacebook();
                } else if (isLinkFacebook(pathSegments)) {
                    Analytics.LogEventLinkAccountFacebook();
                }

                // Runs whether or not a path branch matched above. app_deeplink must be "1", then
                // app_deeplink_type picks install, pushnotification or deeplink; any other type
                // logs nothing. Each event gets the label, affiliate id and the path rebuilt from
                // the segments.
                if (isDeeplink(parameters)) {
                    if (isInstall(parameters)) {
                        Analytics.LogEventInstallDeeplink(getParameterInstallDeeplinkSource(parameters), getParameterLabel(parameters), getParameterAffiliateId(parameters), getPath(pathSegments));
                    } else if (isPushNotification(parameters)) {
                        Analytics.LogEventPushNotification(getParameterLabel(parameters), getParameterAffiliateId(parameters), getPath(pathSegments));
                    } else if (isRegularDeeplink(parameters)) {
                        Analytics.LogEventDeeplink(getParameterLabel(parameters), getParameterAffiliateId(parameters), getPath(pathSegments));
                    }
                }
            } catch (Exception ex) {
                // Any failure, such as UnsupportedOperationException from getQueryParameterNames
                // on a non-hierarchical Uri, is only logged under the package tag, and the events
                // not yet sent for this URL are skipped.
                Log.e("com.drarivel.mobile", ex.toString());
            }
        }
    }

    /**
     * Uri.getQueryParameter returns the first decoded value when a name repeats. Names differing
     * only in case collapse into one entry, the value put last replacing the earlier one.
     */
    private static Map<String, String> getQueryParameters(Uri url) {
        Set<String> keys = url.getQueryParameterNames();
        Map<String, String> parameters = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (String key : keys) {
            String value = url.getQueryParameter(key);
            parameters.put(key, value);
        }
        return parameters;
    }

    /**
     * Returns the part before the first colon of destination, or null when the parameter is
     * missing or has no colon; "city:Paris" gives "city".
     */
    private static String getParameterDestinationType(Map<String, String> parameters) {
        String[] data = decodeDestinationData(parameters);
        return data.length == 2 ? data[0] : null;
    }

    /**
     * Same split, returning the part after the first colon: "city:Paris" gives "Paris", "geo:1:2"
     * gives "1:2", and "city:" gives an empty string.
     */
    private static String getParameterDestination(Map<String, String> parameters) {
        String[] data = decodeDestinationData(parameters);
        return data.length == 2 ? data[1] : null;
    }

    private static String[] decodeDestinationData(Map<String, String> parameters) {
        return decodeDestinationDataFromParameter(parameters, parameterDestination);
    }

    // Splits a "type:value" parameter into its type and value parts.
    private static String[] decodeDestinationDataFromParameter(Map<String, String> parameters, String name) {
        // Limit 2 keeps later colons inside the value and keeps a trailing empty value. A missing
        // parameter yields an empty array and a value with no colon a one-element array, both of
        // which callers turn into null.
        String[] data = {};
        String destination = parameters.get(name);
        if (destination != null) {
            data = destination.split(":", 2);
        }
        return data;
    }

    private static String getParameterQuery(Map<String, String> parameters) {
        return parameters.get(parameterQuery);
    }

    private static String getParameterRadius(Map<String, String> parameters) {
        return parameters.get(parameterRadius);
    }

    private static String getParameterCheckIn(Map<String, String> parameters) {
        return parameters.get(parameterCheckIn);
    }

    private static String getParameterCheckOut(Map<String, String> parameters) {
        return parameters.get(parameterCheckOut);
    }

    private static String getParameterRooms(Map<String, String> parameters) {
        return parameters.get(parameterRooms);
    }

    /**
     * Entity counterpart to the destination getters, used only by the universal search branch,
     * with the same "type:value" rule and null results.
     */
    private static String getParameterEntityType(Map<String, String> parameters) {
        String[] data = decodeEntityData(parameters);
        return data.length == 2 ? data[0] : null;
    }

    private static String getParameterEntity(Map<String, String> parameters) {
        String[] data = decodeEntityData(parameters);
        return data.length == 2 ? data[1] : null;
    }

    private static String[] decodeEntityData(Map<String, String> parameters) {
        return decodeDestinationDataFromParameter(parameters, parameterEntity);
    }

    private static String getParameterHotelFileName(Map<String, String> parameters) {
        return parameters.get(parameterFilename);
    }

    /**
     * Read only when app_deeplink_type is install.
     */
    private static String getParameterInstallDeeplinkSource(Map<String, String> parameters) {
        return parameters.get("app_deeplink_source");
    }

    private static String getParameterLabel(Map<String, String> parameters) {
        return parameters.get(parameterLabel);
    }

    private static String getParameterAffiliateId(Map<String, String> parameters) {
        return parameters.get(parameterAffiliateId);
    }

    /**
     * Rebuilds the path by prefixing each decoded segment with "/": ["hotel","x.htm"] becomes
     * "/hotel/x.htm" and an empty list becomes "". The query string is not included.
     */
    private static String getPath(List<String> pathSegments) {
        StringBuilder path = new StringBuilder();

        for (String pathSegment : pathSegments) {
            path.append("/");
            path.append(pathSegment);
        }

        return path.toString();
    }

    /**
     * Only called after isViewedHotel has confirmed two segments, so index 1 exists.
     */
    private static String getHotelFileName(List<String> pathSegments) {
        String hotelPart = pathSegments.get(1);
        String fileName = editStringRemoveHtm(hotelPart);
        return fileName;
    }

    /**
     * Only called after isPlace has confirmed two segments.
     */
    private static String getPlaceFileName(List<String> pathSegments) {
        String placePart = pathSegments.get(1);
        String fileName = editStringRemoveHtm(placePart);
        return fileName;
    }

    /**
     * replace removes every ".htm" occurrence, not just the suffix: "a.htm" becomes "a" and
     * "x.htm.htm" becomes "x".
     */
    private static String editStringRemoveHtm(String hotelPart) {
        return hotelPart.replace(".htm", "");
    }

    private static boolean isHome(List<String> pathSegments) {
        // Also true for a URL with no path or only "/".
        return pathSegments.size() == 0;
    }

    private static boolean isSearchTermTypeRedirection(List<String> pathSegments) {
        return pathSegments.size() == 1
                && pathSegments.get(0).equalsIgnoreCase(pathOfSearchTermTypeRedirection);
    }

    private static boolean isHotelsSearch(List<String> pathSegments) {
        return pathSegments.size() == 2
                && pathSegments.get(0).equalsIgnoreCase(pathOfHotels)
                && pathSegments.get(1).equalsIgnoreCase(pathOfSearch);
    }

    private static boolean isUniversalSearchResultHandler(List<String> pathSegments) {
        return pathSegments.size() == 1
                && pathSegments.get(0).equalsIgnoreCase(pathOfUniversalSearchResultHandler);
    }

    private static boolean isHotelsSearchResults(List<String> pathSegments) {
        return pathSegments.size() == 2
                && pathSegments.get(0).equalsIgnoreCase(pathOfHotels)
                && pathSegments.get(1).equalsIgnoreCase(pathOfSearchResults);
    }

    /**
     * Tried before isViewedHotel in Analyse; both need "hotel" as the first segment, but "search"
     * fails the ".htm" test, so the two never match the same URL.
     */
    private static boolean isHotelSearch(List<String> pathSegments) {
        return pathSegments.size() == 2
                && pathSegments.get(0).equalsIgnoreCase(pathOfHotel)
                && pathSegments.get(1).equalsIgnoreCase(pathOfSearch);
    }

    private static boolean isProviderRedirect(List<String> pathSegments) {
        return pathSegments.size() == 1
                && pathSegments.get(0).equalsIgnoreCase(pathOfProviderRedirect);
    }

    private static boolean isViewedHotel(List<String> pathSegments) {
        // Unlike the name comparisons, the suffix test in thatSegmentIsHtm is case-sensitive, so
        // "x.HTM" does not match.
        return pathSegments.size() == 2
                && pathSegments.get(0).equalsIgnoreCase(pathOfHotel)
                && thatSegmentIsHtm(pathSegments, 1);
    }

    private static boolean thatSegmentIsHtm(List<String> pathSegments, int segmentNumber) {
        String pathSegment = pathSegments.get(segmentNumber);
        return pathSegment != null && pathSegment.endsWith(".htm");
    }

    private static boolean isDeeplink(Map<String, String> parameters) {
        // Only the exact value "1" counts; "true" does not.
        return thatParameterHasValue(parameters, "app_deeplink", valueTrue);
    }

    private static boolean isInstall(Map<String, String> parameters) {
        return thatParameterHasValue(parameters, "app_deeplink_type", valueInstall);
    }

    private static boolean isPushNotification(Map<String, String> parameters) {
        return thatParameterHasValue(parameters, "app_deeplink_type", valuePushNotification);
    }

    private static boolean isRegularDeeplink(Map<String, String> parameters) {
        return thatParameterHasValue(parameters, "app_deeplink_type", valueRegularDeeplink);
    }

    private static boolean thatParameterHasValue(Map<String, String> parameters, String name, String value) {
        // A missing parameter gives false.
        String parameterValue = parameters.get(name);
        return parameterValue != null && parameterValue.equalsIgnoreCase(value);
    }

    private static boolean isCountries(List<String> pathSegments) {
        return pathSegments.size() == 1
                && pathSegments.get(0).equalsIgnoreCase(pathOfCountries);
    }

    private static boolean isPlace(List<String> pathSegments) {
        return pathSegments.size() == 2
                && pathSegments.get(0).equalsIgnoreCase(pathOfPlace)
                && thatSegmentIsHtm(pathSegments, 1);
    }

    private static boolean isMap(List<String> pathSegments) {
        return pathSegments.size() == 2
                && pathSegments.get(0).equalsIgnoreCase(pathOfMap)
                && pathSegments.get(1).equalsIgnoreCase(pathOfHotelsInBoundary);
    }

    /**
     * The three account predicates share the "account" first segment and differ only in the
     * second.
     */
    private static boolean isRegister(List<String> pathSegments) {
        return pathSegments.size() == 2
                && pathSegments.get(0).equalsIgnoreCase(pathOfAccount)
                && pathSegments.get(1).equalsIgnoreCase(pathOfCreate);
    }

    private static boolean isLoginFacebook(List<String> pathSegments) {
        return pathSegments.size() == 2
                && pathSegments.get(0).equalsIgnoreCase(pathOfAccount)
                && pathSegments.get(1).equalsIgnoreCase(pathOfLoginExternal);
    }

    private static boolean isLinkFacebook(List<String> pathSegments) {
        return pathSegments.size() == 2
                && pathSegments.get(0).equalsIgnoreCase(pathOfAccount)
                && pathSegments.get(1).equalsIgnoreCase(pathOfLinkWithExternalLogin);
    }
}
