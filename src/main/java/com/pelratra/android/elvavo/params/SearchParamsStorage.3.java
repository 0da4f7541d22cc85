package com.pelratra.android.elvavo.params;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.core.server.model.business.CarsConfigClassType;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CanonicalDateConverter;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Static reads and clears of saved search parameters. Each StorageType has its own
 * SharedPreferences file, and every getter returns the caller's fallback when the stored data is
 * absent or incomplete.
 */
public class SearchParamsStorage {

    // @formatter:off
    private static final String KEY_VERSION_A33 = "NAME_SHARED_PREFS_A33";
    // @formatter:on

    public enum StorageType {
        /**
         * Each prefix combines with KEY_VERSION_A33 to name one SharedPreferences file, and these
         * names are what is on disk.
         */
        SUBMITTED_REQUEST("CombinedSearchParamsStorage."),
        LIVE_STORE_FLIGHTS("FlightsParamsLiveStorage."),
        LIVE_STORE_HOTELS("HotelsParamsLiveStorage."),
        LIVE_STORE_CARS("CarsParamsLiveStorage"),
        LIVE_STORE_PACKAGES("PackagesParamsLiveStorage."),
        LIVE_STORE_GROUND_TRANSFER("SymeTorParamsLiveStorage.");

        String sharedPrefsNamePrefix;

        StorageType(String prefsNamePrefix) {
            this.sharedPrefsNamePrefix = prefsNamePrefix;
        }

        public String getSharedPrefsName() {
            // The file name is the prefix plus a shared suffix, so SUBMITTED_REQUEST reads
            // "CombinedSearchParamsStorage.NAME_SHARED_PREFS_A33". Changing the suffix or any
            // prefix, including its trailing dot or lack of one, points at a new file and leaves
            // the saved values unread.
            return sharedPrefsNamePrefix + KEY_VERSION_A33;
        }
    }

    /**
     * These strings are the persisted key names. Every key starts with
     * "CombinedSearchParamsStorage." whichever file it is written to. Renaming one orphans values
     * already saved under it.
     */
    private static final String KEY_CAR_PICKUP_LOCATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_DISPLAY_NAME";
    private static final String KEY_CAR_PICKUP_LOCATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SHORT_DISPLAY_NAME";
    private static final String KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_CAR_PICKUP_LOCATION_CITY_ID = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_CITY_ID";
    private static final String KEY_CAR_PICKUP_LOCATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_AIRPORT_CODE";
    private static final String KEY_CAR_PICKUP_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER";
    private static final String KEY_CAR_PICKUP_LOCATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_TIME_ZONE_ID";
    private static final String KEY_CAR_PICKUP_DATE = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_DATE";
    private static final String KEY_CAR_DROPOFF_LOCATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_DISPLAY_NAME";
    private static final String KEY_CAR_DROPOFF_LOCATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SHORT_DISPLAY_NAME";
    private static final String KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_CAR_DROPOFF_LOCATION_CITY_ID = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_CITY_ID";
    private static final String KEY_CAR_DROPOFF_LOCATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_AIRPORT_CODE";
    private static final String KEY_CAR_DROPOFF_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER";
    private static final String KEY_CAR_DROPOFF_LOCATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_TIME_ZONE_ID";
    private static final String KEY_CAR_PICKUP_HOUR = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_HOUR";
    private static final String KEY_CAR_PICKUP_MINUTE = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_MINUTE";
    private static final String KEY_CAR_DROPOFF_DATE = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_DATE";
    private static final String KEY_CAR_DROPOFF_HOUR = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_HOUR";
    private static final String KEY_CAR_DROPOFF_MINUTE = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_MINUTE";
    private static final String KEY_CAR_DROPOFF_ADDRESS = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_ADDRESS";
    private static final String KEY_CAR_PICKUP_ADDRESS = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_ADDRESS";
    private static final String KEY_CAR_CLASS_TYPES = "CombinedSearchParamsStorage.KEY_CAR_CLASS_TYPES";
    private static final String KEY_CAR_DRIVER_AGE = "CombinedSearchParamsStorage.KEY_CAR_DRIVER_AGE";
    private static final String KEY_CAR_PAGE_TYPE = "CombinedSearchParamsStorage.KEY_CAR_PAGE_TYPE";

    private static final String KEY_FLIGHT_CABIN_CLASS = "CombinedSearchParamsStorage.KEY_FLIGHT_CABIN_CLASS";
    private static final String KEY_FLIGHT_DEPARTURE_DATE = "CombinedSearchParamsStorage.KEY_FLIGHT_DEPARTURE_DATE";
    private static final String KEY_FLIGHT_DEPARTURE_FLEX = "CombinedSearchParamsStorage.KEY_FLIGHT_DEPARTURE_FLEX";
    private static final String KEY_FLIGHT_DESTINATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_DISPLAY_NAME";
    private static final String KEY_FLIGHT_DESTINATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_DESTINATION_CITY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_CITY_NAME";
    private static final String KEY_FLIGHT_DESTINATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_DESTINATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_FLIGHT_DESTINATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_AIRPORT_CODE";
    private static final String KEY_FLIGHT_DESTINATION_API_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_API_CODE";
    private static final String KEY_FLIGHT_DESTINATION_CITY_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_CITY_ID";
    private static final String KEY_FLIGHT_DESTINATION_REGION_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_REGION_ID";
    private static final String KEY_FLIGHT_DESTINATION_FREE_REGION_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_FREE_REGION_ID";
    private static final String KEY_FLIGHT_CARRY_ON_BAGS_COUNT = "CombinedSearchParamsStorage.KEY_FLIGHT_CARRY_ON_BAGS_COUNT";
    private static final String KEY_FLIGHT_CHECKED_BAGS_COUNT = "CombinedSearchParamsStorage.KEY_FLIGHT_CHECKED_BAGS_COUNT";
    private static final String KEY_FLIGHT_DESTINATION_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_DESTINATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_DESTINATION_LOCATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_LOCATION_TYPE";
    private static final String KEY_FLIGHT_DESTINATION_AIRPORT_COUNT = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_AIRPORT_COUNT";

    /**
     * Used only as prefixes: a leg index is appended to each before reading.
     */
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_AIRPORT_CODE";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_AIRPORT_CODE";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_REGION_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_REGION_ID";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_FREE_REGION_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_FREE_REGION_ID";
    private static final String KEY_FLIGHT_MULTICITY_DEPARTURE_DATE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DEPARTURE_DATE";
    private static final String KEY_FLIGHT_MULTICITY_DEPARTURE_FLEX = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DEPARTURE_FLEX";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_SECONDARY";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_CITY_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_CITY_ID";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_CITY_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_CITY_ID";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_LOCATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_LOCATION_TYPE";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_LOCATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_LOCATION_TYPE";

    public static void clear(Context context) {
        // Wipes every file but sets no reset flag, unlike the per-store clear methods. apply()
        // updates memory at once and writes to disk later.
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST.getSharedPrefsName()).edit().clear().apply();
        getSharedPreferences(context, StorageType.LIVE_STORE_FLIGHTS.getSharedPrefsName()).edit().clear().apply();
        getSharedPreferences(context, StorageType.LIVE_STORE_HOTELS.getSharedPrefsName()).edit().clear().apply();
        getSharedPreferences(context, StorageType.LIVE_STORE_CARS.getSharedPrefsName()).edit().clear().apply();
        getSharedPreferences(context, StorageType.LIVE_STORE_PACKAGES.getSharedPrefsName()).edit().clear().apply();
        getSharedPreferences(context, StorageType.LIVE_STORE_GROUND_TRANSFER.getSharedPrefsName()).edit().clear().apply();
    }

    public static void clearCarsLiveStore(Context context) {
        // Each per-store clear empties only its own file and then raises that search type's reset
        // flag, which clear(Context) does not do.
        getSharedPreferences(context, StorageType.LIVE_STORE_CARS).edit().clear().apply();
        setResetCarParams(context, true);
    }

    public static void clearFlightSubmittedRequestPreferences(Context context) {
        // Only flight keys are removed here; car keys in the submitted-request file stay.
        SharedPreferences preferences = getSharedPreferences(context, StorageType.SUBMITTED_REQUEST);

        SharedPreferences.Editor editor = preferences.edit();

        for (String key : preferences.getAll().keySet()) {
            // The prefix match also removes the indexed multicity keys, such as
            // KEY_FLIGHT_MULTICITY_ORIGIN_AIRPORT_CODE plus "2", and leaves car keys in the same
            // file alone. A new flight key is only cleared here if its string starts with this
            // prefix.
            if (key.startsWith("CombinedSearchParamsStorage.KEY_FLIGHT")) {
                editor.remove(key);
            }
        }

        editor.apply();
    }

    public static void clearFlightsParamsLiveStore(Context context) {
        getSharedPreferences(context, StorageType.LIVE_STORE_FLIGHTS).edit().clear().apply();
        setResetFlightParams(context, true);
    }

    public static void clearSymeTorLiveStore(Context context) {
        getSharedPreferences(context, StorageType.LIVE_STORE_GROUND_TRANSFER).edit().clear().apply();

        SearchParamsStorage.setResetGroundTransportationParams(context, true);
    }

    public static void clearHotelsLiveStore(Context context) {
        getSharedPreferences(context, StorageType.LIVE_STORE_HOTELS).edit().clear().apply();
        SearchParamsStorage.setResetHotelParams(context, true);
    }

    public static void clearPackagesLiveStore(Context context) {
        getSharedPreferences(context, StorageType.LIVE_STORE_PACKAGES).edit().clear().apply();
        SearchParamsStorage.setResetPackageParams(context, true);
    }

    public static List<CarsConfigClassType> getCarClassTypes(Context context, StorageType type, List<CarsConfigClassType> fallback) {
        final SharedPreferences preferences = getSharedPreferences(context, type);

        List<CarsConfigClassType> carClasses = null;

        // Car classes are stored as one JSON array string. Each object needs "filterKey" and
        // "title", and "imageUrl" is optional.
        final String carClassesString = preferences.getString(KEY_CAR_CLASS_TYPES, null);
        if (carClassesString != null) {
            try {
                carClasses = new ArrayList<>();

                // Once the key exists the result is never the fallback: a top-level value that is
                // not an array is caught below and returns an empty list, and a bad entry is
                // skipped. For example, [{"filterKey":"a","title":"B"},{"title":"C"}] yields one
                // class with imageUrl "", because optString gives "" when the field is missing.
                final JSONArray array = (JSONArray) new JSONTokener(carClassesString).nextValue();
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject jsonObject;
                    try {
                        jsonObject = array.getJSONObject(i);
                        final String filterKey = jsonObject.getString("filterKey");
                        final String title = jsonObject.getString("title");
                        final String imageUrl = jsonObject.optString("imageUrl");
                        carClasses.add(new CarsConfigClassType(filterKey, title, imageUrl));
                    } catch (Exception ignored) {
                        // a malformed entry is skipped
                    }
                }

            } catch (Exception ignored) {
                // unparseable data leaves the list as read so far
            }
        }

        // The fallback applies only when the key was never written.
        return carClasses != null ? carClasses : fallback;
    }

    public static Integer getCarDriverAge(Context context, StorageType type, Integer fallback) {
        final SharedPreferences preferences = getSharedPreferences(context, type);

        // Integer.MIN_VALUE stands for "not stored", so a saved age equal to it also reads as the
        // fallback.
        final int age = preferences.getInt(KEY_CAR_DRIVER_AGE, Integer.MIN_VALUE);
        return age != Integer.MIN_VALUE ? age : fallback;
    }

    public static LocalDateTime getCarDropoffDateTime(Context context, StorageType type, LocalDateTime fallback) {
        return getDateTimeInternal(context, type, KEY_CAR_DROPOFF_DATE, KEY_CAR_DROPOFF_HOUR, KEY_CAR_DROPOFF_MINUTE, fallback);
    }

    public static CarSearchLocationParams getCarDropoffLocation(Context context, StorageType type, CarSearchLocationParams fallback) {
        final SharedPreferences preferences = getSharedPreferences(context, type);

        final String displayName = preferences.getString(KEY_CAR_DROPOFF_LOCATION_DISPLAY_NAME, null);
        // Only the display name plus a city id or airport code make a location usable. If either
        // test fails, all other stored fields are ignored and the fallback is returned.
        if (displayName == null) {
            return fallback;
        }

        final String cityId = preferences.getString(KEY_CAR_DROPOFF_LOCATION_CITY_ID, null);
        final String airportCode = preferences.getString(KEY_CAR_DROPOFF_LOCATION_AIRPORT_CODE, null);
        if (cityId == null && airportCode == null) {
            return fallback;
        }

        // These fields are optional. The placeholder flag defaults to false and the strings
        // default to null.
        final String searchFormPrimary = preferences.getString(KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_PRIMARY, null);
        final String searchFormSecondary = preferences.getString(KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_SECONDARY, null);
        final boolean isCurrentLocationPlaceholder = preferences.getBoolean(KEY_CAR_DROPOFF_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER, false);
        final String timeZoneId = preferences.getString(KEY_CAR_DROPOFF_LOCATION_TIME_ZONE_ID, null);
        final String address = preferences.getString(KEY_CAR_DROPOFF_ADDRESS, null);
        final String shortDisplayName = preferences.getString(KEY_CAR_DROPOFF_LOCATION_SHORT_DISPLAY_NAME, null);

        return new CarSearchLocationParams.Builder() //
                .setDisplayName(displayName) //
                .setShortDisplayName(shortDisplayName) //
                .setSearchFormPrimary(searchFormPrimary) //
                .setSearchFormSecondary(searchFormSecondary) //
                .setCityId(cityId) //
                .setAirportCode(airportCode) //
                .setIsCurrentLocationPlaceholder(isCurrentLocationPlaceholder) //
                .setTimeZoneId(timeZoneId) //
                .setAddress(address) //
                .build();
    }

    public static LocalDateTime getCarPickupDateTime(Context context, StorageType type, LocalDateTime fallback) {
        return getDateTimeInternal(context, type, KEY_CAR_PICKUP_DATE, KEY_CAR_PICKUP_HOUR, KEY_CAR_PICKUP_MINUTE, fallback);
    }

    public static CarSearchLocationParams getCarPickupLocation(Context context, StorageType type, CarSearchLocationParams fallback) {
        final SharedPreferences preferences = getSharedPreferences(context, type);

        // Same rules as the drop-off location: a display name and at least one of city id or
        // airport code are required.
        final String displayName = preferences.getString(KEY_CAR_PICKUP_LOCATION_DISPLAY_NAME, null);
        if (displayName == null) {
            return fallback;
        }

        final String cityId = preferences.getString(KEY_CAR_PICKUP_LOCATION_CITY_ID, null);
        final String airportCode = preferences.getString(KEY_CAR_PICKUP_LOCATION_AIRPORT_CODE, null);
        if (cityId == null && airportCode == null) {
            return fallback;
        }

        final String searchFormPrimary = preferences.getString(KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_PRIMARY, null);
        final String searchFormSecondary = preferences.getString(KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_SECONDARY, null);
        final boolean isCurrentLocationPlaceholder = preferences.getBoolean(KEY_CAR_PICKUP_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER, false);
        final String timeZoneId = preferences.getString(KEY_CAR_PICKUP_LOCATION_TIME_ZONE_ID, null);
        final String address = preferences.getString(KEY_CAR_PICKUP_ADDRESS, null);
        final String shortDisplayName = preferences.getString(KEY_CAR_PICKUP_LOCATION_SHORT_DISPLAY_NAME, null);

        return new CarSearchLocationParams.Builder() //
                .setDisplayName(displayName) //
                .setShortDisplayName(shortDisplayName) //
                .setSearchFormPrimary(searchFormPrimary) //
                .setSearchFormSecondary(searchFormSecondary) //
                .setCityId(cityId) //
                .setAirportCode(airportCode) //
                .setIsCurrentLocationPlaceholder(isCurrentLocationPlaceholder) //
                .setTimeZoneId(timeZoneId) //
                .setAddress(address) //
                .build();
    }

    public static CarDropoffType getCarSearchParamsPageType(Context context, CarDropoffType fallback) {
        // Always read from the submitted-request file, whatever file the other car getters use.
        return getEnumInternal(context, StorageType.SUBMITTED_REQUEST, CarDropoffType.class, KEY_CAR_PAGE_TYPE, fallback);
    }

    /**
     * Bag counts are kept only in the submitted-request file, and a missing count returns the
     * caller's value unchanged.
     */
    public static int getCarryOnBagsCount(Context context, int fallback) {
        SharedPreferences preferences = getSharedPreferences(context, StorageType.SUBMITTED_REQUEST);
        return preferences.getInt(KEY_FLIGHT_CARRY_ON_BAGS_COUNT, fallback);
    }

    public static int getCheckedBagsCount(Context context, int fallback) {
        SharedPreferences preferences = getSharedPreferences(context, StorageType.SUBMITTED_REQUEST);
        return preferences.getInt(KEY_FLIGHT_CHECKED_BAGS_COUNT, fallback);
    }

    /**
     * All three parts must be stored. Hour and minute use -1 to mean absent, so a date saved
     * without a time gives the fallback. Stored 14 and 30 give that date at 14:30. An hour outside
     * 0..23 or a minute outside 0..59 makes atTime throw, which is logged and turns into the
     * fallback.
     */
    private static LocalDateTime getDateTimeInternal(Context context, StorageType type, String dateKey, String hourKey, String minuteKey, LocalDateTime fallback) {
        final String checkOutDateString = getSharedPreferences(context, type).getString(dateKey, null);
        final int checkOutHour = getSharedPreferences(context, type).getInt(hourKey, -1);
        final int checkOutMinute = getSharedPreferences(context, type).getInt(minuteKey, -1);
        if (checkOutDateString != null && checkOutHour != -1 && checkOutMinute != -1) {
            try {
                // Any failure parsing the date string is treated the same as a bad hour or minute.
                return CanonicalDateConverter.fromString(checkOutDateString).atTime(checkOutHour, checkOutMinute);
            } catch (Exception e) {
                AppLog.crashlytics(e);
            }
        }
        return fallback;
    }

    /**
     * The stored value is the constant's name, so renaming an enum constant makes saved values
     * unreadable. Such a value is logged and gives the fallback, as an absent key does.
     */
    private static <T extends Enum<T>> T getEnumInternal(Context context, StorageType type, Class<T> clazz, String key, T fallback) {
        final String value = getSharedPreferences(context, type).getString(key, null);
        if (value != null) {
            try {
                return Enum.valueOf(clazz, value);
            } catch (IllegalArgumentException e) {
                AppLog.crashlytics(e);
                return fallback;
            }
        }
        return fallback;
    }

    public static CabinClassType getFlightCabinClass(Context context, StorageType type, CabinClassType fallback) {
        return getEnumInternal(context, type, CabinClassType.class, KEY_FLIGHT_CABIN_CLASS, fallback);
    }

    public static LocalDate getFlightDepartureDate(Context context, StorageType type, LocalDate fallback) {
        return getLocalDateInternal(context, type, KEY_FLIGHT_DEPARTURE_DATE, fallback);
    }

    public static DatePickerFlexibleDateOption getFlightDepartureFlex(Context context, StorageType type, DatePickerFlexibleDateOption fallback) {
        return getEnumInternal(context, type, DatePickerFlexibleDateOption.class, KEY_FLIGHT_DEPARTURE_FLEX, fallback);
    }

    public static FlightSearchAirportParams getFlightDestination(Context context, StorageType type, FlightSearchAirportParams fallback) {
        final SharedPreferences preferences = getSharedPreferences(context, type);

        final String airportCode = preferences.getString(KEY_FLIGHT_DESTINATION_AIRPORT_CODE, null);
        final String airportApiCode = preferences.getString(KEY_FLIGHT_DESTINATION_API_CODE, null);
        final String regionId = preferences.getString(KEY_FLIGHT_DESTINATION_REGION_ID, null);
        final String freeRegionId = preferences.getString(KEY_FLIGHT_DESTINATION_FREE_REGION_ID, null);
        final String displayName = preferences.getString(KEY_FLIGHT_DESTINATION_DISPLAY_NAME, null);
        final String shortDisplayName = preferences.getString(KEY_FLIGHT_DESTINATION_SHORT_DISPLAY_NAME, null);
        final String cityName = preferences.getString(KEY_FLIGHT_DESTINATION_CITY_NAME, null);
        final String type1 = preferences.getString(KEY_FLIGHT_DESTINATION_LOCATION_TYPE, null);
        final int airportCount = preferences.getInt(KEY_FLIGHT_DESTINATION_AIRPORT_COUNT, 0);

        // A destination needs a display name and at least one of the four location identifiers.
        // Without them the other stored fields are ignored. airportCount reads as 0 when absent.
        if ((airportCode == null && regionId == null && freeRegionId == null && airportApiCode == null) || displayName == null) {
            return fallback;
        }

        final String searchFormPrimary = preferences.getString(KEY_FLIGHT_DESTINATION_SEARCH_FORM_PRIMARY, null);
        final String searchFormSecondary = preferences.getString(KEY_FLIGHT_DESTINATION_SEARCH_FORM_SECONDARY, null);
        final String cityId = preferences.getString(KEY_FLIGHT_DESTINATION_CITY_ID, null);
        // Nearby airports default to off when not stored.
        final boolean includeNearbyAirports = preferences.getBoolean(KEY_FLIGHT_DESTINATION_INCLUDE_NEARBY_AIRPORTS, false);
        final String timeZoneId = preferences.getString(KEY_FLIGHT_DESTINATION_TIME_ZONE_ID, null);

        return new FlightSearchAirportParams.Builder() //
                .setAirportCode(airportCode) //
                .setAirportApiCode(airportApiCode) //
                .setDisplayName(displayName) //
                .setShortDisplayName(shortDisplayName) //
                .setCityName(cityName) //
                .setSearchFormPrimary(searchFormPrimary) //
                .setSearchFormSecondary(searchFormSecondary) //
                .setCityId(cityId) //
                .setIncludeNearbyAirports(includeNearbyAirports) //
                .setRegionId(regionId) //
                .setFreeRegionId(freeRegionId) //
                .setTimeZoneId(timeZoneId) //
                .setLocationType(type1) //
                .setAirportCount(airportCount) //
                .build();
    }

    /**
     * Keys for a leg are the multicity constants with the leg index appended, so leg 3 reads
     * KEY_FLIGHT_MULTICITY_DEPARTURE_DATE plus "3". The result is null, not a fallback, when any
     * required field is missing or unreadable. Callers must handle a null leg.
     */
    private static StreamingFlightSearchRequestLeg getFlightMulticityLeg(Context context, int index) {
        final SharedPreferences preferences = getSharedPreferences(context, StorageType.SUBMITTED_REQUEST);

        final String originAirportCode = preferences.getString(KEY_FLIGHT_MULTICITY_ORIGIN_AIRPORT_CODE + index, null);
        final String originDisplayName = preferences.getString(KEY_FLIGHT_MULTICITY_ORIGIN_DISPLAY_NAME + index, null);
        final String originShortDisplayName = preferences.getString(KEY_FLIGHT_MULTICITY_ORIGIN_SHORT_DISPLAY_NAME + index, null);
        final String originSearchFormPrimary = preferences.getString(KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_PRIMARY + index, null);
        final String originSearchFormSecondary = preferences.getString(KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_SECONDARY + index, null);
        final String destinationAirportCode = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_AIRPORT_CODE + index, null);
        final String destinationRegionId = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_REGION_ID + index, null);
        final String destinationFreeRegionId = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_FREE_REGION_ID + index, null);
        final String destinationDisplayName = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_DISPLAY_NAME + index, null);
        final String destinationShortDisplayName = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_SHORT_DISPLAY_NAME + index, null);
        final String destinationSearchFormPrimary = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_PRIMARY + index, null);
        final String destinationSearchFormSecondary = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_SECONDARY + index, null);
        final String originLocationType = preferences.getString(KEY_FLIGHT_MULTICITY_ORIGIN_LOCATION_TYPE + index, null);
        final String destinationLocationType = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_LOCATION_TYPE + index, null);

        // Origin and destination each need an airport code and display name, because a leg built
        // from region ids alone is not read back.
        if (originAirportCode == null || originDisplayName == null || destinationAirportCode == null || destinationDisplayName == null) {
            return null;
        }

        final StorageType type = StorageType.SUBMITTED_REQUEST;

        // Null fallbacks make an absent date, or a flex name that no longer matches an enum
        // constant, end the leg as null in the check below.
        final LocalDate departureDate = getLocalDateInternal(context, type, KEY_FLIGHT_MULTICITY_DEPARTURE_DATE + index, null);
        final DatePickerFlexibleDateOption departureFlex = getEnumInternal(context, type, DatePickerFlexibleDateOption.class, KEY_FLIGHT_MULTICITY_DEPARTURE_FLEX + index, null);

        // A leg without both a date and a flex option is dropped rather than given a default.
        if (departureDate == null || departureFlex == null) {
            return null;
        }

        final String originCityId = preferences.getString(KEY_FLIGHT_MULTICITY_ORIGIN_CITY_ID + index, null);
        final String destinationCityId = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_CITY_ID + index, null);
        final boolean originIncludeNearbyAirports = preferences.getBoolean(KEY_FLIGHT_MULTICITY_ORIGIN_INCLUDE_NEARBY_AIRPORTS + index, false);
        final boolean destinationIncludeNearbyAirports = preferences.getBoolean(KEY_FLIGHT_MULTICITY_DESTINATION_INCLUDE_NEARBY_AIRPORTS + index, false);
        final String originTimeZoneId = preferences.getString(KEY_FLIGHT_MULTICITY_ORIGIN_TIME_ZONE_ID + index, null);
        final String destinationTimeZoneId = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_TIME_ZONE_ID + index, null);

        // Origin is built without region, free-region or API codes, so any such values a caller
        // expects on the origin are lost on reload.
        final FlightSearchAirportParams originParams = new FlightSearchAirportParams.Builder() //
                .setAirportCode(originAirportCode) //
                .setDisplayName(originDisplayName) //
                .setShortDisplayName(originShortDisplayName) //
                .setSearchFormPrimary(originSearchFormPrimary) //
                .setSearchFormSecondary(originSearchFormSecondary) //
                .setCityId(originCityId) //
                .setIncludeNearbyAirports(originIncludeNearbyAirports) //
                .setTimeZoneId(originTimeZoneId) //
                .setLocationType(originLocationType) //
                .build();

        final FlightSearchAirportParams destinationParams = new FlightSearchAirportParams.Builder() //
                .setAirportCode(destinationAirportCode) //
                .setDisplayName(destinationDisplayName) //
                .setShortDisplayName(destinationShortDisplayName) //
                .setSearchFormPrimary(destinationSearchFormPrimary) //
                .setSearchFormSecondary(destinationSearchFormSecondary) //
                .setCityId(destinationCityId) //
                .setRegionId(destinationRegionId) //
                .setFreeRegionId(destinationFreeRegionId) //
                .setIncludeNearbyAirports(destinationIncludeNearbyAirports) //
                .setTimeZoneId(destinationTimeZoneId) //
                .setLocationType(destinationLocationType) //
                .build();

        return new StreamingFlightSearchRequestLeg(originParams, destinationParams, departureDate, departureFlex);
    }

}
