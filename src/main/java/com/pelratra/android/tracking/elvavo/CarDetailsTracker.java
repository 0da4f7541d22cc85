/*
 * Reports events from the car search details screen under the "car-search-details" category, using
 * static methods only, since the class cannot be instantiated. The TrackingManager is looked up
 * from the ServiceLocator once, when the class is first initialized, and every method reuses it.
 * The locator must therefore already supply a TrackingManager before any of these methods is first
 * called.
 */
package com.pelratra.android.tracking.elvavo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tracking.TrackingManager;
import di.ServiceLocator;

import com.pelratra.android.search.cars.elvavo.CarResultProvider;
import com.pelratra.android.elvavo.model.car.CarDetailsResult;

public class CarDetailsTracker {

    private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

    private static final String CATEGORY = "car-search-details";
    private static final String BOOK = "book";

    private CarDetailsTracker() {
    }

    /**
     * Turns the provider's whisky flag into the numeric event value: 1 when the flag is set, 0
     * when it is not.
     */
    private static Long getWhiskyValue(@NonNull CarResultProvider provider) {
        return provider.isWhisky() ? 1L : 0L;
    }

    public static void onMapClick() {
        trackingManager.trackGAEvent(CATEGORY, "show-map", null);
    }

    public static void onProviderClick(@NonNull CarResultProvider provider) {
        trackingManager.trackGAEvent(CATEGORY, BOOK, "provider-list", getWhiskyValue(provider));
    }

    public static void onProvidersComplete(@Nullable CarDetailsResult detailsResults) {
        // A null result or an unsuccessful result sends no event at all; it does not send a count
        // of zero.
        if (detailsResults != null && detailsResults.isSuccessful()) {
            int providerCount = detailsResults.getProviders().size();
            trackingManager.trackGAEvent(CATEGORY, "provider-count", null, (long) providerCount);
        }
    }

    public static void onShareClick() {
        trackingManager.trackGAEvent(CATEGORY, "share", null);
    }
}
