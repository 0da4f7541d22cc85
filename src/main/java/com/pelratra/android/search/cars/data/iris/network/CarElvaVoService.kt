/*
 * Declares a search that starts from a given CarSearchState and emits CarSearchState values as an
 * Observable.
 */
package com.pelratra.android.search.cars.data.iris.network

import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import io.reactivex.rxjava3.core.Observable
import nc.CarSearchState

interface CarElvaVoService {

    fun startSearch(
        request: StreamingCarSearchRequest,
        currentState: CarSearchState
    ): Observable<CarSearchState>
}
