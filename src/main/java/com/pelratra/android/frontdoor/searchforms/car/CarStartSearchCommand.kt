/*
 * Carries the same request, optional filters and tracking id that CarSearchLauncher.launch takes,
 * minus the Activity and view; unlike the Open*Command types, it does not implement
 * CarFormCommand.
 */
package com.pelratra.android.frontdoor.searchforms.car

import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import java.util.UUID

data class CarStartSearchCommand(
    val request: StreamingCarSearchRequest,
    val preFiltering: CarsFilterSelections?,
    val trackingSearchId: UUID
)
