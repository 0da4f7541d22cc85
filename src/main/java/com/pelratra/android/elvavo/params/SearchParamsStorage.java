/*
 * Saves and restores the fields of travel search forms for cars, flights including multi-city
 * legs, stays, packages and ground transfers, as flat key-value entries in Android
 * SharedPreferences, through static save, get, remove and clear methods. Each StorageType selects
 * its own preferences file, but the key strings are identical in every file, so the same method
 * can read or write either the submitted-request file or any live store. Getters that take a
 * fallback return it whenever a required part of a stored object is missing or a stored value
 * cannot be parsed. Multi-city legs occupy index-suffixed keys in at most six slots, and a further
 * preferences file holds per-vertical reset flags that the clear*LiveStore methods raise.
 */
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
import com.pelratra.android.search.common.model.SymeTorSearchParams;
import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType;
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
import java.util.HashMap;
import androidx.annotation.NonNull;
import java.time.LocalTime;
import java.time.Instant;

/**
 * Holds no instance state and no mutable fields; everything lives in the preferences files, so two
 * screens calling these methods see each other's writes. Because apply updates the in-memory copy
 * at once and writes to disk later, a getter called right after a save already returns the new
 * value.
 */
public class SearchParamsStorage {

    // car
    private static final String KEY_CAR_DRIVER_AGE = "CombinedSearchParamsStorage.KEY_CAR_DRIVER_AGE";
    /**
     * Holds a JSON array string of objects with filterKey, title and an optional imageUrl, written
     * by saveCarClassTypes and parsed back by getCarClassTypes.
     */
    private static final String KEY_CAR_CLASS_TYPES = "CombinedSearchParamsStorage.KEY_CAR_CLASS_TYPES";
    /**
     * Holds the name() of a CarDropoffType constant and is only read and written in
     * SUBMITTED_REQUEST.
     */
    private static final String KEY_CAR_PAGE_TYPE = "CombinedSearchParamsStorage.KEY_CAR_PAGE_TYPE";
    /**
     * Pickup date-times are split into a date string and two separate ints for hour and minute;
     * getDateTimeInternal needs all three entries before it rebuilds a LocalDateTime.
     */
    private static final String KEY_CAR_PICKUP_DATE = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_DATE";
    /**
     * Hour is written by saveCarPickupTime from LocalTime.getHour, so it is 0 to 23 when written
     * here; a missing entry reads as -1.
     */
    private static final String KEY_CAR_PICKUP_HOUR = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_HOUR";
    private static final String KEY_CAR_PICKUP_MINUTE = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_MINUTE";
    /**
     * The dropoff date, hour and minute follow the same three-entry layout as the pickup ones and
     * are combined by getCarDropoffDateTime.
     */
    private static final String KEY_CAR_DROPOFF_DATE = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_DATE";
    private static final String KEY_CAR_DROPOFF_HOUR = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_HOUR";
    private static final String KEY_CAR_DROPOFF_MINUTE = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_MINUTE";

    /**
     * The pickup location keys from here on are written as one group by saveCarPickupLocation and
     * removed as one group when it receives null; getCarPickupLocation needs the display name plus
     * a city id or an airport code to restore a location.
     */
    private static final String KEY_CAR_PICKUP_ADDRESS = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_ADDRESS";
    private static final String KEY_CAR_PICKUP_LOCATION_CITY_ID = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_CITY_ID";
    /**
     * Time zone id string of the pickup location, restored as is and allowed to be null.
     */
    private static final String KEY_CAR_PICKUP_LOCATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_TIME_ZONE_ID";
    private static final String KEY_CAR_PICKUP_LOCATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_DISPLAY_NAME";
    private static final String KEY_CAR_PICKUP_LOCATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SHORT_DISPLAY_NAME";
    private static final String KEY_CAR_PICKUP_LOCATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_AIRPORT_CODE";
    /**
     * Saved as true when the location is a current-location placeholder or carries a target
     * location, so a restored location is flagged even when only the target location was set;
     * absent reads as false.
     */
    private static final String KEY_CAR_PICKUP_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER";
    private static final String KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_PRIMARY";
    /**
     * Primary and secondary search-form texts are display strings restored unchanged; neither is
     * checked by getCarPickupLocation.
     */
    private static final String KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_SECONDARY";

    /**
     * The dropoff location key group mirrors the pickup group key for key and is handled by
     * saveCarDropoffLocation and getCarDropoffLocation with the same rules.
     */
    private static final String KEY_CAR_DROPOFF_ADDRESS = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_ADDRESS";
    private static final String KEY_CAR_DROPOFF_LOCATION_CITY_ID = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_CITY_ID";
    private static final String KEY_CAR_DROPOFF_LOCATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_TIME_ZONE_ID";
    private static final String KEY_CAR_DROPOFF_LOCATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_DISPLAY_NAME";
    private static final String KEY_CAR_DROPOFF_LOCATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SHORT_DISPLAY_NAME";
    private static final String KEY_CAR_DROPOFF_LOCATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_AIRPORT_CODE";
    /**
     * Same placeholder rule as the pickup flag: true for a placeholder or a location with a target
     * location.
     */
    private static final String KEY_CAR_DROPOFF_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER";
    private static final String KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_SECONDARY";

    // flights
    private static final String KEY_FLIGHT = "CombinedSearchParamsStorage.KEY_FLIGHT";
    /**
     * Single-trip departure date, stored as the string produced by CanonicalDateConverter and
     * parsed back through getLocalDateInternal; an unparseable value is logged and replaced by the
     * caller's fallback.
     */
    private static final String KEY_FLIGHT_DEPARTURE_DATE = "CombinedSearchParamsStorage.KEY_FLIGHT_DEPARTURE_DATE";
    /**
     * Flex keys hold the name() of a DatePickerFlexibleDateOption constant; renaming a constant
     * makes values saved under the old name fall back on read.
     */
    private static final String KEY_FLIGHT_DEPARTURE_FLEX = "CombinedSearchParamsStorage.KEY_FLIGHT_DEPARTURE_FLEX";
    /**
     * Multi-city keys are prefixes: the leg index 0 to 5 is appended, so the date of the leg in
     * slot 2 is stored under this string followed by the digit 2.
     */
    private static final String KEY_FLIGHT_MULTICITY_DEPARTURE_DATE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DEPARTURE_DATE";
    private static final String KEY_FLIGHT_MULTICITY_DEPARTURE_FLEX = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DEPARTURE_FLEX";
    /**
     * Flight origin and destination keys are shared by every storage type; saveFlightOrigin and
     * saveFlightDestination write or remove each side as one group.
     */
    private static final String KEY_FLIGHT_ORIGIN_CITY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_CITY_NAME";
    private static final String KEY_FLIGHT_ORIGIN_CITY_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_CITY_ID";
    /**
     * The display name is required by getFlightOrigin and getFlightDestination; without it the
     * whole side falls back even if codes are stored.
     */
    private static final String KEY_FLIGHT_ORIGIN_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_DISPLAY_NAME";
    private static final String KEY_FLIGHT_ORIGIN_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_AIRPORT_CODE";
    /**
     * The API code is an alternative identifier: getFlightOrigin accepts either it or the airport
     * code as the identifying field.
     */
    private static final String KEY_FLIGHT_ORIGIN_API_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_API_CODE";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_AIRPORT_CODE";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_CITY_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_CITY_ID";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_SECONDARY";
    private static final String KEY_FLIGHT_MULTICITY_ORIGIN_LOCATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_LOCATION_TYPE";
    /**
     * City name is restored as is and plays no part in deciding whether a destination is usable.
     */
    private static final String KEY_FLIGHT_DESTINATION_CITY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_CITY_NAME";
    private static final String KEY_FLIGHT_DESTINATION_CITY_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_CITY_ID";
    private static final String KEY_FLIGHT_DESTINATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_DISPLAY_NAME";
    private static final String KEY_FLIGHT_DESTINATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_AIRPORT_CODE";
    /**
     * Region and free-region ids let a destination be identified without an airport code;
     * getFlightDestination accepts any one of airport code, API code, region id or free-region id.
     */
    private static final String KEY_FLIGHT_DESTINATION_REGION_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_REGION_ID";
    private static final String KEY_FLIGHT_DESTINATION_API_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_API_CODE";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_AIRPORT_CODE";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_CITY_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_CITY_ID";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_REGION_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_REGION_ID";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_SECONDARY";
    /**
     * Location type strings are restored unchanged and are not checked against any set of values
     * here.
     */
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_LOCATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_LOCATION_TYPE";
    private static final String KEY_FLIGHT_DESTINATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_DESTINATION_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_DESTINATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_DESTINATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_DESTINATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_FLIGHT_DESTINATION_LOCATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_LOCATION_TYPE";
    /**
     * Holds the name() of a CabinClassType constant.
     */
    private static final String KEY_FLIGHT_CABIN_CLASS = "CombinedSearchParamsStorage.KEY_FLIGHT_CABIN_CLASS";
    /**
     * Carry-on and checked bag counts are ints stored only in SUBMITTED_REQUEST; they start with
     * the flight prefix, so clearFlightSubmittedRequestPreferences removes them.
     */
    private static final String KEY_FLIGHT_CARRY_ON_BAGS_COUNT = "CombinedSearchParamsStorage.KEY_FLIGHT_CARRY_ON_BAGS_COUNT";
    private static final String KEY_FLIGHT_CHECKED_BAGS_COUNT = "CombinedSearchParamsStorage.KEY_FLIGHT_CHECKED_BAGS_COUNT";
    private static final String KEY_FLIGHT_DESTINATION_FREE_REGION_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_FREE_REGION_ID";
    /**
     * Written as an int by saveFlightDestination, with 0 when the params carry no count, and read
     * back with 0 as the default, so a missing count and a zero count look the same.
     */
    private static final String KEY_FLIGHT_DESTINATION_AIRPORT_COUNT = "CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_AIRPORT_COUNT";
    private static final String KEY_FLIGHT_MULTICITY_DESTINATION_FREE_REGION_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_FREE_REGION_ID";

    /**
     * Leg builder keys mirror the multi-city leg keys but hold the in-progress form in
     * LIVE_STORE_FLIGHTS, and they add API-code keys; the slot index is appended in the same way.
     */
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_AIRPORT_CODE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_API_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_API_CODE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_CITY_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_CITY_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_SECONDARY";
    /**
     * Builder location types are restored only when the side they belong to passes its own
     * presence check in getFlightMulticityLegBuilder.
     */
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_LOCATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_LOCATION_TYPE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_AIRPORT_CODE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_API_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_API_CODE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_REGION_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_REGION_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_CITY_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_CITY_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_LOCATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_LOCATION_TYPE";

    /**
     * Free-region id lets a builder destination be restored without an airport code or region id,
     * as long as the display name is present.
     */
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_FREE_REGION_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_FREE_REGION_ID";

    /**
     * Departure date and flex are the only parts a stored leg builder must have; without either
     * one, getFlightMulticityLegBuilder treats the slot as empty and the slot walk stops there.
     */
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_DATE = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_DATE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_FLEX = "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_FLEX";

    // hotel
    private static final String HOTEL_CHILD_AGE_MISSING = "MISSING";

    // Each storage type keeps its params in its own shared preferences file
    public enum StorageType {
        /**
         * The argument is only a file-name prefix; getSharedPrefsName appends NAME_SHARED_PREFS to
         * it, so SUBMITTED_REQUEST opens the file named by this prefix followed by that suffix.
         */
        SUBMITTED_REQUEST("CombinedSearchParamsStorage."),
        /**
         * Live-store files and the submitted-request file use the same key strings; only the file
         * differs, so a getter called with LIVE_STORE_FLIGHTS never sees a value saved with
         * SUBMITTED_REQUEST.
         */
        LIVE_STORE_FLIGHTS("FlightsParamsLiveStorage."),
        LIVE_STORE_HOTELS("HotelsParamsLiveStorage."),
        /**
         * Each prefix must stay distinct from the others, since two constants with the same prefix
         * would share one file and overwrite each other's keys.
         */
        LIVE_STORE_CARS("CarsParamsLiveStorage"),
        LIVE_STORE_PACKAGES("PackagesParamsLiveStorage."),
        LIVE_STORE_GROUND_TRANSFER("SymeTorParamsLiveStorage.");

        /**
         * Set by the constructor and read only by getSharedPrefsName, so it fixes which file every
         * call with this constant opens.
         */
        String sharedPrefsNamePrefix;

        StorageType(String sharedPrefsNamePrefix) {
            this.sharedPrefsNamePrefix = sharedPrefsNamePrefix;
        }

        /**
         * Builds the file name by concatenation at each call; the result has to stay stable across
         * releases, or values saved earlier are no longer found under the new name.
         */
        public String getSharedPrefsName() {
            return sharedPrefsNamePrefix + NAME_SHARED_PREFS;
        }
    }

    /**
     * Epoch milliseconds of the moment saveLatestSearchTimestamp ran, kept in SUBMITTED_REQUEST;
     * clear() removes it along with the rest of that file.
     */
    private static final String KEY_LATEST_SEARCH_TIMESTAMP = "CombinedSearchParamsStorage.KEY_LATEST_SEARCH_TIMESTAMP";

    /**
     * Names a preferences file of its own for the reset flags, so clear() and the clear*LiveStore
     * methods, which only empty StorageType files, leave the flags in place.
     */
    private static final String NAME_RESET_STORAGE_SHARED_PREFS = "CombinedSearchParamsStorage.NAME_RESET_STORAGE_SHARED_PREFS";
    /**
     * Common suffix of every StorageType file name; changing it moves all stored params into new,
     * empty files.
     */
    private static final String NAME_SHARED_PREFS = "NAME_SHARED_PREFS_A33";
    /**
     * Reset flags are booleans in the reset file, set true by the matching clear*LiveStore method
     * and read by the isReset* methods; each stays true until a caller passes false to the
     * matching setReset* method.
     */
    private static final String KEY_RESET_FLIGHT_SEARCH_PARAMS = "CombinedSearchParamsStorage.KEY_RESET_FLIGHT_SEARCH_PARAMS";
    private static final String KEY_RESET_HOTEL_SEARCH_PARAMS = "CombinedSearchParamsStorage.KEY_RESET_HOTEL_SEARCH_PARAMS";
    private static final String KEY_RESET_CAR_SEARCH_PARAMS = "CombinedSearchParamsStorage.KEY_RESET_CAR_SEARCH_PARAMS";
    private static final String KEY_RESET_PACKAGE_SEARCH_PARAMS = "CombinedSearchParamsStorage.KEY_RESET_PACKAGE_SEARCH_PARAMS";
    /**
     * Ground transportation flag, raised by clearSymeTorLiveStore and read by
     * isResetGroundTransportationParams.
     */
    private static final String KEY_RESET_GROUND_TRANSPORTATION_SEARCH_PARAMS = "CombinedSearchParamsStorage.KEY_RESET_GROUND_TRANSPORTATION_SEARCH_PARAMS";

    /**
     * Holds the caller's tab string unchanged in SUBMITTED_REQUEST, with no check on its value.
     */
    private static final String KEY_TAB = "CombinedSearchParamsStorage.KEY_TAB";

    /**
     * Holds the name() of a SearchTabType and is only used with SUBMITTED_REQUEST.
     */
    private static final String KEY_FLIGHT_PAGE_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_PAGE_TYPE";
    private static final String KEY_FLIGHT_ORIGIN_LOCATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_LOCATION_TYPE";
    private static final String KEY_FLIGHT_ORIGIN_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_ORIGIN_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SEARCH_FORM_SECONDARY";
    private static final String KEY_FLIGHT_ORIGIN_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_ORIGIN_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_ORIGIN_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_INCLUDE_NEARBY_AIRPORTS";
    /**
     * Holds the name() of a StopsFilterType and is only used with SUBMITTED_REQUEST.
     */
    private static final String KEY_FLIGHT_STOPS_FILTER_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_STOPS_FILTER_TYPE";
    /**
     * Boolean refundable choice, read with the caller's fallback when absent.
     */
    private static final String KEY_FLIGHT_REFUNDABLE_SEARCH = "CombinedSearchParamsStorage.KEY_FLIGHT_REFUNDABLE_SEARCH";
    /**
     * Holds the JSON array of filterKey and title pairs written by saveTransportationType; since
     * the key begins with the flight prefix, clearFlightSubmittedRequestPreferences removes it
     * together with the flight fields.
     */
    private static final String KEY_FLIGHT_TRANSPORTATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_TRANSPORTATION_TYPE";

    /**
     * Return date and flex can be removed on their own through removeFlightReturnDate and
     * removeFlightReturnFlex, leaving the departure keys intact.
     */
    private static final String KEY_FLIGHT_RETURN_DATE = "CombinedSearchParamsStorage.KEY_FLIGHT_RETURN_DATE";
    private static final String KEY_FLIGHT_RETURN_FLEX = "CombinedSearchParamsStorage.KEY_FLIGHT_RETURN_FLEX";

    /**
     * Traveler counts are written together by saveFlightPtcParams; in getFlightPtcParams only the
     * presence of the adults key decides whether any of them is read.
     */
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_ADULTS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_ADULTS";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_YOUTHS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_YOUTHS";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_CHILDREN = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_CHILDREN";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_SEAT_INFANTS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_SEAT_INFANTS";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_LAP_INFANTS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_LAP_INFANTS";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_SENIORS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_SENIORS";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_STUDENTS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_STUDENTS";

    /**
     * Stay location keys: saveStaysLocation writes only the id key that matches the location type
     * and removes the other id keys, and getStaysSearchLocation infers the type back from
     * whichever id key is non-empty.
     */
    private static final String KEY_HOTEL_LOCATION_COUNTRY_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID";
    private static final String KEY_HOTEL_LOCATION_REGION_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID";
    private static final String KEY_HOTEL_LOCATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE";
    private static final String KEY_HOTEL_LOCATION_AIRPORT_API_CODE = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE";
    private static final String KEY_HOTEL_LOCATION_CITY_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID";
    private static final String KEY_HOTEL_LOCATION_CITY_NAME = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_NAME";
    private static final String KEY_HOTEL_LOCATION_HOTEL_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID";
    private static final String KEY_HOTEL_LOCATION_SUB_REGION_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID";
    private static final String KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID";
    private static final String KEY_HOTEL_LOCATION_LANDMARK_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID";
    private static final String KEY_HOTEL_LOCATION_FREE_REGION_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID";
    /**
     * Base address acts as an id for the ADDRESS location type, not as free display text.
     */
    private static final String KEY_HOTEL_LOCATION_BASE_ADDRESS = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS";
    /**
     * Its string equals that of KEY_HOTEL_LOCATION_PLACE_ID declared further down, so both
     * constants address one entry.
     */
    private static final String KEY_HOTEL_LOCATION_OBJECT_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_PLACE_ID";
    /**
     * Its string equals that of KEY_HOTEL_LOCATION_PLACE_NAME declared further down;
     * saveStaysLocation writes the entity key into that entry.
     */
    private static final String KEY_HOTEL_LOCATION_ENTITY_KEY = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_PLACE_NAME";
    private static final String KEY_HOTEL_LOCATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_DISPLAY_NAME";
    private static final String KEY_HOTEL_LOCATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SHORT_DISPLAY_NAME";
    private static final String KEY_HOTEL_LOCATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_HOTEL_LOCATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SEARCH_FORM_SECONDARY";
    /**
     * Time zone id of the stay location, restored as is.
     */
    private static final String KEY_HOTEL_LOCATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_TIME_ZONE_ID";

    /**
     * Check-in and check-out dates are stored independently; no code here checks that one comes
     * before the other.
     */
    private static final String KEY_HOTEL_LOCATION_CHECKIN_DATE = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CHECKIN_DATE";
    private static final String KEY_HOTEL_LOCATION_CHECKOUT_DATE = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CHECKOUT_DATE";
    /**
     * Room count int, returned with the caller's default when absent and with no range check.
     */
    private static final String KEY_HOTEL_LOCATION_NUM_ROOMS = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NUM_ROOMS";
    /**
     * Adult count; getHotelAdults treats any stored value below 1 as absent.
     */
    private static final String KEY_HOTEL_ADULTS = "CombinedSearchParamsStorage.KEY_HOTEL_ADULTS";
    /**
     * Child count; getHotelChildren treats negative values as absent but returns a stored 0.
     */
    private static final String KEY_HOTEL_CHILDREN = "CombinedSearchParamsStorage.KEY_HOTEL_CHILDREN";
    /**
     * Joined string of child ages built by saveHotelChildAges, with the missing marker standing
     * for unknown ages.
     */
    private static final String KEY_HOTEL_CHILD_AGES = "CombinedSearchParamsStorage.KEY_HOTEL_CHILD_AGES";

    /**
     * Resolves the StorageType to its file name and opens that file; every public method goes
     * through one of these two helpers.
     */
    private static SharedPreferences getSharedPreferences(Context context, StorageType storageType) {
        return getSharedPreferences(context, storageType.getSharedPrefsName());
    }

    /**
     * Opens the named file in MODE_PRIVATE; the platform returns the same SharedPreferences object
     * for a given name within the process, so repeated opens share one cached copy.
     */
    private static SharedPreferences getSharedPreferences(Context context, String sharedPrefsName) {
        return context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
    }

    // Stays

    private static final String KEY_STAYS_CITY_ID_FOR_BUZZ = "CombinedSearchParamsStorage.KEY_STAYS_CITY_ID_FOR_BUZZ";
    /**
     * Pinned stay id string, stored and returned as is.
     */
    private static final String KEY_STAYS_PINNED_STAY_ID = "CombinedSearchParamsStorage.KEY_STAYS_PINNED_STAY_ID";
    /**
     * Holds a JSON array of objects with filterKey, title, groupId and an optional imageUrl,
     * written by saveStaysPropertyTypes.
     */
    private static final String KEY_STAYS_PROPERTY_TYPES = "CombinedSearchParamsStorage.KEY_STAYS_PROPERTY_TYPES";
    /**
     * Place id for the PLACE_ID location type; it is a separate entry from
     * KEY_HOTEL_LOCATION_PLACE_ID, which holds the location's object id.
     */
    private static final String KEY_STAYS_PLACE_ID = "CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID";

    // Packages

    private static final String KEY_PACKAGE_ORIGIN_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_AIRPORT_CODE";
    /**
     * Package origin keys, written or removed as one group by savePackageOrigin; getPackageOrigin
     * needs both the airport code and the display name.
     */
    private static final String KEY_PACKAGE_ORIGIN_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_DISPLAY_NAME";
    private static final String KEY_PACKAGE_ORIGIN_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_SHORT_DISPLAY_NAME";
    private static final String KEY_PACKAGE_ORIGIN_CITY_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_CITY_ID";
    private static final String KEY_PACKAGE_ORIGIN_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_SEARCH_FORM_PRIMARY";
    private static final String KEY_PACKAGE_ORIGIN_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_SEARCH_FORM_SECONDARY";
    private static final String KEY_PACKAGE_ORIGIN_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_TIME_ZONE_ID";
    /**
     * Boolean nearby-airports choice of the package origin; absent reads as false.
     */
    private static final String KEY_PACKAGE_ORIGIN_INCLUDE_NEARBY_AIRPORTS = "CombinedSearchParamsStorage.KEY_PACKAGE_ORIGIN_INCLUDE_NEARBY_AIRPORTS";

    /**
     * Package destination keys, written or removed as one group by savePackageDestination;
     * getPackageDestination needs the display name and at least one of city, airport, region,
     * free-region, neighborhood or country id.
     */
    private static final String KEY_PACKAGE_DESTINATION_DESTINATION_CODE = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_DESTINATION_CODE";
    private static final String KEY_PACKAGE_DESTINATION_HOTEL_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_HOTEL_ID";
    private static final String KEY_PACKAGE_DESTINATION_LANDMARK_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_LANDMARK_ID";
    private static final String KEY_PACKAGE_DESTINATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_AIRPORT_CODE";
    private static final String KEY_PACKAGE_DESTINATION_CITY_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_CITY_ID";
    private static final String KEY_PACKAGE_DESTINATION_NEIGHBORHOOD_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_NEIGHBORHOOD_ID";
    private static final String KEY_PACKAGE_DESTINATION_CITY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_CITY_NAME";
    private static final String KEY_PACKAGE_DESTINATION_REGION_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_REGION_ID";
    private static final String KEY_PACKAGE_DESTINATION_COUNTRY_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_COUNTRY_ID";
    private static final String KEY_PACKAGE_DESTINATION_FREE_REGION_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_FREE_REGION_ID";
    private static final String KEY_PACKAGE_DESTINATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_DISPLAY_NAME";
    private static final String KEY_PACKAGE_DESTINATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_PACKAGE_DESTINATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_PACKAGE_DESTINATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_PACKAGE_DESTINATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_PACKAGE_DESTINATION_TIME_ZONE_ID";

    /**
     * External form of the flex strategy from PackageFlexDateStrategies; it is only read when both
     * the start and end dates are also stored.
     */
    private static final String KEY_PACKAGE_FLEX = "CombinedSearchParamsStorage.KEY_PACKAGE_FLEX";
    private static final String KEY_PACKAGE_START_DATE = "CombinedSearchParamsStorage.KEY_PACKAGE_START_DATE";
    private static final String KEY_PACKAGE_END_DATE = "CombinedSearchParamsStorage.KEY_PACKAGE_END_DATE";
    /**
     * Adult count of a package search, returned as stored including 0.
     */
    private static final String KEY_PACKAGE_ADULTS = "CombinedSearchParamsStorage.KEY_PACKAGE_ADULTS";
    /**
     * Three separate child slots, each an int read with the caller's default; nothing here links
     * them to each other.
     */
    private static final String KEY_PACKAGE_CHILD1 = "CombinedSearchParamsStorage.KEY_PACKAGE_CHILD1";
    private static final String KEY_PACKAGE_CHILD2 = "CombinedSearchParamsStorage.KEY_PACKAGE_CHILD2";
    private static final String KEY_PACKAGE_CHILD3 = "CombinedSearchParamsStorage.KEY_PACKAGE_CHILD3";

    // Ground Transfer
    private static final String KEY_GROUND_TRANSFER_TRAVELERS = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_TRAVELERS";
    /**
     * Ground transfer departure and destination keys form two parallel groups; each getter needs
     * the display name and at least one of airport code, hotel id, address or office id.
     */
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_AIRPORT_CODE";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_HOTEL_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_HOTEL_ID";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_OFFICE_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_OFFICE_ID";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_ADDRESS = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_ADDRESS";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_SHORT_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_PRIMARY";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_SECONDARY";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_TIME_ZONE_ID";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_AIRPORT_CODE";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_HOTEL_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_HOTEL_ID";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_OFFICE_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_OFFICE_ID";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_ADDRESS = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_ADDRESS";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_TIME_ZONE_ID";
    /**
     * Ground transfer date string plus separate hour and minute ints, combined by
     * getDateTimeInternal in getSymeTorDepartureDateTime.
     */
    private static final String KEY_GROUND_TRANSFER_DATE = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DATE";
    private static final String KEY_GROUND_TRANSFER_HOUR = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_HOUR";
    private static final String KEY_GROUND_TRANSFER_MINUTE = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_MINUTE";

    // @formatter:off
    private static final String KEY_VERSION_A33 = "NAME_SHARED_PREFS_A33";

    /**
     * Empties all six StorageType files in turn, each with its own apply; the reset-flag file is
     * not touched, so any raised reset flag survives this call.
     */
    public static void clear(Context context) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST.getSharedPrefsName()).edit().clear().apply();
        getSharedPreferences(context, StorageType.LIVE_STORE_FLIGHTS.getSharedPrefsName()).edit().clear().apply();
        getSharedPreferences(context, StorageType.LIVE_STORE_HOTELS.getSharedPrefsName()).edit().clear().apply();
        getSharedPreferences(context, StorageType.LIVE_STORE_CARS.getSharedPrefsName()).edit().clear().apply();
        getSharedPreferences(context, StorageType.LIVE_STORE_PACKAGES.getSharedPrefsName()).edit().clear().apply();
        getSharedPreferences(context, StorageType.LIVE_STORE_GROUND_TRANSFER.getSharedPrefsName()).edit().clear().apply();
    }

    /**
     * Empties the cars live store and then raises the cars reset flag in the separate reset file;
     * the flag stays true until setResetCarParams is called with false.
     */
    public static void clearCarsLiveStore(Context context) {
        getSharedPreferences(context, StorageType.LIVE_STORE_CARS).edit().clear().apply();
        setResetCarParams(context, true);
    }

    /**
     * Removes from SUBMITTED_REQUEST every key that begins with the flight prefix: single-trip
     * fields, multi-city legs, bag counts, traveler numbers, cabin class, stops filter, page type,
     * refundable flag and transportation types. Car, stay, package and ground transfer keys stay,
     * and the live stores are untouched.
     */
    public static void clearFlightSubmittedRequestPreferences(Context context) {
        SharedPreferences preferences = getSharedPreferences(context, StorageType.SUBMITTED_REQUEST);

        SharedPreferences.Editor editor = preferences.edit();

        // Removals are only queued on the editor while looping over the stored keys, and they all
        // take effect together at the single apply below.
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith("CombinedSearchParamsStorage.KEY_FLIGHT")) {
                editor.remove(key);
            }
        }

        editor.apply();
    }

    /**
     * Empties the flights live store, including any stored multi-city leg builders, then raises
     * the flight reset flag.
     */
    public static void clearFlightsParamsLiveStore(Context context) {
        getSharedPreferences(context, StorageType.LIVE_STORE_FLIGHTS).edit().clear().apply();
        setResetFlightParams(context, true);
    }

    /**
     * Empties the ground transfer live store and raises the ground transportation reset flag.
     */
    public static void clearSymeTorLiveStore(Context context) {
        getSharedPreferences(context, StorageType.LIVE_STORE_GROUND_TRANSFER).edit().clear().apply();

        SearchParamsStorage.setResetGroundTransportationParams(context, true);
    }

    /**
     * Empties the hotels live store and raises the hotel reset flag; SUBMITTED_REQUEST keeps its
     * stay keys.
     */
    public static void clearHotelsLiveStore(Context context) {
        getSharedPreferences(context, StorageType.LIVE_STORE_HOTELS).edit().clear().apply();
        SearchParamsStorage.setResetHotelParams(context, true);
    }

    /**
     * Empties the packages live store and raises the package reset flag.
     */
    public static void clearPackagesLiveStore(Context context) {
        getSharedPreferences(context, StorageType.LIVE_STORE_PACKAGES).edit().clear().apply();
        SearchParamsStorage.setResetPackageParams(context, true);
    }

    /**
     * Parses the JSON array written by saveCarClassTypes. The fallback is returned only when the
     * key is absent; once a string is present the result is a list, possibly empty or partial,
     * because carClasses is created before parsing starts.
     */
    public static List<CarsConfigClassType> getCarClassTypes(Context context, StorageType type, List<CarsConfigClassType> fallback) {
        final SharedPreferences preferences = getSharedPreferences(context, type);

        List<CarsConfigClassType> carClasses = null;

        final String carClassesString = preferences.getString(KEY_CAR_CLASS_TYPES, null);
        if (carClassesString != null) {
            try {
                carClasses = new ArrayList<>();

                // The cast throws ClassCastException if the text is valid JSON but not an array,
                // and the outer catch then leaves the list empty.
                final JSONArray array = (JSONArray) new JSONTokener(carClassesString).nextValue();
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject jsonObject;
                    try {
                        jsonObject = array.getJSONObject(i);
                        // An entry missing filterKey or title throws here and the inner catch
                        // skips it; imageUrl is optional, and optString yields an empty string
                        // when it is absent.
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

        return carClasses != null ? carClasses : fallback;
    }

    /**
     * Integer.MIN_VALUE marks an absent age, so a missing key returns the fallback;
     * saveCarDriverAge removes the key for a null age, which also yields the fallback. A stored 25
     * comes back as 25.
     */
    public static Integer getCarDriverAge(Context context, StorageType type, Integer fallback) {
        final SharedPreferences preferences = getSharedPreferences(context, type);

        final int age = preferences.getInt(KEY_CAR_DRIVER_AGE, Integer.MIN_VALUE);
        return age != Integer.MIN_VALUE ? Integer.valueOf(age) : fallback;
    }

    /**
     * Combines the dropoff date, hour and minute entries; getDateTimeInternal decides when the
     * fallback is returned.
     */
    public static LocalDateTime getCarDropoffDateTime(Context context, StorageType type, LocalDateTime fallback) {
        return getDateTimeInternal(context, type, KEY_CAR_DROPOFF_DATE, KEY_CAR_DROPOFF_HOUR, KEY_CAR_DROPOFF_MINUTE, fallback);
    }

    /**
     * Rebuilds the dropoff location from its key group. The fallback is returned when the display
     * name is missing or when neither city id nor airport code is stored, so a location saved with
     * only an address is not restored.
     */
    public static CarSearchLocationParams getCarDropoffLocation(Context context, StorageType type, CarSearchLocationParams fallback) {
        final SharedPreferences preferences = getSharedPreferences(context, type);

        final String displayName = preferences.getString(KEY_CAR_DROPOFF_LOCATION_DISPLAY_NAME, null);
        if (displayName == null) {
            return fallback;
        }

        final String cityId = preferences.getString(KEY_CAR_DROPOFF_LOCATION_CITY_ID, null);
        final String airportCode = preferences.getString(KEY_CAR_DROPOFF_LOCATION_AIRPORT_CODE, null);
        if (cityId == null && airportCode == null) {
            return fallback;
        }

        final String searchFormPrimary = preferences.getString(KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_PRIMARY, null);
        final String searchFormSecondary = preferences.getString(KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_SECONDARY, null);
        // Reads false when absent, matching the removal done by saveCarDropoffLocation for a null
        // location.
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

    /**
     * Combines the pickup date, hour and minute entries in the same way as the dropoff ones.
     */
    public static LocalDateTime getCarPickupDateTime(Context context, StorageType type, LocalDateTime fallback) {
        return getDateTimeInternal(context, type, KEY_CAR_PICKUP_DATE, KEY_CAR_PICKUP_HOUR, KEY_CAR_PICKUP_MINUTE, fallback);
    }

    /**
     * Mirrors getCarDropoffLocation with the pickup key group and the same two presence checks.
     */
    public static CarSearchLocationParams getCarPickupLocation(Context context, StorageType type, CarSearchLocationParams fallback) {
        final SharedPreferences preferences = getSharedPreferences(context, type);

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

    /**
     * Reads only from SUBMITTED_REQUEST; a missing or unknown stored name gives the fallback
     * through getEnumInternal.
     */
    public static CarDropoffType getCarSearchParamsPageType(Context context, CarDropoffType fallback) {
        return getEnumInternal(context, StorageType.SUBMITTED_REQUEST, CarDropoffType.class, KEY_CAR_PAGE_TYPE, fallback);
    }

    /**
     * Bag counts live only in SUBMITTED_REQUEST and return the fallback when never saved; a stored
     * 0 comes back as 0.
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
     * Reads a date string and two ints, with -1 marking a missing hour or minute. All three must
     * be present; then the parsed date is combined, so hour 9 and minute 45 give that date at
     * 09:45. A parse failure or an out-of-range hour or minute throws, is reported through
     * AppLog.crashlytics, and the fallback is returned.
     */
    private static LocalDateTime getDateTimeInternal(Context context, StorageType type, String dateKey, String hourKey, String minuteKey, LocalDateTime fallback) {
        final String checkOutDateString = getSharedPreferences(context, type).getString(dateKey, null);
        final int checkOutHour = getSharedPreferences(context, type).getInt(hourKey, -1);
        final int checkOutMinute = getSharedPreferences(context, type).getInt(minuteKey, -1);
        // A real minute or hour is never -1, so the sentinel cannot clash with a value written by
        // the save methods, which take them from LocalTime.
        if (checkOutDateString != null && checkOutHour != -1 && checkOutMinute != -1) {
            try {
                return CanonicalDateConverter.fromString(checkOutDateString).atTime(checkOutHour, checkOutMinute);
            } catch (Exception e) {
                AppLog.crashlytics(e);
            }
        }
        return fallback;
    }

    /**
     * Turns a stored name() back into a constant with Enum.valueOf, which matches names exactly,
     * case included. A missing key gives the fallback; a name no constant has, for example after a
     * rename, is logged through AppLog.crashlytics and also gives the fallback.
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

    /**
     * Cabin class from the given store, under the rules of getEnumInternal.
     */
    public static CabinClassType getFlightCabinClass(Context context, StorageType type, CabinClassType fallback) {
        return getEnumInternal(context, type, CabinClassType.class, KEY_FLIGHT_CABIN_CLASS, fallback);
    }

    /**
     * Departure date from the given store; a missing or unparseable value gives the fallback.
     */
    public static LocalDate getFlightDepartureDate(Context context, StorageType type, LocalDate fallback) {
        return getLocalDateInternal(context, type, KEY_FLIGHT_DEPARTURE_DATE, fallback);
    }

    /**
     * Departure flex from the given store, falling back on a missing or unknown name.
     */
    public static DatePickerFlexibleDateOption getFlightDepartureFlex(Context context, StorageType type, DatePickerFlexibleDateOption fallback) {
        return getEnumInternal(context, type, DatePickerFlexibleDateOption.class, KEY_FLIGHT_DEPARTURE_FLEX, fallback);
    }

    /**
     * Rebuilds the flight destination. The fallback is returned when the display name is missing
     * or when none of airport code, API code, region id and free-region id is stored, so a
     * destination holding only a region id and a display name is still restored.
     */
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
        // The count defaults to 0, matching what saveFlightDestination writes when the params have
        // no count.
        final int airportCount = preferences.getInt(KEY_FLIGHT_DESTINATION_AIRPORT_COUNT, 0);

        if ((airportCode == null && regionId == null && freeRegionId == null && airportApiCode == null) || displayName == null) {
            return fallback;
        }

        final String searchFormPrimary = preferences.getString(KEY_FLIGHT_DESTINATION_SEARCH_FORM_PRIMARY, null);
        final String searchFormSecondary = preferences.getString(KEY_FLIGHT_DESTINATION_SEARCH_FORM_SECONDARY, null);
        final String cityId = preferences.getString(KEY_FLIGHT_DESTINATION_CITY_ID, null);
        // Absent nearby flag reads false, which is also what the removal branch of
        // saveFlightDestination leaves behind.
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
     * Reads leg slot index from SUBMITTED_REQUEST. A saved leg needs an origin airport code and
     * display name, a destination airport code and display name, and a departure date and flex; if
     * any is missing the slot counts as empty and null is returned.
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

        // A destination stored with only a region or free-region id fails this check, because the
        // destination airport code is required for a submitted leg.
        if (originAirportCode == null || originDisplayName == null || destinationAirportCode == null || destinationDisplayName == null) {
            return null;
        }

        // The date and flex getters reopen the same file by StorageType, so they read the same
        // entries as preferences above.
        final StorageType type = StorageType.SUBMITTED_REQUEST;

        // Passing null as the default makes a missing or unparseable date come back as null, which
        // the next check turns into an empty slot.
        final LocalDate departureDate = getLocalDateInternal(context, type, KEY_FLIGHT_MULTICITY_DEPARTURE_DATE + index, null);
        final DatePickerFlexibleDateOption departureFlex = getEnumInternal(context, type, DatePickerFlexibleDateOption.class, KEY_FLIGHT_MULTICITY_DEPARTURE_FLEX + index, null);

        if (departureDate == null || departureFlex == null) {
            return null;
        }

        final String originCityId = preferences.getString(KEY_FLIGHT_MULTICITY_ORIGIN_CITY_ID + index, null);
        final String destinationCityId = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_CITY_ID + index, null);
        final boolean originIncludeNearbyAirports = preferences.getBoolean(KEY_FLIGHT_MULTICITY_ORIGIN_INCLUDE_NEARBY_AIRPORTS + index, false);
        final boolean destinationIncludeNearbyAirports = preferences.getBoolean(KEY_FLIGHT_MULTICITY_DESTINATION_INCLUDE_NEARBY_AIRPORTS + index, false);
        final String originTimeZoneId = preferences.getString(KEY_FLIGHT_MULTICITY_ORIGIN_TIME_ZONE_ID + index, null);
        final String destinationTimeZoneId = preferences.getString(KEY_FLIGHT_MULTICITY_DESTINATION_TIME_ZONE_ID + index, null);

        // The origin gets no region ids or API code, since saveFlightMulticityLeg writes none of
        // those for the origin side.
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

        // The destination also carries region and free-region ids; neither side of a submitted leg
        // carries an API code or an airport count.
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

    /**
     * Same text as the SUBMITTED_REQUEST prefix.
     */
    private static final String SHARED_PREFS_COMBINED = "CombinedSearchParamsStorage.";

    /**
     * Upper bound on multi-city slots for the two read loops; the save loops use the literal 6, so
     * both must change together or slots would be written but never read.
     */
    private static final int MAX_MULTI_LEGS = 6;

    /**
     * Reads builder slot legNumber from LIVE_STORE_FLIGHTS. Only the departure date and flex are
     * required; the origin is built only from a display name plus airport code, and the
     * destination only from a display name plus any of airport code, region id or free-region id,
     * otherwise each side stays null on the builder.
     */
    private static StreamingFlightSearchRequestLeg.Builder getFlightMulticityLegBuilder(Context context, int legNumber) {
        StorageType storageType = StorageType.LIVE_STORE_FLIGHTS;
        SharedPreferences sp = getSharedPreferences(context, storageType);

        String originAirportCode = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_AIRPORT_CODE + legNumber, null);
        String originApiCode = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_API_CODE + legNumber, null);
        String originDisplayName = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_DISPLAY_NAME + legNumber, null);
        String originShortDisplayName = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SHORT_DISPLAY_NAME + legNumber, null);
        String originSearchFormPrimary = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_PRIMARY + legNumber, null);
        String originSearchFormSecondary = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_SECONDARY + legNumber, null);
        String destinationAirportCode = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_AIRPORT_CODE + legNumber, null);
        String destinationApiCode = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_API_CODE + legNumber, null);
        String destinationRegionId = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_REGION_ID + legNumber, null);
        String destinationFreeRegionId = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_FREE_REGION_ID + legNumber, null);
        String destinationDisplayName = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_DISPLAY_NAME + legNumber, null);
        String destinationShortDisplayName = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SHORT_DISPLAY_NAME + legNumber, null);
        String destinationSearchFormPrimary = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_PRIMARY + legNumber, null);
        String destinationSearchFormSecondary = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_SECONDARY + legNumber, null);
        String originLocationType = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_LOCATION_TYPE + legNumber, null);
        String destinationLocationType = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_LOCATION_TYPE + legNumber, null);
        // A missing or unparseable date comes back as null here, which ends the slot below.
        LocalDate departureDate = getLocalDateInternal(context, storageType, KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_DATE + legNumber, null);
        DatePickerFlexibleDateOption departureFlex = getEnumInternal(
                context,
                storageType,
                DatePickerFlexibleDateOption.class,
                KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_FLEX + legNumber,
                null);

        // we bail if we don't have the absolutely-required parts
        if (departureDate == null || departureFlex == null) {
            return null;
        }

        String originCityId = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_CITY_ID + legNumber, null);
        String destinationCityId = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_CITY_ID + legNumber, null);
        boolean originIncludeNearby = sp.getBoolean(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_INCLUDE_NEARBY_AIRPORTS + legNumber, false);
        boolean destinationIncludeNearby = sp.getBoolean(
                KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_INCLUDE_NEARBY_AIRPORTS + legNumber, false);
        String originTimeZoneId = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_TIME_ZONE_ID + legNumber, null);
        String destinationTimeZoneId = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_TIME_ZONE_ID + legNumber, null);

        FlightSearchAirportParams origin = null;
        // An origin stored with only an API code is not restored, because the airport code is
        // required together with the display name.
        if (originDisplayName != null && originAirportCode != null) {
            origin = new FlightSearchAirportParams.Builder()
                    .setAirportCode(originAirportCode)
                    .setAirportApiCode(originApiCode)
                    .setDisplayName(originDisplayName)
                    .setShortDisplayName(originShortDisplayName)
                    .setSearchFormPrimary(originSearchFormPrimary)
                    .setSearchFormSecondary(originSearchFormSecondary)
                    .setCityId(originCityId)
                    .setIncludeNearbyAirports(originIncludeNearby)
                    .setTimeZoneId(originTimeZoneId)
                    .setLocationType(originLocationType)
                    .build();
        }

        FlightSearchAirportParams destination = null;
        // An API code alone does not count for the destination either; the check looks only at
        // airport code, region id and free-region id.
        if (destinationDisplayName != null && (destinationAirportCode != null || destinationRegionId != null || destinationFreeRegionId != null)) {
            destination = new FlightSearchAirportParams.Builder()
                    .setAirportCode(destinationAirportCode)
                    .setAirportApiCode(destinationApiCode)
                    .setDisplayName(destinationDisplayName)
                    .setShortDisplayName(destinationShortDisplayName)
                    .setSearchFormPrimary(destinationSearchFormPrimary)
                    .setSearchFormSecondary(destinationSearchFormSecondary)
                    .setCityId(destinationCityId)
                    .setRegionId(destinationRegionId)
                    .setFreeRegionId(destinationFreeRegionId)
                    .setIncludeNearbyAirports(destinationIncludeNearby)
                    .setTimeZoneId(destinationTimeZoneId)
                    .setLocationType(destinationLocationType)
                    .build();
        }

        // origin and destination may still be null here
        return new StreamingFlightSearchRequestLeg.Builder()
                .setOrigin(origin)
                .setDestination(destination)
                .setDepartureDate(departureDate)
                .setDepartureFlex(departureFlex);
    }

    /**
     * Retrieves the stored multi-city leg builders, or the given fallback list when none are stored.
     */
    public static ArrayList<StreamingFlightSearchRequestLeg.Builder> getFlightMulticityLegBuilders(
            Context context,
            ArrayList<StreamingFlightSearchRequestLeg.Builder> forField) {
        // Collects builders from slot 0 upward and stops at the first empty slot, so complete
        // slots after a gap are never read; if slot 1 lacks a date, only slot 0 is returned even
        // when slot 2 is complete.
        ArrayList<StreamingFlightSearchRequestLeg.Builder> builders = new ArrayList<>();
        for (int i = 0; i < MAX_MULTI_LEGS; i++) {
            StreamingFlightSearchRequestLeg.Builder builder = getFlightMulticityLegBuilder(context, i);
            if (builder == null) {
                break;
            } else {
                builders.add(builder);
            }
        }
        // The fallback list is returned only when slot 0 is empty; otherwise the caller gets the
        // newly built list.
        return builders.isEmpty() ? forField : builders;
    }

    /**
     * Retrieves the stored multi-city legs, or the given fallback list when none are stored.
     */
    public static ArrayList<StreamingFlightSearchRequestLeg> getFlightMulticityLegs(
            Context context,
            ArrayList<StreamingFlightSearchRequestLeg> forField) {
        // Same slot walk as for builders, over the submitted legs in SUBMITTED_REQUEST, stopping
        // at the first slot getFlightMulticityLeg rejects.
        ArrayList<StreamingFlightSearchRequestLeg> legs = new ArrayList<>();
        for (int i = 0; i < MAX_MULTI_LEGS; i++) {
            StreamingFlightSearchRequestLeg leg = getFlightMulticityLeg(context, i);
            if (leg == null) {
                break;
            } else {
                legs.add(leg);
            }
        }
        return legs.isEmpty() ? forField : legs;
    }

    /**
     * Rebuilds the flight origin when the display name and either the airport code or the API code
     * are stored; otherwise returns the fallback. Region ids are not part of a flight origin,
     * unlike the destination.
     */
    public static FlightSearchAirportParams getFlightOrigin(Context context, StorageType storageType, FlightSearchAirportParams forField) {
        SharedPreferences sp = getSharedPreferences(context, storageType);

        String airportCode = sp.getString(KEY_FLIGHT_ORIGIN_AIRPORT_CODE, null);
        String airportApiCode = sp.getString(KEY_FLIGHT_ORIGIN_API_CODE, null);
        String displayName = sp.getString(KEY_FLIGHT_ORIGIN_DISPLAY_NAME, null);
        String shortDisplayName = sp.getString(KEY_FLIGHT_ORIGIN_SHORT_DISPLAY_NAME, null);
        String cityName = sp.getString(KEY_FLIGHT_ORIGIN_CITY_NAME, null);
        String locationType = sp.getString(KEY_FLIGHT_ORIGIN_LOCATION_TYPE, null);

        if ((airportCode != null || airportApiCode != null) && displayName != null) {
            String searchFormPrimary = sp.getString(KEY_FLIGHT_ORIGIN_SEARCH_FORM_PRIMARY, null);
            String searchFormSecondary = sp.getString(KEY_FLIGHT_ORIGIN_SEARCH_FORM_SECONDARY, null);
            String originCityId = sp.getString(KEY_FLIGHT_ORIGIN_CITY_ID, null);
            boolean includeNearbyAirports = sp.getBoolean(KEY_FLIGHT_ORIGIN_INCLUDE_NEARBY_AIRPORTS, false);
            String originTimeZoneId = sp.getString(KEY_FLIGHT_ORIGIN_TIME_ZONE_ID, null);
            return new FlightSearchAirportParams.Builder()
                    .setAirportCode(airportCode)
                    .setAirportApiCode(airportApiCode)
                    .setDisplayName(displayName)
                    .setShortDisplayName(shortDisplayName)
                    .setCityName(cityName)
                    .setSearchFormPrimary(searchFormPrimary)
                    .setSearchFormSecondary(searchFormSecondary)
                    .setCityId(originCityId)
                    .setIncludeNearbyAirports(includeNearbyAirports)
                    .setTimeZoneId(originTimeZoneId)
                    .setLocationType(locationType)
                    .build();
        } else {
            return forField;
        }
    }

    /**
     * Returns the raw stored origin airport code from SUBMITTED_REQUEST, or null when absent,
     * without checking the other origin fields.
     */
    public static String getFlightOriginCode(Context context) {
        return getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).getString(KEY_FLIGHT_ORIGIN_AIRPORT_CODE, null);
    }

    /**
     * Counts are read only when the adults key exists, and each other count defaults to 0 when its
     * key is absent. The result comes from buildSafe with the fallback passed in, so the fallback
     * reaches the builder as well as covering a missing adults key.
     */
    public static AbstractPTCParams getFlightPtcParams(Context context, StorageType storageType, AbstractPTCParams forField) {
        SharedPreferences sp = getSharedPreferences(context, storageType);

        if (sp.contains(KEY_FLIGHT_TRAVELER_NUMBERS_ADULTS)) {
            return PTCParams.builder()
                    .setAdultsCount(sp.getInt(KEY_FLIGHT_TRAVELER_NUMBERS_ADULTS, 0))
                    .setStudentsCount(sp.getInt(KEY_FLIGHT_TRAVELER_NUMBERS_STUDENTS, 0))
                    .setSeniorsCount(sp.getInt(KEY_FLIGHT_TRAVELER_NUMBERS_SENIORS, 0))
                    .setYouthsCount(sp.getInt(KEY_FLIGHT_TRAVELER_NUMBERS_YOUTHS, 0))
                    .setChildrenCount(sp.getInt(KEY_FLIGHT_TRAVELER_NUMBERS_CHILDREN, 0))
                    .setSeatInfantsCount(sp.getInt(KEY_FLIGHT_TRAVELER_NUMBERS_SEAT_INFANTS, 0))
                    .setLapInfantsCount(sp.getInt(KEY_FLIGHT_TRAVELER_NUMBERS_LAP_INFANTS, 0))
                    .buildSafe(forField);
        } else {
            return forField;
        }
    }

    /**
     * Reads from SUBMITTED_REQUEST; getBoolean returns a primitive, so the returned Boolean is
     * never null.
     */
    public static Boolean getFlightRefundableSearch(Context context, boolean forField) {
        return getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).getBoolean(KEY_FLIGHT_REFUNDABLE_SEARCH, forField);
    }

    /**
     * Return date from the given store; removeFlightReturnDate clears it so this returns the
     * fallback.
     */
    public static LocalDate getFlightReturnDate(Context context, StorageType storageType, LocalDate forField) {
        return getLocalDateInternal(context, storageType, KEY_FLIGHT_RETURN_DATE, forField);
    }

    /**
     * Return flex from the given store, falling back on a missing or unknown name.
     */
    public static DatePickerFlexibleDateOption getFlightReturnFlex(Context context, StorageType storageType, DatePickerFlexibleDateOption forField) {
        return getEnumInternal(context, storageType, DatePickerFlexibleDateOption.class, KEY_FLIGHT_RETURN_FLEX, forField);
    }

    /**
     * Page type exists only in SUBMITTED_REQUEST and follows the rules of getEnumInternal.
     */
    public static SearchTabType getFlightSearchParamsPageType(Context context, SearchTabType forField) {
        return getEnumInternal(context, StorageType.SUBMITTED_REQUEST, SearchTabType.class, KEY_FLIGHT_PAGE_TYPE, forField);
    }

    public static StopsFilterType getFlightSearchParamsStopsFilterType(Context context, StopsFilterType forField) {
        return getEnumInternal(context, StorageType.SUBMITTED_REQUEST, StopsFilterType.class, KEY_FLIGHT_STOPS_FILTER_TYPE, forField);
    }

    /**
     * Combines the ground transfer date with its hour and minute; after
     * saveSymeTorDepartureDateTime gets a null date or time, hour and minute are gone and this
     * returns the fallback.
     */
    public static LocalDateTime getSymeTorDepartureDateTime(Context context, StorageType storageType, LocalDateTime forField) {
        return getDateTimeInternal(
                context,
                storageType,
                KEY_GROUND_TRANSFER_DATE,
                KEY_GROUND_TRANSFER_HOUR,
                KEY_GROUND_TRANSFER_MINUTE,
                forField);
    }

    /**
     * Rebuilds the departure point when its display name is stored and at least one of airport
     * code, hotel id, address or office id is present; otherwise returns the fallback.
     */
    public static SymeTorSearchParams getGroundTransportationDeparture(
            Context context,
            StorageType storageType,
            SymeTorSearchParams forField) {
        SharedPreferences sp = getSharedPreferences(context, storageType);

        String departureLocationDisplayName = sp.getString(KEY_GROUND_TRANSFER_DEPARTURE_DISPLAY_NAME, null);
        if (departureLocationDisplayName != null) {
            String departureAirportCode = sp.getString(KEY_GROUND_TRANSFER_DEPARTURE_AIRPORT_CODE, null);
            String departureHotelId = sp.getString(KEY_GROUND_TRANSFER_DEPARTURE_HOTEL_ID, null);
            String departureAddress = sp.getString(KEY_GROUND_TRANSFER_DEPARTURE_ADDRESS, null);
            String departureOfficeId = sp.getString(KEY_GROUND_TRANSFER_DEPARTURE_OFFICE_ID, null);

            if (departureAirportCode != null || departureHotelId != null || departureAddress != null || departureOfficeId != null) {
                String departureSearchFormPrimary = sp.getString(KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_PRIMARY, null);
                String departureSearchFormSecondary = sp.getString(KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_SECONDARY, null);
                String departureTimeZoneId = sp.getString(KEY_GROUND_TRANSFER_DEPARTURE_TIME_ZONE_ID, null);
                String shortDisplayName = sp.getString(KEY_GROUND_TRANSFER_DEPARTURE_SHORT_DISPLAY_NAME, null);
                // A missing search-form primary text is replaced by an empty string, while the
                // secondary text and the short name may stay null.
                return new SymeTorSearchParams(
                        departureLocationDisplayName,
                        shortDisplayName,
                        (departureSearchFormPrimary != null ? departureSearchFormPrimary : ""),
                        departureSearchFormSecondary,
                        departureAirportCode,
                        departureHotelId,
                        departureOfficeId,
                        departureAddress,
                        departureTimeZoneId);
            } else {
                return forField;
            }
        } else {
            return forField;
        }
    }

    /**
     * Mirrors getGroundTransportationDeparture with the destination key group and the same checks.
     */
    public static SymeTorSearchParams getGroundTransportationDestination(
            Context context,
            StorageType storageType,
            SymeTorSearchParams forField) {
        SharedPreferences sp = getSharedPreferences(context, storageType);

        String destinationLocationDisplayName = sp.getString(KEY_GROUND_TRANSFER_DESTINATION_DISPLAY_NAME, null);
        if (destinationLocationDisplayName != null) {
            String destinationAirportCode = sp.getString(KEY_GROUND_TRANSFER_DESTINATION_AIRPORT_CODE, null);
            String destinationHotelId = sp.getString(KEY_GROUND_TRANSFER_DESTINATION_HOTEL_ID, null);
            String destinationAddress = sp.getString(KEY_GROUND_TRANSFER_DESTINATION_ADDRESS, null);
            String destinationOfficeId = sp.getString(KEY_GROUND_TRANSFER_DESTINATION_OFFICE_ID, null);

            if (destinationAirportCode != null || destinationHotelId != null || destinationAddress != null || destinationOfficeId != null) {
                String destinationSearchFormPrimary = sp.getString(KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_PRIMARY, null);
                String destinationSearchFormSecondary = sp.getString(KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_SECONDARY, null);
                String destinationTimeZoneId = sp.getString(KEY_GROUND_TRANSFER_DESTINATION_TIME_ZONE_ID, null);
                String shortDisplayName = sp.getString(KEY_GROUND_TRANSFER_DESTINATION_SHORT_DISPLAY_NAME, null);
                return new SymeTorSearchParams(
                        destinationLocationDisplayName,
                        shortDisplayName,
                        (destinationSearchFormPrimary != null ? destinationSearchFormPrimary : ""),
                        destinationSearchFormSecondary,
                        destinationAirportCode,
                        destinationHotelId,
                        destinationOfficeId,
                        destinationAddress,
                        destinationTimeZoneId);
            } else {
                return forField;
            }
        } else {
            return forField;
        }
    }

    /**
     * Returns the stored traveler count, including 0, or the fallback when absent.
     */
    public static int getGroundTransportationTravelers(Context context, StorageType storageType, int forField) {
        return getSharedPreferences(context, storageType).getInt(KEY_GROUND_TRANSFER_TRAVELERS, forField);
    }

    /**
     * Uses -1 as the absent marker and also rejects 0 and negatives, so a stored 0 adults returns
     * the fallback while a stored 2 returns 2.
     */
    public static int getHotelAdults(Context context, StorageType storageType, int forField) {
        int result = getSharedPreferences(context, storageType).getInt(KEY_HOTEL_ADULTS, -1);
        return result < 1 ? forField : result;
    }

    public static LocalDate getHotelCheckinDate(Context context, StorageType storageType, LocalDate forField) {
        return getLocalDateInternal(context, storageType, KEY_HOTEL_LOCATION_CHECKIN_DATE, forField);
    }

    public static LocalDate getHotelCheckoutDate(Context context, StorageType storageType, LocalDate forField) {
        return getLocalDateInternal(context, storageType, KEY_HOTEL_LOCATION_CHECKOUT_DATE, forField);
    }

    /**
     * Splits the string from saveHotelChildAges back into a list, turning pieces equal to the
     * missing marker or empty into null, so 5,MISSING,12 becomes 5, null, 12. The split pattern
     * must match the separator saveHotelChildAges appends. An empty stored string gives a list
     * with one null entry, because splitting an empty string yields one empty piece; the fallback
     * covers only an absent key.
     */
    public static List<String> getHotelChildAges(Context context, StorageType storageType, List<String> forField) {
        SharedPreferences sp = getSharedPreferences(context, storageType);
        String childAges = sp.getString(KEY_HOTEL_CHILD_AGES, null);
        List<String> result = null;

        if (childAges != null) {
            result = new ArrayList<>();
            String[] ages = childAges.split("\\x2C");
            for (String age : ages) {
                // Compares with the literal text rather than HOTEL_CHILD_AGE_MISSING; the two must
                // stay equal.
                if ("MISSING".equals(age) || age.isEmpty()) {
                    result.add(null);
                } else {
                    result.add(age);
                }
            }
        }

        return result == null ? forField : result;
    }

    /**
     * Each constant names the key under which saveInterstitialData stores a response string in
     * SUBMITTED_REQUEST; the car constants keep separate keys for same and different dropoff.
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

    /**
     * Same text as NAME_SHARED_PREFS.
     */
    private static final String SUFFIX_SHARED_PREFS = "NAME_SHARED_PREFS_A33";
    /**
     * Interstitial keys used by InterstitialType; as compile-time constants their values are
     * available to the enum above.
     */
    private static final String KEY_FLIGHT_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_FLIGHT_INTERSTITIAL";
    private static final String KEY_MULTI_CITY_FLIGHT_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_MULTI_CITY_FLIGHT_INTERSTITIAL";
    /**
     * Same string as KEY_HOTEL_LOCATION_ENTITY_KEY; getStaysSearchLocation reads the place name
     * through this name.
     */
    private static final String KEY_HOTEL_LOCATION_PLACE_NAME = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_PLACE_NAME";
    /**
     * Same string as KEY_HOTEL_LOCATION_OBJECT_ID; holds the stay location's object id.
     */
    private static final String KEY_HOTEL_LOCATION_PLACE_ID = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_PLACE_ID";
    private static final String KEY_HOTEL_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_HOTEL_INTERSTITIAL";

    // Cars/Car rentals constants
    private static final String KEY_CAR_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_CAR_INTERSTITIAL";
    private static final String KEY_CAR_DIFF_DROP_OFF_INTERSTITIAL = "CombinedSearchParamsStorage.KEY_CAR_DIFF_DROP_OFF_INTERSTITIAL";

    /**
     * Uses -1 as the absent marker; any negative stored value returns the default, while 0
     * children is returned as 0.
     */
    public static int getHotelChildren(
            Context ctx,
            StorageType storageType,
            int defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        int v = sp.getInt(KEY_HOTEL_CHILDREN, -1);
        if (v < 0) {
            return defaultValue;
        } else {
            return v;
        }
    }

    /**
     * Returns the stored room count or the default when absent, with no range check.
     */
    public static int getHotelNumRooms(
            Context ctx,
            StorageType storageType,
            int defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        return sp.getInt(KEY_HOTEL_LOCATION_NUM_ROOMS, defaultValue);
    }

    /**
     * Returns the raw string saved for this interstitial type, or null when none was saved; there
     * is no fallback argument.
     */
    public static String getInterstitialData(
            Context ctx,
            InterstitialType interstitialType) {
        SharedPreferences sp = getSharedPreferences(ctx, StorageType.SUBMITTED_REQUEST);
        return sp.getString(interstitialType.getKey(), null);
    }

    /**
     * @return 0 if doesn't exist
     */
    public static long getLatestSearchTimestamp(Context ctx) {
        // Reads from SUBMITTED_REQUEST only; 0 also results after clear() has emptied that file.
        SharedPreferences sp = getSharedPreferences(ctx, StorageType.SUBMITTED_REQUEST);
        return sp.getLong(KEY_LATEST_SEARCH_TIMESTAMP, 0L);
    }

    /**
     * Shared by every date getter: an absent key returns the default, and a string
     * CanonicalDateConverter cannot parse is reported through AppLog.crashlytics and also returns
     * the default, so callers passing null must handle a null result.
     */
    @Nullable
    private static LocalDate getLocalDateInternal(
            Context ctx,
            StorageType storageType,
            String key,
            @Nullable LocalDate defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String s = sp.getString(key, null);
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

    /**
     * Package counts are returned as stored, 0 included, or the default when absent.
     */
    public static int getPackageAdults(
            Context ctx,
            StorageType storageType,
            int defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        return sp.getInt(KEY_PACKAGE_ADULTS, defaultValue);
    }

    /**
     * Each child slot is its own key; the three child getters do not relate the slots to each
     * other or to the adult count.
     */
    public static int getPackageChild1(
            Context ctx,
            StorageType storageType,
            int defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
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

    /**
     * Rebuilds the package destination when the display name and at least one of six ids are
     * stored. A destination saved with only a hotel id or a landmark id fails that check and
     * yields the default, although both are restored when another id is also present.
     */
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

    /**
     * Needs both reference dates stored and parseable; then a missing flex string means exact
     * dates over that range, and otherwise PackageFlexDateStrategies rebuilds the strategy from
     * its external form and the range.
     */
    public static PackageFlexDateStrategy getPackageFlex(
            Context ctx,
            StorageType storageType,
            PackageFlexDateStrategy defaultValue) {
        LocalDate start = getLocalDateInternal(ctx, storageType, KEY_PACKAGE_START_DATE, null);
        LocalDate end = getLocalDateInternal(ctx, storageType, KEY_PACKAGE_END_DATE, null);
        if (start == null || end == null) {
            return defaultValue;
        } else {
            DateRange dateRange = DateRange.create(start, end);
            SharedPreferences sp = getSharedPreferences(ctx, storageType);
            String s = sp.getString(KEY_PACKAGE_FLEX, null);
            if (s == null) {
                return new ExactDatesStrategy(dateRange);
            } else {
                return PackageFlexDateStrategies.fromExternalForm(s, dateRange);
            }
        }
    }

    /**
     * Needs both the airport code and the display name, otherwise returns the default;
     * savePackageOrigin clears these keys for an origin with a target location, so such an origin
     * is never restored.
     */
    @Nullable
    public static PackageSearchOriginParams getPackageOrigin(
            Context ctx,
            StorageType storageType,
            @Nullable PackageSearchOriginParams defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String airportCode = sp.getString(KEY_PACKAGE_ORIGIN_AIRPORT_CODE, null);
        String displayName = sp.getString(KEY_PACKAGE_ORIGIN_DISPLAY_NAME, null);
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

    /**
     * Returns the raw tab string from SUBMITTED_REQUEST, or null when none was saved.
     */
    @Nullable
    public static String getSearchTab(Context ctx) {
        SharedPreferences sp = getSharedPreferences(ctx, StorageType.SUBMITTED_REQUEST);
        return sp.getString(KEY_TAB, null);
    }

    /**
     * Returns the stored pinned id or the default when absent.
     */
    public static String getStaysPinnedStayId(
            Context ctx,
            StorageType storageType,
            String defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        return sp.getString(KEY_STAYS_PINNED_STAY_ID, defaultValue);
    }

    /**
     * Once the key exists this returns a new list, empty or partial if parsing fails, and the
     * default only when the key is absent; saveStaysPropertyTypes with a null list removes the
     * key.
     */
    public static List<StaysConfigPropertyType> getStaysPropertyTypes(
            Context ctx,
            StorageType storageType,
            List<StaysConfigPropertyType> defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String data = sp.getString(KEY_STAYS_PROPERTY_TYPES, null);
        if (data != null) {
            List<StaysConfigPropertyType> list = new ArrayList<>();
            try {
                JSONArray jsonArray = (JSONArray) new JSONTokener(data).nextValue();
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // groupId is required alongside filterKey and title, so an entry lacking
                        // any of them is skipped; a missing imageUrl becomes an empty string
                        // through optString.
                        JSONObject jso = jsonArray.getJSONObject(i);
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

    /**
     * Restores a stays location when the display name and the search-form primary text are stored
     * and at least one id field in the check below is present; otherwise the default is returned.
     */
    @Nullable
    public static StaysSearchRequestLocation getStaysSearchLocation(
            Context ctx,
            StorageType storageType,
            StaysSearchRequestLocation defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String displayName = sp.getString(KEY_HOTEL_LOCATION_DISPLAY_NAME, null);
        String searchFormPrimary = sp.getString(KEY_HOTEL_LOCATION_SEARCH_FORM_PRIMARY, null);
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
            // Reads the stays place id entry, not KEY_HOTEL_LOCATION_PLACE_ID, which holds the
            // object id.
            String placeId = sp.getString(KEY_STAYS_PLACE_ID, null);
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
                // The city id is the starting point, replaced by an empty string when absent. The
                // resulting order of precedence, lowest first, is city, place id, neighborhood,
                // landmark, region, free region, sub-region, country, address, stay and airport; a
                // stored region id plus airport code therefore yields AIRPORT.
                StaysSearchRequestLocationID locationId = new StaysSearchRequestLocationIDSimple(cityId == null ? "" : cityId);
                // TextUtils.isEmpty treats both null and an empty string as absent, so a stored
                // empty id never overrides an earlier choice.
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
                    // The airport id keeps both codes; the API code may be null if it was not
                    // stored.
                    locationId = new StaysSearchRequestLocationIDAirport(airportCode, airportApiCode);
                }
                // City id for buzz is passed through even when the location type is not CITY; it
                // plays no part in choosing the type.
                return new StaysSearchRequestLocation(displayName, shortDisplayName, searchFormPrimary, searchFormSecondary, placeName, locationPlaceId,
                        timeZoneId, cityName, locationType, locationId, cityIdForBuzz);
            }
        }
        return defaultValue;
    }

    /**
     * Rebuilds the filterKey-to-title map once the key exists, returning a possibly empty map when
     * parsing fails. Entries sharing a filterKey collapse, the later one winning.
     * saveTransportationType always writes to SUBMITTED_REQUEST, so another storage type returns
     * the default.
     */
    public static HashMap<String, String> getTransportationTypeList(
            Context ctx,
            StorageType storageType,
            HashMap<String, String> defaultValue) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        String data = sp.getString(KEY_FLIGHT_TRANSPORTATION_TYPE, null);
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

    /**
     * True only after clearCarsLiveStore or setResetCarParams with true, until the flag is set
     * back to false.
     */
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

    /**
     * Reads from the reset file, never from a StorageType file; an unset flag reads false.
     */
    private static boolean isResetParams(Context ctx, String key) {
        SharedPreferences sp = getSharedPreferences(ctx, NAME_RESET_STORAGE_SHARED_PREFS);
        return sp.getBoolean(key, false);
    }

    /**
     * Removes only the return date; removeFlightReturnFlex removes the flex separately, and the
     * departure keys stay.
     */
    public static void removeFlightReturnDate(
            Context ctx,
            StorageType storageType) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        sp.edit()
                .remove(KEY_FLIGHT_RETURN_DATE)
                .apply();
    }

    public static void removeFlightReturnFlex(
            Context ctx,
            StorageType storageType) {
        SharedPreferences sp = getSharedPreferences(ctx, storageType);
        sp.edit()
                .remove(KEY_FLIGHT_RETURN_FLEX)
                .apply();
    }

    /**
     * Queues removal of every key saveFlightMulticityLeg writes for one slot on the caller's
     * editor; nothing changes until that editor is applied. The key strings are literals and must
     * match the KEY_FLIGHT_MULTICITY_ constants plus the index.
     */
    private static void removeSavedFlightMulticityLegAtIndex(SharedPreferences.Editor sharedPrefs, int multicityIndex) {
        sharedPrefs.remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_AIRPORT_CODE" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_DISPLAY_NAME" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SHORT_DISPLAY_NAME" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_PRIMARY" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_SECONDARY" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_CITY_ID" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_INCLUDE_NEARBY_AIRPORTS" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_TIME_ZONE_ID" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_AIRPORT_CODE" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_REGION_ID" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_FREE_REGION_ID" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_DISPLAY_NAME" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SHORT_DISPLAY_NAME" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_PRIMARY" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_SECONDARY" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_CITY_ID" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_INCLUDE_NEARBY_AIRPORTS" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_TIME_ZONE_ID" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DEPARTURE_DATE" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DEPARTURE_FLEX" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_LOCATION_TYPE" + multicityIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_LOCATION_TYPE" + multicityIndex);
    }

    /**
     * Queues removal of the builder keys for one slot on the caller's editor; the literals must
     * match the KEY_FLIGHT_MULTICITY_LEG_BUILDER_ constants plus the index.
     */
    private static void removeSavedFlightMulticityLegBuilderAtIndex(SharedPreferences.Editor sharedPrefs, int multicityBuilderIndex) {
        sharedPrefs.remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_AIRPORT_CODE" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_DISPLAY_NAME" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SHORT_DISPLAY_NAME" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_PRIMARY" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_SECONDARY" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_CITY_ID" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_INCLUDE_NEARBY_AIRPORTS" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_TIME_ZONE_ID" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_AIRPORT_CODE" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_REGION_ID" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_FREE_REGION_ID" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_DISPLAY_NAME" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SHORT_DISPLAY_NAME" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_PRIMARY" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_SECONDARY" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_CITY_ID" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_INCLUDE_NEARBY_AIRPORTS" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_TIME_ZONE_ID" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_DATE" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_FLEX" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_LOCATION_TYPE" + multicityBuilderIndex)
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_LOCATION_TYPE" + multicityBuilderIndex);
    }

    /**
     * Serializes the list to a JSON array string. A null list writes a null string, which
     * SharedPreferences treats as removing the key, so getCarClassTypes then returns its fallback;
     * an empty list writes an empty array and reads back as an empty list.
     */
    public static void saveCarClassTypes(@NonNull Context context, @NonNull StorageType storageType, @Nullable List<CarsConfigClassType> carClassTypes) {
        String json = null;
        if (carClassTypes != null) {
            JSONArray result = new JSONArray();
            for (CarsConfigClassType carClassType : carClassTypes) {
                try {
                    JSONObject note = new JSONObject();
                    // A null filter key or title removes that name from the object, and
                    // getCarClassTypes later skips such an entry.
                    note.put("filterKey", carClassType.getFilterKey());
                    note.put("title", carClassType.getTitle());
                    // putOpt skips a null image path, and getCarClassTypes then reads an empty
                    // string for it.
                    note.putOpt("imageUrl", carClassType.getImagePath());
                    result.put(note);
                } catch (Exception exception) {
                    //means we can't restore one or more car class type params later on
                }
            }
            json = result.toString();
        }

        // The literal key must equal KEY_CAR_CLASS_TYPES for getCarClassTypes to find the value.
        getSharedPreferences(context, storageType)
                .edit()
                .putString("CombinedSearchParamsStorage.KEY_CAR_CLASS_TYPES", json)
                .apply();
    }

    /**
     * A null age removes the key, so getCarDriverAge returns its fallback.
     */
    public static void saveCarDriverAge(@NonNull Context context, @NonNull StorageType storageType, @Nullable Integer driverAge) {
        if (driverAge != null) {
            getSharedPreferences(context, storageType)
                    .edit()
                    .putInt("CombinedSearchParamsStorage.KEY_CAR_DRIVER_AGE", driverAge)
                    .apply();
        } else {
            getSharedPreferences(context, storageType)
                    .edit()
                    .remove("CombinedSearchParamsStorage.KEY_CAR_DRIVER_AGE")
                    .apply();
        }
    }

    /**
     * Stores only the date; the dropoff hour and minute come from saveCarDropoffTime, and
     * getCarDropoffDateTime needs all three.
     */
    public static void saveCarDropoffDate(@NonNull Context context, @NonNull StorageType storageType, @Nullable LocalDate dropoffDate) {
        saveLocalDateInternal(context, storageType, "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_DATE", dropoffDate);
    }

    /**
     * A null location removes the whole dropoff key group; otherwise every field is written, and
     * putString removes keys whose value is null, so stale fields of an earlier location do not
     * survive.
     */
    public static void saveCarDropoffLocation(@NonNull Context context, @NonNull StorageType storageType, @Nullable CarSearchLocationParams dropoffLocation) {
        if (dropoffLocation == null) {
            getSharedPreferences(context, storageType)
                    .edit()
                    .remove("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_DISPLAY_NAME")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SHORT_DISPLAY_NAME")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_PRIMARY")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_SECONDARY")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_CITY_ID")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_AIRPORT_CODE")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_TIME_ZONE_ID")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_ADDRESS")
                    .apply();
        } else {
            getSharedPreferences(context, storageType)
                    .edit()
                    .putString("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_DISPLAY_NAME", dropoffLocation.getDisplayName())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SHORT_DISPLAY_NAME", dropoffLocation.getShortDisplayName())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_PRIMARY", dropoffLocation.getSearchFormPrimary())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_SEARCH_FORM_SECONDARY", dropoffLocation.getSearchFormSecondary())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_CITY_ID", dropoffLocation.getCityId())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_AIRPORT_CODE", dropoffLocation.getAirportCode())
                    .putBoolean("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER", dropoffLocation.isCurrentLocationPlaceholder() || dropoffLocation.getTargetLocation() != null)
                    .putString("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_LOCATION_TIME_ZONE_ID", dropoffLocation.getTimeZoneId())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_ADDRESS", dropoffLocation.getAddress())
                    .apply();
        }

    }

    /**
     * Stores hour and minute as two ints in one edit; the date comes from saveCarDropoffDate.
     */
    public static void saveCarDropoffTime(@NonNull Context context, @NonNull StorageType storageType, @NonNull LocalTime dropoffTime) {
        getSharedPreferences(context, storageType)
                .edit()
                .putInt("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_HOUR", dropoffTime.getHour())
                .putInt("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_MINUTE", dropoffTime.getMinute())
                .apply();
    }

    /**
     * Stores only the date; saveCarPickupTime supplies the hour and minute.
     */
    public static void saveCarPickupDate(@NonNull Context context, @NonNull StorageType storageType, @Nullable LocalDate pickupDate) {
        saveLocalDateInternal(context, storageType, "CombinedSearchParamsStorage.KEY_CAR_PICKUP_DATE", pickupDate);
    }

    /**
     * Mirrors saveCarDropoffLocation for the pickup key group, with the same null and placeholder
     * rules.
     */
    public static void saveCarPickupLocation(@NonNull Context context, @NonNull StorageType storageType, @Nullable CarSearchLocationParams pickupLocation) {
        if (pickupLocation == null) {
            getSharedPreferences(context, storageType)
                    .edit()
                    .remove("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_DISPLAY_NAME")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SHORT_DISPLAY_NAME")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_PRIMARY")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_SECONDARY")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_CITY_ID")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_AIRPORT_CODE")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_TIME_ZONE_ID")
                    .remove("CombinedSearchParamsStorage.KEY_CAR_PICKUP_ADDRESS")
                    .apply();
        } else {
            getSharedPreferences(context, storageType)
                    .edit()
                    .putString("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_DISPLAY_NAME", pickupLocation.getDisplayName())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SHORT_DISPLAY_NAME", pickupLocation.getShortDisplayName())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_PRIMARY", pickupLocation.getSearchFormPrimary())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_SEARCH_FORM_SECONDARY", pickupLocation.getSearchFormSecondary())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_CITY_ID", pickupLocation.getCityId())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_AIRPORT_CODE", pickupLocation.getAirportCode())
                    .putBoolean("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_IS_CURRENT_LOCATION_PLACEHOLDER", pickupLocation.isCurrentLocationPlaceholder() || pickupLocation.getTargetLocation() != null)
                    .putString("CombinedSearchParamsStorage.KEY_CAR_PICKUP_LOCATION_TIME_ZONE_ID", pickupLocation.getTimeZoneId())
                    .putString("CombinedSearchParamsStorage.KEY_CAR_PICKUP_ADDRESS", pickupLocation.getAddress())
                    .apply();
        }
    }

    /**
     * Stores hour and minute as two ints in one edit; the date comes from saveCarPickupDate.
     */
    public static void saveCarPickupTime(@NonNull Context context, @NonNull StorageType storageType, @NonNull LocalTime pickupTime) {
        getSharedPreferences(context, storageType)
                .edit()
                .putInt("CombinedSearchParamsStorage.KEY_CAR_PICKUP_HOUR", pickupTime.getHour())
                .putInt("CombinedSearchParamsStorage.KEY_CAR_PICKUP_MINUTE", pickupTime.getMinute())
                .apply();
    }

    /**
     * Writes to SUBMITTED_REQUEST only, matching getCarSearchParamsPageType.
     */
    public static void saveCarSearchParamsPageType(@NonNull Context context, @NonNull CarDropoffType carPageType) {
        saveEnumInternal(context, StorageType.SUBMITTED_REQUEST, "CombinedSearchParamsStorage.KEY_CAR_PAGE_TYPE", carPageType);
    }

    /**
     * Writes to SUBMITTED_REQUEST only, matching getCarryOnBagsCount; the count is stored with no
     * range check.
     */
    public static void saveCarryOnBagsCount(@NonNull Context context, int carryOnBagsCount) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST)
                .edit()
                .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_CARRY_ON_BAGS_COUNT", carryOnBagsCount)
                .apply();
    }

    public static void saveCheckedBagsCount(@NonNull Context context, int checkedBagsCount) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST)
                .edit()
                .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_CHECKED_BAGS_COUNT", checkedBagsCount)
                .apply();
    }

    /**
     * Stores the constant's name(), which getEnumInternal turns back with Enum.valueOf; being
     * public, it lets callers store any enum under their own key.
     */
    public static <T extends Enum<T>> void saveEnumInternal(@NonNull Context context, @NonNull StorageType storageType, String key, @NonNull T enumValue) {
        getSharedPreferences(context, storageType).edit()
                .putString(key, enumValue.name())
                .apply();
    }

    /**
     * Cabin class name into the given store; the value must be non-null because name() is called
     * on it.
     */
    public static void saveFlightCabinClass(@NonNull Context context, @NonNull StorageType storageType, @NonNull CabinClassType cabinClassType) {
        saveEnumInternal(context, storageType, "CombinedSearchParamsStorage.KEY_FLIGHT_CABIN_CLASS", cabinClassType);
    }

    public static void saveFlightDepartureDate(@NonNull Context context, @NonNull StorageType storageType, @Nullable LocalDate flightDepartureDate) {
        saveLocalDateInternal(context, storageType, "CombinedSearchParamsStorage.KEY_FLIGHT_DEPARTURE_DATE", flightDepartureDate);
    }

    /**
     * Departure flex name into the given store; getFlightDepartureFlex reads it back.
     */
    public static void saveFlightDepartureFlex(@NonNull Context context, @NonNull StorageType storageType, @NonNull DatePickerFlexibleDateOption flightDepartureDateFlex) {
        saveEnumInternal(context, storageType, "CombinedSearchParamsStorage.KEY_FLIGHT_DEPARTURE_FLEX", flightDepartureDateFlex);
    }

    /**
     * A null params or one with a target location removes the whole destination group instead of
     * saving it, so getFlightDestination then returns its fallback. Otherwise every field is
     * written in one edit, with a null airport count stored as 0.
     */
    public static void saveFlightDestination(Context context, StorageType storageType, FlightSearchAirportParams params) {
        if (params == null || params.getTargetLocation() != null) {
            getSharedPreferences(context, storageType).edit()
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_AIRPORT_CODE")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_API_CODE")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_REGION_ID")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_FREE_REGION_ID")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_DISPLAY_NAME")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SHORT_DISPLAY_NAME")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_CITY_NAME")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SEARCH_FORM_PRIMARY")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SEARCH_FORM_SECONDARY")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_CITY_ID")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_INCLUDE_NEARBY_AIRPORTS")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_TIME_ZONE_ID")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_LOCATION_TYPE")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_AIRPORT_COUNT")
                .apply();
            return;
        }

        getSharedPreferences(context, storageType).edit()
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_AIRPORT_CODE", params.getAirportCode())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_API_CODE", params.getAirportApiCode())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_REGION_ID", params.getRegionId())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_FREE_REGION_ID", params.getFreeRegionId())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_DISPLAY_NAME", params.getDisplayName())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SHORT_DISPLAY_NAME", params.getShortDisplayName())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_CITY_NAME", params.getCityName())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SEARCH_FORM_PRIMARY", params.getSearchFormPrimary())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_SEARCH_FORM_SECONDARY", params.getSearchFormSecondary())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_CITY_ID", params.getCityId())
            .putBoolean("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_INCLUDE_NEARBY_AIRPORTS", params.isIncludeNearbyAirports())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_TIME_ZONE_ID", params.getTimeZoneId())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_LOCATION_TYPE", params.getLocationType())
            .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_DESTINATION_AIRPORT_COUNT", params.getAirportCount() != null ? params.getAirportCount() : 0)
            .apply();
    }

    /**
     * Queues one submitted leg under keys suffixed with index. The origin, destination and flex
     * must be non-null because their methods are called directly; API codes, origin region ids and
     * airport counts are not stored.
     */
    private static void saveFlightMulticityLeg(final SharedPreferences.Editor editor, final StreamingFlightSearchRequestLeg leg, int index) {
        editor.putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_AIRPORT_CODE" + index, leg.getOrigin().getAirportCode())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_DISPLAY_NAME" + index, leg.getOrigin().getDisplayName())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SHORT_DISPLAY_NAME" + index, leg.getOrigin().getShortDisplayName())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_PRIMARY" + index, leg.getOrigin().getSearchFormPrimary())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_SEARCH_FORM_SECONDARY" + index, leg.getOrigin().getSearchFormSecondary())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_CITY_ID" + index, leg.getOrigin().getCityId())
            .putBoolean("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_INCLUDE_NEARBY_AIRPORTS" + index, leg.getOrigin().isIncludeNearbyAirports())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_TIME_ZONE_ID" + index, leg.getOrigin().getTimeZoneId())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_AIRPORT_CODE" + index, leg.getDestination().getAirportCode())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_REGION_ID" + index, leg.getDestination().getRegionId())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_FREE_REGION_ID" + index, leg.getDestination().getFreeRegionId())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_DISPLAY_NAME" + index, leg.getDestination().getDisplayName())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SHORT_DISPLAY_NAME" + index, leg.getDestination().getShortDisplayName())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_PRIMARY" + index, leg.getDestination().getSearchFormPrimary())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_SEARCH_FORM_SECONDARY" + index, leg.getDestination().getSearchFormSecondary())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_CITY_ID" + index, leg.getDestination().getCityId())
            .putBoolean("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_INCLUDE_NEARBY_AIRPORTS" + index, leg.getDestination().isIncludeNearbyAirports())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_TIME_ZONE_ID" + index, leg.getDestination().getTimeZoneId())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DEPARTURE_DATE" + index, CanonicalDateConverter.toString(leg.getDepartureDate()))
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DEPARTURE_FLEX" + index, leg.getDepartureFlex().name())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_LOCATION_TYPE" + index, leg.getOrigin().getLocationType())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_LOCATION_TYPE" + index, leg.getDestination().getLocationType());
    }

    /**
     * Queues one builder; a null origin or destination writes null strings, which remove those
     * keys, and false nearby flags. The departure flex must be non-null because name() is called
     * on it.
     */
    private static void saveFlightMulticityLegBuilder(final SharedPreferences.Editor editor, final StreamingFlightSearchRequestLeg.Builder leg, int index) {
        editor.putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_AIRPORT_CODE" + index, leg.getOrigin() == null ? null : leg.getOrigin().getAirportCode())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_DISPLAY_NAME" + index, leg.getOrigin() == null ? null : leg.getOrigin().getDisplayName())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SHORT_DISPLAY_NAME" + index, leg.getOrigin() == null ? null : leg.getOrigin().getShortDisplayName())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_PRIMARY" + index, leg.getOrigin() == null ? null : leg.getOrigin().getSearchFormPrimary())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_SECONDARY" + index, leg.getOrigin() == null ? null : leg.getOrigin().getSearchFormSecondary())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_CITY_ID" + index, leg.getOrigin() == null ? null : leg.getOrigin().getCityId())
                .putBoolean("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_INCLUDE_NEARBY_AIRPORTS" + index, leg.getOrigin() != null && leg.getOrigin().isIncludeNearbyAirports())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_TIME_ZONE_ID" + index, leg.getOrigin() == null ? null : leg.getOrigin().getTimeZoneId())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_AIRPORT_CODE" + index, leg.getDestination() == null ? null : leg.getDestination().getAirportCode())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_REGION_ID" + index, leg.getDestination() == null ? null : leg.getDestination().getRegionId())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_FREE_REGION_ID" + index, leg.getDestination() == null ? null : leg.getDestination().getFreeRegionId())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_DISPLAY_NAME" + index, leg.getDestination() == null ? null : leg.getDestination().getDisplayName())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SHORT_DISPLAY_NAME" + index, leg.getDestination() == null ? null : leg.getDestination().getShortDisplayName())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_PRIMARY" + index, leg.getDestination() == null ? null : leg.getDestination().getSearchFormPrimary())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_SECONDARY" + index, leg.getDestination() == null ? null : leg.getDestination().getSearchFormSecondary())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_CITY_ID" + index, leg.getDestination() == null ? null : leg.getDestination().getCityId())
                .putBoolean("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_INCLUDE_NEARBY_AIRPORTS" + index, leg.getDestination() != null && leg.getDestination().isIncludeNearbyAirports())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_TIME_ZONE_ID" + index, leg.getDestination() == null ? null : leg.getDestination().getTimeZoneId())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_DATE" + index, CanonicalDateConverter.toString(leg.getDepartureDate()))
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_FLEX" + index, leg.getDepartureFlex().name())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_LOCATION_TYPE" + index, leg.getOrigin() == null ? null : leg.getOrigin().getLocationType())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_LOCATION_TYPE" + index, leg.getDestination() != null ? leg.getDestination().getLocationType() : null);
    }

    /**
     * Writes up to six builders to LIVE_STORE_FLIGHTS in one edit: slot i gets legs.get(i) when it
     * exists and is cleared otherwise, so a shorter list removes leftovers from a longer one.
     * Three builders fill slots 0 to 2 and clear 3 to 5; builders past the sixth are dropped.
     */
    public static void saveFlightMulticityLegBuilders(Context context, List<StreamingFlightSearchRequestLeg.Builder> legs) {
        final SharedPreferences.Editor editor = getSharedPreferences(context, StorageType.LIVE_STORE_FLIGHTS).edit();
        for (int i = 0; i < 6; i++) {
            if (legs.size() > i) {
                saveFlightMulticityLegBuilder(editor, legs.get(i), i);
            } else {
                removeSavedFlightMulticityLegBuilderAtIndex(editor, i);
            }
        }
        editor.apply();
    }

    /**
     * Same slot scheme as the builder save, for submitted legs in SUBMITTED_REQUEST; legs must be
     * non-null, and a single apply makes the new set of slots appear together.
     */
    public static void saveFlightMulticityLegs(Context context, List<StreamingFlightSearchRequestLeg> legs) {
        final SharedPreferences.Editor editor = getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).edit();
        for (int i = 0; i < 6; i++) {
            if (legs.size() > i) {
                saveFlightMulticityLeg(editor, legs.get(i), i);
            } else {
                removeSavedFlightMulticityLegAtIndex(editor, i);
            }
        }
        editor.apply();
    }

    /**
     * Same rule as saveFlightDestination: null or an origin with a target location clears the
     * origin group; otherwise all origin fields go out in one edit.
     */
    public static void saveFlightOrigin(Context context, StorageType storageType, FlightSearchAirportParams params) {
        if (params == null || params.getTargetLocation() != null) {
            getSharedPreferences(context, storageType).edit()
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_AIRPORT_CODE")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_API_CODE")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_DISPLAY_NAME")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SHORT_DISPLAY_NAME")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_CITY_NAME")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SEARCH_FORM_PRIMARY")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SEARCH_FORM_SECONDARY")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_CITY_ID")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_INCLUDE_NEARBY_AIRPORTS")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_TIME_ZONE_ID")
                .remove("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_LOCATION_TYPE")
                .apply();
            return;
        }

        getSharedPreferences(context, storageType).edit()
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_AIRPORT_CODE", params.getAirportCode())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_API_CODE", params.getAirportApiCode())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_DISPLAY_NAME", params.getDisplayName())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SHORT_DISPLAY_NAME", params.getShortDisplayName())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_CITY_NAME", params.getCityName())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SEARCH_FORM_PRIMARY", params.getSearchFormPrimary())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SEARCH_FORM_SECONDARY", params.getSearchFormSecondary())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_CITY_ID", params.getCityId())
            .putBoolean("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_INCLUDE_NEARBY_AIRPORTS", params.isIncludeNearbyAirports())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_TIME_ZONE_ID", params.getTimeZoneId())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_LOCATION_TYPE", params.getLocationType())
            .apply();
    }

    /**
     * Writes all seven counts in one edit; params must be non-null, and the adults key written
     * here is what getFlightPtcParams checks first.
     */
    public static void saveFlightPtcParams(Context context, StorageType storageType, AbstractPTCParams params) {
        getSharedPreferences(context, storageType).edit()
            .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_ADULTS", params.getAdultsCount())
            .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_STUDENTS", params.getStudentsCount())
            .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_SENIORS", params.getSeniorsCount())
            .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_YOUTHS", params.getYouthsCount())
            .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_CHILDREN", params.getChildrenCount())
            .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_SEAT_INFANTS", params.getSeatInfantsCount())
            .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_LAP_INFANTS", params.getLapInfantsCount())
            .apply();
    }

    /**
     * Stores the return date through saveLocalDateInternal in the given store.
     */
    public static void saveFlightReturnDate(Context context, StorageType storageType, LocalDate date) {
        saveLocalDateInternal(context, storageType, "CombinedSearchParamsStorage.KEY_FLIGHT_RETURN_DATE", date);
    }

    public static void saveFlightReturnFlex(Context context, StorageType storageType, DatePickerFlexibleDateOption flex) {
        saveEnumInternal(context, storageType, "CombinedSearchParamsStorage.KEY_FLIGHT_RETURN_FLEX", flex);
    }

    /**
     * Stores the page type name in SUBMITTED_REQUEST only.
     */
    public static void saveFlightSearchParamsPageType(Context context, SearchTabType searchTabType) {
        saveEnumInternal(context, StorageType.SUBMITTED_REQUEST, KEY_FLIGHT_PAGE_TYPE, searchTabType);
    }

    /**
     * Stores the stops filter name in SUBMITTED_REQUEST only.
     */
    public static void saveFlightSearchParamsStopsFilterType(Context context, StopsFilterType stopsFilterType) {
        saveEnumInternal(context, StorageType.SUBMITTED_REQUEST, KEY_FLIGHT_STOPS_FILTER_TYPE, stopsFilterType);
    }

    /**
     * A null value removes the departure group; otherwise all nine fields are written, and
     * putString removes any whose value is null.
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

    /**
     * With a null date or time only the hour and minute are removed; the date key stays, yet
     * getSymeTorDepartureDateTime still returns its fallback because hour and minute read as -1.
     * Otherwise the date and the time are written in two separate edits.
     */
    public static void saveSymeTorDepartureDateTime(Context context, StorageType storageType, LocalDate date, LocalTime time) {
        if (date == null || time == null) {
            getSharedPreferences(context, storageType).edit()
                    .remove(KEY_GROUND_TRANSFER_HOUR)
                    .remove(KEY_GROUND_TRANSFER_MINUTE)
                    .apply();
        } else {
            saveLocalDateInternal(context, storageType, KEY_GROUND_TRANSFER_DATE, date);

            getSharedPreferences(context, storageType).edit()
                    .putInt(KEY_GROUND_TRANSFER_HOUR, time.getHour())
                    .putInt(KEY_GROUND_TRANSFER_MINUTE, time.getMinute())
                    .apply();
        }
    }

    /**
     * Mirrors saveSymeTorDeparture with the destination key group.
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
     * Stores the traveler count with no range check; getGroundTransportationTravelers returns it
     * as is.
     */
    public static void saveSymeTorTravelers(Context context, StorageType storageType, int travelers) {
        getSharedPreferences(context, storageType).edit()
                .putInt(KEY_GROUND_TRANSFER_TRAVELERS, travelers)
                .apply();
    }

    /**
     * Stores the adult count; getHotelAdults returns its default for a stored value below 1.
     */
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
     * Joins ages with commas after replacing null or empty ages by the missing marker, so 5, null,
     * 12 becomes 5,MISSING,12; the marker keeps a trailing unknown age, which splitting would drop
     * on read. A null or empty list stores an empty string.
     */
    public static void saveHotelChildAges(Context context, StorageType storageType, List<String> childAges) {
        StringBuilder builder = new StringBuilder();
        if (childAges != null) {
            boolean first = true;
            for (String age : childAges) {
                if (first) {
                    first = false;
                } else {
                    builder.append(",");
                }
                if (age == null || age.isEmpty()) {
                    // Uses the literal marker text; it must equal HOTEL_CHILD_AGE_MISSING and the
                    // literal checked in getHotelChildAges.
                    age = "MISSING";
                }
                builder.append(age);
            }
        }
        getSharedPreferences(context, storageType).edit()
                .putString(KEY_HOTEL_CHILD_AGES, builder.toString())
                .apply();
    }

    /**
     * Stores the child count; getHotelChildren returns its default only for negative values.
     */
    public static void saveHotelChildren(Context context, StorageType storageType, int children) {
        getSharedPreferences(context, storageType).edit().putInt(KEY_HOTEL_CHILDREN, children).apply();
    }

    public static void saveHotelNumRooms(Context context, StorageType storageType, int numRooms) {
        getSharedPreferences(context, storageType).edit().putInt(KEY_HOTEL_LOCATION_NUM_ROOMS, numRooms).apply();
    }

    /**
     * Stores the raw response under the type's key in SUBMITTED_REQUEST, replacing any earlier
     * one.
     */
    public static void saveInterstitialData(Context context, String responseString, InterstitialType interstitialType) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).edit().putString(interstitialType.getKey(), responseString).apply();
    }

    /**
     * Records the current time as epoch milliseconds in SUBMITTED_REQUEST.
     */
    public static void saveLatestSearchTimestamp(Context context) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).edit().putLong(
                KEY_LATEST_SEARCH_TIMESTAMP, Instant.now().toEpochMilli()).apply();
    }

    /**
     * Converts the date with CanonicalDateConverter, the same converter getLocalDateInternal
     * parses with, and stores the string under key in one edit.
     */
    private static void saveLocalDateInternal(Context context, StorageType storageType, String key, LocalDate localDate) {
        String storableDateString = CanonicalDateConverter.toString(localDate);
        getSharedPreferences(context, storageType).edit().putString(key, storableDateString).apply();
    }

    /**
     * Package counts are written as given; the getters return them unchanged, 0 included.
     */
    public static void savePackageAdults(Context context, StorageType storageType, int adults) {
        getSharedPreferences(context, storageType).edit().putInt(KEY_PACKAGE_ADULTS, adults).apply();
    }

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
     * A null destination removes the whole group; otherwise every field is written, and putString
     * removes those whose value is null.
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
     * A null strategy removes both dates and the flex string. Otherwise the start date, end date
     * and flex form are written in three separate edits; getPackageFlex needs both dates and uses
     * exact dates when the flex string is missing.
     */
    public static void savePackageFlex(Context context, StorageType storageType, PackageFlexDateStrategy dateTimeStrategy) {
        if (dateTimeStrategy == null) {
            getSharedPreferences(context, storageType).edit()
                    .remove(KEY_PACKAGE_START_DATE)
                    .remove(KEY_PACKAGE_END_DATE)
                    .remove(KEY_PACKAGE_FLEX)
                    .apply();
        } else {
            saveLocalDateInternal(context, storageType, KEY_PACKAGE_START_DATE, dateTimeStrategy.getReferenceStartDate());
            saveLocalDateInternal(context, storageType, KEY_PACKAGE_END_DATE, dateTimeStrategy.getReferenceEndDate());
            getSharedPreferences(context, storageType).edit()
                    .putString(KEY_PACKAGE_FLEX, PackageFlexDateStrategies.toExternalForm(dateTimeStrategy))
                    .apply();
        }
    }

    /**
     * Writes the origin key group for a plain origin; getPackageOrigin later needs its airport
     * code and display name.
     */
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
     * refundableSearch must not be null, since putBoolean takes a primitive and unboxing null
     * throws NullPointerException.
     */
    public static void saveRefundableSearch(Context context, Boolean refundableSearch) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).edit()
                .putBoolean(KEY_FLIGHT_REFUNDABLE_SEARCH, refundableSearch)
                .apply();
    }

    /**
     * Stores the tab string in SUBMITTED_REQUEST; a null tab removes the key, so getSearchTab
     * returns null.
     */
    public static void saveSearchTab(Context context, String tab) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).edit()
                .putString(KEY_TAB, tab)
                .apply();
    }

    /**
     * A null location removes every stay location key. Otherwise the shared display fields are
     * written and the location type picks the id: each listed case writes its own id key and
     * removes the other id keys, so getStaysSearchLocation later finds only that one id.
     */
    public static void saveStaysLocation(Context c, StorageType storageType, StaysSearchRequestLocation staysLocation) {
        if (staysLocation == null) {
            getSharedPreferences(c, storageType)
                    .edit()
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_DISPLAY_NAME")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SHORT_DISPLAY_NAME")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SEARCH_FORM_PRIMARY")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SEARCH_FORM_SECONDARY")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_NAME")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_TIME_ZONE_ID")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_PLACE_NAME")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_PLACE_ID")
                    .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                    .remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID")
                    .remove("CombinedSearchParamsStorage.KEY_STAYS_CITY_ID_FOR_BUZZ")
                    .apply();
        } else {
            SharedPreferences.Editor editor = getSharedPreferences(c, storageType)
                    .edit()
                    .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_DISPLAY_NAME", staysLocation.getDisplayName())
                    .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SHORT_DISPLAY_NAME", staysLocation.getShortDisplayName())
                    .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SEARCH_FORM_PRIMARY", staysLocation.getSearchFormPrimary())
                    .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SEARCH_FORM_SECONDARY", staysLocation.getSearchFormSecondary())
                    .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_NAME", staysLocation.getCityName())
                    .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_TIME_ZONE_ID", staysLocation.getTimeZoneId())
                    .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_PLACE_NAME", staysLocation.getEntityKey())
                    .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_PLACE_ID", staysLocation.getObjectID())
                    .putString("CombinedSearchParamsStorage.KEY_STAYS_CITY_ID_FOR_BUZZ", staysLocation.getCityIdForBuzz());
            // Each case casts the location id to the subtype it expects,
            // StaysSearchRequestLocationIDAirport for AIRPORT and
            // StaysSearchRequestLocationIDSimple for the rest; an id of another subtype throws
            // ClassCastException before apply, so nothing from this call is stored.
            switch (staysLocation.getLocationType()) {
                // PLACE_ID writes the stays place id key, not KEY_HOTEL_LOCATION_PLACE_ID, which
                // already holds the object id.
                case PLACE_ID:
                    editor.putString("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID", ((StaysSearchRequestLocationIDSimple) staysLocation.getLocationID()).getId())
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS");
                    break;
                case STAY:
                    editor.remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID", ((StaysSearchRequestLocationIDSimple) staysLocation.getLocationID()).getId())
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS");
                    break;
                // This case and the ones after it list their removals in a different order from
                // the cases above, but each still removes every id key other than its own.
                case NEIGHBORHOOD:
                    editor.remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID", ((StaysSearchRequestLocationIDSimple) staysLocation.getLocationID()).getId())
                            .remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS");
                    break;
                case CITY:
                    editor.remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID")
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID", ((StaysSearchRequestLocationIDSimple) staysLocation.getLocationID()).getId())
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS");
                    break;
                // Airport stores both the airport code and the API code; every other case removes
                // the API code.
                case AIRPORT:
                    editor.remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE", ((StaysSearchRequestLocationIDAirport) staysLocation.getLocationID()).getAirportCode())
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE", ((StaysSearchRequestLocationIDAirport) staysLocation.getLocationID()).getAirportApiCode())
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS");
                    break;
                case LANDMARK:
                    editor.remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID", ((StaysSearchRequestLocationIDSimple) staysLocation.getLocationID()).getId())
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS");
                    break;
                case REGION:
                    editor.remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID", ((StaysSearchRequestLocationIDSimple) staysLocation.getLocationID()).getId())
                            .remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS");
                    break;
                case FREE_REGION:
                    editor.remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID", ((StaysSearchRequestLocationIDSimple) staysLocation.getLocationID()).getId())
                            .remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS");
                    break;
                case SUB_REGION:
                    editor.remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID", ((StaysSearchRequestLocationIDSimple) staysLocation.getLocationID()).getId())
                            .remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS");
                    break;
                case COUNTRY:
                    editor.remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID", ((StaysSearchRequestLocationIDSimple) staysLocation.getLocationID()).getId())
                            .remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS");
                    break;
                case ADDRESS:
                    editor.remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CITY_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_AIRPORT_API_CODE")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_LANDMARK_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_NEIGHBORHOOD_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_HOTEL_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_FREE_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_SUB_REGION_ID")
                            .remove("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_COUNTRY_ID")
                            .putString("CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_BASE_ADDRESS", ((StaysSearchRequestLocationIDSimple) staysLocation.getLocationID()).getId())
                            .remove("CombinedSearchParamsStorage.KEY_STAYS_PLACE_ID");
                    break;
                // Any other location type writes only the display fields and neither writes nor
                // removes an id key, so ids from an earlier save remain.
                default:
                    break;
            }
            // A single apply commits the display fields and the id changes together.
            editor.apply();
        }
    }

    /**
     * Stores the pinned stay id as is; a null id removes the key, so getStaysPinnedStayId returns
     * its default.
     */
    public static void saveStaysPinnedStayId(Context context, StorageType storageType, String pinnedStayId) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, storageType);
        sharedPreferences.edit()
                .putString("CombinedSearchParamsStorage.KEY_STAYS_PINNED_STAY_ID", pinnedStayId)
                .apply();
    }

    /**
     * Serializes to a JSON array; a null list writes null, which removes the key so
     * getStaysPropertyTypes returns its default, and putOpt skips a null image path.
     */
    public static void saveStaysPropertyTypes(Context context, StorageType storageType, List<StaysConfigPropertyType> propertyTypes) {
        String serializedPropertyTypes = null;
        if (propertyTypes != null) {
            JSONArray propertyTypesJsonArray = new JSONArray();
            for (StaysConfigPropertyType staysConfigPropertyType : propertyTypes) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("filterKey", staysConfigPropertyType.getFilterKey());
                    jSONObject.put("title", staysConfigPropertyType.getTitle());
                    jSONObject.put("groupId", staysConfigPropertyType.getGroupId());
                    jSONObject.putOpt("imageUrl", staysConfigPropertyType.getImagePath());
                    propertyTypesJsonArray.put(jSONObject);
                } catch (Exception e) {
                    // Nothing to do
                }
            }
            serializedPropertyTypes = propertyTypesJsonArray.toString();
        }
        SharedPreferences sharedPreferences = getSharedPreferences(context, storageType);
        sharedPreferences.edit()
                .putString("CombinedSearchParamsStorage.KEY_STAYS_PROPERTY_TYPES", serializedPropertyTypes)
                .apply();
    }

    /**
     * Serializes the map as an array of filterKey and title objects in the map's iteration order,
     * always into SUBMITTED_REQUEST whatever store the reader passes; a null map removes the key.
     */
    public static void saveTransportationType( Context context, HashMap<String, String> transportationType) {
        String ground_transportation_options_key = null;
        if (transportationType!= null) {
            JSONArray transportationTypeJsonArray = new JSONArray();
            for (String filterKey : transportationType.keySet() ) {
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("filterKey", filterKey );
                    jSONObject.put("title", transportationType.get( filterKey ));
                    transportationTypeJsonArray.put(jSONObject);
                } catch (Exception e) {
                   //Nothing to do
                }

            }

            ground_transportation_options_key =  transportationTypeJsonArray.toString();

        }
        SharedPreferences sharedPreferences = getSharedPreferences(context, StorageType.SUBMITTED_REQUEST);
        sharedPreferences.edit()
                .putString( "CombinedSearchParamsStorage.KEY_FLIGHT_TRANSPORTATION_TYPE", ground_transportation_options_key )
                .apply();
    }


    /**
     * Sets the car reset flag in the reset file; clearCarsLiveStore passes true and
     * isResetCarParams reads it back.
     */
    public static void setResetCarParams(Context context, boolean reset) {
        setResetParams(context, "CombinedSearchParamsStorage.KEY_RESET_CAR_SEARCH_PARAMS", reset);
    }

    public static void setResetFlightParams(Context context, boolean reset) {
        setResetParams(context, "CombinedSearchParamsStorage.KEY_RESET_FLIGHT_SEARCH_PARAMS", reset);
    }

    public static void setResetGroundTransportationParams(Context context, boolean reset) {
        setResetParams(context, "CombinedSearchParamsStorage.KEY_RESET_GROUND_TRANSPORTATION_SEARCH_PARAMS", reset);
    }

    public static void setResetHotelParams(Context context, boolean reset) {
        setResetParams(context, "CombinedSearchParamsStorage.KEY_RESET_HOTEL_SEARCH_PARAMS", reset);
    }

    public static void setResetPackageParams(Context context, boolean reset) {
        setResetParams(context, "CombinedSearchParamsStorage.KEY_RESET_PACKAGE_SEARCH_PARAMS", reset);
    }

    /**
     * The literal file name must equal NAME_RESET_STORAGE_SHARED_PREFS, which isResetParams opens,
     * and each key literal passed in must equal its KEY_RESET_ constant.
     */
    private static void setResetParams(Context context, String key, boolean shouldReset) {
        SharedPreferences prefs = getSharedPreferences(context, "CombinedSearchParamsStorage.NAME_RESET_STORAGE_SHARED_PREFS");
        prefs.edit().putBoolean(key, shouldReset).apply();
    }
}
