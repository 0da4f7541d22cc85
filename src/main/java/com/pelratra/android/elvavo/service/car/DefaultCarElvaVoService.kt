/*
 * Implements car search by first setting up shared search state and then polling the first page.
 * It serves result details from the current search state. A details request returns an immediate
 * error or loading state when the search has failed or its request is not valid, and otherwise
 * goes to the Iris details client on the IO dispatcher.
 */
package com.pelratra.android.elvavo.service.car

import androidx.paging.LoadType
import app.carsearch.SearchUiState
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager
import com.pelratra.android.search.cars.data.iris.network.IrisCarPagingResult
import com.pelratra.android.search.cars.data.iris.network.IrisCarSearchPoller
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.service.car.iris.details.CarSearchDetailsIrisClient
import com.pelratra.core.coroutines.CoroutineDispatchers
import nc.CarSearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

internal class DefaultCarElvaVoService(
    private val carSearchStateManager: CarSearchStateManager,
    private val carSearchDetailsClient: CarSearchDetailsIrisClient,
    private val dispatchers: CoroutineDispatchers,
    private val carSearchPoller: IrisCarSearchPoller,
    private val appConfig: AppConfig,
) : CarElvaVoService {

    private fun getCarDetailsFlow(
        searchState: CarSearchState,
        resultId: String,
        result: CarSearchResult?
    ): Flow<CarSearchViewState> {
        // runCatching covers only building the flow; an exception thrown there is logged and
        // replaced by a single error state, while failures during later collection reach the
        // collector.
        return runCatching {
            carSearchDetailsClient.getCarDetailsFlow(
                state = searchState,
                searchId = searchState.searchId,
                resultId = resultId,
                result = result,
                currency = searchState.currencyCode
            ).flowOn(dispatchers.io)
        }.onFailure {
            AppLog.error("Car details Iris", "Error fetching car details", it)
        }.getOrElse {
            flowOf(CarSearchViewState.createError(searchState, result))
        }
    }

    private fun isErrorState(searchState: CarSearchState) = searchState.uiState == SearchUiState.ERROR

    override fun getCarDetailsState(resultId: String): Flow<CarSearchViewState> {
        // Takes a snapshot of the state at call time, so the branch chosen here does not follow
        // later state changes; result may be null.
        val searchState = carSearchStateManager.carSearchStateFlow.value
        val result = searchState.findResultById(resultId)
        // Error is checked before request validity, so a failed search reports an error even if
        // its request is also invalid.
        return when {
            isErrorState(searchState) -> flowOf(CarSearchViewState.createError(searchState, result))
            !searchState.isRequestValid() -> flowOf(CarSearchViewState.createLoading(searchState, result))
            else -> getCarDetailsFlow(searchState, resultId, result)
        }
    }

    override suspend fun startSearch(request: StreamingCarSearchRequest, preFiltering: CarsFilterSelections?): IrisCarPagingResult {
        // Runs before polling so that state for this request and its pre-filters is set up first.
        carSearchStateManager.startSearchState(request, preFiltering)
        return carSearchPoller.pollAndSaveResults(
            page = 0,
            pageSize = appConfig.Feature_Iris_Cars_Page_Size() ?: 30,
            loadType = LoadType.REFRESH,
            carSearchRequest = request
        )
    }
}
