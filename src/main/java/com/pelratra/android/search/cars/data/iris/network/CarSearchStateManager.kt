/*
 * Defines the holder of the current car search state, exposed as a StateFlow. It also declares the
 * operations that start, replace or clear that state, clear filters, attach a price prediction,
 * and set or postpone the search expiration.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import kotlinx.coroutines.flow.StateFlow
import nc.CarSearchState

interface CarSearchStateManager {

    fun clearFilters()

    fun clearSearchState()

    val carSearchStateFlow: StateFlow<CarSearchState>

    suspend fun postponeSearchExpiration()

    fun setPricePrediction(pricePrediction: CarPricePrediction)

    suspend fun setSearchExpiration(initialExpiration: Boolean = true)

    fun startSearchState(request: StreamingCarSearchRequest, preFiltering: CarsFilterSelections?)

    fun updateSearchState(carSearchState: CarSearchState)

}
