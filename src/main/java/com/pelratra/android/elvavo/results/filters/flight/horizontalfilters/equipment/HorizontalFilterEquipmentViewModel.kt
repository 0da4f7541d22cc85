/*
 * View model for the equipment horizontal filter. It sets the base class's title, padding and
 * select-all flags, and derives visibility, select-all state and active state from the equipment
 * options in flightFilterData. Cancel restores the equipment options from initialFilterData. Reset
 * clears them, then reports the update.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.equipment

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterEquipmentViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {
    override val filterText = MutableLiveData(app.getString(R.string.FILTERS_EQUIPMENT_TITLE))
    override val paddingBottom = getDimensionPixelSize(R.dimen.gap_xx_large)
    override val selectAllButtonVisible = MutableLiveData(true)
    override val selectAllDividerVisible = MutableLiveData(true)

    override fun updateFilterVisibility() {
        isVisible.value = OptionFilter.isAnyEnabled(flightFilterData?.equipment)
    }

    override fun updateFilterItems() {
        // All options selected gives true; an empty list also gives true. Missing data or a
        // missing equipment list gives null, not false.
        selectAllChecked.value = flightFilterData?.equipment?.all(OptionFilter::isSelected)
        onSearchChanged.call()
    }

    override fun isFilterActive(): Boolean =
        flightFilterData?.equipment?.any { it?.isActive == true } ?: false
    override val onFilterCancelled = View.OnClickListener {
        resetFiltersToInitialState(initialFilterData?.equipment, flightFilterData?.equipment)
    }

    override fun resetFilters() {
        OptionFilter.resetAll(flightFilterData?.equipment)
        // State is refreshed before onFilterChanged fires, so listeners see the reset values.
        onFiltersUpdated()
        onFilterChanged.call()
    }
}
