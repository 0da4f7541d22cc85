package com.pelratra.android.elvavo.params;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.search.common.model.SymeTorSearchParams;
import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.search.flight.data.model.ptc.PTCParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

// Reads flight, ground transfer and hotel search parameters stored in shared preferences.
public class SearchParamsStorage {

    /**
     * Used only as the SUBMITTED_REQUEST file-name prefix. The keys below repeat the same text
     * literally instead of building on this constant, so changing it renames the file but not the
     * keys.
     */
    private static final String SHARED_PREFS_COMBINED = "CombinedSearchParamsStorage.";

    /**
     * Keys carry the same text whatever the StorageType, so stores are kept apart only by their
     * preference file names. These strings are persisted, and renaming one makes values saved
     * under the old key unreadable.
     */
    private static final String KEY_FLIGHT_ORIGIN_AIRPORT_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_AIRPORT_CODE";
    private static final String KEY_FLIGHT_ORIGIN_API_CODE = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_API_CODE";
    private static final String KEY_FLIGHT_ORIGIN_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_DISPLAY_NAME";
    private static final String KEY_FLIGHT_ORIGIN_SHORT_DISPLAY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_ORIGIN_CITY_NAME = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_CITY_NAME";
    private static final String KEY_FLIGHT_ORIGIN_SEARCH_FORM_PRIMARY = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_ORIGIN_SEARCH_FORM_SECONDARY = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_SEARCH_FORM_SECONDARY";
    private static final String KEY_FLIGHT_ORIGIN_CITY_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_CITY_ID";
    private static final String KEY_FLIGHT_ORIGIN_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_ORIGIN_INCLUDE_NEARBY_AIRPORTS =
            "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_ORIGIN_LOCATION_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_ORIGIN_LOCATION_TYPE";

    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_AIRPORT_CODE =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_AIRPORT_CODE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_API_CODE =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_API_CODE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_REGION_ID =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_REGION_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_FREE_REGION_ID =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_FREE_REGION_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_DISPLAY_NAME =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SHORT_DISPLAY_NAME =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_PRIMARY =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_SECONDARY =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_CITY_ID =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_CITY_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_TIME_ZONE_ID =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_INCLUDE_NEARBY_AIRPORTS =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_LOCATION_TYPE =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_LOCATION_TYPE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_AIRPORT_CODE =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_AIRPORT_CODE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_API_CODE =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_API_CODE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_DISPLAY_NAME =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SHORT_DISPLAY_NAME =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SHORT_DISPLAY_NAME";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_PRIMARY =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_PRIMARY";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_SECONDARY =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_SEARCH_FORM_SECONDARY";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_CITY_ID =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_CITY_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_TIME_ZONE_ID =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_TIME_ZONE_ID";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_INCLUDE_NEARBY_AIRPORTS =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_INCLUDE_NEARBY_AIRPORTS";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_LOCATION_TYPE =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_LOCATION_TYPE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_DATE =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_DATE";
    private static final String KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_FLEX =
            "CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_FLEX";

    private static final String KEY_FLIGHT_RETURN_DATE = "CombinedSearchParamsStorage.KEY_FLIGHT_RETURN_DATE";
    private static final String KEY_FLIGHT_RETURN_FLEX = "CombinedSearchParamsStorage.KEY_FLIGHT_RETURN_FLEX";
    private static final String KEY_FLIGHT_REFUNDABLE_SEARCH = "CombinedSearchParamsStorage.KEY_FLIGHT_REFUNDABLE_SEARCH";

    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_ADULTS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_ADULTS";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_STUDENTS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_STUDENTS";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_SENIORS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_SENIORS";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_YOUTHS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_YOUTHS";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_CHILDREN = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_CHILDREN";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_SEAT_INFANTS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_SEAT_INFANTS";
    private static final String KEY_FLIGHT_TRAVELER_NUMBERS_LAP_INFANTS = "CombinedSearchParamsStorage.KEY_FLIGHT_TRAVELER_NUMBERS_LAP_INFANTS";

    private static final String KEY_FLIGHT_PAGE_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_PAGE_TYPE";
    private static final String KEY_FLIGHT_STOPS_FILTER_TYPE = "CombinedSearchParamsStorage.KEY_FLIGHT_STOPS_FILTER_TYPE";

    /**
     * Upper bound on the multi-city leg indices read, 0 through 5.
     */
    private static final int MAX_MULTI_LEGS = 6;

    private static final String KEY_HOTEL_LOCATION_CHECKIN_DATE = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CHECKIN_DATE";
    private static final String KEY_HOTEL_LOCATION_CHECKOUT_DATE = "CombinedSearchParamsStorage.KEY_HOTEL_LOCATION_CHECKOUT_DATE";
    private static final String KEY_HOTEL_ADULTS = "CombinedSearchParamsStorage.KEY_HOTEL_ADULTS";
    private static final String KEY_HOTEL_CHILD_AGES = "CombinedSearchParamsStorage.KEY_HOTEL_CHILD_AGES";

    private static final String KEY_GROUND_TRANSFER_DATE = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DATE";
    private static final String KEY_GROUND_TRANSFER_HOUR = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_HOUR";
    private static final String KEY_GROUND_TRANSFER_MINUTE = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_MINUTE";
    private static final String KEY_GROUND_TRANSFER_TRAVELERS = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_TRAVELERS";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_DISPLAY_NAME =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_SHORT_DISPLAY_NAME =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_SHORT_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_AIRPORT_CODE =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_AIRPORT_CODE";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_PRIMARY =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_PRIMARY";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_SECONDARY =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_SEARCH_FORM_SECONDARY";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_HOTEL_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_HOTEL_ID";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_OFFICE_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_OFFICE_ID";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_ADDRESS = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_ADDRESS";
    private static final String KEY_GROUND_TRANSFER_DEPARTURE_TIME_ZONE_ID = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DEPARTURE_TIME_ZONE_ID";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_DISPLAY_NAME =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_PRIMARY =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_PRIMARY";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_SECONDARY =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_SEARCH_FORM_SECONDARY";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_SHORT_DISPLAY_NAME =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_SHORT_DISPLAY_NAME";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_AIRPORT_CODE =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_AIRPORT_CODE";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_HOTEL_ID =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_HOTEL_ID";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_OFFICE_ID =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_OFFICE_ID";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_ADDRESS = "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_ADDRESS";
    private static final String KEY_GROUND_TRANSFER_DESTINATION_TIME_ZONE_ID =
            "CombinedSearchParamsStorage.KEY_GROUND_TRANSFER_DESTINATION_TIME_ZONE_ID";

    /**
     * Each storage type maps to its own preference file, so the same keys can hold a submitted
     * search and the live edits of each search form without overwriting each other.
     */
    public enum StorageType {

        SUBMITTED_REQUEST(SHARED_PREFS_COMBINED),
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
         * For example, LIVE_STORE_FLIGHTS maps to
         * "FlightsParamsLiveStorage.NAME_SHARED_PREFS_A33". Changing a prefix or the suffix points
         * to a new file and leaves earlier saved values behind.
         */
        public String getSharedPrefsName() {
            return sharedPrefsNamePrefix + "NAME_SHARED_PREFS_A33";
        }
    }

    /**
     * Rebuilds one multi-city leg from the live flights store. It returns null when the leg's date
     * or flex option is missing, which ends the caller's loop. The returned builder may still hold
     * a null origin or a null destination.
     */
    private static StreamingFlightSearchRequestLeg.Builder getFlightMulticityLegBuilder(Context context, int legNumber) {
        // Multi-city legs are always read from the live flights store, whatever store the rest of
        // a search came from.
        StorageType storageType = StorageType.LIVE_STORE_FLIGHTS;
        SharedPreferences sp = getSharedPreferences(context, storageType);

        // Every key here gets the leg index appended with no separator. For leg 2, the origin code
        // key is the airport code key followed by "2". Writers must use the same suffix form, or
        // the leg is not found.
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
        // The date and the flex option are read with a null fallback, so that a leg with no stored
        // date is rejected by the check below rather than filled in.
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

        // These values are read only after the required date and flex checks pass, since a
        // rejected leg never uses them.
        String originCityId = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_CITY_ID + legNumber, null);
        String destinationCityId = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_CITY_ID + legNumber, null);
        boolean originIncludeNearby = sp.getBoolean(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_INCLUDE_NEARBY_AIRPORTS + legNumber, false);
        boolean destinationIncludeNearby = sp.getBoolean(
                KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_INCLUDE_NEARBY_AIRPORTS + legNumber, false);
        String originTimeZoneId = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_TIME_ZONE_ID + legNumber, null);
        String destinationTimeZoneId = sp.getString(KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_TIME_ZONE_ID + legNumber, null);

        // The origin is built only when both the display name and the airport code are present. An
        // API code on its own is not enough here, unlike the single-trip origin.
        FlightSearchAirportParams origin = null;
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
        // A destination needs a display name plus at least one of airport code, region id or free
        // region id, so region-only destinations survive. The origin above does not accept
        // regions.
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
        ArrayList<StreamingFlightSearchRequestLeg.Builder> builders = new ArrayList<>();
        // Legs are read in order from index 0 and reading stops at the first leg that fails its
        // required-field check, so any gap hides every later leg. With legs 0, 1 and 3 stored,
        // only legs 0 and 1 come back. Indices of MAX_MULTI_LEGS or higher are never read.
        for (int i = 0; i < MAX_MULTI_LEGS; i++) {
            StreamingFlightSearchRequestLeg.Builder builder = getFlightMulticityLegBuilder(context, i);
            if (builder == null) {
                break;
            } else {
                builders.add(builder);
            }
        }
        // When no leg is found, the caller's fallback list itself is returned, not a new list.
        // Otherwise the returned list is newly built on each call.
        return builders.isEmpty() ? forField : builders;
    }

    /**
     * Retrieves the stored multi-city legs, or the given fallback list when none are stored.
     */
    public static ArrayList<StreamingFlightSearchRequestLeg> getFlightMulticityLegs(
            Context context,
            ArrayList<StreamingFlightSearchRequestLeg> forField) {
        ArrayList<StreamingFlightSearchRequestLeg> legs = new ArrayList<>();
        for (int i = 0; i < MAX_MULTI_LEGS; i++) {
            StreamingFlightSearchRequestLeg leg = getFlightMulticityLeg(context, i);
            if (leg == null) {
                break;
            } else {
                legs.add(leg);
            }
        }
        // Same rule as the builder variant: an empty result hands back the caller's fallback list,
        // and the loop stops at the first missing leg.
        return legs.isEmpty() ? forField : legs;
    }

    public static FlightSearchAirportParams getFlightOrigin(Context context, StorageType storageType, FlightSearchAirportParams forField) {
        SharedPreferences sp = getSharedPreferences(context, storageType);

        String airportCode = sp.getString(KEY_FLIGHT_ORIGIN_AIRPORT_CODE, null);
        String airportApiCode = sp.getString(KEY_FLIGHT_ORIGIN_API_CODE, null);
        String displayName = sp.getString(KEY_FLIGHT_ORIGIN_DISPLAY_NAME, null);
        String shortDisplayName = sp.getString(KEY_FLIGHT_ORIGIN_SHORT_DISPLAY_NAME, null);
        // The city name and location type are read before the completeness check, but only used
        // when it passes. Unlike the multi-city leg, the single-trip origin sets the city name.
        String cityName = sp.getString(KEY_FLIGHT_ORIGIN_CITY_NAME, null);
        String locationType = sp.getString(KEY_FLIGHT_ORIGIN_LOCATION_TYPE, null);

        // An origin is rebuilt when there is a display name and either the airport code or the API
        // code. A partly stored origin falls back to the given value as a whole, not field by
        // field.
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

    public static String getFlightOriginCode(Context context) {
        // Reads the raw airport code from the submitted-request store only, returning null when
        // none is stored. Unlike getFlightOrigin, it does not check for a display name.
        return getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).getString(KEY_FLIGHT_ORIGIN_AIRPORT_CODE, null);
    }

    public static AbstractPTCParams getFlightPtcParams(Context context, StorageType storageType, AbstractPTCParams forField) {
        SharedPreferences sp = getSharedPreferences(context, storageType);

        // Only the adults key decides whether stored counts exist. Once it is present, any other
        // missing count is read as 0.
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

    public static Boolean getFlightRefundableSearch(Context context, boolean forField) {
        // The store is fixed to the submitted request, and the stored boolean is returned boxed.
        // The fallback applies only when the key is absent.
        return getSharedPreferences(context, StorageType.SUBMITTED_REQUEST).getBoolean(KEY_FLIGHT_REFUNDABLE_SEARCH, forField);
    }

    public static LocalDate getFlightReturnDate(Context context, StorageType storageType, LocalDate forField) {
        return getLocalDateInternal(context, storageType, KEY_FLIGHT_RETURN_DATE, forField);
    }

    public static DatePickerFlexibleDateOption getFlightReturnFlex(Context context, StorageType storageType, DatePickerFlexibleDateOption forField) {
        // The flex option is stored under its own key, separate from the return date, so one may
        // be present without the other.
        return getEnumInternal(context, storageType, DatePickerFlexibleDateOption.class, KEY_FLIGHT_RETURN_FLEX, forField);
    }

    public static SearchTabType getFlightSearchParamsPageType(Context context, SearchTabType forField) {
        // Page type and stops filter are always read from the submitted-request store, never from
        // a live store.
        return getEnumInternal(context, StorageType.SUBMITTED_REQUEST, SearchTabType.class, KEY_FLIGHT_PAGE_TYPE, forField);
    }

    public static StopsFilterType getFlightSearchParamsStopsFilterType(Context context, StopsFilterType forField) {
        return getEnumInternal(context, StorageType.SUBMITTED_REQUEST, StopsFilterType.class, KEY_FLIGHT_STOPS_FILTER_TYPE, forField);
    }

    public static LocalDateTime getSymeTorDepartureDateTime(Context context, StorageType storageType, LocalDateTime forField) {
        // Date, hour and minute are stored under three separate keys and combined into one value,
        // with the given value as the fallback.
        return getDateTimeInternal(
                context,
                storageType,
                KEY_GROUND_TRANSFER_DATE,
                KEY_GROUND_TRANSFER_HOUR,
                KEY_GROUND_TRANSFER_MINUTE,
                forField);
    }

    public static SymeTorSearchParams getGroundTransportationDeparture(
            Context context,
            StorageType storageType,
            SymeTorSearchParams forField) {
        SharedPreferences sp = getSharedPreferences(context, storageType);

        String departureLocationDisplayName = sp.getString(KEY_GROUND_TRANSFER_DEPARTURE_DISPLAY_NAME, null);
        // A departure needs a display name and at least one of airport code, hotel id, address or
        // office id. If either part is missing, the fallback is returned, not a partial location.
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

    public static SymeTorSearchParams getGroundTransportationDestination(
            Context context,
            StorageType storageType,
            SymeTorSearchParams forField) {
        SharedPreferences sp = getSharedPreferences(context, storageType);

        String destinationLocationDisplayName = sp.getString(KEY_GROUND_TRANSFER_DESTINATION_DISPLAY_NAME, null);
        // Same completeness rule as the departure: a display name plus one of airport code, hotel
        // id, address or office id.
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

    public static int getGroundTransportationTravelers(Context context, StorageType storageType, int forField) {
        // There is no range check here. A stored 0 or a negative value is returned as it is,
        // unlike the hotel adults count.
        return getSharedPreferences(context, storageType).getInt(KEY_GROUND_TRANSFER_TRAVELERS, forField);
    }

    public static int getHotelAdults(Context context, StorageType storageType, int forField) {
        // The -1 default means "not stored". A stored 0 or a negative count also falls back, so
        // the result is either the fallback or at least 1.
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
     * Returns the fallback only when no ages string is stored. Any stored string, even an empty
     * one, yields a list.
     */
    public static List<String> getHotelChildAges(Context context, StorageType storageType, List<String> forField) {
        SharedPreferences sp = getSharedPreferences(context, storageType);
        String childAges = sp.getString(KEY_HOTEL_CHILD_AGES, null);
        List<String> result = null;

        if (childAges != null) {
            result = new ArrayList<>();
            // The pattern is a regex hex escape for a comma. Java's split drops trailing empty
            // strings but keeps the ones in the middle, so "5,MISSING,,8" gives ["5", null, null,
            // "8"], while "5,," gives only ["5"]. An empty stored string gives a single null
            // entry, not an empty list.
            String[] ages = childAges.split("\\x2C");
            for (String age : ages) {
                // A null entry keeps its place in the list, so positions stay aligned with the
                // children even when an age is unknown.
                if ("MISSING".equals(age) || age.isEmpty()) {
                    result.add(null);
                } else {
                    result.add(age);
                }
            }
        }

        return result == null ? forField : result;
    }

}
