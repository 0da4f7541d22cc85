/*
 * Combines passengers and bags helpers built from the same host: the capacity filter counts as
 * active, or visible, when either helper does.
 */
package carcapacity

import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost

class CarPassengersAndBagsFilters(host: StreamingCarFiltersHost) {
    private val passengersFilterHelper = PassengersFilterHelper(host)
    private val bagsFilterHelper = BagsFilterHelper(host)
    fun isActive(): Boolean {
        return passengersFilterHelper.isActive() || bagsFilterHelper.isActive()
    }

    fun isVisible(): Boolean {
        return passengersFilterHelper.isVisible() || bagsFilterHelper.isVisible()
    }
}
