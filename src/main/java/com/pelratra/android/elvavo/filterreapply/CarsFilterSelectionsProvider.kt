/*
 * Serves stored car filter selections for a streaming car search. It takes the request's pickup
 * and drop-off locations and looks up selections for that pair in the FilterReapplyRepository.
 */
package com.pelratra.android.elvavo.filterreapply

import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.filter.StoredFilterSelectionsRepository
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest

class CarsFilterSelectionsProvider(private val storeToReapplyFiltersRepository: FilterReapplyRepository) : StoredFilterSelectionsRepository {
    override fun getCarsFilterSelections(request: StreamingCarSearchRequest): CarsFilterSelections? {
        val pickUpLocationParams = request.pickupLocation
        val dropOffLocationParams = request.dropoffLocation
        // The nullable result passes through unchanged, so a repository miss reaches the caller as
        // whatever the repository returns.
        return storeToReapplyFiltersRepository.getCarsFilterSelections(pickUpLocationParams, dropOffLocationParams)
    }
}
