/*
 * Declares one contract that turns the current car search inputs into an IrisCarSearchSession.
 */
package com.pelratra.android.search.cars.data.iris

import app.carsearch.IrisCarSearchSession
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest

interface CarSearchSessionBuilder {
    /**
     * currentSession and preFiltering may be null, but every implementation must return a non-null
     * session.
     */
    fun build(
        currentSession: IrisCarSearchSession?,
        state: IrisCarSearchState,
        preFiltering: CarsFilterSelections?,
        request: StreamingCarSearchRequest,
    ): IrisCarSearchSession
}
