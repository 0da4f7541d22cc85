package com.pelratra.android.elvavo.params;

import android.content.Context;
import android.content.SharedPreferences;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport;
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple;

/**
 * Keeps the stays search location in SharedPreferences, with one preferences file per StorageType.
 * Every key carries the same "CombinedSearchParamsStorage." prefix whatever the storage type, so
 * the stores differ only by file name, not by key. Keys are read back from disk on later launches,
 * so renaming one leaves its old value unreachable.
 */
public class SearchParamsStorage {

    /**
     * Each constant selects the preferences file that one kind of search params is kept in.
     */
    public enum StorageType {
        /**
         * Any dot between prefix and suffix comes from the prefix string itself, since
         * getSharedPrefsName joins the two as they are.
         */
        SUBMITTED_REQUEST("CombinedSearchParamsStorage."),
        LIVE_STORE_FLIGHTS("FlightsParamsLiveStorage."),
        LIVE_STORE_HOTELS("HotelsParamsLiveStorage."),
        LIVE_STORE_CARS("CarsParamsLiveStorage"),
        LIVE_STORE_PACKAGES("PackagesParamsLiveStorage."),
        LIVE_STORE_GROUND_TRANSFER("SymeTorParamsLiveStorage."),
        ;

        String sharedPrefsNamePrefix;

        StorageType(String sharedPrefsNamePrefix) {
            this.sharedPrefsNamePrefix = sharedPrefsNamePrefix;
        }

        /**
         * The file name is the prefix followed by a fixed suffix with no separator added. For
         * example, LIVE_STORE_FLIGHTS gives "FlightsParamsLiveStorage.NAME_SHARED_PREFS_A33".
         * Changing either part points at a different file, and params saved earlier are no longer
         * seen.
         */
        public String getSharedPrefsName() {
            return sharedPrefsNamePrefix + "NAME_SHARED_PREFS_A33";
        }
    }

    /**
     * A null location erases every location key in the store chosen by storageType. Otherwise the
     * shared fields are overwritten, and only the identifier key matching the location type keeps
     * a value.
     */
    public static void saveStaysLocation(Context c, StorageType storageType, StaysSearchRequestLocation staysLocation) {
        if (staysLocation == null) {
            // This list must cover every key the else branch can write, or clearing the location
            // would leave parts of the previous one behind. All removals go out in one apply, so a
            // reader of these preferences never sees a half-cleared location.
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
            // Passing null to putString on a SharedPreferences editor removes the key. So a getter
            // returning null clears that field instead of keeping the previous location's value.
            // The PLACE_NAME key holds the entity key and the PLACE_ID key holds the object ID, as
            // written here.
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
            // Switching on a null location type throws NullPointerException. In that case apply is
            // never reached and none of the puts above are saved.
            switch (staysLocation.getLocationType()) {
                // Each case writes exactly one identifier key and removes every other one. Without
                // this, a stale ID from an earlier save of another type would be read back with
                // the new location. For example, a city ID would survive after switching to an
                // airport.
                case PLACE_ID:
                    // The location ID is cast to StaysSearchRequestLocationIDSimple, so an ID of
                    // any other class throws ClassCastException here. KEY_STAYS_PLACE_ID is a
                    // different key from KEY_HOTEL_LOCATION_PLACE_ID, which is written above for
                    // every location.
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
                // For a single stay the ID is stored under the HOTEL_ID key, not under a
                // stay-named key.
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
                // The neighborhood ID gets its own key. City and region keys are removed, so a
                // neighborhood is never stored together with the city it lies in.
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
                case AIRPORT:
                    // Airport is the only case that stores two identifier values, both taken from
                    // StaysSearchRequestLocationIDAirport. Every other case removes both airport
                    // keys together.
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
                    // The address location stores its ID under the BASE_ADDRESS key. Every other
                    // case removes that key.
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
                // Any other location type writes only the shared fields above. It leaves whichever
                // identifier keys were stored before as they are.
                default:
                    break;
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. Reads in this process right after the call already see the new location.
            editor.apply();
        }
    }

}
