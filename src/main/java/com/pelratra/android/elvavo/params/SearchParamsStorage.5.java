package com.pelratra.android.elvavo.params;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.search.hotels.model.LocationType;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationID;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;
import com.pelratra.android.search.packages.model.DateRange;
import com.pelratra.android.search.packages.model.ExactDatesStrategy;
import com.pelratra.android.search.packages.model.PackageFlexDateStrategies;
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

// Stores and reads search parameters in shared preferences.
public class SearchParamsStorage {

    /**
     * Each storage type maps to its own preferences file, so the same key can hold different
     * values per type. The submitted request and each product's live edits are kept apart.
     */
    public enum StorageType {

        SUBMITTED_REQUEST("CombinedSearchParamsStorage."),

        LIVE_STORE_FLIGHTS("FlightsParamsLiveStorage."),

        LIVE_STORE_HOTELS("HotelsParamsLiveStorage."),

        LIVE_STORE_CARS("CarsParamsLiveStorage"),

        LIVE_STORE_PACKAGES("PackagesParamsLiveStorage."),

        LIVE_STORE_GROUND_TRANSFER("SymeTorParamsLiveStorage.");

        String sharedPrefsNamePrefix;

        StorageType(String sharedPrefsNamePrefix) {
            this.sharedPrefsNamePrefix = sharedPrefsNamePrefix;
        }

        /**
         * The file name is the prefix joined directly to the suffix, for example
         * "FlightsParamsLiveStorage." + "NAME_SHARED_PREFS_A33". Changing either part opens a
         * different file, and earlier saved values are no longer found.
         */
        public String getSharedPrefsName() {
            return sharedPrefsNamePrefix + SUFFIX_SHARED_PREFS;
        }
    }

    /**
     * Each interstitial kind maps to its own key in the submitted-request file. Two kinds must
     * never share a key, or one overwrites the other.
     */
    public enum InterstitialType {
        FLIGHT(KEY_FLIGHT_INTERSTITIAL),
        MULTI_CITY_FLIGHT(KEY_MULTI_CITY_FLIGHT_INTERSTITIAL),
        HOTEL(KEY_HOTEL_INTERSTITIAL),
        CAR_SAME_DROP_OFF(KEY_CAR_INTERSTITIAL),
        CAR_DIFF_DROP_OFF(KEY_CAR_DIFF_DROP_OFF_INTERSTITIAL)
        ;

        private final String key;

        InterstitialType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    private static final String SUFFIX_SHARED_PREFS = "NAME_SHARED_PREFS_A33";

    /**
     * Every key carries the "CombinedSearchParamsStorage." prefix whichever file it lands in.
     * Renaming a key's value leaves data saved under the old name unreadable.
     */
    private static final String KEY_TAB = "CombinedSearchParamsStorage.KEY_TAB";
    private static final String KEY_LATEST_SEARCH_TIMESTAMP = "CombinedSearchParamsStorage.KEY_LATEST_SEARCH_TIMESTAMP";

    // Flight constants
    private static final String KEY_RESET_FLIGHT_SEARCH_PARAMS = "CombinedSearchParamsStorage.KEY_RESET_FLIGHT_SEARCH_PARAMS";
    private static final String KEY_FLIGHT_RETURN_DATE = "CombinedSearchParamsStorage.KEY_FLIGHT_RETURN_DATE";
    private static final String KEY_FLIGHT_RETURN_FLEX = "CombinedSearchParamsStorage.KEY_FLIGHT_RETURN_FLEX";
    private static final String KEY_FLIGHT_TRANSPORTATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_TRANSPORTATION_TYPE";
    private static final String KEY_FLIGHT_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_FLIGHT_INTERSTITIAL";
    private static final String KEY_MULTI_CITY_FLIGHT_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_MULTI_CITY_FLIGHT_INTERSTITIAL";

    // Hotel constants
    private static final String KEY_HOTEL_LOCATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_DISPLAY_NAME";
    private static final String KEY_HOTEL_LOCATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_HOTEL_LOCATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SHORT_DISPLAY_NAME";
    private static final String KEY_HOTEL_LOCATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_HOTEL_LOCATION_CITY_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID";
    private static final String KEY_HOTEL_LOCATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE";
    private static final String KEY_HOTEL_LOCATION_REGION_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID";
    private static final String KEY_HOTEL_LOCATION_FREE_REGION_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID";
    private static final String KEY_HOTEL_LOCATION_SUB_REGION_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID";
    private static final String KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID";
    private static final String KEY_HOTEL_LOCATION_COUNTRY_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID";
    private static final String KEY_HOTEL_LOCATION_HOTEL_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID";
    private static final String KEY_HOTEL_LOCATION_LANDMARK_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID";
    private static final String KEY_HOTEL_LOCATION_BASE_ADDRESS = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS";
    private static final String KEY_HOTEL_LOCATION_CITY_NAME = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_NAME";
    private static final String KEY_HOTEL_LOCATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_TIME_ZONE_ID";
    private static final String KEY_HOTEL_LOCATION_PLACE_NAME = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_PLACE_NAME";
    private static final String KEY_HOTEL_LOCATION_PLACE_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_PLACE_ID";
    private static final String KEY_HOTEL_LOCATION_AIRPORT_API_CODE = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE";
    private static final String KEY_HOTEL_LOCATION_NUM_ROOMS = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NUM_ROOMS";
    private static final String KEY_HOTEL_CHILDREN = "CombinedSearchParamsStorage.KEY_HOTEL_CHILDREN";
    private static final String KEY_HOTEL_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_HOTEL_INTERSTITIAL";

    // Cars/Car rentals constants
    private static final String KEY_CAR_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_CAR_INTERSTITIAL";
    private static final String KEY_CAR_DIFF_DROP_OFF_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_CAR_DIFF_DROP_OFF_INTERSTITIAL";

    // Package constants
    private static final String KEY_PACKAGE_DESTINATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_DISPLAY_NAME";
    private static final String KEY_PACKAGE_DESTINATION_DESTINATION_CODE = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_DESTINATION_CODE";
    private static final String KEY_PACKAGE_DESTINATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_PACKAGE_DESTINATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_PACKAGE_DESTINATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_PACKAGE_DESTINATION_CITY_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_CITY_ID";
    private static final String KEY_PACKAGE_DESTINATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_AIRPORT_CODE";
    private static final String KEY_PACKAGE_DESTINATION_HOTEL_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_HOTEL_ID";
    private static final String KEY_PACKAGE_DESTINATION_LANDMARK_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_LANDMARK_ID";
    private static final String KEY_PACKAGE_DESTINATION_REGION_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_REGION_ID";
    private static final String KEY_PACKAGE_DESTINATION_FREE_REGION_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_FREE_REGION_ID";
    private static final String KEY_PACKAGE_DESTINATION_NEIGHBORHOOD_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_NEIGHBORHOOD_ID";
    private static final String KEY_PACKAGE_DESTINATION_COUNTRY_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_COUNTRY_ID";
    private static final String KEY_PACKAGE_DESTINATION_CITY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_CITY_NAME";
    private static final String KEY_PACKAGE_DESTINATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_TIME_ZONE_ID";
    private static final String KEY_PACKAGE_ORIGIN_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_DISPLAY_NAME";
    private static final String KEY_PACKAGE_ORIGIN_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_AIRPORT_CODE";
    private static final String KEY_PACKAGE_ORIGIN_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_SHORT_DISPLAY_NAME";
    private static final String KEY_PACKAGE_ORIGIN_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_SEARCH_FORM_PRIMARY";
    private static final String KEY_PACKAGE_ORIGIN_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_SEARCH_FORM_SECONDARY";
    private static final String KEY_PACKAGE_ORIGIN_CITY_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_CITY_ID";
    private static final String KEY_PACKAGE_ORIGIN_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_PACKAGE_ORIGIN_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_TIME_ZONE_ID";
    private static final String KEY_PACKAGE_START_DATE = "CombinedSearchParamsStorage.KEY_PACKAGE_START_DATE";
    private static final String KEY_PACKAGE_END_DATE = "CombinedSearchParamsStorage.KEY_PACKAGE_END_DATE";
    private static final String KEY_PACKAGE_FLEX = "CombinedSearchParamsStorage.KEY_PACKAGE_FLEX";
    private static final String KEY_PACKAGE_ADULTS = "CombinedSearchParamsStorage.KEY_PACKAGE_ADULTS";
    private static final String KEY_PACKAGE_CHILD1 = "CombinedSearchParamsStorage.KEY_PACKAGE_CHILD1";
    private static final String KEY_PACKAGE_CHILD2 = "CombinedSearchParamsStorage.KEY_PACKAGE_CHILD2";
    private static final String KEY_PACKAGE_CHILD3 = "CombinedSearchParamsStorage.KEY_PACKAGE_CHILD3";
    private static final String KEY_RESET_HOTEL_SEARCH_PARAMS = "CombinedSearchParamsStorage.KEY_RESET_HOTEL_SEARCH_PARAMS";
    private static final String KEY_RESET_CAR_SEARCH_PARAMS = "CombinedSearchParamsStorage.KEY_RESET_CAR_SEARCH_PARAMS";
    private static final String KEY_RESET_PACKAGE_SEARCH_PARAMS = "CombinedSearchParamsStorage.KEY_RESET_PACKAGE_SEARCH_PARAMS";
    private static final String KEY_RESET_GROUND_TRANSPORTATION_SEARCH_PARAMS = "CombinedSearchParamsStorage.KEY_RESET_GROUND_TRANSPORTATION_SEARCH_PARAMS";

    private static final String KEY_STAYS_PLACE_ID = "CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID";
    private static final String KEY_STAYS_CITY_ID_FOR_BUZZ = "CombinedSearchParamsStorage.KEY_STAYS_CITY_ID_FOR_BUZZ";
    private static final String KEY_STAYS_PROPERTY_TYPES = "CombinedSearchParamsStorage.KEY_STAYS_PROPERTY_TYPES";
    private static final String KEY_STAYS_PINNED_STAY_ID = "CombinedSearchParamsStorage.KEY_STAYS_PINNED_STAY_ID";

    private static final String NAME_RESET_STORAGE_SHARED_PREFS = "CombinedSearchParamsStorage.NAME_RESET_STORAGE_SHARED_PREFS";

    public static int getHotelChildren(
            Context ctx,
            StorageType storageType,
            int defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        // -1 marks a missing value, and any negative stored count is treated the same way. So a
        // caller's default applies to both, while 0 is returned as stored.
        int v = sp.getInt(KEY_HOTEL_CHILDREN, -1);
        if (v < 0) {
            return defaultValue;
        } else {
            return v;
        }
    }

    public static int getHotelNumRooms(
            Context ctx,
            StorageType storageType,
            int defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        // Unlike getHotelChildren, the stored value is returned as-is, including negatives.
        return sp.getInt(KEY_HOTEL_LOCATION_NUM_ROOMS, defaultValue);
    }

    public static String getInterstitialData(
            Context ctx,
            InterstitialType interstitialType) {
        // Interstitial data is always read from the submitted-request file, whatever storage type
        // the caller otherwise uses. It is null when nothing was saved.
        SharedPreferences sp = getSharedPreferences(ctx, StorageType.SUBMITTED_REQUEST);
        return sp.getString(interstitialType.getKey(), null);
    }

    /**
     * @return 0 if doesn't exist
     */
    public static long getLatestSearchTimestamp(Context ctx) {
        // Always read from the submitted-request file.
        SharedPreferences sp = getSharedPreferences(ctx, StorageType.SUBMITTED_REQUEST);
        return sp.getLong(KEY_LATEST_SEARCH_TIMESTAMP, 0L);
    }

    @Nullable
    private static LocalDate getLocalDateInternal(
            Context ctx,
            StorageType storageType,
            String key,
            @Nullable LocalDate defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String s = sp.getString(key, null);
        // A stored value that fails to parse is reported and replaced by the default. It is not
        // removed, so the same report recurs on every read until the key is overwritten.
        if (s == null) {
            return defaultValue;
        } else {
            try {
                return CanonicalDateConverter.fromString(s);
            } catch (Exception e) {
                AppLog.crashlytics(e);
                return defaultValue;
            }
        }
    }

    public static int getPackageAdults(
            Context ctx,
            StorageType storageType,
            int defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        // The default applies only when the key is absent. Any stored int, including 0, is
        // returned unchanged.
        return sp.getInt(KEY_PACKAGE_ADULTS, defaultValue);
    }

    public static int getPackageChild1(
            Context ctx,
            StorageType storageType,
            int defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        // The default applies only when the key is absent. Any stored int is returned unchanged.
        return sp.getInt(KEY_PACKAGE_CHILD1, defaultValue);
    }

    public static int getPackageChild2(
            Context ctx,
            StorageType storageType,
            int defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        return sp.getInt(KEY_PACKAGE_CHILD2, defaultValue);
    }

    public static int getPackageChild3(
            Context ctx,
            StorageType storageType,
            int defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        return sp.getInt(KEY_PACKAGE_CHILD3, defaultValue);
    }

    @Nullable
    public static PackageSearchDestinationParams getPackageDestination(
            Context ctx,
            StorageType storageType,
            @Nullable PackageSearchDestinationParams defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String displayName = sp.getString(KEY_PACKAGE_DESTINATION_DISPLAY_NAME, null);
        if (displayName == null) {
            return defaultValue;
        } else {
            String cityId = sp.getString(KEY_PACKAGE_DESTINATION_CITY_ID, null);
            String airportCode = sp.getString(KEY_PACKAGE_DESTINATION_AIRPORT_CODE, null);
            String regionId = sp.getString(KEY_PACKAGE_DESTINATION_REGION_ID, null);
            String freeRegionId = sp.getString(KEY_PACKAGE_DESTINATION_FREE_REGION_ID, null);
            String neighborhoodId = sp.getString(KEY_PACKAGE_DESTINATION_NEIGHBORHOOD_ID, null);
            String countryId = sp.getString(KEY_PACKAGE_DESTINATION_COUNTRY_ID, null);
            // A display name alone is not enough. At least one of city, airport, region, free
            // region, neighborhood or country id must be stored. A destination holding only a
            // hotel or landmark id falls back to the default.
            if (cityId == null && airportCode == null && regionId == null && freeRegionId == null && neighborhoodId == null && countryId == null) {
                return defaultValue;
            } else {
                String destinationCode = sp.getString(KEY_PACKAGE_DESTINATION_DESTINATION_CODE, null);
                String shortDisplayName = sp.getString(KEY_PACKAGE_DESTINATION_SHORT_DISPLAY_NAME, null);
                String searchFormPrimary = sp.getString(KEY_PACKAGE_DESTINATION_SEARCH_FORM_PRIMARY, null);
                String searchFormSecondary = sp.getString(KEY_PACKAGE_DESTINATION_SEARCH_FORM_SECONDARY, null);
                String hotelId = sp.getString(KEY_PACKAGE_DESTINATION_HOTEL_ID, null);
                String landmarkId = sp.getString(KEY_PACKAGE_DESTINATION_LANDMARK_ID, null);
                String cityName = sp.getString(KEY_PACKAGE_DESTINATION_CITY_NAME, null);
                String timeZoneId = sp.getString(KEY_PACKAGE_DESTINATION_TIME_ZONE_ID, null);
                return new PackageSearchDestinationParams.Builder()
                        .setDestinationCode(destinationCode)
                        .setDisplayName(displayName)
                        .setShortDisplayName(shortDisplayName)
                        .setSearchFormPrimary(searchFormPrimary)
                        .setSearchFormSecondary(searchFormSecondary)
                        .setCityId(cityId)
                        .setAirportCode(airportCode)
                        .setHotelId(hotelId)
                        .setLandmarkId(landmarkId)
                        .setRegionId(regionId)
                        .setFreeRegionId(freeRegionId)
                        .setNeighborhoodId(neighborhoodId)
                        .setCountryId(countryId)
                        .setCityName(cityName)
                        .setTimeZoneId(timeZoneId)
                        .build();
            }
        }
    }

    public static PackageFlexDateStrategy getPackageFlex(
            Context ctx,
            StorageType storageType,
            PackageFlexDateStrategy defaultValue) {
        LocalDate start = getLocalDateInternal(ctx, storageType, KEY_PACKAGE_START_DATE, null);
        LocalDate end = getLocalDateInternal(ctx, storageType, KEY_PACKAGE_END_DATE, null);
        // Both dates must be present and parse, or the default is returned. A stored flex value
        // without dates is ignored.
        if (start == null || end == null) {
            return defaultValue;
        } else {
            DateRange dateRange = DateRange.create(start, end);
            SharedPreferences sp = getSharedPreferences(ctx, storageType);
            String s = sp.getString(KEY_PACKAGE_FLEX, null);
            // Without a stored flex form the search is treated as exact dates over the stored
            // range.
            if (s == null) {
                return new ExactDatesStrategy(dateRange);
            } else {
                return PackageFlexDateStrategies.fromExternalForm(s, dateRange);
            }
        }
    }

    @Nullable
    public static PackageSearchOriginParams getPackageOrigin(
            Context ctx,
            StorageType storageType,
            @Nullable PackageSearchOriginParams defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String airportCode = sp.getString(KEY_PACKAGE_ORIGIN_AIRPORT_CODE, null);
        String displayName = sp.getString(KEY_PACKAGE_ORIGIN_DISPLAY_NAME, null);
        // Both airport code and display name are required. The other fields may come back null,
        // and includeNearbyAirports defaults to false.
        if (airportCode == null || displayName == null) {
            return defaultValue;
        } else {
            String shortDisplayName = sp.getString(KEY_PACKAGE_ORIGIN_SHORT_DISPLAY_NAME, null);
            String searchFormPrimary = sp.getString(KEY_PACKAGE_ORIGIN_SEARCH_FORM_PRIMARY, null);
            String searchFormSecondary = sp.getString(KEY_PACKAGE_ORIGIN_SEARCH_FORM_SECONDARY, null);
            String cityId = sp.getString(KEY_PACKAGE_ORIGIN_CITY_ID, null);
            boolean includeNearbyAirports = sp.getBoolean(KEY_PACKAGE_ORIGIN_INCLUDE_NEARBY_AIRPORTS, false);
            String timeZoneId = sp.getString(KEY_PACKAGE_ORIGIN_TIME_ZONE_ID, null);
            return new PackageSearchOriginParams.PackageSearchOriginParamsBuilder()
                    .setAirportCode(airportCode)
                    .setDisplayName(displayName)
                    .setShortDisplayName(shortDisplayName)
                    .setSearchFormPrimary(searchFormPrimary)
                    .setSearchFormSecondary(searchFormSecondary)
                    .setCityId(cityId)
                    .setIncludeNearbyAirports(includeNearbyAirports)
                    .setTimeZoneId(timeZoneId)
                    .build();
        }
    }

    @Nullable
    public static String getSearchTab(Context ctx) {
        // Always read from the submitted-request file. It is null when no tab was saved.
        SharedPreferences sp = getSharedPreferences(ctx, StorageType.SUBMITTED_REQUEST);
        return sp.getString(KEY_TAB, null);
    }

    public static String getStaysPinnedStayId(
            Context ctx,
            StorageType storageType,
            String defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        // The default is returned only when the key is absent. A stored value is returned
        // unchanged.
        return sp.getString(KEY_STAYS_PINNED_STAY_ID, defaultValue);
    }

    public static List<StaysConfigPropertyType> getStaysPropertyTypes(
            Context ctx,
            StorageType storageType,
            List<StaysConfigPropertyType> defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String data = sp.getString(KEY_STAYS_PROPERTY_TYPES, null);
        // Once the key exists, a list is always returned, never the default. Malformed JSON or a
        // non-array value gives an empty list, and entries that fail to parse are skipped one by
        // one. For example, three entries with one missing "title" give a list of two.
        if (data != null) {
            List<StaysConfigPropertyType> list = new ArrayList<>();
            try {
                JSONArray jsonArray = (JSONArray) new JSONTokener(data).nextValue();
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jso = jsonArray.getJSONObject(i);
                        // filterKey, title and groupId are required, so missing any of them drops
                        // the entry. imageUrl is optional.
                        String filterKey = jso.getString("filterKey");
                        String title = jso.getString("title");
                        String groupId = jso.getString("groupId");
                        String imageUrl = jso.optString("imageUrl");
                        StaysConfigPropertyType o = new StaysConfigPropertyType(filterKey, title, groupId, imageUrl);
                        list.add(o);
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
            }
            return list;
        }
        return defaultValue;
    }

    @Nullable
    public static StaysSearchRequestLocation getStaysSearchLocation(
            Context ctx,
            StorageType storageType,
            StaysSearchRequestLocation defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String displayName = sp.getString(KEY_HOTEL_LOCATION_DISPLAY_NAME, null);
        String searchFormPrimary = sp.getString(KEY_HOTEL_LOCATION_SEARCH_FORM_PRIMARY, null);
        // A location needs both a display name and a primary search-form label, plus at least one
        // of the nine id values below. Without them the caller's default is returned. Lookup
        // fields such as short name, city name and time zone may still be null in the result.
        if (displayName != null && searchFormPrimary != null) {
            String cityId = sp.getString(KEY_HOTEL_LOCATION_CITY_ID, null);
            String airportCode = sp.getString(KEY_HOTEL_LOCATION_AIRPORT_CODE, null);
            String regionId = sp.getString(KEY_HOTEL_LOCATION_REGION_ID, null);
            String freeRegionId = sp.getString(KEY_HOTEL_LOCATION_FREE_REGION_ID, null);
            String subRegionId = sp.getString(KEY_HOTEL_LOCATION_SUB_REGION_ID, null);
            String neighborhoodId = sp.getString(KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID, null);
            String countryId = sp.getString(KEY_HOTEL_LOCATION_COUNTRY_ID, null);
            String hotelId = sp.getString(KEY_HOTEL_LOCATION_HOTEL_ID, null);
            String landmarkId = sp.getString(KEY_HOTEL_LOCATION_LANDMARK_ID, null);
            String baseAddress = sp.getString(KEY_HOTEL_LOCATION_BASE_ADDRESS, null);
            // This place id comes from KEY_STAYS_PLACE_ID and decides the location type.
            // KEY_HOTEL_LOCATION_PLACE_ID is read separately below and is only passed through as
            // locationPlaceId.
            String placeId = sp.getString(KEY_STAYS_PLACE_ID, null);
            // A null check is enough to leave this branch. An id stored as an empty string passes
            // it, but is then ignored by the TextUtils.isEmpty checks below.
            if (cityId == null && airportCode == null && regionId == null
                    && freeRegionId == null
                    && subRegionId == null
                    && neighborhoodId == null
                    && countryId == null
                    && hotelId == null
                    && landmarkId == null
                    && baseAddress == null
                    && placeId == null) {
                return defaultValue;
            } else {
                String shortDisplayName = sp.getString(KEY_HOTEL_LOCATION_SHORT_DISPLAY_NAME, null);
                String searchFormSecondary = sp.getString(KEY_HOTEL_LOCATION_SEARCH_FORM_SECONDARY, null);
                String cityName = sp.getString(KEY_HOTEL_LOCATION_CITY_NAME, null);
                String timeZoneId = sp.getString(KEY_HOTEL_LOCATION_TIME_ZONE_ID, null);
                String placeName = sp.getString(KEY_HOTEL_LOCATION_PLACE_NAME, null);
                String locationPlaceId = sp.getString(KEY_HOTEL_LOCATION_PLACE_ID, null);
                String airportApiCode = sp.getString(KEY_HOTEL_LOCATION_AIRPORT_API_CODE, null);
                String cityIdForBuzz = sp.getString(KEY_STAYS_CITY_ID_FOR_BUZZ, null);
                // Later non-empty ids take precedence over earlier ones
                LocationType locationType = LocationType.CITY;
                // Precedence runs airport, stay, address, country, sub-region, free region,
                // region, landmark, neighborhood, place id, then city. For example, a stored
                // cityId together with an airportCode yields AIRPORT, and cityId is dropped. With
                // no non-empty id, the location stays CITY, with an empty id when cityId is
                // absent.
                StaysSearchRequestLocationID locationId = new StaysSearchRequestLocationIDSimple(cityId == null ? "" : cityId);
                if (!TextUtils.isEmpty(placeId)) {
                    locationType = LocationType.PLACE_ID;
                    locationId = new StaysSearchRequestLocationIDSimple(placeId);
                }
                if (!TextUtils.isEmpty(neighborhoodId)) {
                    locationType = LocationType.NEIGHBORHOOD;
                    locationId = new StaysSearchRequestLocationIDSimple(neighborhoodId);
                }
                if (!TextUtils.isEmpty(landmarkId)) {
                    locationType = LocationType.LANDMARK;
                    locationId = new StaysSearchRequestLocationIDSimple(landmarkId);
                }
                if (!TextUtils.isEmpty(regionId)) {
                    locationType = LocationType.REGION;
                    locationId = new StaysSearchRequestLocationIDSimple(regionId);
                }
                if (!TextUtils.isEmpty(freeRegionId)) {
                    locationType = LocationType.FREE_REGION;
                    locationId = new StaysSearchRequestLocationIDSimple(freeRegionId);
                }
                if (!TextUtils.isEmpty(subRegionId)) {
                    locationType = LocationType.SUB_REGION;
                    locationId = new StaysSearchRequestLocationIDSimple(subRegionId);
                }
                if (!TextUtils.isEmpty(countryId)) {
                    locationType = LocationType.COUNTRY;
                    locationId = new StaysSearchRequestLocationIDSimple(countryId);
                }
                if (!TextUtils.isEmpty(baseAddress)) {
                    locationType = LocationType.ADDRESS;
                    locationId = new StaysSearchRequestLocationIDSimple(baseAddress);
                }
                if (!TextUtils.isEmpty(hotelId)) {
                    locationType = LocationType.STAY;
                    locationId = new StaysSearchRequestLocationIDSimple(hotelId);
                }
                if (!TextUtils.isEmpty(airportCode)) {
                    locationType = LocationType.AIRPORT;
                    // Only the airport form carries a second code, the airport API code, which may
                    // be null. Every other type wraps a single string in the simple id.
                    locationId = new StaysSearchRequestLocationIDAirport(airportCode, airportApiCode);
                }
                return new StaysSearchRequestLocation(displayName, shortDisplayName, searchFormPrimary, searchFormSecondary, placeName, locationPlaceId,
                        timeZoneId, cityName, locationType, locationId, cityIdForBuzz);
            }
        }
        return defaultValue;
    }

    public static HashMap<String, String> getTransportationTypeList(
            Context ctx,
            StorageType storageType,
            HashMap<String, String> defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String data = sp.getString(KEY_FLIGHT_TRANSPORTATION_TYPE, null);
        // Once the key exists, a map is always returned, never the default, and unreadable JSON
        // gives an empty map. Entries missing filterKey or title are skipped. If a filterKey
        // repeats, the later title replaces the earlier one.
        if (data != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            try {
                JSONArray jsonArray = (JSONArray) new JSONTokener(data).nextValue();
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jso = jsonArray.getJSONObject(i);
                        String filterKey = jso.getString("filterKey");
                        String title = jso.getString("title");
                        hashMap.put(filterKey, title);
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
            }
            return hashMap;
        }
        return defaultValue;
    }

    public static boolean isResetCarParams(Context ctx) {
        return isResetParams(ctx, KEY_RESET_CAR_SEARCH_PARAMS);
    }

    public static boolean isResetFlightParams(Context ctx) {
        return isResetParams(ctx, KEY_RESET_FLIGHT_SEARCH_PARAMS);
    }

    public static boolean isResetGroundTransportationParams(Context ctx) {
        return isResetParams(ctx, KEY_RESET_GROUND_TRANSPORTATION_SEARCH_PARAMS);
    }

    public static boolean isResetHotelParams(Context ctx) {
        return isResetParams(ctx, KEY_RESET_HOTEL_SEARCH_PARAMS);
    }

    public static boolean isResetPackageParams(Context ctx) {
        return isResetParams(ctx, KEY_RESET_PACKAGE_SEARCH_PARAMS);
    }

    private static boolean isResetParams(Context ctx, String key) {
        // Reset flags live in a file named by NAME_RESET_STORAGE_SHARED_PREFS, not in any
        // StorageType file. So one flag per product is shared across all storage types. An unset
        // flag reads as false.
        SharedPreferences sp = getSharedPreferences(ctx, NAME_RESET_STORAGE_SHARED_PREFS);
        return sp.getBoolean(key, false);
    }

    public static void removeFlightReturnDate(
            Context ctx,
            StorageType storageType) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A read right after this call already sees the key as removed.
        sp.edit()
                .remove(KEY_FLIGHT_RETURN_DATE)
                .apply();
    }

    public static void removeFlightReturnFlex(
            Context ctx,
            StorageType storageType) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A read right after this call already sees the key as removed.
        sp.edit()
                .remove(KEY_FLIGHT_RETURN_FLEX)
                .apply();
    }

}
