/*
 * Builds the flat list of search result items for a car search state and view model on the default
 * dispatcher, so the caller suspends until the list is filled.
 */
package com.pelratra.android.elvavo.results.list.car

import app.trips.entry.SearchResultItem
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import nc.CarSearchState

class CarResultsListFactory(
    private val carDataObjectMapper: CarSearchResultsBuilder,
    private val dispatchers: CoroutineDispatchers
) {
    suspend fun create(
        state: CarSearchState,
        viewModel: CarSearchResultViewModel
    ): List<SearchResultItem> {
        return withContext(dispatchers.default) {
            ArrayList<SearchResultItem>().apply {
                // The list is created empty here and filled in place by the mapper from the given
                // state and view model.
                carDataObjectMapper.initializeDataObjects(this, state, viewModel)
            }
        }
    }
}
