/*
 * Drives the airports horizontal filter, where airport options come as a list of lists with one
 * inner list per group index. The active, select-all and visibility states scan every inner list,
 * and a reset delegates to flightFilterData.resetAirports. Cancelling restores each group from
 * initialFilterData by matching index. It also picks a button position depending on whether the
 * search destination has an airport code.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airports

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterAirportViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {
    companion object {
        const val AIRPORT_SEARCH_POSITION = 6
        const val METRO_SEARCH_POSITION = 4
    }

    override val filterText = MutableLiveData(app.getString(R.string.filters_airports_title))
    override val selectAllButtonVisible = MutableLiveData(true)
    override val paddingBottom = getDimensionPixelSize(R.dimen.horizontal_filters_bottom_sheet_height)
    override val selectAllDividerVisible = MutableLiveData(false)
    /**
     * Each initial group is paired with the current group at the same index; getOrNull yields null
     * when the current data has fewer groups, and that null is passed on to
     * resetFiltersToInitialState.
     */
    override val onFilterCancelled = View.OnClickListener {
        initialFilterData?.airports?.forEachIndexed { index, airportFilters ->
            val flightFilterDataAirports = flightFilterData?.airports
            val selectedAirports = flightFilterDataAirports?.getOrNull(index)
            resetFiltersToInitialState(airportFilters, selectedAirports)
        }
    }

    private fun isAirportSearch() =
            flightSearch?.request?.destination?.airportCode != null

    // Searches to a specific airport use a different button position than metro-area searches
    fun getButtonPosition(): Int = (if (isAirportSearch()) {
        null
    } else {
        METRO_SEARCH_POSITION
    }) ?: AIRPORT_SEARCH_POSITION

    override fun isFilterActive(): Boolean {
        val filterData = flightFilterData
        return if (filterData != null) {
            val airports = filterData.airports
            // True as soon as any option in any group is active; null entries inside a group are
            // skipped, and absent data counts as inactive.
            airports?.any { list -> list.any { filter -> filter?.isActive == true } } ?: false
        } else {
            false
        }
    }

    /**
     * No selectAllCommand is posted here, so a reset does not trigger the sheet's select-all
     * observer.
     */
    override fun resetFilters() {
        flightFilterData?.resetAirports()
        onFiltersUpdated()
        onFilterChanged.call()
    }

    override fun updateFilterItems() {
        // Checked only if every option in every group is selected; empty groups count as fully
        // selected, and missing data leaves the value null.
        selectAllChecked.value = flightFilterData?.airports?.all { list -> list.all { filter -> filter.isSelected } }
        onSearchChanged.call()
    }

    override fun updateFilterVisibility() {
        isVisible.value = OptionFilter.isAnyEnabledList(flightFilterData?.airports)
    }
}
