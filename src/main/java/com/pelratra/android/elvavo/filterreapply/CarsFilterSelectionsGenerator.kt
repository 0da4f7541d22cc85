/*
 * Adapts a FilterReapplyController to the FilterSelectionsGenerator interface. It passes the
 * filter data and the pick-up and drop-off locations straight to the controller and returns the
 * controller's CarsFilterSelections as is.
 */
package com.pelratra.android.elvavo.filterreapply

import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.filter.FilterSelectionsGenerator
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams

/**
 * Keeps no state of its own, so every call's result depends only on the injected controller.
 */
class CarsFilterSelectionsGenerator(private val storeToReapplyController: FilterReapplyController) : FilterSelectionsGenerator {
    override fun generateCarsFilterSelections(filterData: CarFilterData, pickUpLocationParams: CarSearchLocationParams, dropOffLocationParams: CarSearchLocationParams): CarsFilterSelections {
        return storeToReapplyController.generateCarsFilterSelections(filterData, pickUpLocationParams, dropOffLocationParams)
    }
}
