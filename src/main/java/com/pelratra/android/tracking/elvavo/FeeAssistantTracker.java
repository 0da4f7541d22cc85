/*
 * Reports fee assistant events for flights under "fee-assistant-flights", using static methods
 * only. Two of the methods build their labels by joining the user's choices into one string, so
 * each combination shows up as its own label.
 */
package com.pelratra.android.tracking.elvavo;

import androidx.annotation.NonNull;

import tracking.TrackingManager;
import di.ServiceLocator;

public class FeeAssistantTracker {

    private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

    private static final String CATEGORY = "fee-assistant-flights";

    private FeeAssistantTracker() {
    }

    public static void onAirlineBaggageFeeTapped() {
        trackingManager.trackGAEvent(CATEGORY, "open-airline-fee-page");
    }

    public static void onFeeAssistantTapped() {
        trackingManager.trackGAEvent(CATEGORY, "tap-fee-assistant");
    }

    public static void onIncludeBagsTapped(int checkedBags, int carryOnBags) {
        // Two checked bags and one carry-on give the label "checked-2-carryon-1".
        String bagInfo = "checked-" + checkedBags + "-carryon-" + carryOnBags;
        trackingManager.trackGAEvent(CATEGORY, "tap-apply", bagInfo);
    }

    public static void onReceiptInfoTapped(@NonNull String providerName, boolean hackerFare) {
        // A provider name P gives the label "P" for a normal fare and "P-hackerfare" for a hacker
        // fare.
        String receiptType = providerName + (hackerFare ? "-hackerfare" : "");
        trackingManager.trackGAEvent(CATEGORY, "tap-information", receiptType);
    }

}
