package com.pelratra.android.search.hotels.model;

/**
 * Declares no fields or methods, and no class can extend it.
 */
public final class HotelPriceMarker {
}
