/*
 * Bridges the car passengers and bags range filters between the exposed capacity layout and the
 * host activity's filter data. Slider callbacks write new bounds into the host's RangeFilter
 * objects, mark the change as user-made, refresh the reset button and options menu, then notify
 * the host. Starting values are snapshotted by updateInitialFilterValues and carried across
 * recreation by onSaveInstanceState and onCreate, so didCapacityChange can compare current values
 * against them.
 */
package carcapacity

import android.app.Activity
import android.os.Bundle
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.elvavo.results.filters.car.CarFiltersNavigationFragment
import com.pelratra.android.elvavo.results.filters.car.StreamingCarFiltersHost
import com.pelratra.android.elvavo.results.filters.car.capacity.CarCapacityExposedFilterLayout

class CarCapacityExposedFilterDelegate(
    private val activity: Activity,
    private val navigationFragment: CarFiltersNavigationFragment,
    private val carCapacityExposedFilterLayout: CarCapacityExposedFilterLayout,
) {
    /**
     * Snapshots are taken only while null and only from an enabled filter, so later edits are
     * measured against the first enabled state.
     */
    private var initialPassengers: RangeFilter? = null
    private var initialBags: RangeFilter? = null

    /**
     * The activity must implement StreamingCarFiltersHost, or the first access throws
     * ClassCastException.
     */
    private val filterHost: StreamingCarFiltersHost
        get() = (activity as StreamingCarFiltersHost)

    /**
     * Read from the host on each access, so it is null whenever the host has no filter data.
     */
    private val passengers: RangeFilter?
        get() = filterHost.filterData?.passengers

    private val bags: RangeFilter?
        get() = filterHost.filterData?.bags

    /**
     * Returns the updated filter, or null without notifying anyone when the host has no bags
     * filter.
     */
    private fun onBagsCountChange(min: Int, max: Int) =
        bags?.let { bags ->
            bags.selectedMinimum = min
            bags.selectedMaximum = max
            onFilterStateChanged()
            bags
        }

    private fun onPassengerCountChange(min: Int, max: Int) =
        passengers?.let { passengers ->
            passengers.selectedMinimum = min
            passengers.selectedMaximum = max
            onFilterStateChanged()
            passengers
        }

    /**
     * The source is set to USER only when filter data exists, but the menu invalidation and host
     * notification run in every case.
     */
    private fun onFilterStateChanged() {
        filterHost.filterData?.let { filterData ->
            filterData.lastChangeSource = FilterSource.USER
            CarPassengersAndBagsFilters(filterHost).let { capacityFilters ->
                carCapacityExposedFilterLayout.updateResetButton(capacityFilters.isActive()) {
                    navigationFragment.resetCapacityFilterState()
                }
            }
        }
        activity.invalidateOptionsMenu()
        filterHost.onFilterStateChanged()
    }

    /**
     * True only when the capacity section is visible and an enabled filter differs from its
     * snapshot; && binds tighter than ||, so each enabled check pairs with its own comparison.
     */
    fun didCapacityChange() = CarPassengersAndBagsFilters(filterHost).isVisible() &&
            (RangeFilter.isEnabled(passengers) && RangeFilter.isChanged(
                initialPassengers,
                passengers
            ) ||
                    RangeFilter.isEnabled(bags) && RangeFilter.isChanged(initialBags, bags))

    fun onCreate(savedInstanceState: Bundle?) = savedInstanceState?.run {
        initialPassengers = getParcelable(KEY_INITIAL_PASSENGERS)
        initialBags = getParcelable(KEY_INITIAL_BAGS)
    }

    fun onSaveInstanceState(outState: Bundle) = outState.also {
        with(it) {
            putParcelable(KEY_INITIAL_PASSENGERS, initialPassengers)
            putParcelable(KEY_INITIAL_BAGS, initialBags)
        }
    }

    /**
     * Each snapshot is filled at most once; a filter that is disabled now is captured on a later
     * call once it becomes enabled.
     */
    fun updateInitialFilterValues() {
        passengers?.let {
            if (initialPassengers == null && RangeFilter.isEnabled(it)) {
                initialPassengers = it.deepCopy()
            }
        }
        bags?.let {
            if (initialBags == null && RangeFilter.isEnabled(it)) {
                initialBags = it.deepCopy()
            }
        }
    }

    /**
     * Does nothing until the host has filter data; the reset action matches the one wired in
     * onFilterStateChanged.
     */
    fun updateUi() {
        filterHost.filterData?.let {
            CarPassengersAndBagsFilters(filterHost).let { capacityFilters ->
                carCapacityExposedFilterLayout.updateUi(
                    isFilterActive = capacityFilters.isActive(),
                    passengers = passengers,
                    bags = bags,
                    onPassengersFilterChange = ::onPassengerCountChange,
                    onBagsFilterChange = ::onBagsCountChange,
                ) { navigationFragment.resetCapacityFilterState() }
            }
        }
    }

    companion object {
        private const val KEY_INITIAL_PASSENGERS =
            "CarCapacityExposedFilterDelegate.KEY_INITIAL_PASSENGERS"
        private const val KEY_INITIAL_BAGS = "CarCapacityExposedFilterDelegate.KEY_INITIAL_BAGS"
    }
}
