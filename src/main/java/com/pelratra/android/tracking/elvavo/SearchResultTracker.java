/*
 * Reports search-result screen events, such as currency picking, expiration dialog choices and
 * sharing, as analytics events under one category through a TrackingManager fetched from the
 * ServiceLocator at class initialisation. Most methods send a fixed action; the currency and
 * share-activity methods also pass their argument as the label.
 */
package com.pelratra.android.tracking.elvavo;

import tracking.TrackingManager;
import di.ServiceLocator;

public class SearchResultTracker {

	private static final String CATEGORY = "search-result";

	private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

	private SearchResultTracker() {
	}

	public static void onCurrencyPickerClick(String currencyCode) {
		// The currency code goes straight through as the label.
		trackingManager.trackGAEvent(CATEGORY, "currency-picker-tapped", currencyCode);
	}

	public static void onNoResults() {
		trackingManager.trackGAEvent(CATEGORY, "no-result-found");
	}

	public static void onExpirationDialogShown() {
		trackingManager.trackGAEvent(CATEGORY, "search-expiration-shown");
	}

	public static void onExpirationRefresh() {
		trackingManager.trackGAEvent(CATEGORY, "search-expiration-refreshed");
	}

	public static void onExpirationIgnore() {
		trackingManager.trackGAEvent(CATEGORY, "search-expiration-ignored");
	}

	public static void onChangeSearchClick() {
		trackingManager.trackGAEvent(CATEGORY, "change-search-tapped");
	}

	public static void onShareWithClipboard() {
		trackingManager.trackGAEvent(CATEGORY, "share-with-clipboard");
	}

	public static void onShareWithActivity(String shareActivityName) {
		// The activity name is the label, which separates share targets under one action.
		trackingManager.trackGAEvent(CATEGORY, "share-with-activity", shareActivityName);
	}

}
