/*
 * Declares one operation that loads details for a single result within a search snapshot and emits
 * details view states as an Observable.
 */
package com.pelratra.android.elvavo.service.car.iris.details

import nc.CarSearchState as CarSearchSnapshot
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.elvavo.service.car.CarSearchViewState
import io.reactivex.rxjava3.core.Observable

interface CarDetailsFetcher {
    /**
     * searchId and currency are nullable, so implementations must accept calls without them.
     */
    fun fetchCarDetails(state: CarSearchSnapshot, searchId: String?, result: CarSearchResult, currency: String?): Observable<CarSearchViewState>
}
