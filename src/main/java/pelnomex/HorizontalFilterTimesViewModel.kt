/*
 * The departure and arrival times chip of the flight results horizontal filters. On cancel it
 * restores both range lists of flightFilterData from initialFilterData, and it is visible while
 * any range in either list is enabled.
 */
package pelnomex

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterTimesViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {

    override val filterText = MutableLiveData(app.getString(R.string.filters_times_title))

    override val onFilterCancelled = View.OnClickListener {
        resetFilterRangesToInitialState(initialFilterData?.departures, flightFilterData?.departures)
        resetFilterRangesToInitialState(initialFilterData?.arrivals, flightFilterData?.arrivals)
    }

    /**
     * Null filter data, a null list or a null range all count as not active, because each check
     * compares with true.
     */
    override fun isFilterActive() =
        flightFilterData?.departures?.any { it?.isActive == true } == true ||
            flightFilterData?.arrivals?.any { it?.isActive == true } == true

    override fun resetFilters() {
        // Clearing the times in the shared filter data comes first, so onFiltersUpdated and the
        // onFilterChanged listeners already see the cleared ranges.
        flightFilterData?.resetTimes()
        onFiltersUpdated()
        onFilterChanged.call()
    }

    override fun updateFilterItems() {
        onSearchChanged.call()
    }

    override fun updateFilterVisibility() {
        isVisible.value = RangeFilter.isAnyEnabled(flightFilterData?.departures) ||
            RangeFilter.isAnyEnabled(flightFilterData?.arrivals)
    }
}
