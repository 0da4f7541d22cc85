/*
 * Extends the details fetcher with a coroutine Flow variant that takes the result id separately
 * and allows the result object to be null, so details can be requested by id alone.
 */
package com.pelratra.android.elvavo.service.car.iris.details

import nc.CarSearchState as CarSearchSnapshot
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.elvavo.service.car.CarSearchViewState
import kotlinx.coroutines.flow.Flow

interface CarDetailsIrisFetcher : CarDetailsFetcher {
    fun getCarDetailsFlow(
        state: CarSearchSnapshot,
        searchId: String?,
        resultId: String,
        result: CarSearchResult?,
        currency: String?,
    ): Flow<CarSearchViewState>
}
