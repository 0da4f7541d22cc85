/*
 * Reports flight search results events under "flight-search-results". The action and label strings
 * are shared constants, so ad taps and result taps line up under one action, as do successful and
 * failed search completions. onResultClick builds its label from the result's price, its hacker
 * fare flag and its fare family badge. The TrackingManager is resolved from the ServiceLocator
 * once, during class initialization, so it must be registered before the first call.
 */
package com.pelratra.android.tracking.elvavo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tracking.TrackingManager;
import di.ServiceLocator;

import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.preferences.PriceDisplayMode;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;

import java.math.BigDecimal;

public class FlightResultsTracker {

    private static final TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

    private static final String CATEGORY = "flight-search-results";
    private static final String ROW_TAPPED = "row-tapped";
    private static final String INFO = "info";
    private static final String CORE = "core";
    private static final String HACKER_FARE = "hacker-fare";
    private static final String FARE_FAMILY_SUFFIX = "-fare-family";
    private static final String ROW_TAPPED_SBL = "row-tapped-leg-";
    private static final String SEARCH_FINISHED = "search-finished";
    private static final String SUCCESS = "success";

    private FlightResultsTracker() {
    }

    /**
     * Covers the two supported flight price display modes; any other PriceDisplayMode value throws
     * IllegalArgumentException. onPriceOptionChange therefore fails for any mode not listed here.
     */
    private static String getLabel(@NonNull PriceDisplayMode priceDisplayMode) {
        switch (priceDisplayMode) {
            case PERSON_TAXES:
                return "per-person-taxes-fees";
            case TOTAL_TAXES:
                return "total-taxes-fees";
            default:
                throw new IllegalArgumentException("unexpected PriceOptionsFlights: " + priceDisplayMode);
        }
    }

    public static void onAdClick(int position) {
        // Ad taps share ROW_TAPPED with onResultClick and are told apart by the "ad" label, with
        // the position widened to long.
        trackingManager.trackGAEvent(CATEGORY, ROW_TAPPED, "ad", (long) position);
    }

    public static void onAdsComplete(int successCount) {
        trackingManager.trackGAEvent(CATEGORY, "ads-fetched", null, successCount);
    }

    public static void onCreatePriceAlertClick() {
        trackingManager.trackGAEvent(CATEGORY,"create-price-alert",null);
    }

    public static void onFirstPhaseComplete(long successCount) {
        trackingManager.trackGAEvent(CATEGORY, "first-phase-finished", SUCCESS, successCount);
    }

    public static void onInlineFormClosed() {
        trackingManager.trackGAEvent(CATEGORY, "inline-form-close");
    }

    public static void onInlineFormOpened() {
        trackingManager.trackGAEvent(CATEGORY, "inline-form-open");
    }

    public static void onPriceOptionChange(@NonNull PriceDisplayMode priceDisplayMode) {
        trackingManager.trackGAEvent(CATEGORY, "price-mode-changed", getLabel(priceDisplayMode));
    }

    public static void onPricePredictorClick() {
        trackingManager.trackGAEvent(CATEGORY, "price-predictor-tapped", null);
    }

    public static void onPullToRefresh() {
        trackingManager.trackGAEvent(CATEGORY, "pull-to-refresh");
    }

    public static void onRemovePriceAlertClick() {
        trackingManager.trackGAEvent(CATEGORY,"remove-price-alert",null);
    }

    public static void onResultClick(@NonNull MergedFlightSearchResult result, long position) {
        BigDecimal price = result.getPrice();
        // The badge counts only when StringUtils.hasText returns true for it.
        boolean hasFareFamilyBadge = StringUtils.hasText(result.getFareFamilyBadge());

        String action;
        // An info price forces the label "info" and skips the badge check, so info results never
        // get the fare family suffix.
        if (PriceUtils.isInfoPrice(price)) {
            action = INFO;
        } else {
            if (result.isHackerFare()) {
                action = HACKER_FARE;
            } else {
                action = CORE;
            }
            // The suffix is added to either bookable label. A hacker fare with a badge gives
            // "hacker-fare-fare-family", and a core result with a badge gives "core-fare-family";
            // without a badge they stay "hacker-fare" and "core".
            if (hasFareFamilyBadge) {
                action += FARE_FAMILY_SUFFIX;
            }
        }
        trackingManager.trackGAEvent(CATEGORY, ROW_TAPPED, action, position);
    }

    public static void onSearchComplete(long successCount) {
        trackingManager.trackGAEvent(CATEGORY, SEARCH_FINISHED, SUCCESS, successCount);
    }

    /**
     * Sends two events. The first is "search-finished" with the label "error" and the success
     * count. The second is "search-finished-error", labeled with the error type, which may be
     * null.
     */
    public static void onSearchError(@Nullable String errorType, long successCount) {
        trackingManager.trackGAEvent(CATEGORY, SEARCH_FINISHED, "error", successCount);
        trackingManager.trackGAEvent(CATEGORY, "search-finished-error", errorType);
    }

    public static void onSearchFatal() {
        trackingManager.trackGAEvent(CATEGORY, "search-error");
    }

    public static void onShareClick() {
        trackingManager.trackGAEvent(CATEGORY, "share", null);
    }

}
