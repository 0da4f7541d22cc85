package com.pelratra.android.elvavo.params;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption;
import com.pelratra.android.core.server.model.business.CarsConfigClassType;
import com.pelratra.android.search.flight.data.model.CabinClassType;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class that allows to store saved search params for each vertical - flights, hotels, cars, etc.
 */
public class SearchParamsStorage {

    /**
     * Each constant picks a separate preferences file. The keys inside are the same
     * "CombinedSearchParamsStorage." strings for every type, so the file alone keeps one store's
     * values apart from another's.
     */
    public enum StorageType {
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

        public String getSharedPrefsName() {
            // The file name is the type's prefix plus a fixed suffix, e.g.
            // "FlightsParamsLiveStorage.NAME_SHARED_PREFS_A33". Changing either part points at a
            // new file, so values saved under the old name are no longer read.
            return sharedPrefsNamePrefix + "NAME_SHARED_PREFS_A33";
        }
    }

    /**
     * This removes the 22 keys of one multicity leg. The index is appended directly to each key,
     * e.g. index 2 gives "...KEY_FLIGHT_MULTICITY_ORIGIN_AIRPORT_CODE2". The removals are only
     * staged on the given editor; the caller must apply or commit it.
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
     * This is the same 22-key removal for the leg-builder keys, which form a separate set from the
     * leg keys above. Clearing one set does not touch the other. The caller must apply or commit
     * the editor.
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

    public static void saveCarClassTypes(@NonNull Context context, @NonNull StorageType storageType, @Nullable List<CarsConfigClassType> carClassTypes) {
        // A null list stays null, and putString with null removes the key. An empty list is stored
        // as "[]", which a reader can tell apart from "never saved".
        String json = null;
        if (carClassTypes != null) {
            JSONArray result = new JSONArray();
            for (CarsConfigClassType carClassType : carClassTypes) {
                // The try covers one item at a time. An item that throws is left out and the rest
                // are still written, so the restored list can be shorter than the one saved.
                try {
                    JSONObject note = new JSONObject();
                    note.put("filterKey", carClassType.getFilterKey());
                    note.put("title", carClassType.getTitle());
                    // putOpt leaves "imageUrl" out entirely when the path is null, so a reader
                    // must treat a missing key as having no image.
                    note.putOpt("imageUrl", carClassType.getImagePath());
                    result.put(note);
                } catch (Exception exception) {
                    //means we can't restore one or more car class type params later on
                }
            }
            json = result.toString();
        }

        // Each save method opens its own edit and calls apply(). The in-memory value changes at
        // once, the disk write happens later, and separate calls are not grouped into one atomic
        // change.
        getSharedPreferences(context, storageType)
                .edit()
                .putString("CombinedSearchParamsStorage.KEY_CAR_CLASS_TYPES", json)
                .apply();
    }

    /**
     * An int preference cannot hold null, so a null age removes the key. A later read then finds
     * no age rather than the previous one.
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
     * The key is the same for every storage type; storageType alone picks the file the date lands
     * in.
     */
    public static void saveCarDropoffDate(@NonNull Context context, @NonNull StorageType storageType, @Nullable LocalDate dropoffDate) {
        saveLocalDateInternal(context, storageType, "CombinedSearchParamsStorage.KEY_CAR_DROPOFF_DATE", dropoffDate);
    }

    public static void saveCarDropoffLocation(@NonNull Context context, @NonNull StorageType storageType, @Nullable CarSearchLocationParams dropoffLocation) {
        // A null location removes all nine keys, including the address. Any key added to the put
        // branch below must also be added here, or a stale value will outlive a cleared location.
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
     * The time is kept only as hour and minute ints; seconds and nanos are dropped. For example,
     * 10:30:45 is saved as 10 and 30.
     */
    public static void saveCarDropoffTime(@NonNull Context context, @NonNull StorageType storageType, @NonNull LocalTime dropoffTime) {
        getSharedPreferences(context, storageType)
                .edit()
                .putInt("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_HOUR", dropoffTime.getHour())
                .putInt("CombinedSearchParamsStorage.KEY_CAR_DROPOFF_MINUTE", dropoffTime.getMinute())
                .apply();
    }

    /**
     * The key is the same for every storage type; storageType alone picks the file the date lands
     * in.
     */
    public static void saveCarPickupDate(@NonNull Context context, @NonNull StorageType storageType, @Nullable LocalDate pickupDate) {
        saveLocalDateInternal(context, storageType, "CombinedSearchParamsStorage.KEY_CAR_PICKUP_DATE", pickupDate);
    }

    public static void saveCarPickupLocation(@NonNull Context context, @NonNull StorageType storageType, @Nullable CarSearchLocationParams pickupLocation) {
        // A null location removes all nine keys, including the address. Any key added to the put
        // branch below must also be added here, or a stale value will outlive a cleared location.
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
     * The time is kept only as hour and minute ints; seconds and nanos are dropped. For example,
     * 10:30:45 is saved as 10 and 30.
     */
    public static void saveCarPickupTime(@NonNull Context context, @NonNull StorageType storageType, @NonNull LocalTime pickupTime) {
        getSharedPreferences(context, storageType)
                .edit()
                .putInt("CombinedSearchParamsStorage.KEY_CAR_PICKUP_HOUR", pickupTime.getHour())
                .putInt("CombinedSearchParamsStorage.KEY_CAR_PICKUP_MINUTE", pickupTime.getMinute())
                .apply();
    }

    /**
     * This always writes to SUBMITTED_REQUEST; the caller cannot choose another storage type.
     */
    public static void saveCarSearchParamsPageType(@NonNull Context context, @NonNull CarSearchPageType carPageType) {
        saveEnumInternal(context, StorageType.SUBMITTED_REQUEST, "CombinedSearchParamsStorage.KEY_CAR_PAGE_TYPE", carPageType);
    }

    /**
     * This always writes to SUBMITTED_REQUEST. The count is stored as given, with no range check,
     * so a negative value is kept as is.
     */
    public static void saveCarryOnBagsCount(@NonNull Context context, int carryOnBagsCount) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST)
                .edit()
                .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_CARRY_ON_BAGS_COUNT", carryOnBagsCount)
                .apply();
    }

    /**
     * This always writes to SUBMITTED_REQUEST. The count is stored as given, with no range check,
     * so a negative value is kept as is.
     */
    public static void saveCheckedBagsCount(@NonNull Context context, int checkedBagsCount) {
        getSharedPreferences(context, StorageType.SUBMITTED_REQUEST)
                .edit()
                .putInt("CombinedSearchParamsStorage.KEY_FLIGHT_CHECKED_BAGS_COUNT", checkedBagsCount)
                .apply();
    }

    /**
     * This stores the constant's name(), so reordering constants is harmless. Renaming or removing
     * a constant leaves earlier saved strings that no longer match any value.
     */
    public static <T extends Enum<T>> void saveEnumInternal(@NonNull Context context, @NonNull StorageType storageType, String key, @NonNull T enumValue) {
        getSharedPreferences(context, storageType).edit()
                .putString(key, enumValue.name())
                .apply();
    }

    public static void saveFlightCabinClass(@NonNull Context context, @NonNull StorageType storageType, @NonNull CabinClassType cabinClassType) {
        saveEnumInternal(context, storageType, "CombinedSearchParamsStorage.KEY_FLIGHT_CABIN_CLASS", cabinClassType);
    }

    /**
     * The key is the same for every storage type; storageType alone picks the file the date lands
     * in.
     */
    public static void saveFlightDepartureDate(@NonNull Context context, @NonNull StorageType storageType, @Nullable LocalDate flightDepartureDate) {
        saveLocalDateInternal(context, storageType, "CombinedSearchParamsStorage.KEY_FLIGHT_DEPARTURE_DATE", flightDepartureDate);
    }

    public static void saveFlightDepartureFlex(@NonNull Context context, @NonNull StorageType storageType, @NonNull DatePickerFlexibleDateOption flightDepartureDateFlex) {
        saveEnumInternal(context, storageType, "CombinedSearchParamsStorage.KEY_FLIGHT_DEPARTURE_FLEX", flightDepartureDateFlex);
    }

}
