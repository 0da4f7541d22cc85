/*
 * Builds car filter selections from filter data plus pick-up and drop-off location parameters,
 * which CarsFilterCoordinator takes from the search request.
 */
package com.pelratra.android.search.cars.filter

import com.pelratra.android.elvavo.model.car.CarSearchLocationParams

interface FilterSelectionsGenerator {
    fun generateCarsFilterSelections(
        filterData: CarFilterData,
        pickUpLocationParams: CarSearchLocationParams,
        dropOffLocationParams: CarSearchLocationParams,
    ): CarsFilterSelections
}
