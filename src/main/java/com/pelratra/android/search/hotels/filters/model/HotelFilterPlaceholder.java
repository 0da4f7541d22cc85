package com.pelratra.android.search.hotels.filters.model;

// Empty marker class
public final class HotelFilterPlaceholder {
}
