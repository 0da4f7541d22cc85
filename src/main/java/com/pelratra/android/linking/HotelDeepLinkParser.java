/*
 * Reads a stays deep link into search parameters. parseUri feeds every path segment through each
 * reader, so one segment can set several fields. It then takes the filter state and cross-sell id
 * from the query. The intended order is parseUri, optionally subscribing to
 * complementParsingWithDataFromTheServer, then checking isRequestPossible or
 * isRequestPossibleAfterComplementing, and finally calling buildRequest. buildRequest throws
 * unless a display name, a search-form label and some location id are all set. Every step reads
 * and writes the same mutable fields, and the server step writes them from an io-scheduler thread.
 */
package com.pelratra.android.linking;

import android.net.Uri;

import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.frontdoor.UIStaysSearchRequest;
import com.pelratra.android.search.hotels.model.HotelsDatesData;
import com.pelratra.android.search.hotels.model.HotelsPTCData;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.SearchSourceType;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationID;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;
import com.pelratra.android.searchlocation.AirportDetailsService;
import com.pelratra.android.searchlocation.AirportDetailsServiceJavaCompatibility;
import com.pelratra.android.searchlocation.StayOverviewService;
import com.pelratra.android.searchlocation.StayOverviewServiceJavaCompatibility;
import di.ServiceLocator;
import app.trips.entry.EntryPoint;
import io.reactivex.rxjava3.core.Completable;
import app.preferences.AppPreferences;
import schedulers.SchedulersProvider;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HotelDeepLinkParser {

    /**
     * Group 1 is the lazily matched name before the ids, and group 2 is a run of one or more id
     * tokens. Each token is a hyphen plus a letter code and digits, optionally followed by
     * "-details", or an "l" followed by three or more capitals. Group 3 is any trailing text.
     */
    private static final Pattern VALID_LOCATION_PATTERN = Pattern.compile("(.*?)((?:\\x2D(?:(?:[caresulnhp]\\d+(?:\\x2Ddetails)?)|(?:l\\p{Upper}{3,})))+)(.*)");
    /**
     * Group 1 is latitude: an optional sign, up to two integer digits and an optional fraction.
     * Group 2 is longitude, allowing up to three integer digits. Either group may match empty.
     */
    private static final Pattern VALID_AROUND_ME_PATTERN = Pattern.compile("Around\\x2Dme\\x40([\\x2B\\x2D]?[0-9]{0,2}(?:\\x2E[0-9]+)?)\\x2C([\\x2B\\x2D]?[0-9]{0,3}(?:\\x2E[0-9]+)?)");
    private static final Pattern CITY_ID_PATTERN = Pattern.compile(".*-c(\\d+).*");
    private static final Pattern ADDRESS_ID_PATTERN = Pattern.compile(".*-a(\\d+).*");
    private static final Pattern REGION_ID_PATTERN = Pattern.compile(".*-r(\\d+).*");
    private static final Pattern FREE_REGION_ID_PATTERN = Pattern.compile(".*-e(\\d+).*");
    private static final Pattern SUB_REGION_ID_PATTERN = Pattern.compile(".*-s(\\d+).*");
    private static final Pattern COUNTRY_ID_PATTERN = Pattern.compile(".*-u(\\d+).*");
    private static final Pattern AIRPORT_CODE_PATTERN = Pattern.compile(".*-l([A-Z]{3}).*");
    private static final Pattern LANDMARK_ID_PATTERN = Pattern.compile(".*-l(\\d+).*");
    private static final Pattern HOTEL_ID_PATTERN = Pattern.compile(".*-h([0-9]+).*");
    private static final Pattern PLACE_ID_PATTERN = Pattern.compile(".*-p(\\d+).*");
    private static final Pattern HOTEL_DETAILS_PATTERN = Pattern.compile(".*(-details).*");
    private static final Pattern NEIGHBORHOOD_ID_PATTERN = Pattern.compile(".*-n(\\d+).*");
    /**
     * Shape check only; the actual conversion is left to CanonicalDateConverter.
     */
    private static final Pattern DATE_PATTERN = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}");
    private static final Pattern ROOMS_PATTERN = Pattern.compile("(\\d+)rooms");
    private static final Pattern GUESTS_PATTERN = Pattern.compile("(\\d+)guests");
    private static final Pattern ADULTS_PATTERN = Pattern.compile("(\\d+)adults");
    /**
     * Group 2 is the hyphen-joined age list after the count, where each age may carry an S and/or
     * L suffix.
     */
    private static final Pattern CHILDREN_PATTERN = Pattern.compile("(\\d+)child(?:ren)?((?:\\x2D\\d+S?L?)*)");

    String displayName = null;
    String searchFormPrimary = null;
    String cityName = null;

    String placeId = null;
    String cityId = null;
    String airportCode = null;
    String hotelId = null;
    String landmarkId = null;
    String regionId = null;
    String freeRegionId = null;
    String subRegionId = null;
    String neighborhoodId = null;
    String countryId = null;
    String addressId = null;
    LatLng coordinates = null;
    private boolean forceDetailsPage = false;
    private LocalDate checkInDate = null;
    private LocalDate checkoutDate = null;
    private int roomCount = 1;
    private int adultCount = 2;
    int childCount = 0;
    /**
     * Starts as a copy of the defaults and is replaced only when a children segment matches.
     */
    final List<String> childAges = new ArrayList<>(HotelsPTCData.DEFAULT_CHILD_AGES);
    private String encodedInitialFilterState = null;
    private String crossSellId = null;

    private HotelDeepLinkParser() {
    }

    public static HotelDeepLinkParser parseUri(Uri uri) {
        HotelDeepLinkParser parser = new HotelDeepLinkParser();

        for (String seg : uri.getPathSegments()) {
            parser.readLocation(seg);
            parser.readDate(seg);
            parser.readRooms(seg);
            // Checked for every segment. When PTC is not allowed, adultCount is forced to 1 on
            // each pass, so the default of 2 survives only for a path with no segments.
            if (ServiceLocator.get(AppPreferences.class).isPtcAllowed()) {
                // Guests runs before adults and children for the same segment. Across segments,
                // the last matching segment wins.
                parser.readGuests(seg);
                parser.readAdults(seg);
                parser.readChildren(seg);
            } else {
                parser.adultCount = 1;
            }
        }
        parser.encodedInitialFilterState = uri.getQueryParameter("fs");
        parser.crossSellId = uri.getQueryParameter("xsLinkId");

        return parser;
    }

    private void readAdults(String seg) {
        Matcher adultsMatcher = ADULTS_PATTERN.matcher(seg);
        if (adultsMatcher.matches()) {
            adultCount = Integer.parseInt(adultsMatcher.group(1));
        }
    }

    private void readChildren(String seg) {
        Matcher childrenMatcher = CHILDREN_PATTERN.matcher(seg);
        if (childrenMatcher.matches()) {
            childCount = Integer.parseInt(childrenMatcher.group(1));
            // With "2children-5-1L-12", group 2 is "-5-1L-12" and the split gives "", "5", "1L",
            // "12". The leading empty entry comes from the first hyphen.
            final String[] agesStr = childrenMatcher.group(2).split("\\x2D");
            final List<String> ages = new ArrayList<>();
            // Collection stops once childCount ages are kept, so the "2children-5-1L-12" example
            // keeps "5" and "1L". A list shorter than the count is allowed.
            for (int i = 0; i < agesStr.length && ages.size() < childCount; i++) {
                if (!agesStr[i].isEmpty()) {
                    if ("1L".equals(agesStr[i]) || "1S".equals(agesStr[i])) {
                        // special age codes are kept unchanged
                        ages.add(agesStr[i]);
                    } else {
                        // The -1 sentinel drops anything that fails to parse, such as a suffixed
                        // age like "5S". The range test then also drops ages above 17.
                        int age = -1;
                        try {
                            age = Integer.parseInt(agesStr[i]);
                        } catch (final Exception ignored) {
                        }
                        if (age >= 0 && age <= 17) {
                            ages.add(Integer.toString(age));
                        }
                    }
                }
            }
            childAges.clear();
            childAges.addAll(ages);
        }
    }

    private void readDate(String seg) {
        if (DATE_PATTERN.matcher(seg).matches()) {
            // The first date-shaped segment is the check-in. Each later one overwrites the
            // checkout, so with three dates the third becomes the checkout.
            if (checkInDate == null) {
                checkInDate = CanonicalDateConverter.fromString(seg);
            } else {
                checkoutDate = CanonicalDateConverter.fromString(seg);
            }
        }
    }

    private void readGuests(String seg) {
        Matcher guestsMatcher = GUESTS_PATTERN.matcher(seg);
        if (guestsMatcher.matches()) {
            adultCount = Integer.parseInt(guestsMatcher.group(1));
            // A guest total counts as adults only, so the child count resets. The childAges list
            // is left as it was.
            childCount = 0;
        }
    }

    private void readLocation(String seg) {
        Matcher aroundMatcher = VALID_AROUND_ME_PATTERN.matcher(seg);
        if (aroundMatcher.matches()) {
            String lat = aroundMatcher.group(1);
            String lon = aroundMatcher.group(2);
            Double latDouble = null;
            Double lonDouble = null;

            try {
                latDouble = Double.parseDouble(lat);
            } catch (Exception e) {
                AppLog.crashlytics(e);
            }

            try {
                lonDouble = Double.parseDouble(lon);
            } catch (Exception e) {
                AppLog.crashlytics(e);
            }

            // An empty group, which the pattern allows, makes parseDouble throw. The error is
            // logged and coordinates stay unset, so no name is set either.
            if (latDouble != null && lonDouble != null) {
                coordinates = new LatLng(latDouble, lonDouble);
                displayName = coordinates.toString();
                searchFormPrimary = displayName;
            }
            // A segment that matches the around-me pattern is never tried against the id pattern.
            return;
        }

        Matcher setMatcher = VALID_LOCATION_PATTERN.matcher(seg);
        if (setMatcher.matches()) {
            displayName = setMatcher.group(1);
            searchFormPrimary = setMatcher.group(1);
            AppLog.debug("HOTELS_DEEPLINK_PARSE", "Unknown content parsing location: " + setMatcher.group(3), null);

            // Only the id run is searched from here on, so digits in the name part cannot be taken
            // for ids. For "Hotel-Name-c123-h456-details", the name is "Hotel-Name" and the run is
            // "-c123-h456-details".
            seg = setMatcher.group(2);

            Matcher addressMatcher = ADDRESS_ID_PATTERN.matcher(seg);
            Matcher regionMatcher = REGION_ID_PATTERN.matcher(seg);
            Matcher freeRegionMatcher = FREE_REGION_ID_PATTERN.matcher(seg);
            Matcher subRegionMatcher = SUB_REGION_ID_PATTERN.matcher(seg);
            Matcher countryMatcher = COUNTRY_ID_PATTERN.matcher(seg);
            Matcher airportCodeMatcher = AIRPORT_CODE_PATTERN.matcher(seg);
            Matcher landmarkMatcher = LANDMARK_ID_PATTERN.matcher(seg);
            Matcher neighborhoodMatcher = NEIGHBORHOOD_ID_PATTERN.matcher(seg);
            Matcher hotelMatcher = HOTEL_ID_PATTERN.matcher(seg);
            Matcher cityMatcher = CITY_ID_PATTERN.matcher(seg);
            Matcher placeMatcher = PLACE_ID_PATTERN.matcher(seg);

            // Only the first matching branch is taken, so a run holding several ids keeps just one
            // of them, plus the hotel id in the place branch. The run "-c123-h456-details" takes
            // the hotel branch: hotelId becomes 456, forceDetailsPage is set and cityId stays
            // null.
            if (placeMatcher.matches()) {
                placeId = placeMatcher.group(1);
                if (hotelMatcher.matches()) {
                    hotelId = hotelMatcher.group(1);
                    Matcher dtl = HOTEL_DETAILS_PATTERN.matcher(seg);
                    if (dtl.matches()) {
                        forceDetailsPage = true;
                    }
                }
            } else if (addressMatcher.matches()) {
                // In the address branch the digits become cityId, while addressId takes the name
                // text before the ids.
                cityId = addressMatcher.group(1);
                addressId = setMatcher.group(1);
            } else if (hotelMatcher.matches()) {
                hotelId = hotelMatcher.group(1);
                Matcher dtl = HOTEL_DETAILS_PATTERN.matcher(seg);
                if (dtl.matches()) {
                    forceDetailsPage = true;
                }
            } else if (regionMatcher.matches()) {
                regionId = regionMatcher.group(1);
            } else if (freeRegionMatcher.matches()) {
                freeRegionId = freeRegionMatcher.group(1);
            } else if (subRegionMatcher.matches()) {
                subRegionId = subRegionMatcher.group(1);
            } else if (countryMatcher.matches()) {
                countryId = countryMatcher.group(1);
            } else if (airportCodeMatcher.matches()) {
                airportCode = airportCodeMatcher.group(1);
            } else if (landmarkMatcher.matches()) {
                landmarkId = landmarkMatcher.group(1);
            } else if (neighborhoodMatcher.matches()) {
                neighborhoodId = neighborhoodMatcher.group(1);
            } else if (cityMatcher.matches()) {
                cityId = cityMatcher.group(1);
            }
        }
    }

    private void readRooms(String seg) {
        Matcher roomsMatcher = ROOMS_PATTERN.matcher(seg);
        if (roomsMatcher.matches()) {
            roomCount = Integer.parseInt(roomsMatcher.group(1));
        }
    }

    public StaysSearchRequest buildRequest() {
        // True when no location id is set other than a hotel id. A lone hotel id then becomes the
        // location even without "-details".
        boolean isFromAutocomplete = coordinates == null && addressId == null && countryId == null
                && neighborhoodId == null && freeRegionId == null && subRegionId == null && regionId == null && landmarkId == null
                && airportCode == null && cityId == null && placeId == null;

        LocationType locationType = null;
        StaysSearchRequestLocationID locationId = null;

        // A place with a hotel and the details flag goes straight to the stay. Otherwise the place
        // id outranks everything else, including coordinates.
        if (placeId != null && hotelId != null &&  forceDetailsPage) {
            locationType = LocationType.STAY;
            locationId = new StaysSearchRequestLocationIDSimple(hotelId);
        } else if (placeId != null) {
            locationType = LocationType.PLACE_ID;
            locationId = new StaysSearchRequestLocationIDSimple(placeId);
        } else if (coordinates != null) {
            locationType = LocationType.COORDINATES;
            locationId = new StaysSearchRequestLocationIDLatLon(coordinates);
        } else if (addressId != null) {
            locationType = LocationType.ADDRESS;
            locationId = new StaysSearchRequestLocationIDSimple(addressId);
        } else if (countryId != null) {
            locationType = LocationType.COUNTRY;
            locationId = new StaysSearchRequestLocationIDSimple(countryId);
        } else if (neighborhoodId != null) {
            locationType = LocationType.NEIGHBORHOOD;
            locationId = new StaysSearchRequestLocationIDSimple(neighborhoodId);
        } else if (subRegionId != null) {
            locationType = LocationType.SUB_REGION;
            locationId = new StaysSearchRequestLocationIDSimple(subRegionId);
        } else if (freeRegionId != null) {
            locationType = LocationType.FREE_REGION;
            locationId = new StaysSearchRequestLocationIDSimple(freeRegionId);
        } else if (regionId != null) {
            locationType = LocationType.REGION;
            locationId = new StaysSearchRequestLocationIDSimple(regionId);
        } else if (landmarkId != null) {
            locationType = LocationType.LANDMARK;
            locationId = new StaysSearchRequestLocationIDSimple(landmarkId);
        } else if (airportCode != null) {
            locationType = LocationType.AIRPORT;
            locationId = new StaysSearchRequestLocationIDAirport(airportCode, null);
        } else if (hotelId != null && (forceDetailsPage || isFromAutocomplete)) {
            locationType = LocationType.STAY;
            locationId = new StaysSearchRequestLocationIDSimple(hotelId);
        } else if (cityId != null) {
            locationType = LocationType.CITY;
            locationId = new StaysSearchRequestLocationIDSimple(cityId);
        }

        // Names come from the location segment or from the server step. A link with only a hotel
        // or airport id fails here unless complementing succeeded first.
        if (displayName == null) {
            throw new IllegalStateException("displayName may not be null");
        }

        if (searchFormPrimary == null) {
            throw new IllegalStateException("searchFormPrimary may not be null");
        }

        if (locationType == null) {
            throw new IllegalStateException("Insufficient data for reference location");
        }

        StaysSearchRequestLocation location = new StaysSearchRequestLocation(
                displayName, null, searchFormPrimary, cityName, null, null,
                null, null, locationType, locationId, cityId);

        // A missing check-in becomes today. A missing checkout, or one not after the check-in,
        // becomes one night after the check-in. A past check-in is not
        // moved.
        LocalDate checkinDate = checkInDate != null ? checkInDate : LocalDate.now();
        LocalDate checkoutDate = this.checkoutDate != null && this.checkoutDate.isAfter(checkinDate) ?
            this.checkoutDate : checkinDate.plusDays(1L);
        HotelsDatesData datesData = new HotelsDatesData(checkinDate, checkoutDate);

        HotelsPTCData ptcData = new HotelsPTCData(roomCount, adultCount, childCount, childAges);

        // When the details page is forced, the hotel is already the STAY location, so no separate
        // hotel id is passed.
        return new UIStaysSearchRequest(
                datesData,
                location,
                ptcData,
                encodedInitialFilterState,
                crossSellId,
                forceDetailsPage ? null : hotelId,
                SearchSourceType.USER,
                EntryPoint.FRONT_DOOR);
    }

    public Completable complementParsingWithDataFromTheServer() {
        // A hotel id takes precedence, so a link with both a hotel and an airport only looks up
        // the stay.
        if (hotelId != null) {
            SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);
            return StayOverviewServiceJavaCompatibility.getStayOverview(hotelId, ServiceLocator.get(StayOverviewService.class))
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.io())
                    .doOnSuccess(stayOverview -> {
                        displayName = stayOverview.getStayName();
                        searchFormPrimary = stayOverview.getStayName();
                        cityName = stayOverview.getLocalizedCityName();
                    })
                    .ignoreElement()
                    .onErrorComplete();
        } else if (airportCode != null) {
            SchedulersProvider schedulers = ServiceLocator.get(SchedulersProvider.class);
            return AirportDetailsServiceJavaCompatibility.getAirportDetails(airportCode, ServiceLocator.get(AirportDetailsService.class))
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.io())
                    .doOnSuccess(airportDetails -> {
                        displayName = airportDetails.getLocalizedCityName();
                        searchFormPrimary = airportDetails.getAirportCode();
                        cityName = airportDetails.getLocalizedCityOnly();
                        // Replaced with the code the server returns, which buildRequest then uses
                        // for the AIRPORT location.
                        airportCode = airportDetails.getAirportCode();
                    })
                    .ignoreElement()
                    .onErrorComplete();
        }
        return Completable.complete();
    }

    public int getAdultCount() {
        return adultCount;
    }

    public LocalDate getCheckInDate() {
        return checkInDate;
    }

    public LocalDate getCheckoutDate() {
        return checkoutDate;
    }

    public int getGuestCount() {
        // Counts adults plus the parsed child count, not the length of childAges.
        return adultCount + childCount;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public boolean isForceDetailsPage() {
        return forceDetailsPage;
    }

    /**
     * An airport or hotel id is enough on its own because complementing can supply the names.
     * Every other kind of location must already carry names from the path.
     */
    public boolean isRequestPossible() {
        boolean forAirport = airportCode != null;
        boolean forHotel = hotelId != null;
        boolean forFreeText = cityId != null || landmarkId != null || regionId != null || freeRegionId != null || subRegionId != null || neighborhoodId != null || countryId != null || addressId != null
            || coordinates != null || placeId != null;

        // Free text locations also need display name and searchFormPrimary to be defined
        return forAirport || forHotel || (forFreeText && searchFormPrimary != null && displayName != null);
    }

    public boolean isRequestPossibleAfterComplementing() {
        // The same test, but now the names are required for airport and hotel links as well. Use
        // it after the server step to confirm that buildRequest will not throw over missing names.
        return isRequestPossible() && searchFormPrimary != null && displayName != null;
    }

    public boolean isStaySpecificLocation() {
        return hotelId != null;
    }
}
