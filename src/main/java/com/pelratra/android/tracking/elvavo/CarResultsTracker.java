/*
 * Reports car search results events under "car-search-results", using static methods only. The
 * action and label strings are shared constants, so related events group together. Taps on ad rows
 * and on core result rows share the "row-tapped" action, differ only by label, and carry the list
 * position as the value. The TrackingManager is resolved from the ServiceLocator once, during
 * class initialization, so it must be registered before the first call.
 */
package com.pelratra.android.tracking.elvavo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tracking.TrackingManager;
import di.ServiceLocator;

import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;

public class CarResultsTracker {

    private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

    private static final String CATEGORY = "car-search-results";
    private static final String ROW_TAPPED = "row-tapped";
    private static final String SEARCH_FINISHED = "search-finished";
    private static final String SHOW_MAP_RESULT = "show-map-result";
    private static final String MAP_TAPPED = "map-tapped";

    private CarResultsTracker() {
    }

    /**
     * Maps the two supported price display modes to labels; any other mode throws
     * IllegalArgumentException. A new CarPriceDisplayMode constant therefore needs a case here, or
     * onPriceOptionChange will throw for it.
     */
    private static String getLabel(@NonNull CarPriceDisplayMode priceDisplayMode) {
        switch (priceDisplayMode) {
            case TOTAL_TAXES:
                return "total-taxes-fees";
            case DAILY_TAXES:
                return "daily-taxes-fees";
            default:
                throw new IllegalArgumentException("unexpected PriceOptionsCars: " + priceDisplayMode);
        }
    }

    public static void onAdClick(int position) {
        // Ad taps are told apart from core result taps only by the "ad" label. The int position is
        // widened to long for the value, so position 3 is sent as 3L.
        trackingManager.trackGAEvent(CATEGORY, ROW_TAPPED, "ad", (long) position);
    }

    public static void onFirstPhaseComplete(long successCount) {
        trackingManager.trackGAEvent(CATEGORY, "first-phase-finished", "success", successCount);
    }

    public static void onInlineFormClosed() {
        trackingManager.trackGAEvent(CATEGORY, "inline-form-close");
    }

    public static void onInlineFormOpened() {
        trackingManager.trackGAEvent(CATEGORY, "inline-form-open");
    }

    public static void onMapViewRecoverableClick() {
        trackingManager.trackGAEvent(CATEGORY, SHOW_MAP_RESULT, "google-maps-recoverable");
    }

    public static void onMapViewSuccessClick() {
        trackingManager.trackGAEvent(CATEGORY, SHOW_MAP_RESULT, "success");
    }

    public static void onPriceOptionChange(@NonNull CarPriceDisplayMode priceDisplayMode) {
        trackingManager.trackGAEvent(CATEGORY, "price-mode-changed", getLabel(priceDisplayMode));
    }

    public static void onPullToRefresh() {
        trackingManager.trackGAEvent(CATEGORY, "pull-to-refresh");
    }

    public static void onResultClick(int position) {
        trackingManager.trackGAEvent(CATEGORY, ROW_TAPPED, "core", (long) position);
    }

    public static void onSearchComplete(long successCount) {
        trackingManager.trackGAEvent(CATEGORY, SEARCH_FINISHED, "success", successCount);
    }

    /**
     * Sends two events. The first is "search-finished" with the label "error" and the success
     * count. The second is "search-finished-error", labeled with the error message, which may be
     * null.
     */
    public static void onSearchError(@Nullable String errorMessage, long successCount) {
        trackingManager.trackGAEvent(CATEGORY, SEARCH_FINISHED, "error", successCount);
        trackingManager.trackGAEvent(CATEGORY, "search-finished-error", errorMessage);
    }

    /**
     * Only the category and the action are sent; nothing from the throwable goes into the event.
     */
    public static void onSearchFatal(@NonNull Throwable throwable) {
        trackingManager.trackGAEvent(CATEGORY, "search-error");
    }

}
