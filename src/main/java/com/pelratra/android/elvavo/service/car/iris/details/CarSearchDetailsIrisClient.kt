/*
 * Loads car details through the Iris search API. fetchCarDetails delegates to getCarDetailsFlow
 * and converts the Flow to an Observable. getCarDetailsFlow returns a single loading state when
 * the snapshot's request is not valid. Otherwise it builds an Iris filter state from the
 * snapshot's filter data, maps the stored request and ids into an Iris request, and turns each
 * search response into a details view state.
 */
package com.pelratra.android.elvavo.service.car.iris.details

import nc.CarSearchState as CarSearchSnapshot
import cars.streaming.CarRequestMapper
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.cars.data.iris.IrisCarSearchApi
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.filter.IrisFilterStateFactory
import com.pelratra.android.elvavo.service.car.CarDetailsStateFactory
import com.pelratra.android.elvavo.service.car.CarSearchViewState
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable

internal class CarSearchDetailsIrisClient(
    private val searchController: IrisCarSearchApi,
    private val irisCarSearchRequestMapper: CarRequestMapper,
    private val irisFilterStateFactory: IrisFilterStateFactory,
    private val carDetailsStateFactory: CarDetailsStateFactory,
) : CarDetailsIrisFetcher {

    override fun fetchCarDetails(
        state: CarSearchSnapshot,
        searchId: String?,
        result: CarSearchResult,
        currency: String?
    ): Observable<CarSearchViewState> {
        // Only exceptions thrown while the flow is being built are caught here; errors raised
        // later, when the flow is collected after subscription, are not converted by this block.
        return try {
            getCarDetailsFlow(state, searchId, result.resultId, result, currency)
        } catch (t: Throwable) {
            AppLog.error("Car details Iris", "Error fetching car details", t)
            // On a build failure subscribers get exactly one error state for this result, and the
            // stream then completes.
            flowOf(CarSearchViewState.createError(state, result))
        }.asObservable()
    }

    override fun getCarDetailsFlow(
        state: CarSearchSnapshot,
        searchId: String?,
        resultId: String,
        result: CarSearchResult?,
        currency: String?,
    ): Flow<CarSearchViewState> {
        // With an invalid request no search is started; the caller gets one loading state and the
        // flow completes.
        if (!state.isRequestValid()) {
            return flowOf(
                CarSearchViewState.createLoading(state, result)
            )
        }

        // Null when the snapshot has no filter data, in which case the mapper receives no filter
        // state.
        val irisFilterState = state.filterData?.let { irisFilterStateFactory.buildFilterState(it) }
        // Throws if request is null; when called through fetchCarDetails that throw is caught and
        // becomes an error state.
        val searchRequest = state.request!!
        val irisRequest = irisCarSearchRequestMapper.map(searchRequest, searchId, resultId, true, irisFilterState)
        val detailsFlow = searchController.search(irisRequest)

        // Each response emitted by the Iris search yields one view state; result may be null here
        // when called with only a result id.
        return detailsFlow.map {
            return@map carDetailsStateFactory.create(
                response = it,
                result = result,
                currency = currency,
                state = state,
                searchId = searchId
            )
        }
    }
}
