/*
 * Declares the car search data contract. It holds a shared, observable search state that callers
 * can set or clear. It also covers paged results built from a streaming request, result counts,
 * price predictions, and control over paging invalidation, search expiration and clearing results.
 * Its suspend members must be called from a coroutine.
 */
package com.pelratra.android.search.cars.data.iris.network

import androidx.paging.PagingData
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import nc.CarSearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.carsearch.CarSearchResultAdCrossRef

interface CarSearchRepository {

    val carSearchState: StateFlow<CarSearchState?>

    fun updateCarSearchState(carSearchState: CarSearchState?)

    fun clearCarSearchState()

    fun getCarSearchPagingData(request: StreamingCarSearchRequest): Flow<PagingData<CarSearchResultAdCrossRef>>

    fun isSearchServerDriven(): Boolean

    suspend fun getAvailableResultsCount(): Int?

    suspend fun getPricePrediction(searchId: String): CarPricePrediction?

    fun setPricePrediction(pricePrediction: CarPricePrediction)

    fun invalidatePagingSource()

    suspend fun postponeSearchExpiration()

    suspend fun setSearchExpiration()

    suspend fun clearResults()
}
