/*
 * Drives a duration filter made of two range lists, leg length and layover, held in the shared
 * flight filter data. It counts as active when any range in either list is active, and visible
 * when any is enabled. Cancelling restores both lists from the initial snapshot, while resetting
 * clears them and then notifies listeners.
 */
package pelnomex

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterDurationViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {

    override val filterText = MutableLiveData(app.getString(AppResources.StringResources.filters_duration_title))
    override val paddingBottom = getDimensionPixelSize(AppResources.Dimen.gap_xx_large)
    override val onFilterCancelled = View.OnClickListener {
        resetFilterRangesToInitialState(initialFilterData?.legLength, flightFilterData?.legLength)
        resetFilterRangesToInitialState(initialFilterData?.layover, flightFilterData?.layover)
    }

    /**
     * A null list or a null item counts as inactive, because each check compares with true.
     */
    override fun isFilterActive() =
        flightFilterData?.legLength?.any { it?.isActive == true } == true ||
            flightFilterData?.layover?.any { it?.isActive == true } == true

    override fun resetFilters() {
        RangeFilter.resetAll(flightFilterData?.legLength)
        RangeFilter.resetAll(flightFilterData?.layover)

        // Listeners are notified only after both lists are cleared, so they never see one list
        // reset and the other not.
        onFiltersUpdated()
        onFilterChanged.call()
    }

    override fun updateFilterItems() {
        onSearchChanged.call()
    }

    override fun updateFilterVisibility() {
        isVisible.value = RangeFilter.isAnyEnabled(flightFilterData?.legLength) ||
            RangeFilter.isAnyEnabled(flightFilterData?.layover)
    }
}
