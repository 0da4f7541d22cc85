/*
 * Drives the price chip of the horizontal flight filters by working on the prices range inside the
 * shared flight filter data. Cancelling puts the range back to its initial values, while resetting
 * clears it. Both then refresh the filters and fire the change event.
 */
package app.flight.filter

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterPriceViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {
    override val filterText: MutableLiveData<String> = MutableLiveData(app.getString(AppResources.StringResources.filters_price_title))

    /**
     * The initial and current price ranges go to the inherited reset helper first. Filters are
     * then refreshed, the dialog closes, and listeners are told.
     */
    override val onFilterCancelled = View.OnClickListener {
        val filter = initialFilterData?.prices
        val currentFilter = flightFilterData?.prices
        resetFilterRangeToInitialState(filter, currentFilter)
        onFiltersUpdated()
        closeDialogCommand.call()
        onFilterChanged.call()
    }

    override fun resetFilters() {
        flightFilterData?.prices?.reset()
        onFiltersUpdated()
        onFilterChanged.call()
    }

    override fun isFilterActive(): Boolean {
        // Missing filter data or prices count as inactive.
        return flightFilterData?.prices?.isActive() == true
    }

    override fun updateFilterItems() {
        onSearchChanged.call()
    }

    override fun updateFilterVisibility() {
        isVisible.value = RangeFilter.isEnabled(flightFilterData?.prices)
    }
}
