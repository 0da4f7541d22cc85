/*
 * Starts an Iris car search by mapping the streaming request together with the current search id,
 * then streaming poll responses from the search API. Each response is tracked and turned into a
 * new CarSearchState, and the resulting stream is exposed as an RxJava Observable.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.data.iris.IrisCarSearchApi
import com.pelratra.android.search.cars.data.iris.IrisCarSearchState
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.rx3.asObservable
import cars.streaming.CarRequestMapper
import nc.CarSearchState
import evritro.IrisCarTracker

class IrisCarSearchClientImpl(
    private val searchController: IrisCarSearchApi,
    private val irisCarSearchRequestMapper: CarRequestMapper,
    private val tracker: IrisCarTracker,
    private val carSearchStateManager: CarSearchStateManager,
) : CarElvaVoService {

    override fun startSearch(request: StreamingCarSearchRequest, currentState: CarSearchState): Observable<CarSearchState> {
        val searchRequest = irisCarSearchRequestMapper.map(request, currentState.searchId)
        return searchController
            .search(searchRequest)
            .onEach { tracker.trackSearch(it) }
            .scan(currentState) { _, pollResponse ->
                (carSearchStateManager.carSearchStateFlow.value as CarSearchState).setIrisPollResponseAndMergeWithPrevious(IrisCarSearchState.IrisPollResponseUpdate(pollResponse, actualPage = 0, previousPollResponse = emptyMap()), request)
            }
            .asObservable()
    }
}
