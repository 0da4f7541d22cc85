package com.pelratra.android.elvavo.results.list.car

import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import nc.CarSortOption
import java.time.LocalTime

/**
 * A container for the values required to perform a car search.
 */
data class CarSearchRequestParams(
    val request: StreamingCarSearchRequest,
    val filterSelections: CarsFilterSelections?,
    val sort: CarSortOption?,
    val searchStartTime: LocalTime? = null,
)
