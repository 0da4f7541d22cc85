/*
 * Declares the car search entry points: starting a search and returning its first page, and
 * observing the details view state for one result id.
 */
package com.pelratra.android.elvavo.service.car

import com.pelratra.android.search.cars.data.iris.network.IrisCarPagingResult
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import kotlinx.coroutines.flow.Flow

interface CarElvaVoService {

    suspend fun startSearch(request: StreamingCarSearchRequest, preFiltering: CarsFilterSelections?): IrisCarPagingResult

    fun getCarDetailsState(resultId: String): Flow<CarSearchViewState>
}
