/*
 * Reports flight details screen events under "flight-search-details", using static methods only.
 * Most provider events follow one pattern: the action comes from getProviderAction, the label
 * names the part of the screen that was tapped, and the value is the provider's whisky flag as 1
 * or 0. The TrackingManager is fetched from the ServiceLocator once, at class initialization, and
 * shared by all methods.
 */
package com.pelratra.android.tracking.elvavo;

import android.content.Context;

import androidx.annotation.NonNull;

import tracking.TrackingManager;
import di.ServiceLocator;

import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.model.flight.FlightPollResults;
import com.pelratra.android.elvavo.model.flight.FlightProvider;
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult;

public class FlightDetailsTracker {

    private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

    private static final String CATEGORY = "flight-search-details";

    private FlightDetailsTracker() {
    }

    /**
     * The checks run in order, so a split provider is always "hacker-fare", even when its total
     * price is an info price. Only providers that are not split can be "info"; all the rest are
     * "book".
     */
    private static String getProviderAction(@NonNull FlightProvider provider) {
        if (provider.isSplit()) {
            return "hacker-fare";
        } else if (PriceUtils.isInfoPrice(provider.getTotalPrice())) {
            return "info";
        } else {
            return "book";
        }
    }

    /**
     * Turns the boolean flag into the long event value: true gives 1L, false gives 0L.
     */
    private static Long getWhiskyValue(@NonNull FlightProvider provider) {
        return provider.isWhisky() ? 1L : 0L;
    }

    public static void onAirlineBaggagePolicyClick(@NonNull FlightProvider provider) {
        trackingManager.trackGAEvent(CATEGORY, getProviderAction(provider), "airline-baggage-policy-link", getWhiskyValue(provider));
    }

    public static void onBaggagePolicyClick(@NonNull FlightProvider provider) {
        trackingManager.trackGAEvent(CATEGORY, getProviderAction(provider), "baggage-policy-dialog", getWhiskyValue(provider));
    }

    public static void onBookNowClick(Context context, @NonNull FlightProvider provider) {
        trackingManager.trackGAEvent(CATEGORY, getProviderAction(provider), "book-button", getWhiskyValue(provider));
    }

    public static void onProviderClick(@NonNull StreamingFlightSearchRequest request, @NonNull MergedFlightSearchResult result, @NonNull FlightProvider provider) {
        trackingManager.trackGAEvent(CATEGORY, getProviderAction(provider), "provider-list", getWhiskyValue(provider));
    }

    public static void onProvidersComplete(@NonNull FlightPollResults pollResults) {
        int providerCount = 0;
        // A null provider list counts as zero, so a "provider-count" event is always sent. The car
        // details tracker instead skips unsuccessful results.
        if (pollResults.getProviders() != null) {
            providerCount = pollResults.getProviders().size();
        }
        trackingManager.trackGAEvent(CATEGORY, "provider-count", null, (long) providerCount);
    }

    public static void onReceiptBookClick(@NonNull FlightProvider provider) {
        trackingManager.trackGAEvent(CATEGORY, getProviderAction(provider), "price-info", getWhiskyValue(provider));
    }

    public static void onReceiptInfoClick() {
        trackingManager.trackGAEvent(CATEGORY, "show-price-info", null);
    }

    public static void onShareClick() {
        trackingManager.trackGAEvent(CATEGORY, "share", null);
    }

}
