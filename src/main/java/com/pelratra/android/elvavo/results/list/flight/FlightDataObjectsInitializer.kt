/*
 * Declares how a flight results screen fills its list of result items from the search state, view
 * model and callbacks. The list arrives as a MutableList so an implementation can fill it in
 * place.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import app.trips.entry.SearchResultItem
import com.pelratra.android.elvavo.service.flight.FlightSearchState

interface FlightDataObjectsInitializer {
    fun initializeDataObjects(
        dataObjects: MutableList<SearchResultItem>,
        context: Context,
        searchState: FlightSearchState,
        viewModel: FlightSearchResultsViewModel,
        callbacks: FlightResultsCallbacks,
    )
}
