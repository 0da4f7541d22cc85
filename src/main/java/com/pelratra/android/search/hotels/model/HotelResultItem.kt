package com.pelratra.android.search.hotels.model

/**
 * Marker interface for hotel result items.
 */
interface HotelResultItem
