/*
 * Extends the car search state with a session sort, serialized filter parameters, and operations
 * that fold an Iris poll response into a new snapshot or clear poll state. The poll fold takes the
 * previous snapshot, the request and optional pre-filter selections explicitly.
 */
package com.pelratra.android.elvavo.service.car

import nc.CarSearchState as CarSearchSnapshot
import nc.CarSortOption
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.cars.data.iris.IrisCarSearchState

interface CarSearchSessionState : CarSearchState {

    val searchSessionSort: CarSortOption?

    val searchFilterParameters: String?

    fun onPollResponse(state: IrisCarSearchState, preFiltering: CarsFilterSelections?, request: StreamingCarSearchRequest, previousState: CarSearchSnapshot): CarSearchSnapshot

    fun clearPollState()

}
