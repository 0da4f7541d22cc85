/*
 * Reports hotel search form interactions as analytics events through a TrackingManager fetched
 * from the ServiceLocator at class initialisation. Most methods send one fixed action with no
 * label or value. Search starts go through trackSearchStarted with an inherited ElvaVoActions
 * constant, and the two explore banner methods send the same action with a numeric value of 0 or 1
 * to tell their outcomes apart.
 */
package com.pelratra.android.tracking.elvavo;

import tracking.TrackingManager;
import di.ServiceLocator;

/**
 * Static-only tracker for the hotel search form. Every event goes under CATEGORY, and the
 * search-start actions come from ElvaVoActions.
 */
public class HotelSearchParamsTracker extends ElvaVoActions {

	private static final String CATEGORY = "hotel-search-params";

	/**
	 * These two actions are reused by the guest, adult and child counter methods, so the reports
	 * cannot separate which of the three counters was tapped.
	 */
	private static final String SEARCH_OPTIONS_INCREMENT_NUMGUESTS_TAPPED = "search-options-increment-numguests-tapped";
	private static final String SEARCH_OPTIONS_DECREMENT_NUMGUESTS_TAPPED = "search-options-decrement-numguests-tapped";

	/**
	 * Looked up once when the class is initialised and shared by all methods.
	 */
	private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

	private HotelSearchParamsTracker() {
	}

	public static void onHotelDestinationTapped() {
		trackingManager.trackGAEvent(CATEGORY, "destination-tapped");
	}

	public static void onHotelDatesTapped() {
		trackingManager.trackGAEvent(CATEGORY, "dates-tapped");
	}

	public static void onHotelSearchOptionsTapped() {
		trackingManager.trackGAEvent(CATEGORY, "search-options-tapped");
	}

	public static void onHotelSearchOptionsApplyTapped() {
		trackingManager.trackGAEvent(CATEGORY, "search-options-apply-tapped");
	}

	public static void onHotelSearchOptionsIncrementNumRoomsTapped() {
		trackingManager.trackGAEvent(CATEGORY, "search-options-increment-numrooms-tapped");
	}

	public static void onHotelSearchOptionsDecrementNumRoomsTapped() {
		trackingManager.trackGAEvent(CATEGORY, "search-options-decrement-numrooms-tapped");
	}

	public static void onHotelSearchOptionsIncrementNumGuestsTapped() {
		trackingManager.trackGAEvent(CATEGORY, SEARCH_OPTIONS_INCREMENT_NUMGUESTS_TAPPED);
	}

	public static void onHotelSearchOptionsDecrementNumGuestsTapped() {
		trackingManager.trackGAEvent(CATEGORY, SEARCH_OPTIONS_DECREMENT_NUMGUESTS_TAPPED);
	}

	public static void onHotelSearchOptionsIncrementNumAdultsTapped() {
		trackingManager.trackGAEvent(CATEGORY, SEARCH_OPTIONS_INCREMENT_NUMGUESTS_TAPPED);
	}

	public static void onHotelSearchOptionsDecrementNumAdultsTapped() {
		trackingManager.trackGAEvent(CATEGORY, SEARCH_OPTIONS_DECREMENT_NUMGUESTS_TAPPED);
	}

	public static void onHotelSearchOptionsIncrementNumChildrenTapped() {
		trackingManager.trackGAEvent(CATEGORY, SEARCH_OPTIONS_INCREMENT_NUMGUESTS_TAPPED);
	}

	public static void onHotelSearchOptionsDecrementNumChildrenTapped() {
		trackingManager.trackGAEvent(CATEGORY, SEARCH_OPTIONS_DECREMENT_NUMGUESTS_TAPPED);
	}

	/**
	 * A normal submit and an expired-search restart differ only in the inherited action constant
	 * they pass on.
	 */
	public static void onSearchSubmitted() {
		trackSearchStarted(ACTION_SEARCH_STARTED);
	}

	public static void onExpiredSearchRestarted() {
		trackSearchStarted(ACTION_SEARCH_STARTED_EXPIRED);
	}

	public static void onExploreBannerTappedGoogleMapsRecoverable() {
		// Same action and null label as the success case; only the value differs, 0 here for the
		// recoverable Google Maps case and 1 for success.
		trackingManager.trackGAEvent(CATEGORY, "explore-banner-tapped", null, 0);
	}

	public static void onExploreBannerTappedSuccess() {
		trackingManager.trackGAEvent(CATEGORY, "explore-banner-tapped", null, 1);
	}

	public static void onCaltaRixBannerTapped() {
		trackingManager.trackGAEvent(CATEGORY, "flight-tracker-banner-tapped");
	}

	public static void onLocationChanged() {
		trackingManager.trackGAEvent(CATEGORY, "location-changed");
	}

	public static void onDateRangeChanged() {
		trackingManager.trackGAEvent(CATEGORY, "dates-changed");
	}

	public static void onRoomsGuestsChanged() {
		trackingManager.trackGAEvent(CATEGORY, "room-guest-changed");
	}

	/**
	 * Public, and takes any action string, so the other ElvaVoActions constants such as the
	 * deep-link or push start can be sent here too; no label or value is attached.
	 */
	public static void trackSearchStarted(String action) {
		trackingManager.trackGAEvent(CATEGORY, action);
	}

}
