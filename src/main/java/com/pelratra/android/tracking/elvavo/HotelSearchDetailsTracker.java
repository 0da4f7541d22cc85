/*
 * Reports hotel-details screen interactions as analytics events, all under one category, through a
 * TrackingManager taken from the ServiceLocator when the class is initialised. Each static method
 * maps one user action to a fixed action string, sometimes with a label and a numeric value.
 * Booking events carry a 0-or-1 value from getWhiskyValue, and a provider tap may send a second
 * event when a sorting is given. The private constructor keeps the class static-only.
 */
package com.pelratra.android.tracking.elvavo;

import android.content.Context;

import tracking.TrackingManager;
import com.pelratra.android.search.hotels.model.HotelProvider;
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse;
import di.ServiceLocator;

public class HotelSearchDetailsTracker {

	private static final String BOOK = "book";

	private static final String BOOK_WITH_SORTING = "book-with-sorting";

	private static final String CATEGORY = "hotel-search-details";

	private static final String DISCLAIMER = "disclaimer";

	/**
	 * Resolved once when the class is initialised and shared by every method here.
	 */
	private static TrackingManager trackingManager = ServiceLocator.get(TrackingManager.class);

	private HotelSearchDetailsTracker() {
	}

	public static void onTabSelected(String tab) {
		trackingManager.trackGAEvent(CATEGORY, "tab-selected", tab);
	}

	public static void onProvidersComplete(HotelDetailsResponse hotelDetailsResponse) {
		// Nothing is sent for a null or unsuccessful response; a successful response whose
		// provider list is null reports a count of 0.
		if (hotelDetailsResponse != null && hotelDetailsResponse.isSuccessful()) {
			int numProviders = 0;
			if (hotelDetailsResponse.getProviders() != null) {
				numProviders = hotelDetailsResponse.getProviders().size();
			}
			// The count goes as the event value with no label, e.g. 3 providers sends value 3.
			trackingManager.trackGAEvent(CATEGORY, "provider-count", null, (long) numProviders);
		}
	}

	public static void onMapClick() {
		trackingManager.trackGAEvent(CATEGORY, "show-map");
	}

	public static void onSimilarHotelClick() {
		trackingManager.trackGAEvent(CATEGORY, "open-similar-hotel");
	}

	public static void onReviewClick() {
		trackingManager.trackGAEvent(CATEGORY, "show-review");
	}

	public static void onMoreReviewsClick() {
		trackingManager.trackGAEvent(CATEGORY, "show-more-reviews");
	}

	public static void onLessReviewsClick() {
		trackingManager.trackGAEvent(CATEGORY, "show-less-reviews");
	}

	public static void onShareClick() {
		trackingManager.trackGAEvent(CATEGORY, "share");
	}

	public static void onProviderClick(final HotelProvider provider, final String sorting, String labelTag, String callout) {
		// A null labelTag falls back to the label provider-list, and the value is 1 when the
		// provider's isWhisky is true, else 0; provider must not be null, since getWhiskyValue
		// calls it directly.
		trackingManager.trackGAEvent(CATEGORY, BOOK, (labelTag == null) ? "provider-list" : labelTag,
			getWhiskyValue(provider));
		// The sort order is recorded as a second event only when one is given, so one tap yields
		// one or two events.
		if (sorting != null) {
			trackingManager.trackGAEvent(CATEGORY, BOOK_WITH_SORTING, sorting);
		}
	}

	public static void onBookNowClick(final Context context, final HotelProvider provider) {
		// Shares the book action with onProviderClick, told apart by the book-button label.
		trackingManager.trackGAEvent(CATEGORY, BOOK, "book-button", getWhiskyValue(provider));
	}

	public static void onBookNowCallClick() {
		trackingManager.trackGAEvent(CATEGORY, "call", "book-button");
	}

	public static void onBookNowInfoClick() {
		trackingManager.trackGAEvent(CATEGORY, "info", "book-button");
	}

	public static void onProviderDisclaimerClick() {
		trackingManager.trackGAEvent(CATEGORY, DISCLAIMER);
	}

	public static void onExpandPhotoGalleryClick() {
		trackingManager.trackGAEvent(CATEGORY, "expand-photos");
	}

	public static void onDetailPhotoGallerySwiped(int thumbnailIndex) {
		// The index is sent as the label text, e.g. index 4 gives label "4".
		trackingManager.trackGAEvent(CATEGORY, "photo-swiped", String.valueOf(thumbnailIndex));
	}

	public static void onFullScreenThumbnailClick(int thumbnailIndex) {
		trackingManager.trackGAEvent(CATEGORY, "full-screen-thumbnail-click", String.valueOf(thumbnailIndex));
	}

	public static void onFullScreenPhotoSwiped(int thumbnailIndex) {
		trackingManager.trackGAEvent(CATEGORY, "full-screen-photo-swiped", String.valueOf(thumbnailIndex));
	}

	public static void onExpandDescriptionClick() {
		trackingManager.trackGAEvent(CATEGORY, "expand-about");
	}

	public static void onExpandProvidersClick() {
		trackingManager.trackGAEvent(CATEGORY, "expand-providers");
	}

	/**
	 * Turns the provider's isWhisky flag into the event value 1 or 0; a null provider throws
	 * NullPointerException.
	 */
	private static Long getWhiskyValue(HotelProvider source) {
		return (source.isWhisky() ? 1L : 0L);
	}

}
