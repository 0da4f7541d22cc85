/*
 * Holds one immutable snapshot of a price check: the flight search state, separate loading flags
 * for the exact and alternative checks, and the result items.
 */
package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.elvavo.service.flight.FlightSearchState
import app.trips.entry.SearchResultItem

/**
 * The defaults describe the starting point: search not started, both checks loading and no items.
 */
internal class PriceCheckState(
    val searchState: FlightSearchState = FlightSearchState.createNotStarted(),
    val isPriceCheckExactLoading: Boolean = true,
    val isPriceCheckAlternativeLoading: Boolean = true,
    val items: List<SearchResultItem> = emptyList()
)
