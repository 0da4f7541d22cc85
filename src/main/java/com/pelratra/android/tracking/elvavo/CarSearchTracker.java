/*
 * Reports car search form interactions under "car-search-params", except onAroundMeSelected, which
 * uses the "car-smarty" category. Pickup and dropoff versions of the same date, time or location
 * change share one action and differ only by the "pickup" or "dropoff" label. Both ways of
 * starting a search go through trackSearchStarted, which turns the request's round-trip flag into
 * the label. The TrackingManager is fetched from the ServiceLocator once, at class initialization,
 * so it must be available before first use.
 */
package com.pelratra.android.tracking.elvavo;

import androidx.annotation.NonNull;

import tracking.TrackingManager;
import di.ServiceLocator;

import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.elvavo.params.CarDropoffType;

public class CarSearchTracker extends ElvaVoActions {

    private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

    private static final String CATEGORY = "car-search-params";
    private static final String PICKUP = "pickup";
    private static final String DROPOFF = "dropoff";

    private CarSearchTracker() {
    }

    public static void onAroundMeSelected() {
        // Uses its own category instead of CATEGORY, so this location event is grouped apart from
        // the other search form events.
        trackingManager.trackGAEvent("car-smarty", "get-location", "around-me-point");
    }

    public static void onCarDatesTimesTapped(@NonNull CarDropoffType type) {
        // The label is the dropoff type's analytics key, so the same tap action is split by
        // dropoff type. The options and search-type taps below follow the same rule.
        trackingManager.trackGAEvent(CATEGORY, "car-dates-times-tapped", type.getGoogleAnalyticsKey());
    }

    public static void onCarDropoffTapped() {
        trackingManager.trackGAEvent(CATEGORY, "car-dropoff-tapped", null);
    }

    public static void onCarOptionsTimesTapped(@NonNull CarDropoffType type) {
        trackingManager.trackGAEvent(CATEGORY, "car-options-tapped", type.getGoogleAnalyticsKey());
    }

    public static void onCarPickupTapped() {
        trackingManager.trackGAEvent(CATEGORY, "car-pickup-tapped", null);
    }

    public static void onDriverAgeChanged() {
        trackingManager.trackGAEvent(CATEGORY, "driver-age-changed", null);
    }

    public static void onDropoffDateChanged() {
        trackingManager.trackGAEvent(CATEGORY, "date-changed", DROPOFF);
    }

    public static void onDropoffLocationChanged() {
        trackingManager.trackGAEvent(CATEGORY, "location-changed", DROPOFF);
    }

    public static void onDropoffTimeChanged() {
        trackingManager.trackGAEvent(CATEGORY, "time-changed", DROPOFF);
    }

    public static void onExpiredSearchRestarted(@NonNull StreamingCarSearchRequest params) {
        // Follows the same label rule as onSearchSubmitted. The "search-started-expired" action
        // keeps restarts of expired searches apart from fresh submissions.
        trackSearchStarted("search-started-expired", params);
    }

    public static void onPickupDateChanged() {
        trackingManager.trackGAEvent(CATEGORY, "date-changed", PICKUP);
    }

    public static void onPickupDropoffSwap() {
        // Sends only the category and action, with no label, unlike the pickup and dropoff taps
        // above, which pass an explicit null label.
        trackingManager.trackGAEvent(CATEGORY, "swap-pickup-dropoff");
    }

    public static void onPickupLocationChanged() {
        trackingManager.trackGAEvent(CATEGORY, "location-changed", PICKUP);
    }

    public static void onPickupTimeChanged() {
        trackingManager.trackGAEvent(CATEGORY, "time-changed", PICKUP);
    }

    public static void onSearchSubmitted(@NonNull StreamingCarSearchRequest params) {
        trackSearchStarted("search-started", params);
    }

    public static void onSearchTypeTapped(@NonNull CarDropoffType type) {
        trackingManager.trackGAEvent(CATEGORY, "car-type-tapped", type.getGoogleAnalyticsKey());
    }

    public static void trackSearchStarted(@NonNull String action, @NonNull StreamingCarSearchRequest params) {
        // A round-trip request is labeled "same-dropoff", and every other request
        // "different-dropoff". The caller supplies the action, so one rule serves both fresh and
        // expired starts.
        String label = params.isRoundTrip() ? "same-dropoff" : "different-dropoff";
        trackingManager.trackGAEvent(CATEGORY, action, label);
    }

}
