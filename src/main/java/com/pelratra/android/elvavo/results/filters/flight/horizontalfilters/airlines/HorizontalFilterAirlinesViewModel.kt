/*
 * Drives the airlines horizontal filter: it sets the title, shows the select-all button, and
 * derives the active, select-all and visibility state from the airlines list in flightFilterData.
 * A reset clears every airline option, posts a select-all command for the sheet and then notifies
 * listeners. Cancelling restores the airlines captured in initialFilterData.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airlines

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterAirlinesViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {

    override val filterText = MutableLiveData(getString(R.string.filters_airlines_title))
    override val selectAllButtonVisible = MutableLiveData(true)
    override val selectAllDividerVisible = MutableLiveData(true)
    override val paddingBottom = getDimensionPixelSize(R.dimen.horizontal_filters_bottom_sheet_height)

    /**
     * Counts as active when at least one airline option reports isActive; null entries are
     * skipped, and missing filter data or a missing airlines list counts as inactive.
     */
    override fun isFilterActive(): Boolean {
        val filterData = flightFilterData
        return if (filterData != null) {
            val airlines: List<AirlineOptionFilter>? = filterData.airlines
            airlines?.any { it?.isActive == true } ?: false
        } else {
            false
        }
    }

    /**
     * The options are cleared before selectAllCommand is posted and onFiltersUpdated runs, so both
     * see the reset state.
     */
    override fun resetFilters() {
        OptionFilter.resetAll(flightFilterData?.airlines)
        selectAllCommand.postValue(true)
        onFiltersUpdated()
        onFilterChanged.call()
    }

    override val onFilterCancelled = View.OnClickListener {
        val airlines = initialFilterData?.airlines
        val flightFilterDataAirlines = flightFilterData?.airlines
        resetFiltersToInitialState(airlines, flightFilterDataAirlines)
    }

    override fun updateFilterItems() {
        // Stays null when there is no airlines list; an empty list makes all return true, so
        // select-all shows as checked.
        selectAllChecked.value = flightFilterData?.airlines?.all { filter -> filter.isSelected }
        // The divider is shown only when the settings carry no airline alliances.
        selectAllDividerVisible.value = flightFilterData?.settings?.airlines?.alliances == null
        onSearchChanged.call()
    }

    override fun updateFilterVisibility() {
        isVisible.value = OptionFilter.isAnyEnabled(flightFilterData?.airlines)
    }
}
