/*
 * Drives the sites horizontal filter from the sites list in flightFilterData. It reports whether
 * any site is active, whether the filter is shown at all and whether every site is selected for
 * the select-all box. It also resets the list on reset and restores it on cancel.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sites

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterSitesViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {
    override fun isFilterActive(): Boolean =
        flightFilterData?.sites?.any { it != null && it.isActive } ?: false

    override fun resetFilters() {
        OptionFilter.resetAll(flightFilterData?.sites)
        onFiltersUpdated()
        onFilterChanged.call()
    }

    override fun updateFilterItems() {
        // All on an empty list gives true; a null list leaves the value null.
        selectAllChecked.value = flightFilterData?.sites?.all { it.isSelected }
        onSearchChanged.call()
    }

    override fun updateFilterVisibility() {
        isVisible.value = OptionFilter.isAnyEnabled(flightFilterData?.sites)
    }

    override val filterText = MutableLiveData(app.getString(AppResources.StringResources.FLIGHT_HORIZONTAL_FILTERS_SITES))

    override val paddingBottom: Int = getDimensionPixelSize(AppResources.Dimen.horizontal_filters_bottom_sheet_height)

    override val selectAllButtonVisible = MutableLiveData(true)

    override val selectAllDividerVisible = MutableLiveData(true)

    /**
     * Cancelling copies the sites state back from initialFilterData.
     */
    override val onFilterCancelled: View.OnClickListener =
        View.OnClickListener { resetFiltersToInitialState(initialFilterData?.sites, flightFilterData?.sites) }
}
