/*
 * Reports package search form interactions as analytics events under the package-search-params
 * category, through a TrackingManager fetched from the ServiceLocator at class initialisation.
 * Adult and child counter taps share one increment and one decrement action written inline, and
 * search starts pass an inherited ElvaVoActions constant through trackSearchStarted.
 */
package com.pelratra.android.tracking.elvavo;

import tracking.TrackingManager;
import di.ServiceLocator;

public class PackageSearchParamsTracker extends ElvaVoActions {

	private static final String CATEGORY = "package-search-params";

	/**
	 * Resolved once at class initialisation and shared by all methods.
	 */
	private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

	private PackageSearchParamsTracker() {
	}

	public static void onOriginTapped() {
		trackingManager.trackGAEvent(CATEGORY, "origin-tapped");
	}

	public static void onDestinationTapped() {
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

	public static void onHotelSearchOptionsIncrementNumAdultsTapped() {
		// Adult and child increments both send this same string, as the two decrements do with
		// theirs, so reports cannot tell them apart.
		trackingManager.trackGAEvent(CATEGORY, "search-options-increment-numguests-tapped");
	}

	public static void onHotelSearchOptionsDecrementNumAdultsTapped() {
		trackingManager.trackGAEvent(CATEGORY, "search-options-decrement-numguests-tapped");
	}

	public static void onHotelSearchOptionsIncrementNumChildrenTapped() {
		trackingManager.trackGAEvent(CATEGORY, "search-options-increment-numguests-tapped");
	}

	public static void onHotelSearchOptionsDecrementNumChildrenTapped() {
		trackingManager.trackGAEvent(CATEGORY, "search-options-decrement-numguests-tapped");
	}

	public static void onExpiredSearchRestarted() {
		trackSearchStarted(ACTION_SEARCH_STARTED_EXPIRED);
	}

	public static void onSearchSubmitted() {
		trackSearchStarted(ACTION_SEARCH_STARTED);
	}

	/**
	 * Takes any action string and sends it with no label or value.
	 */
	public static void trackSearchStarted(String action) {
		trackingManager.trackGAEvent(CATEGORY, action);
	}

}
