/*
 * Drives the flex-date horizontal filter by treating the departure and return flex-date option
 * lists as one filter. The filter is visible if either list has an enabled option, and active if
 * either has an active option. Select-all is checked only when both lists exist and every option
 * in them is selected. Cancel restores both lists from the initial data, and reset clears both and
 * then notifies listeners.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexdates

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterFlexDatesViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {

    override val filterText = MutableLiveData(app.getString(AppResources.StringResources.FILTERS_FLEX_DATES_TITLE_SENTENCE_CASE))

    override val paddingBottom: Int = getDimensionPixelSize(AppResources.Dimen.horizontal_filters_bottom_sheet_height)

    /**
     * The select-all button and its divider both start hidden for this filter.
     */
    override val selectAllButtonVisible = MutableLiveData(false)

    override val selectAllDividerVisible = MutableLiveData(false)

    override fun updateFilterVisibility() {
        isVisible.value = OptionFilter.isAnyEnabled(flightFilterData?.flexDepart) || OptionFilter.isAnyEnabled(flightFilterData?.flexReturn)
    }

    override fun isFilterActive(): Boolean {
        // Returns true at the first list holding an active option, and null entries count as
        // inactive; if both lists are null or have no active entries, the result is false.
        flightFilterData?.flexDepart?.let { filters -> if (filters.any { it?.isActive == true }) return true }
        flightFilterData?.flexReturn?.let { filters -> if (filters.any { it?.isActive == true }) return true }
        return false
    }

    override val onFilterCancelled = View.OnClickListener {
        // Departure and return are both restored from the initial snapshot, so a cancel undoes
        // edits made to either list.
        resetFiltersToInitialState(initialFilterData?.flexDepart, flightFilterData?.flexDepart)
        resetFiltersToInitialState(initialFilterData?.flexReturn, flightFilterData?.flexReturn)
    }

    override fun resetFilters() {
        OptionFilter.resetAll(flightFilterData?.flexDepart)
        OptionFilter.resetAll(flightFilterData?.flexReturn)
        // Listeners are refreshed only after both lists have been cleared, and then a change event
        // is fired.
        onFiltersUpdated()
        onFilterChanged.call()
    }

    override fun updateFilterItems() {
        // A null list makes the result false: with every departure option selected and return
        // null, select-all is unchecked. Two empty lists give true, because all() on an empty list
        // is true.
        val allSelected = flightFilterData?.flexDepart.run { this != null && all { it.isSelected } } &&
                flightFilterData?.flexReturn.run { this != null && all { it.isSelected } }
        selectAllChecked.value = allSelected
        onSearchChanged.call()
    }

}
