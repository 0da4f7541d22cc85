/*
 * Looks up stored car filter selections for a search request, or null.
 */
package com.pelratra.android.search.cars.filter

import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest

interface StoredFilterSelectionsRepository {
    fun getCarsFilterSelections(request: StreamingCarSearchRequest): CarsFilterSelections?
}
