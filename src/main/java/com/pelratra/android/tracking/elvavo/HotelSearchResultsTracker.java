/*
 * Reports hotel results-list and map interactions as analytics events through a TrackingManager
 * fetched from the ServiceLocator at class initialisation. Search timing goes as the event value
 * of search-finished or first-phase-finished, and an error adds a second event carrying the error
 * text. Row and map taps classify a hotel by generating a price with arguments 1 and 1 and
 * checking it with PriceUtils.isInfoPrice: an info price is labelled call when the phone number
 * has text, else info, and other hotels are labelled core. Price display modes become labels
 * through getLabel before sending.
 */
package com.pelratra.android.tracking.elvavo;

import tracking.TrackingManager;
import com.pelratra.android.core.util.PriceUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import com.pelratra.android.search.hotels.model.HotelSearchResult2;
import di.ServiceLocator;

public class HotelSearchResultsTracker {

	private static final String CATEGORY = "hotel-search-results";

	private static final String ROW_TAPPED_WITH_SORTING = "row-tapped-with-sorting";

	private static final String ROW_TAPPED = "row-tapped";

	private static final String SEARCH_FINISHED = "search-finished";

	private static final String SHOW_MAP_RESULT = "show-map-result";

	private static final String MAP_TAPPED = "map-tapped";

	/**
	 * Resolved once at class initialisation and shared by every method.
	 */
	private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

	private HotelSearchResultsTracker() {
	}

	public static void onSearchComplete(long time) {
		// Shares the search-finished action with onSearchError; the success or error label
		// separates them, and time goes as the value.
		trackingManager.trackGAEvent(CATEGORY, SEARCH_FINISHED, "success", time);
	}

	public static void onSearchError(String error, long time) {
		trackingManager.trackGAEvent(CATEGORY, SEARCH_FINISHED, "error", time);
		// A second event carries the error text as its label under search-finished-error, because
		// the first event's label is fixed to error.
		trackingManager.trackGAEvent(CATEGORY, SEARCH_FINISHED + "-error", error);
	}

	public static void onFirstPhaseComplete(long time) {
		trackingManager.trackGAEvent(CATEGORY, "first-phase-finished", "success", time);
	}

	public static void onAdsComplete(int adCount) {
		// The ad count goes as the value with no label, e.g. 2 ads sends value 2.
		trackingManager.trackGAEvent(CATEGORY, "ads-fetched", null, (long) adCount);
	}

	public static void onResultClick(HotelSearchResult2 result, int index, String sorting, String recoverableName) {
		// The price is generated with arguments 1 and 1 only to test whether it is an info price;
		// result must not be null.
		if (PriceUtils.isInfoPrice(result.generatePrice(1, 1))) {
			String label;
			// When hasText holds for the phone number the label is call, otherwise info.
			if (StringUtils.hasText(result.getPhoneNumber())) {
				label = "call";
			} else {
				label = "info";
			}
			// The row index goes as the value, e.g. index 3 sends label call or info and value 3.
			trackingManager.trackGAEvent(CATEGORY, ROW_TAPPED, label, (long) index);
		} else {
			trackingManager.trackGAEvent(CATEGORY, ROW_TAPPED, "core", (long) index);
		}

		if (sorting != null) {
			// Every hotel row uses the core+ prefix here, including call and info rows, e.g.
			// sorting price gives core+price.
			trackingManager.trackGAEvent(CATEGORY, ROW_TAPPED_WITH_SORTING, "core+" + sorting);
		}
	}

	public static void onAdClick(int index, String sorting) {
		trackingManager.trackGAEvent(CATEGORY, ROW_TAPPED, "ad", (long) index);

		if (sorting != null) {
			// Ads use the ad+ prefix instead, e.g. sorting price gives ad+price.
			trackingManager.trackGAEvent(CATEGORY, ROW_TAPPED_WITH_SORTING, "ad+" + sorting);
		}
	}

	public static void onSearchFatal() {
		trackingManager.trackGAEvent(CATEGORY, "search-error");
	}

	public static void onMapClick(HotelSearchResult2 hotel, String mapController) {
		// Same call, info or core classification as onResultClick, but without an index value or a
		// sorting event; hotel must not be null.
		if (PriceUtils.isInfoPrice(hotel.generatePrice(1, 1))) {
			String label = StringUtils.hasText(hotel.getPhoneNumber()) ? "call" : "info";
			trackingManager.trackGAEvent(CATEGORY, MAP_TAPPED, label);
		} else {
			trackingManager.trackGAEvent(CATEGORY, MAP_TAPPED, "core");
		}
	}

	public static void onMapViewRecoverableClick() {
		trackingManager.trackGAEvent(CATEGORY, SHOW_MAP_RESULT, "google-maps-recoverable");
	}

	public static void onMapViewSuccessClick() {
		trackingManager.trackGAEvent(CATEGORY, SHOW_MAP_RESULT, "success");
	}

	/**
	 * A null option throws NullPointerException at the switch, and a mode outside the three cases
	 * falls through to the IllegalArgumentException.
	 */
	private static String getLabel(HotelPriceDisplayMode option) {
		switch (option) {
			case NIGHTLY_BASE:
				return "daily-base-price";
			case NIGHTLY_TAXES:
				return "daily-taxes-fees";
			case TOTAL_TAXES:
				return "total-taxes-fees";
		}
		throw new IllegalArgumentException("unexpected PriceOptionsHotels: " + option);
	}

	public static void onPriceOptionChange(HotelPriceDisplayMode option) {
		// getLabel runs before sending, so an unmapped mode throws and no event is sent.
		trackingManager.trackGAEvent(CATEGORY, "price-mode-changed", getLabel(option));
	}

	public static void onPullToRefresh() {
		trackingManager.trackGAEvent(CATEGORY, "pull-to-refresh");
	}

	public static void onNoOrLowResultsRemoveFilterClick() {
		trackingManager.trackGAEvent(CATEGORY, "no-or-low-remove-filter");
	}

	public static void onNoOrLowResultsClearAllFiltersClick() {
		trackingManager.trackGAEvent(CATEGORY, "no-or-low-clear-filters");
	}

	public static void onMagnifyingGlassSearchTapped() {
		trackingManager.trackGAEvent(CATEGORY, "tap-map-search-icon");
	}

	public static void onMagnifyingGlassSearchHotelSelected() {
		// Both magnifying-glass selections share select-destination and are told apart by the
		// hotel or airport label.
		trackingManager.trackGAEvent(CATEGORY, "select-destination", "hotel");
	}

	public static void onMagnifyingGlassSearchLocationSelected() {
		trackingManager.trackGAEvent(CATEGORY, "select-destination", "airport");
	}

	public static void onCreatePriceAlertClick() {
		trackingManager.trackGAEvent(CATEGORY, "create-price-alert");
	}

	public static void onRemovePriceAlertClick() {
		trackingManager.trackGAEvent(CATEGORY, "remove-price-alert");
	}

	public static void onInlineFormOpened() {
		trackingManager.trackGAEvent(CATEGORY, "inline-form-open");
	}

	public static void onInlineFormClosed() {
		trackingManager.trackGAEvent(CATEGORY, "inline-form-close");
	}

}
