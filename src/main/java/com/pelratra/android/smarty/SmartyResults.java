/*
 * Each result kind is written under its own intent extra key by a create method and read back by a
 * matching getter or has/is check, so the receiver can tell which kind it got. The keys are
 * private, so both sides must go through this class. Most create methods build a fresh Intent, but
 * createExploreResult marks the caller's intent instead. Boolean readers default to false, and
 * parcelable or string readers return null when the extra is absent.
 */
package com.pelratra.android.smarty;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.account.history.model.AccountHistoryCarSearch;
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch;
import com.pelratra.android.account.history.model.AccountHistorySymeTorSearch;
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory;
import com.pelratra.android.smarty.net.po.PopularDestinationResult;
import com.pelratra.android.smarty.net.po.PopularFlightDestination;

/**
 * Builds and parses the result intents of the smarty search.
 */
public class SmartyResults {

    private static final String EXTRA_CAR_HISTORY = "SmartyResults.EXTRA_CAR_HISTORY";
    private static final String EXTRA_CURRENT_LOCATION = "SmartyResults.EXTRA_CURRENT_LOCATION";
    private static final String EXTRA_CUSTOM_TEXT = "SmartyResults.EXTRA_CUSTOM_TEXT";
    private static final String EXTRA_EXPLORE = "SmartyResults.EXPLORE";
    private static final String EXTRA_FLIGHT_HISTORY = "SmartyResults.EXTRA_FLIGHT_HISTORY";
    private static final String EXTRA_GROUND_TRANSFER_HISTORY = "SmartyResults.EXTRA_GROUND_TRANSFER_HISTORY";
    private static final String EXTRA_HOTEL_HISTORY = "SmartyResults.EXTRA_HOTEL_HISTORY";
    private static final String EXTRA_INCLUDE_NEARBY_AIRPORTS = "SmartyResults.EXTRA_INCLUDE_NEARBY_AIRPORTS";
    private static final String EXTRA_PACKAGE_HISTORY = "SmartyResults.EXTRA_PACKAGE_HISTORY";
    private static final String EXTRA_SMARTY_ITEM = "SmartyResults.EXTRA_SMARTY_ITEM";
    private static final String EXTRA_SMARTY_ITEM_INDEX = "SmartyResults.EXTRA_SMARTY_ITEM_INDEX";
    private static final String EXTRA_RECENT_LOCATION = "SmartyResults.EXTRA_RECENT_LOCATION";
    private static final String EXTRA_POPULAR_FLIGHT_DESTINATION_ITEM = "SmartyResults.EXTRA_POPULAR_FLIGHT_DESTINATION_ITEM";
    private static final String EXTRA_POPULAR_HOTEL_DESTINATION_ITEM = "SmartyResults.EXTRA_POPULAR_HOTEL_DESTINATION_ITEM";
    /**
     * Uses a different prefix from the other keys. No create method here writes it; only
     * getReturnUserSearchRequest reads it.
     */
    private static final String EXTRA_USER_SEARCH_REQUEST = "SmartyIntentBuilder.EXTRA_USER_SEARCH_REQUEST";

    /**
     * Private constructor: the class only offers static helpers.
     */
    private SmartyResults() {
    }

    public static Intent createCarHistoryResult(@NonNull AccountHistoryCarSearch carSearch) {
        // The history create methods each wrap one search in a new intent under its own key. The
        // matching getter returns it, or null if a different kind was sent.
        return new Intent().putExtra(EXTRA_CAR_HISTORY, carSearch);
    }

    public static Intent createCurrentLocationResult() {
        // Only a flag; no location item is attached. Receivers test isCurrentLocation, not
        // hasSmartyItem, for this result.
        return new Intent().putExtra(EXTRA_CURRENT_LOCATION, true);
    }

    public static Intent createCustomTextResult(String text) {
        return new Intent().putExtra(EXTRA_CUSTOM_TEXT, text);
    }

    public static Intent createExploreResult(Intent intent) {
        // Adds the flag to the given intent and returns that same intent, since putExtra returns
        // its receiver.
        return intent.putExtra(EXTRA_EXPLORE, true);
    }

    public static Intent createFlightHistoryResult(@NonNull AccountHistoryFlightSearch flightSearch) {
        return new Intent().putExtra(EXTRA_FLIGHT_HISTORY, flightSearch);
    }

    public static Intent createSymeTorHistoryResult(@NonNull AccountHistorySymeTorSearch symeTorSearch) {
        return new Intent().putExtra(EXTRA_GROUND_TRANSFER_HISTORY, symeTorSearch);
    }

    public static Intent createHotelHistoryResult(@NonNull AccountHistoryHotelSearch hotelSearch) {
        return new Intent().putExtra(EXTRA_HOTEL_HISTORY, hotelSearch);
    }

    public static Intent createNearbyAirportsResult(boolean includeNearbyAirports) {
        // Carries only the nearby-airports choice, read back by getIncludeNearbyAirports or
        // isIncludeNearbyAirports.
        return new Intent().putExtra(EXTRA_INCLUDE_NEARBY_AIRPORTS, includeNearbyAirports);
    }

    public static Intent createPackageHistoryResult(@NonNull ApiPackageSearchHistory packageSearch) {
        return new Intent().putExtra(EXTRA_PACKAGE_HISTORY, packageSearch);
    }

    public static Intent createSmartyItemResult(@NonNull SmartyResultBase result, @Nullable Boolean includeNearbyAirports, @Nullable Integer position, boolean recentLocation) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SMARTY_ITEM, result);
        // The nullable extras are written only when non-null, so a reader can tell that no value
        // was given. For example, getSmartyItemIndex returns null when position was null.
        if (includeNearbyAirports != null) {
            // Unboxed so it is stored as a primitive boolean that getBooleanExtra reads back.
            // Position is likewise stored as an int for getIntExtra.
            intent.putExtra(EXTRA_INCLUDE_NEARBY_AIRPORTS, (boolean) includeNearbyAirports);
        }
        if (position != null) {
            intent.putExtra(EXTRA_SMARTY_ITEM_INDEX, (int) position);
        }
        // Always written, so isRecentLocation reflects the argument for every item result.
        intent.putExtra(EXTRA_RECENT_LOCATION, recentLocation);
        return intent;
    }

    public static Intent createSmartyItemResultFromLocation(@NonNull SmartyResultBase result, @Nullable Boolean includeNearbyAirports, @Nullable Integer position) {
        // Has the same extras as a regular item with recentLocation false, plus the
        // current-location flag. Both isCurrentLocation and hasSmartyItem are then true.
        Intent intent = createSmartyItemResult(result, includeNearbyAirports, position, false);
        intent.putExtra(EXTRA_CURRENT_LOCATION, true);
        return intent;
    }

    public static Intent createSmartyPopularFlightDestinationItemResult(@NonNull PopularFlightDestination flightDestination) {
        Intent intent = new Intent();
        // Receivers check hasPopularFlightDestinationItem before reading it back.
        intent.putExtra(EXTRA_POPULAR_FLIGHT_DESTINATION_ITEM, flightDestination);
        return intent;
    }

    public static Intent createSmartyPopularHotelDestinationItemResult(@NonNull PopularDestinationResult hotelDestination) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_POPULAR_HOTEL_DESTINATION_ITEM, hotelDestination);
        return intent;
    }

    public static AccountHistoryCarSearch getCarSearchHistory(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_CAR_HISTORY);
    }

    public static String getCustomText(@NonNull Intent intent) {
        return intent.getStringExtra(EXTRA_CUSTOM_TEXT);
    }

    public static AccountHistoryFlightSearch getFlightSearchHistory(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_FLIGHT_HISTORY);
    }

    public static AccountHistorySymeTorSearch getSymeTorSearchHistory(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_GROUND_TRANSFER_HISTORY);
    }

    public static AccountHistoryHotelSearch getHotelSearchHistory(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_HOTEL_HISTORY);
    }

    /**
     * Reads the same key with the same default as isIncludeNearbyAirports, so both always agree.
     */
    public static boolean getIncludeNearbyAirports(@NonNull Intent intent) {
        return intent.getBooleanExtra(EXTRA_INCLUDE_NEARBY_AIRPORTS, false);
    }

    public static ApiPackageSearchHistory getPackageSearchHistory(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_PACKAGE_HISTORY);
    }

    public static PopularFlightDestination getPopularFlightDestinationItem(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_POPULAR_FLIGHT_DESTINATION_ITEM);
    }

    public static PopularDestinationResult getPopularHotelDestinationItem(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_POPULAR_HOTEL_DESTINATION_ITEM);
    }

    public static String getReturnUserSearchRequest(@NonNull Intent intent) {
        return intent.getStringExtra(EXTRA_USER_SEARCH_REQUEST);
    }

    public static <T extends SmartyResultBase> T getSmartyItem(@NonNull Intent intent) {
        // T is inferred from the caller. A stored item of a different subclass throws
        // ClassCastException where the result is assigned.
        return intent.getParcelableExtra(EXTRA_SMARTY_ITEM);
    }

    @Nullable
    public static Integer getSmartyItemIndex(@NonNull Intent intent) {
        // hasExtra makes a missing index return null. For example, position 3 gives 3 and no
        // position gives null; the -1 default applies only when the key holds a non-int value.
        return intent.hasExtra(EXTRA_SMARTY_ITEM_INDEX) ? intent.getIntExtra(EXTRA_SMARTY_ITEM_INDEX, -1) : null;
    }

    public static boolean hasPopularFlightDestinationItem(@NonNull Intent intent) {
        // Tests presence only; the stored destination is not read.
        boolean hasIntExtra = intent.hasExtra(EXTRA_POPULAR_FLIGHT_DESTINATION_ITEM);
        return hasIntExtra;
    }

    public static boolean hasPopularHotelDestinationItem(@NonNull Intent intent) {
        boolean hasIntExtra = intent.hasExtra(EXTRA_POPULAR_HOTEL_DESTINATION_ITEM);
        return hasIntExtra;
    }

    public static boolean hasSmartyItem(@NonNull Intent intent) {
        return intent.hasExtra(EXTRA_SMARTY_ITEM);
    }

    public static boolean isCurrentLocation(@NonNull Intent intent) {
        return intent.getBooleanExtra(EXTRA_CURRENT_LOCATION, false);
    }

    public static boolean isExplore(Intent intent) {
        // Tests presence rather than value. createExploreResult only writes true, so presence
        // means explore here.
        return intent.hasExtra(EXTRA_EXPLORE);
    }

    public static boolean isIncludeNearbyAirports(@NonNull Intent intent) {
        return intent.getBooleanExtra(EXTRA_INCLUDE_NEARBY_AIRPORTS, false);
    }

    public static boolean isRecentLocation(Intent intent) {
        // Defaults to false, so intents built by other create methods count as not recent.
        return intent.getBooleanExtra(EXTRA_RECENT_LOCATION, false);
    }

}
