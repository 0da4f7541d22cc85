/*
 * Holds the state of the cabin filter sheet and the apply, cancel and reset actions on the cabins
 * list in flightFilterData. Apply and dismissal go through updateSearch, which raises
 * updateSearchCommand only when some cabin differs from its counterpart in initialFilterData.
 * Cancel copies the initial cabins back, refreshes the items and closes the dialog. Visibility,
 * the active flag and the select-all state are all derived from the cabins. A missing list counts
 * as neither active nor changed.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.cabin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterCabinViewModel(app: Application) : FlightHorizontalFilterViewModel(app) {

    val updateSearchCommand: SingleLiveEvent<Unit> = SingleLiveEvent()

    override val filterText = MutableLiveData(app.getString(R.string.FILTERS_CABIN_TITLE))

    override val paddingBottom = app.resources.getDimensionPixelSize(R.dimen.gap_xx_large)

    override val selectAllButtonVisible = MutableLiveData(true)

    override val selectAllDividerVisible = MutableLiveData(true)

    override val onFilterApplied = View.OnClickListener {
        updateSearch()
        closeDialogCommand.call()
    }

    override val onFilterCancelled = View.OnClickListener {
        // The reverted cabins are restored before onFilterChanged fires, so observers see the
        // restored values.
        resetFiltersToInitialState(initialFilterData?.cabins, flightFilterData?.cabins)
        onFiltersUpdated()
        closeDialogCommand.call()
        onFilterChanged.call()
    }

    override fun isFilterActive(): Boolean {
        // Null entries are skipped, and missing data or a missing list gives false.
        return flightFilterData?.cabins?.any { it != null && it.isActive } ?: false
    }

    private fun hasFilterChanged(): Boolean {
        val cabins = flightFilterData?.cabins
        // Each cabin is paired with the initial entry at the index that indexOf returns. For
        // example, with cabins [A, B] and initial [A0, B0], B is compared with A0's neighbour B0.
        // A cabin with no initial counterpart is compared with null.
        return cabins?.any {
            // compare with the initial cabin at the same position
            OptionFilter.isChanged(initialFilterData?.cabins?.getOrNull(cabins.indexOf(it)), it)
        } ?: false
    }

    override fun updateFilterItems() {
        // This is null when there is no cabins list, and true for an empty list because all() is
        // then vacuously true.
        selectAllChecked.value = flightFilterData?.cabins?.all { it.isSelected }
        onSearchChanged.call()
    }

    override fun resetFilters() {
        OptionFilter.resetAll(flightFilterData?.cabins)
        onFiltersUpdated()
        onFilterChanged.call()
    }

    override fun updateFilterVisibility() {
        isVisible.value = OptionFilter.isAnyEnabled(flightFilterData?.cabins)
    }

    // Walks through context wrappers to find the hosting activity
    fun Context.getActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }

    // -- MISC functions
    fun updateSearch() {
        // The guard keeps an unchanged filter from starting a new search on apply or dismiss.
        if (hasFilterChanged()) {
            updateSearchCommand.call()
        }
    }

}
