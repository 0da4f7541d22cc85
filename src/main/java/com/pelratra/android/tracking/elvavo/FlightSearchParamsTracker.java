/*
 * Reports flight search form interactions under "flight-search-params". Most tap events use the
 * search tab type's analytics key as their label, so one action is split by tab. The multicity
 * versions fix that label to the MULTICITY key and send the leg index as the numeric value
 * instead. Fresh searches and searches restarted after expiry both go through trackSearchStarted.
 * Some events send only an action, while others pass an explicit null label. The TrackingManager
 * is fetched from the ServiceLocator once, at class initialization, so it must be available before
 * any method is first called.
 */
package com.pelratra.android.tracking.elvavo;

import androidx.annotation.NonNull;

import tracking.TrackingManager;
import di.ServiceLocator;

import com.pelratra.android.search.flight.data.model.SearchTabType;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;

public class FlightSearchParamsTracker extends ElvaVoActions {

    private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

    private static final String CATEGORY = "flight-search-params";

    private FlightSearchParamsTracker() {
    }

    public static void onCabinClassApplyTapped() {
        // Apply taps carry no label, so unlike the matching option taps they cannot be split by
        // tab type.
        trackingManager.trackGAEvent(CATEGORY, "cabin-class-apply-tapped");
    }

    public static void onCabinClassChanged() {
        trackingManager.trackGAEvent(CATEGORY, "cabin-changed");
    }

    public static void onCabinClassOptionTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "cabin-class-option-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onDatesChanged() {
        trackingManager.trackGAEvent(CATEGORY, "dates-changed", null);
    }

    public static void onDecrementTravelerTapped() {
        trackingManager.trackGAEvent(CATEGORY, "decrement-traveler-tapped");
    }

    public static void onDestinationChanged() {
        // Origin and destination changes share the "location-changed" action and differ only by
        // the "origin" or "destination" label.
        trackingManager.trackGAEvent(CATEGORY, "location-changed", "destination");
    }

    public static void onExpiredSearchRestarted(@NonNull SearchTabType searchType, @NonNull StreamingFlightSearchRequest params) {
        // Uses the same label rule as onSearchSubmitted; only the action differs, so restarts of
        // expired searches can be counted on their own.
        trackSearchStarted("search-started-expired", searchType, params);
    }

    public static void onExploreBannerTappedGoogleMapsRecoverable(@NonNull SearchTabType searchType) {
        // Both explore banner methods share the same action and label, and only the value tells
        // them apart: 0 here for the recoverable case, 1 in onExploreBannerTappedSuccess.
        int explorableMap = 0;
        trackingManager.trackGAEvent(CATEGORY, "explore-banner-tapped", searchType.getGoogleAnalyticsKey(), explorableMap);
    }

    public static void onExploreBannerTappedSuccess(@NonNull SearchTabType searchType) {
        int explorableMap = 1;
        trackingManager.trackGAEvent(CATEGORY, "explore-banner-tapped", searchType.getGoogleAnalyticsKey(), explorableMap);
    }

    public static void onFareTypeOptionTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "fare-option-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onFlightCabinClassTapped() {
        trackingManager.trackGAEvent(CATEGORY, "cabin-class-tapped");
    }

    public static void onFlightDatesTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "flight-dates-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onFlightDestinationTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "flight-destination-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onFlightOriginTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "flight-origin-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onFlightSearchOptionsApplyTapped() {
        trackingManager.trackGAEvent(CATEGORY, "search-options-apply-tapped");
    }

    public static void onFlightSearchOptionsTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "flight-search-options-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onCaltaRixBannerTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "flight-tracker-banner-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onIncludedBagsApplyTapped() {
        trackingManager.trackGAEvent(CATEGORY, "bags-apply-tapped");
    }

    public static void onIncludedBagsOptionTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "bags-option-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onIncrementTravelerTapped() {
        trackingManager.trackGAEvent(CATEGORY, "increment-traveler-tapped");
    }

    public static void onMulticityAddLegTapped() {trackingManager.trackGAEvent(CATEGORY, "multicity-add-leg-tapped", null);}

    public static void onMulticityConfirmRemoveLegTapped() {trackingManager.trackGAEvent(CATEGORY, "multicity-confirm-remove-leg-tapped", null);}

    public static void onMulticityFlightDatesTapped(int legIndex) {
        // Reuses the "flight-dates-tapped" action of onFlightDatesTapped, but with the MULTICITY
        // label and the leg index as the value; leg index 2 is sent as value 2. The origin and
        // destination versions below work the same way.
        trackingManager.trackGAEvent(CATEGORY, "flight-dates-tapped", SearchTabType.MULTICITY.getGoogleAnalyticsKey(), legIndex);
    }

    public static void onMulticityFlightDestinationTapped(int legIndex) {
        trackingManager.trackGAEvent(CATEGORY, "flight-destination-tapped", SearchTabType.MULTICITY.getGoogleAnalyticsKey(), legIndex);
    }

    public static void onMulticityFlightOriginTapped(int legIndex) {
        trackingManager.trackGAEvent(CATEGORY, "flight-origin-tapped", SearchTabType.MULTICITY.getGoogleAnalyticsKey(), legIndex);
    }

    public static void onMulticityLegsCountChanged(int legCount) {
        // The leg count goes into the label as a string, not into the value, so three legs appear
        // as the label "3".
        trackingManager.trackGAEvent(CATEGORY, "flights-multi-legs", Integer.toString(legCount));
    }

    /**
     * This overload sends a null label. The int overload below sends the same action labeled with
     * the position as text, for example "1" for position 1.
     */
    public static void onMulticityRemoveLegTapped() {trackingManager.trackGAEvent(CATEGORY, "multicity-remove-leg-tapped", null);}

    public static void onMulticityRemoveLegTapped(int position) {
        trackingManager.trackGAEvent(CATEGORY, "multicity-remove-leg-tapped", String.valueOf(position));
    }

    public static void onOriginChanged() {
        trackingManager.trackGAEvent(CATEGORY, "location-changed", "origin");
    }

    public static void onOriginDestinationSwap() {
        trackingManager.trackGAEvent(CATEGORY, "swap-origin-destination", null);
    }

    public static void onPtcParamsChanged() {
        trackingManager.trackGAEvent(CATEGORY, "travelers-changed");
    }

    public static void onSearchTypeChanged(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "flight-type-changed", searchType.getGoogleAnalyticsKey());
    }

    public static void onSearchTypeTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "flight-type-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onSearchSubmitted(@NonNull SearchTabType searchType, @NonNull StreamingFlightSearchRequest params) {
        trackSearchStarted("search-started", searchType, params);
    }

    public static void onStopsApplyTapped() {
        trackingManager.trackGAEvent(CATEGORY, "stops-apply-tapped");
    }

    public static void onStopsOptionTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "stops-option-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onTransportationTypeOptionTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "transportation-type-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void onTravelersApplyTapped() {
        trackingManager.trackGAEvent(CATEGORY, "travelers-apply-tapped");
    }

    public static void onTravelersOptionTapped(@NonNull SearchTabType searchType) {
        trackingManager.trackGAEvent(CATEGORY, "travelers-option-tapped", searchType.getGoogleAnalyticsKey());
    }

    public static void trackSearchStarted(@NonNull String action, @NonNull SearchTabType searchType, @NonNull StreamingFlightSearchRequest params) {
        // The label comes from the search tab type alone. For example, onSearchSubmitted on the
        // multicity tab sends the action "search-started" with the MULTICITY key as its label.
        trackingManager.trackGAEvent(CATEGORY, action, searchType.getGoogleAnalyticsKey());
    }

}
