package com.pelratra.android.elvavo.params;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.core.util.LocalDateFormatterUtils;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.flight.data.model.ptc.AbstractPTCParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import java.time.LocalDate;
import java.util.List;

/**
 * Static helpers that persist flight search parameters to SharedPreferences. Every key keeps the
 * "CombinedSearchParamsStorage." prefix whichever file it lands in. The keys are stored on disk,
 * so renaming one makes values saved under the old name unreadable.
 */
public class SearchParamsStorage {

    /**
     * Stores or clears the destination in the file chosen by storageType.
     */
    public static void saveFlightDestination(Context context, StorageType storageType, FlightSearchAirportParams params) {
        // A null params, or one that carries a target location, clears every destination key
        // instead of storing fields, so no earlier airport destination is read back afterwards.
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

        // A null airport count is stored as 0, because putInt takes a primitive int; a read
        // therefore cannot tell "no count" from zero.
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
     * Writes one finished leg into slot index of the caller's editor; nothing is saved until the
     * caller applies it.
     */
    private static void saveFlightMulticityLeg(final SharedPreferences.Editor editor, final StreamingFlightSearchRequestLeg leg, int index) {
        // Each key gets the slot index appended, so index 2 stores the origin code under
        // "...ORIGIN_AIRPORT_CODE2". Origin, destination and departure flex are dereferenced
        // directly, so all three must be non-null.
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
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DEPARTURE_DATE" + index, LocalDateFormatterUtils.toString(leg.getDepartureDate()))
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DEPARTURE_FLEX" + index, leg.getDepartureFlex().name())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_ORIGIN_LOCATION_TYPE" + index, leg.getOrigin().getLocationType())
            .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_DESTINATION_LOCATION_TYPE" + index, leg.getDestination().getLocationType());
    }

    /**
     * Writes one in-progress leg into slot index under LEG_BUILDER keys, separate from the
     * finished-leg keys. The caller applies the editor.
     */
    private static void saveFlightMulticityLegBuilder(final SharedPreferences.Editor editor, final StreamingFlightSearchRequestLeg.Builder leg, int index) {
        // A builder's origin or destination may be unset. In that case its string fields become
        // null, which putString treats as removing the key, and its nearby-airports flag becomes
        // false. Departure flex is read with name(), so it must be set.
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
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_DATE" + index, LocalDateFormatterUtils.toString(leg.getDepartureDate()))
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DEPARTURE_FLEX" + index, leg.getDepartureFlex().name())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_ORIGIN_LOCATION_TYPE" + index, leg.getOrigin() == null ? null : leg.getOrigin().getLocationType())
                .putString("CombinedSearchParamsStorage.KEY_FLIGHT_MULTICITY_LEG_BUILDER_DESTINATION_LOCATION_TYPE" + index, leg.getDestination() != null ? leg.getDestination().getLocationType() : null);
    }

    public static void saveFlightMulticityLegBuilders(Context context, List<StreamingFlightSearchRequestLeg.Builder> legs) {
        // Builders always go to the live flights file, whatever else the caller uses. Every write
        // and clear shares this one editor, so they land together on the single apply below.
        final SharedPreferences.Editor editor = getSharedPreferences(context, StorageType.LIVE_STORE_FLIGHTS).edit();
        // The fixed count of six caps how many legs persist, and legs past index 5 are dropped.
        // Slots from the list's size up to 5 are cleared, so a shorter list leaves no stale legs
        // from an earlier, longer one; an empty list clears all six.
        for (int i = 0; i < 6; i++) {
            if (legs.size() > i) {
                saveFlightMulticityLegBuilder(editor, legs.get(i), i);
            } else {
                removeSavedFlightMulticityLegBuilderAtIndex(editor, i);
            }
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so no
        // result or failure reaches the caller.
        editor.apply();
    }

    public static void saveFlightMulticityLegs(Context context, List<StreamingFlightSearchRequestLeg> legs) {
        // Finished legs always go to the submitted-request file, kept apart from the builder slots
        // in the live flights file.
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

    public static void saveFlightOrigin(Context context, StorageType storageType, FlightSearchAirportParams params) {
        // Same clearing rule as the destination: null params, or params with a target location,
        // remove every origin key. The origin has no airport-count key.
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
     * All seven traveler counts are overwritten together, so a count the params report as zero
     * replaces any earlier value. params must be non-null.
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

    public static void saveFlightReturnDate(Context context, StorageType storageType, LocalDate date) {
        saveLocalDateInternal(context, storageType, "CombinedSearchParamsStorage.KEY_FLIGHT_RETURN_DATE", date);
    }

    public static void saveFlightReturnFlex(Context context, StorageType storageType, DatePickerFlexibleDateOption flex) {
        saveEnumInternal(context, storageType, "CombinedSearchParamsStorage.KEY_FLIGHT_RETURN_FLEX", flex);
    }

    /**
     * Each value names its own preferences file, so the same key strings written under different
     * storage types never overwrite one another.
     */
    public enum StorageType {
        // Params from the last submitted search request
        SUBMITTED_REQUEST("CombinedSearchParamsStorage."),

        // Params from the live store
        LIVE_STORE_FLIGHTS("FlightsParamsLiveStorage."),
        LIVE_STORE_HOTELS("HotelsParamsLiveStorage."),
        LIVE_STORE_CARS("CarsParamsLiveStorage"),
        LIVE_STORE_PACKAGES("PackagesParamsLiveStorage."),
        LIVE_STORE_GROUND_TRANSFER("SymeTorParamsLiveStorage.");

        /**
         * Used verbatim when building the file name, so changing a prefix, even by adding a
         * separator, points at a different file, and values saved before are no longer found.
         */
        String sharedPrefsNamePrefix;

        StorageType(String sharedPrefsNamePrefix) {
            this.sharedPrefsNamePrefix = sharedPrefsNamePrefix;
        }

        /**
         * SUBMITTED_REQUEST yields "CombinedSearchParamsStorage.NAME_SHARED_PREFS_A33", and
         * LIVE_STORE_CARS yields "CarsParamsLiveStorageNAME_SHARED_PREFS_A33".
         */
        public String getSharedPrefsName() {
            return sharedPrefsNamePrefix + "NAME_SHARED_PREFS_A33";
        }
    }

}
