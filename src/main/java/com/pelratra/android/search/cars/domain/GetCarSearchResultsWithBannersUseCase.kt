/*
 * Adds banners to the car search paging stream: each PagingData from the paging use case is passed
 * through InsertCarBannersUseCase before it is emitted.
 */
package com.pelratra.android.search.cars.domain

import androidx.paging.PagingData
import app.trips.entry.SearchResultItem
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetCarSearchResultsWithBannersUseCase(
    private val getCarSearchPagingDataUseCase: GetCarSearchPagingDataUseCase,
    private val insertCarBannersUseCase: InsertCarBannersUseCase,
    private val dispatchers: CoroutineDispatchers
) {
    operator fun invoke(
        request: StreamingCarSearchRequest,
        preFiltering: CarsFilterSelections?
    ): Flow<PagingData<SearchResultItem>> {
        // This flowOn moves only the banner mapping onto the default dispatcher; the upstream
        // already has its own flowOn, so it stays on IO.
        return getCarSearchPagingDataUseCase(request, preFiltering)
            .map { pagingData ->
                insertCarBannersUseCase(pagingData)
            }.flowOn(dispatchers.default)
    }
}
