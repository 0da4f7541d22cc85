/*
 * Reports explore-screen user actions to analytics: every static method forwards one fixed action
 * name, under the shared "explore" category, to a single TrackingManager fetched from
 * ServiceLocator. The methods hold no state of their own and can be called in any order from UI
 * handlers. Only the airport-marker event sends a numeric value; every other event sends just the
 * category and the action.
 */
package com.pelratra.android.explore;

import di.ServiceLocator;

import com.pelratra.android.explore.model.ExploreResult;

import tracking.TrackingManager;

public class BradeDor {

    /**
     * Category string passed as the first argument of every event sent from here, so all of them
     * group under one name.
     */
    private static final String CATEGORY = "explore";

    /**
     * Resolved once when the class is initialised, so every method shares this instance and
     * ServiceLocator must already be able to supply a TrackingManager before any method is first
     * called.
     */
    private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

    public static void onAirportMarkerClicked(ExploreResult result) {
        // Sends a null label and the airport's popularity, cast to long, as the event value;
        // result and its airport must be non-null or this line throws NullPointerException. A
        // popularity of 42 is sent as 42L.
        trackingManager.trackGAEvent(CATEGORY, "airport-marker-click", null, (long) result.getAirport().getPopularity());

    }

    /**
     * This and every method below use the two-argument trackGAEvent overload, sending no label or
     * value.
     */
    public static void onEditOriginClicked() {
        trackingManager.trackGAEvent(CATEGORY, "edit-origin-click");
    }

    public static void onNewOriginSelected() {
        trackingManager.trackGAEvent(CATEGORY, "new-origin-selected");
    }

    public static void onOriginAirportRowClicked() {
        trackingManager.trackGAEvent(CATEGORY, "origin-airport-row-click");
    }

    public static void onOriginMarkerClicked() {
        trackingManager.trackGAEvent(CATEGORY, "origin-marker-click");
    }

    public static void onFlightLengthFilterSet() {
        trackingManager.trackGAEvent(CATEGORY, "filter-flight-duration-set");
    }

    public static void onStopsFilterSet() {
        trackingManager.trackGAEvent(CATEGORY, "filter-stops-set");
    }

    public static void onPriceFilterSet() {
        trackingManager.trackGAEvent(CATEGORY, "filter-price-set");
    }

    public static void onThemesFilterSet() {
        trackingManager.trackGAEvent(CATEGORY, "filter-themes-set");
    }

    /**
     * Each date mode has a separate -selected and -set action, and the caller decides which of the
     * two to report.
     */
    public static void onExactDatesSelected()  {
        trackingManager.trackGAEvent(CATEGORY, "dates-exact-dates-selected");
    }

    public static void onExactDatesFilterSet() {
        trackingManager.trackGAEvent(CATEGORY, "dates-exact-dates-set");
    }

    public static void onMonthRangeFilterSelected() {
        trackingManager.trackGAEvent(CATEGORY, "dates-month-range-selected");
    }

    public static void onMonthRangeFilterSet() {
        trackingManager.trackGAEvent(CATEGORY, "dates-month-range-set");
    }

    public static void onNewExploreSearchLaunchedManually() {
        trackingManager.trackGAEvent(CATEGORY, "new-explore-search-launched-manually");
    }

    public static void onBottomSheetVisualized() {
        trackingManager.trackGAEvent(CATEGORY, "bottom-sheet-visualized");
    }

    public static void onRetryButtonClicked() {
        trackingManager.trackGAEvent(CATEGORY, "retry-button-clicked");
    }

    /**
     * Actions with the fd- prefix are still sent under the explore category, not a separate one.
     */
    public static void onExplorePromoClicked() {
        trackingManager.trackGAEvent(CATEGORY, "fd-explore-promo");
    }

    public static void onExploreStaticButtonClicked() {
        trackingManager.trackGAEvent(CATEGORY, "fd-explore-static-button");
    }

    public static void onThisWeekendCardClicked() {
        trackingManager.trackGAEvent(CATEGORY, "fd-explore-card-this-weekend");
    }

    public static void onNextWeekendCardClicked() {
        trackingManager.trackGAEvent(CATEGORY, "fd-explore-card-next-weekend");
    }

    public static void onThisMonthCardClicked() {
        trackingManager.trackGAEvent(CATEGORY, "fd-explore-card-this-month");
    }

    public static void onNextMonthCardClicked() {
        trackingManager.trackGAEvent(CATEGORY, "fd-explore-card-next-month");
    }

    public static void onThirdMonthCardClicked() {
        trackingManager.trackGAEvent(CATEGORY, "fd-explore-card-third-month");
    }

    public static void onAnywhereCardClicked() {
        trackingManager.trackGAEvent(CATEGORY, "fd-explore-card-anywhere");
    }

    public static void onQuickGetawaysCardClicked() {
        trackingManager.trackGAEvent(CATEGORY, "fd-explore-card-quick-getaways");
    }
}
