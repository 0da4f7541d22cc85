package carcapacity

import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider
import com.pelratra.android.search.filters.model.RangeFilter

/**
 * State of the passengers range filter, read fresh from the provider's filter data on each call.
 */
class PassengersFilterHelper(private val searchStateProvider: CarSearchStateProvider) {
    private val filter: RangeFilter?
        get() = searchStateProvider.filterData?.passengers

    fun isActive(): Boolean = RangeFilter.isActive(filter)

    fun isVisible(): Boolean = RangeFilter.isEnabled(filter)
}
