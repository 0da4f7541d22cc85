/*
 * Fetches one car result's details from the V8 details API and wraps them as a view state. The
 * response is mapped to a details result and then to a success state. Any error in that chain
 * becomes a logged error state, so the returned Observable emits a state instead of failing.
 */
package com.pelratra.android.elvavo.service.car

import app.preferences.AppPreferences
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.elvavo.results.details.car.CarDetailsApi
import com.pelratra.android.elvavo.results.filters.car.FSQueryParamProvider
import com.pelratra.android.elvavo.service.car.iris.details.CarDetailsFetcher
import io.reactivex.rxjava3.core.Observable
import nc.CarSearchState
import schedulers.SchedulersProvider

internal class V8CarDetailsClient(
    private val applicationSettings: AppPreferences,
    private val schedulersProvider: SchedulersProvider,
    private val carDetailsSearchService: CarDetailsApi,
    private val carFSParam: FSQueryParamProvider,
    private val mapper: CarDetailsResultMapper,
) : CarDetailsFetcher {

    override fun fetchCarDetails(
        state: CarSearchState,
        searchId: String?,
        result: CarSearchResult,
        currency: String?
    ): Observable<CarSearchViewState> {
        // valueOf throws if the stored option is not a CarPriceDisplayMode name, and because this
        // runs outside the Rx chain, onErrorReturn does not catch it.
        val carPriceMode = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
        // The request runs on the IO scheduler, and the fs query parameter is encoded from the
        // state's filter data.
        return carDetailsSearchService
            .fetchCarDetails(
                searchId = state.searchId,
                resultId = result.resultId,
                currency = state.currencyCode,
                pricemode = carPriceMode.filterPriceMode.apiKey,
                filterState = carFSParam.getFSQueryParam(state.filterData)
            )
            .subscribeOn(schedulersProvider.io())
            .map(mapper::mapV8ToCarDetailsResult)
            .map { CarSearchViewState.createSuccess(state, result, it) }
            .onErrorReturn {
                AppLog.error("Car details v8", "Error fetching car details", it)
                CarSearchViewState.createError(state, result)
            }
            .toObservable()
    }
}
