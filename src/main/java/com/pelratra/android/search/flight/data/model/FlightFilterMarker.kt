package com.pelratra.android.search.flight.data.model

import app.trips.entry.SearchResultItem

/**
 * Marker interface for flight search result items.
 */
public interface FlightFilterMarker : SearchResultItem
