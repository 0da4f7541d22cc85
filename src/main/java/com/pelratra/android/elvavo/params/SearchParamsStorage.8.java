package com.pelratra.android.elvavo.params;

import android.content.Context;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.search.common.model.SymeTorSearchParams;
import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.packages.model.PackageFlexDateStrategies;
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy;
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams;
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams;
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

/**
 * Static helpers that save search-form state as key/value pairs. The StorageType argument picks
 * which preferences file is written. Key names are the same across files, so one key can hold
 * different values in the submitted-request file and in each live store. Every write ends with
 * apply(), which updates the in-memory values at once and writes to disk in the background. A read
 * right after sees the change, but a process kill before the disk write can lose it.
 */
public class SearchParamsStorage {

    /**
     * Each key string is an identifier already on disk, so its text must stay exactly as written
     * even though it does not match this class name. Renaming a key silently orphans the value
     * saved under the old text.
     */
    private static final String KEY_LATEST_SEARCH_TIMESTAMP = "CombinedSearchParamsStorage.KEY_LATEST_SEARCH_TIMESTAMP";

    private static final String KEY_FLIGHT_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_FLIGHT_INTERSTITIAL";
    private static final String KEY_MULTI_CITY_FLIGHT_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_MULTI_CITY_FLIGHT_INTERSTITIAL";
    private static final String KEY_HOTEL_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_HOTEL_INTERSTITIAL";
    private static final String KEY_CAR_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_CAR_INTERSTITIAL";
    private static final String KEY_CAR_DIFF_DROP_OFF_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_CAR_DIFF_DROP_OFF_INTERSTITIAL";

    private static final String KEY_FLIGHT_REFUNDABLE_SEARCH = "CombinedSearchParamsStorage.KEY_FLIGHT_REFUNDABLE_SEARCH";
    private static final String KEY_TAB = "CombinedSearchParamsStorage.KEY_TAB";
    private static final String KEY_FLIGHT_PAGE_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_PAGE_TYPE";
    private static final String KEY_FLIGHT_STOPS_FILTER_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_STOPS_FILTER_TYPE";

    private static final String KEY_GROUND_TRANSFER_DEPARTURE_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_SHORT_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_PRIMARY";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_SECONDARY";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_AIRPORT_CODE";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_HOTEL_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_HOTEL_ID";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_TIME_ZONE_ID";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_OFFICE_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_OFFICE_ID";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_ADDRESS = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_ADDRESS";

    private static final String KEY_GROUND_TRANSFER_DESTINATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_AIRPORT_CODE";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_HOTEL_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_HOTEL_ID";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_TIME_ZONE_ID";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_ADDRESS = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_ADDRESS";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_OFFICE_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_OFFICE_ID";

    private static final String KEY_GROUND_TRANSFER_TRAVELERS = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_TRAVELERS";
    private static final String KEY_GROUND_TRANSFER_DATE = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DATE";
    private static final String KEY_GROUND_TRANSFER_HOUR = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_HOUR";
    private static final String KEY_GROUND_TRANSFER_MINUTE = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_MINUTE";

    private static final String KEY_HOTEL_LOCATION_NUM_ROOMS = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NUM_ROOMS";
    private static final String KEY_HOTEL_LOCATION_CHECKIN_DATE = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CHECKIN_DATE";
    private static final String KEY_HOTEL_LOCATION_CHECKOUT_DATE = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CHECKOUT_DATE";
    private static final String KEY_HOTEL_ADULTS = "CombinedSearchParamsStorage.KEY_HOTEL_ADULTS";
    private static final String KEY_HOTEL_CHILDREN = "CombinedSearchParamsStorage.KEY_HOTEL_CHILDREN";
    private static final String KEY_HOTEL_CHILD_AGES = "CombinedSearchParamsStorage.KEY_HOTEL_CHILD_AGES";

    private static final String KEY_PACKAGE_DESTINATION_DESTINATION_CODE = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_DESTINATION_CODE";
    private static final String KEY_PACKAGE_DESTINATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_DISPLAY_NAME";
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

    private static final String KEY_PACKAGE_ORIGIN_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_AIRPORT_CODE";
    private static final String KEY_PACKAGE_ORIGIN_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_DISPLAY_NAME";
    private static final String KEY_PACKAGE_ORIGIN_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_SHORT_DISPLAY_NAME";
    private static final String KEY_PACKAGE_ORIGIN_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_SEARCH_FORM_PRIMARY";
    private static final String KEY_PACKAGE_ORIGIN_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_SEARCH_FORM_SECONDARY";
    private static final String KEY_PACKAGE_ORIGIN_CITY_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_CITY_ID";
    private static final String KEY_PACKAGE_ORIGIN_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_PACKAGE_ORIGIN_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_TIME_ZONE_ID";

    private static final String KEY_PACKAGE_ADULTS = "CombinedSearchParamsStorage.KEY_PACKAGE_ADULTS";
    private static final String KEY_PACKAGE_CHILD1 = "CombinedSearchParamsStorage.KEY_PACKAGE_CHILD1";
    private static final String KEY_PACKAGE_CHILD2 = "CombinedSearchParamsStorage.KEY_PACKAGE_CHILD2";
    private static final String KEY_PACKAGE_CHILD3 = "CombinedSearchParamsStorage.KEY_PACKAGE_CHILD3";
    private static final String KEY_PACKAGE_START_DATE = "CombinedSearchParamsStorage.KEY_PACKAGE_START_DATE";
    private static final String KEY_PACKAGE_END_DATE = "CombinedSearchParamsStorage.KEY_PACKAGE_END_DATE";
    private static final String KEY_PACKAGE_FLEX = "CombinedSearchParamsStorage.KEY_PACKAGE_FLEX";

    /**
     * Each constant maps to its own preferences file name. This keeps the submitted request apart
     * from the per-vertical live stores, even though they use the same keys.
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
         * Example: LIVE_STORE_HOTELS gives "HotelsParamsLiveStorage.NAME_SHARED_PREFS_A33".
         * Changing either part points every read and write at a new, empty file.
         */
        public String getSharedPrefsName() {
            return sharedPrefsNamePrefix + "NAME_SHARED_PREFS_A33";
        }
    }

    /**
     * Interstitial payloads are always written to the submitted-request file, with one key per
     * type. A new payload replaces only the earlier one of the same type.
     */
    public enum InterstitialType {
        FLIGHT(KEY_FLIGHT_INTERSTITIAL),
        MULTI_CITY_FLIGHT(KEY_MULTI_CITY_FLIGHT_INTERSTITIAL),
        HOTEL(KEY_HOTEL_INTERSTITIAL),
        CAR_SAME_DROP_OFF(KEY_CAR_INTERSTITIAL),
        CAR_DIFF_DROP_OFF(KEY_CAR_DIFF_DROP_OFF_INTERSTITIAL);

        private final String key;

        InterstitialType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * There is no StorageType parameter, so the page type is always written to the
     * submitted-request file. The same holds for the stops filter type below.
     */
    public static void saveFlightSearchParamsPageType(Context context, SearchTabType searchTabType) {
        saveEnumInternal(context, StorageType.SUBMITTED_REQUEST, KEY_FLIGHT_PAGE_TYPE, searchTabType);
    }

    public static void saveFlightSearchParamsStopsFilterType(Context context, StopsFilterType stopsFilterType) {
        saveEnumInternal(context, StorageType.SUBMITTED_REQUEST, KEY_FLIGHT_STOPS_FILTER_TYPE, stopsFilterType);
    }

    /**
     * Null clears all nine departure keys in one edit, so no field from an earlier location
     * survives.
     */
    public static void saveSymeTorDeparture(Context context, StorageType storageType, SymeTorSearchParams symeTorSearchParams) {
        if (symeTorSearchParams == null) {
            getSharedPreferences(context, storageType).edit()
                    .remove(KEY_GROUND_TRANSFER_DEPARTURE_DISPLAY_NAME)
                    .remove(KEY_GROUND_TRANSFER_DEPARTURE_SHORT_DISPLAY_NAME)
                    .remove(KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_PRIMARY)
                    .remove(KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_SECONDARY)
                    .remove(KEY_GROUND_TRANSFER_DEPARTURE_AIRPORT_CODE)
                    .remove(KEY_GROUND_TRANSFER_DEPARTURE_HOTEL_ID)
                    .remove(KEY_GROUND_TRANSFER_DEPARTURE_TIME_ZONE_ID)
                    .remove(KEY_GROUND_TRANSFER_DEPARTURE_OFFICE_ID)
                    .remove(KEY_GROUND_TRANSFER_DEPARTURE_ADDRESS)
                    .apply();
        } else {
            // Passing null to putString removes that key. A location with some null fields
            // therefore leaves no stale value from the previous location under those keys.
            getSharedPreferences(context, storageType).edit()
                    .putString(KEY_GROUND_TRANSFER_DEPARTURE_DISPLAY_NAME, symeTorSearchParams.getDisplayName())
                    .putString(KEY_GROUND_TRANSFER_DEPARTURE_SHORT_DISPLAY_NAME, symeTorSearchParams.getShortDisplayName())
                    .putString(KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_PRIMARY, symeTorSearchParams.getSearchFormPrimary())
                    .putString(KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_SECONDARY, symeTorSearchParams.getSearchFormSecondary())
                    .putString(KEY_GROUND_TRANSFER_DEPARTURE_AIRPORT_CODE, symeTorSearchParams.getAirportCode())
                    .putString(KEY_GROUND_TRANSFER_DEPARTURE_HOTEL_ID, symeTorSearchParams.getHotelId())
                    .putString(KEY_GROUND_TRANSFER_DEPARTURE_TIME_ZONE_ID, symeTorSearchParams.getTimeZoneId())
                    .putString(KEY_GROUND_TRANSFER_DEPARTURE_OFFICE_ID, symeTorSearchParams.getOfficeId())
                    .putString(KEY_GROUND_TRANSFER_DEPARTURE_ADDRESS, symeTorSearchParams.getAddress())
                    .apply();
        }
    }

    public static void saveSymeTorDepartureDateTime(Context context, StorageType storageType, LocalDate date, LocalTime time) {
        if (date == null || time == null) {
            getSharedPreferences(context, storageType).edit()
                    .remove(KEY_GROUND_TRANSFER_HOUR)
                    .remove(KEY_GROUND_TRANSFER_MINUTE)
                    .apply();
        } else {
            // The date is written in its own edit before the hour and minute. The date and the
            // time are not saved as one atomic change.
            saveLocalDateInternal(context, storageType, KEY_GROUND_TRANSFER_DATE, date);

            // Only hour and minute are kept. For example, 14:30:45 is stored as 14 and 30, and
            // seconds and nanoseconds are dropped.
            getSharedPreferences(context, storageType).edit()
                    .putInt(KEY_GROUND_TRANSFER_HOUR, time.getHour())
                    .putInt(KEY_GROUND_TRANSFER_MINUTE, time.getMinute())
                    .apply();
        }
    }

    /**
     * Same pattern as the departure method, using destination keys. Null clears all nine keys in
     * one edit; otherwise all nine are rewritten together.
     */
    public static void saveSymeTorDestination(Context context, StorageType storageType, SymeTorSearchParams symeTorSearchParams) {
        if (symeTorSearchParams == null) {
            getSharedPreferences(context, storageType).edit()
                    .remove(KEY_GROUND_TRANSFER_DESTINATION_DISPLAY_NAME)
                    .remove(KEY_GROUND_TRANSFER_DESTINATION_SHORT_DISPLAY_NAME)
                    .remove(KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_PRIMARY)
                    .remove(KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_SECONDARY)
                    .remove(KEY_GROUND_TRANSFER_DESTINATION_AIRPORT_CODE)
                    .remove(KEY_GROUND_TRANSFER_DESTINATION_HOTEL_ID)
                    .remove(KEY_GROUND_TRANSFER_DESTINATION_TIME_ZONE_ID)
                    .remove(KEY_GROUND_TRANSFER_DESTINATION_ADDRESS)
                    .remove(KEY_GROUND_TRANSFER_DESTINATION_OFFICE_ID)
                    .apply();
        } else {
            getSharedPreferences(context, storageType).edit()
                    .putString(KEY_GROUND_TRANSFER_DESTINATION_DISPLAY_NAME, symeTorSearchParams.getDisplayName())
                    .putString(KEY_GROUND_TRANSFER_DESTINATION_SHORT_DISPLAY_NAME, symeTorSearchParams.getShortDisplayName())
                    .putString(KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_PRIMARY, symeTorSearchParams.getSearchFormPrimary())
                    .putString(KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_SECONDARY, symeTorSearchParams.getSearchFormSecondary())
                    .putString(KEY_GROUND_TRANSFER_DESTINATION_AIRPORT_CODE, symeTorSearchParams.getAirportCode())
                    .putString(KEY_GROUND_TRANSFER_DESTINATION_HOTEL_ID, symeTorSearchParams.getHotelId())
                    .putString(KEY_GROUND_TRANSFER_DESTINATION_TIME_ZONE_ID, symeTorSearchParams.getTimeZoneId())
                    .putString(KEY_GROUND_TRANSFER_DESTINATION_ADDRESS, symeTorSearchParams.getAddress())
                    .putString(KEY_GROUND_TRANSFER_DESTINATION_OFFICE_ID, symeTorSearchParams.getOfficeId())
                    .apply();
        }
    }

    /**
     * The count is stored as given, with no range check.
     */
    public static void saveSymeTorTravelers(Context context, StorageType storageType, int travelers) {
        getSharedPreferences(context, storageType).edit()
                .putInt(KEY_GROUND_TRANSFER_TRAVELERS, travelers)
                .apply();
    }

    public static void saveHotelAdults(Context context, StorageType storageType, int adults) {
        getSharedPreferences(context, storageType).edit().putInt(KEY_HOTEL_ADULTS, adults).apply();
    }

    public static void saveHotelCheckinDate(Context context, StorageType storageType, LocalDate checkinDate) {
        saveLocalDateInternal(context, storageType, KEY_HOTEL_LOCATION_CHECKIN_DATE, checkinDate);
    }

    public static void saveHotelCheckoutDate(Context context, StorageType storageType, LocalDate checkoutDate) {
        saveLocalDateInternal(context, storageType, KEY_HOTEL_LOCATION_CHECKOUT_DATE, checkoutDate);
    }

    /**
     * Saves the ages as one comma-joined string. A null or empty age becomes the "MISSING"
     * placeholder, so the number of entries still equals the list size. Example: ["5", null, "12"]
     * is stored as "5,MISSING,12".
     */
    public static void saveHotelChildAges(Context context, StorageType storageType, List<String> childAges) {
        StringBuilder builder = new StringBuilder();
        // A null list stores an empty string rather than removing the key. An empty list gives the
        // same result, so the two cases cannot be told apart once stored.
        if (childAges != null) {
            boolean first = true;
            for (String age : childAges) {
                // Separators go only between entries, so the string never starts or ends with a
                // comma.
                if (first) {
                    first = false;
                } else {
                    builder.append(",");
                }
                if (age == null || age.isEmpty()) {
                    age = "MISSING";
                }
                builder.append(age);
            }
        }
        getSharedPreferences(context, storageType).edit()
                .putString(KEY_HOTEL_CHILD_AGES, builder.toString())
                .apply();
    }

    public static void saveHotelChildren(Context context, StorageType storageType, int children) {
        getSharedPreferences(context, storageType).edit().putInt(KEY_HOTEL_CHILDREN, children).apply();
    }

    public static void saveHotelNumRooms(Context context, StorageType storageType, int numRooms) {
        getSharedPreferences(context, storageType).edit().putInt(KEY_HOTEL_LOCATION_NUM_ROOMS, numRooms).apply();
    }

    /**
     * Overwrites whatever response was stored for this type. Null removes the key.
     */
    public static void saveInterstitialData(Context context, String responseString, InterstitialType interstitialType) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).edit().putString(interstitialType.getKey(), responseString).apply();
    }

    /**
     * Stores epoch milliseconds from the device clock, which do not depend on time zone.
     */
    public static void saveLatestSearchTimestamp(Context context) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).edit().putLong(
                KEY_LATEST_SEARCH_TIMESTAMP, Instant.now().toEpochMilli()).apply();
    }

    /**
     * All date keys go through this method, so every stored date uses the same
     * CanonicalDateConverter string form. Reads must parse with that same converter.
     */
    private static void saveLocalDateInternal(Context context, StorageType storageType, String key, LocalDate localDate) {
        String storableDateString = CanonicalDateConverter.toString(localDate);
        getSharedPreferences(context, storageType).edit().putString(key, storableDateString).apply();
    }

    public static void savePackageAdults(Context context, StorageType storageType, int adults) {
        getSharedPreferences(context, storageType).edit().putInt(KEY_PACKAGE_ADULTS, adults).apply();
    }

    /**
     * Packages keep child entries in three fixed slots, each under its own key. Each slot is
     * written independently of the others.
     */
    public static void savePackageChild1(Context context, StorageType storageType, int child) {
        getSharedPreferences(context, storageType).edit().putInt(KEY_PACKAGE_CHILD1, child).apply();
    }

    public static void savePackageChild2(Context context, StorageType storageType, int child) {
        getSharedPreferences(context, storageType).edit().putInt(KEY_PACKAGE_CHILD2, child).apply();
    }

    public static void savePackageChild3(Context context, StorageType storageType, int child) {
        getSharedPreferences(context, storageType).edit().putInt(KEY_PACKAGE_CHILD3, child).apply();
    }

    /**
     * Null clears all fifteen destination keys in one edit. Otherwise all fifteen are rewritten
     * together, and any getter that returns null drops its key.
     */
    public static void savePackageDestination(Context context, StorageType storageType,
                                              PackageSearchDestinationParams destination) {
        if (destination == null) {
            getSharedPreferences(context, storageType).edit()
                    .remove(KEY_PACKAGE_DESTINATION_DESTINATION_CODE)
                    .remove(KEY_PACKAGE_DESTINATION_DISPLAY_NAME)
                    .remove(KEY_PACKAGE_DESTINATION_SHORT_DISPLAY_NAME)
                    .remove(KEY_PACKAGE_DESTINATION_SEARCH_FORM_PRIMARY)
                    .remove(KEY_PACKAGE_DESTINATION_SEARCH_FORM_SECONDARY)
                    .remove(KEY_PACKAGE_DESTINATION_CITY_ID)
                    .remove(KEY_PACKAGE_DESTINATION_AIRPORT_CODE)
                    .remove(KEY_PACKAGE_DESTINATION_HOTEL_ID)
                    .remove(KEY_PACKAGE_DESTINATION_LANDMARK_ID)
                    .remove(KEY_PACKAGE_DESTINATION_REGION_ID)
                    .remove(KEY_PACKAGE_DESTINATION_FREE_REGION_ID)
                    .remove(KEY_PACKAGE_DESTINATION_NEIGHBORHOOD_ID)
                    .remove(KEY_PACKAGE_DESTINATION_COUNTRY_ID)
                    .remove(KEY_PACKAGE_DESTINATION_CITY_NAME)
                    .remove(KEY_PACKAGE_DESTINATION_TIME_ZONE_ID)
                    .apply();
        } else {
            getSharedPreferences(context, storageType).edit()
                    .putString(KEY_PACKAGE_DESTINATION_DESTINATION_CODE, destination.getDestinationCode())
                    .putString(KEY_PACKAGE_DESTINATION_DISPLAY_NAME, destination.getDisplayName())
                    .putString(KEY_PACKAGE_DESTINATION_SHORT_DISPLAY_NAME, destination.getShortDisplayName())
                    .putString(KEY_PACKAGE_DESTINATION_SEARCH_FORM_PRIMARY, destination.getSearchFormPrimary())
                    .putString(KEY_PACKAGE_DESTINATION_SEARCH_FORM_SECONDARY, destination.getSearchFormSecondary())
                    .putString(KEY_PACKAGE_DESTINATION_CITY_ID, destination.getCityId())
                    .putString(KEY_PACKAGE_DESTINATION_AIRPORT_CODE, destination.getAirportCode())
                    .putString(KEY_PACKAGE_DESTINATION_HOTEL_ID, destination.getHotelId())
                    .putString(KEY_PACKAGE_DESTINATION_LANDMARK_ID, destination.getLandmarkId())
                    .putString(KEY_PACKAGE_DESTINATION_REGION_ID, destination.getRegionId())
                    .putString(KEY_PACKAGE_DESTINATION_FREE_REGION_ID, destination.getFreeRegionId())
                    .putString(KEY_PACKAGE_DESTINATION_NEIGHBORHOOD_ID, destination.getNeighborhoodId())
                    .putString(KEY_PACKAGE_DESTINATION_COUNTRY_ID, destination.getCountryId())
                    .putString(KEY_PACKAGE_DESTINATION_CITY_NAME, destination.getCityName())
                    .putString(KEY_PACKAGE_DESTINATION_TIME_ZONE_ID, destination.getTimeZoneId())
                    .apply();
        }
    }

    /**
     * Null clears both reference dates and the strategy in one edit.
     */
    public static void savePackageFlex(Context context, StorageType storageType, PackageFlexDateStrategy dateTimeStrategy) {
        if (dateTimeStrategy == null) {
            getSharedPreferences(context, storageType).edit()
                    .remove(KEY_PACKAGE_START_DATE)
                    .remove(KEY_PACKAGE_END_DATE)
                    .remove(KEY_PACKAGE_FLEX)
                    .apply();
        } else {
            // The two dates and the strategy are saved in three separate edits, not as one atomic
            // change. The strategy is stored as the text from
            // PackageFlexDateStrategies.toExternalForm.
            saveLocalDateInternal(context, storageType, KEY_PACKAGE_START_DATE, dateTimeStrategy.getReferenceStartDate());
            saveLocalDateInternal(context, storageType, KEY_PACKAGE_END_DATE, dateTimeStrategy.getReferenceEndDate());
            getSharedPreferences(context, storageType).edit()
                    .putString(KEY_PACKAGE_FLEX, PackageFlexDateStrategies.toExternalForm(dateTimeStrategy))
                    .apply();
        }
    }

    public static void savePackageOrigin(Context context, StorageType storageType,
                                         PackageSearchOriginParams origin) {
        // an origin bound to a target location is not stored; any stored origin is cleared instead
        if (origin == null || origin.getTargetLocation() != null) {
            getSharedPreferences(context, storageType).edit()
                    .remove(KEY_PACKAGE_ORIGIN_AIRPORT_CODE)
                    .remove(KEY_PACKAGE_ORIGIN_DISPLAY_NAME)
                    .remove(KEY_PACKAGE_ORIGIN_SHORT_DISPLAY_NAME)
                    .remove(KEY_PACKAGE_ORIGIN_SEARCH_FORM_PRIMARY)
                    .remove(KEY_PACKAGE_ORIGIN_SEARCH_FORM_SECONDARY)
                    .remove(KEY_PACKAGE_ORIGIN_CITY_ID)
                    .remove(KEY_PACKAGE_ORIGIN_INCLUDE_NEARBY_AIRPORTS)
                    .remove(KEY_PACKAGE_ORIGIN_TIME_ZONE_ID)
                    .apply();
        } else {
            // The nearby-airports choice is the only origin field stored as a boolean rather than
            // a string.
            getSharedPreferences(context, storageType).edit()
                    .putString(KEY_PACKAGE_ORIGIN_AIRPORT_CODE, origin.getAirportCode())
                    .putString(KEY_PACKAGE_ORIGIN_DISPLAY_NAME, origin.getDisplayName())
                    .putString(KEY_PACKAGE_ORIGIN_SHORT_DISPLAY_NAME, origin.getShortDisplayName())
                    .putString(KEY_PACKAGE_ORIGIN_SEARCH_FORM_PRIMARY, origin.getSearchFormPrimary())
                    .putString(KEY_PACKAGE_ORIGIN_SEARCH_FORM_SECONDARY, origin.getSearchFormSecondary())
                    .putString(KEY_PACKAGE_ORIGIN_CITY_ID, origin.getCityId())
                    .putBoolean(KEY_PACKAGE_ORIGIN_INCLUDE_NEARBY_AIRPORTS, origin.isIncludeNearbyAirports())
                    .putString(KEY_PACKAGE_ORIGIN_TIME_ZONE_ID, origin.getTimeZoneId())
                    .apply();
        }
    }

    /**
     * putBoolean takes a primitive, so the Boolean is unboxed. Passing null throws
     * NullPointerException.
     */
    public static void saveRefundableSearch(Context context, Boolean refundableSearch) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).edit()
                .putBoolean(KEY_FLIGHT_REFUNDABLE_SEARCH, refundableSearch)
                .apply();
    }

    /**
     * A null tab makes putString remove the stored value.
     */
    public static void saveSearchTab(Context context, String tab) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).edit()
                .putString(KEY_TAB, tab)
                .apply();
    }
}
