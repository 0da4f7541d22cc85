/*
 * Holds the state for the transportation type horizontal filter, working from the transportTypes
 * lists of the current and initial flight filter data. The select-all button and divider are
 * always shown. Cancel restores the initial selection, reset clears every option, and both the
 * visibility and the select-all check are derived from the current list.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.transportationtype

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterTransportationTypeViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {

    override val filterText: MutableLiveData<String> =
        MutableLiveData(app.getString(AppResources.StringResources.TRANSPORTATION_TYPE_TITLE))

    override val paddingBottom: Int =
        getDimensionPixelSize(AppResources.Dimen.horizontal_filters_bottom_sheet_height)

    override val selectAllButtonVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    override val selectAllDividerVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Copies the selection from initialFilterData back onto the current transport types, undoing
     * changes made since the sheet opened.
     */
    override val onFilterCancelled: View.OnClickListener = View.OnClickListener { _ ->
        resetFiltersToInitialState(
            initialFilterData?.transportTypes,
            flightFilterData?.transportTypes
        )
    }

    /**
     * Visible only when at least one option is enabled and there are two or more options. For
     * example, one option gives size 1 and the filter is hidden, and a null list counts as size 0.
     */
    override fun updateFilterVisibility() {
        isVisible.setValue(
            OptionFilter.isAnyEnabled(flightFilterData?.transportTypes)
                    && (flightFilterData?.transportTypes?.size ?: 0) > 1
        )
    }

    override fun updateFilterItems() {
        // True only when every option is selected, and an empty list also gives true. A null list
        // posts null.
        selectAllChecked
            .setValue(flightFilterData?.transportTypes?.all { it.isSelected })
        onSearchChanged.call()
    }

    override fun isFilterActive(): Boolean {
        // A null list counts as empty, so the filter is inactive when no transport types are
        // loaded.
        return (flightFilterData?.transportTypes ?: emptyList()).any { it.isActive }
    }

    override fun resetFilters() {
        OptionFilter.resetAll(flightFilterData?.transportTypes)
        // The filter state is refreshed first, and only then is the change signalled, so listeners
        // see the cleared selection.
        onFiltersUpdated()

        onFilterChanged.call()
    }
}
