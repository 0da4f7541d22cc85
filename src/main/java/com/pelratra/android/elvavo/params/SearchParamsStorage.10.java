package com.pelratra.android.elvavo.params;

import android.content.Context;
import android.content.SharedPreferences;
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchParamsStorage {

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

        public String getSharedPrefsName() {
            // The file name is the prefix plus this suffix, e.g. LIVE_STORE_FLIGHTS gives
            // "FlightsParamsLiveStorage.NAME_SHARED_PREFS_A33". Changing either part points at a
            // new file and leaves earlier saved values behind.
            return sharedPrefsNamePrefix + "NAME_SHARED_PREFS_A33";
        }
    }

    /**
     * These keys are persisted, so renaming one makes values already stored under the old key
     * unreachable.
     */
    public enum InterstitialType {
        FLIGHT("CombinedSearchParamsStorage.KEY_FLIGHT_INTERSTITIAL"),
        MULTI_CITY_FLIGHT("CombinedSearchParamsStorage.KEY_MULTI_CITY_FLIGHT_INTERSTITIAL"),
        HOTEL("CombinedSearchParamsStorage.KEY_HOTEL_INTERSTITIAL"),
        CAR_SAME_DROP_OFF("CombinedSearchParamsStorage.KEY_CAR_INTERSTITIAL"),
        CAR_DIFF_DROP_OFF("CombinedSearchParamsStorage.KEY_CAR_DIFF_DROP_OFF_INTERSTITIAL");

        private final String key;

        InterstitialType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    public static void saveStaysPinnedStayId(Context context, StorageType storageType, String pinnedStayId) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, storageType);
        sharedPreferences.edit()
                .putString("CombinedSearchParamsStorage.KEY_STAYS_PINNED_STAY_ID", pinnedStayId)
                .apply();
    }

    public static void saveStaysPropertyTypes(Context context, StorageType storageType, List<StaysConfigPropertyType> propertyTypes) {
        // A null list stays null, and putString with null removes the key, so a null list clears
        // any earlier value.
        String serializedPropertyTypes = null;
        if (propertyTypes != null) {
            JSONArray propertyTypesJsonArray = new JSONArray();
            for (StaysConfigPropertyType staysConfigPropertyType : propertyTypes) {
                // An entry that fails to serialize is skipped and the rest are still saved.
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("filterKey", staysConfigPropertyType.getFilterKey());
                    jSONObject.put("title", staysConfigPropertyType.getTitle());
                    jSONObject.put("groupId", staysConfigPropertyType.getGroupId());
                    // putOpt leaves out imageUrl when the image path is null; readers must expect
                    // the field to be missing and use the name "imageUrl".
                    jSONObject.putOpt("imageUrl", staysConfigPropertyType.getImagePath());
                    propertyTypesJsonArray.put(jSONObject);
                } catch (Exception e) {
                    // Nothing to do
                }
            }
            // An empty list is stored as "[]", which is not the same as the removed key a null
            // list leaves.
            serializedPropertyTypes = propertyTypesJsonArray.toString();
        }
        SharedPreferences sharedPreferences = getSharedPreferences(context, storageType);
        sharedPreferences.edit()
                .putString("CombinedSearchParamsStorage.KEY_STAYS_PROPERTY_TYPES", serializedPropertyTypes)
                .apply();
    }

    public static void saveTransportationType( Context context, HashMap<String, String> transportationType) {
        String ground_transportation_options_key = null;
        if (transportationType!= null) {
            JSONArray transportationTypeJsonArray = new JSONArray();
            // HashMap key order is not defined, so the stored array order can differ between
            // saves.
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
        // This always writes to the SUBMITTED_REQUEST store, whatever store the caller uses
        // elsewhere.
        SharedPreferences sharedPreferences = getSharedPreferences(context, StorageType.SUBMITTED_REQUEST);
        sharedPreferences.edit()
                .putString( "CombinedSearchParamsStorage.KEY_FLIGHT_TRANSPORTATION_TYPE", ground_transportation_options_key )
                .apply();
    }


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

    private static void setResetParams(Context context, String key, boolean shouldReset) {
        // Reset flags are kept under their own preferences name, apart from every StorageType
        // file.
        SharedPreferences prefs = getSharedPreferences(context, "CombinedSearchParamsStorage.NAME_RESET_STORAGE_SHARED_PREFS");
        prefs.edit().putBoolean(key, shouldReset).apply();
    }

}
