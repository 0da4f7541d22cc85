/*
 * View model for the flexible-options horizontal filter chip. It has a fixed label, extra bottom
 * padding and no select-all controls. Both active state and visibility read
 * flightFilterData.flexOption: isActive decides the chip state and isEnabled decides visibility.
 * Cancel and reset change flexOption in place, call onFiltersUpdated and fire onFilterChanged.
 * Cancel also closes the dialog.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexibleoptions

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel

class HorizontalFilterFlexibleOptionsViewModel internal constructor(app: Application) : FlightHorizontalFilterViewModel(app) {

    override val filterText = MutableLiveData<String>(app.getString(AppResources.Strings.filters_flexible_options))

    override val paddingBottom: Int = getDimensionPixelSize(AppResources.Dimen.gap_xx_large)

    override val selectAllDividerVisible = MutableLiveData<Boolean>(false)

    override val selectAllButtonVisible = MutableLiveData<Boolean>(false)

    /**
     * Returns false when flightFilterData or flexOption is null, because null == true is false.
     */
    override fun isFilterActive(): Boolean = flightFilterData?.flexOption?.isActive == true

    // Restores the flexible option to its initial state and closes the dialog
    public override val onFilterCancelled = View.OnClickListener { _ ->
        flightFilterData?.flexOption?.mergeFrom(initialFilterData?.flexOption!!)
        onFiltersUpdated()
        closeDialogCommand.call()
        onFilterChanged.call()
    }

    override fun resetFilters() {
        flightFilterData?.flexOption?.reset()
        onFiltersUpdated()
        onFilterChanged.call()
    }

    override fun updateFilterItems() {
        onSearchChanged.call()
    }

    override fun updateFilterVisibility() {
        // Passes null when flightFilterData or flexOption is missing.
        isVisible.setValue(flightFilterData?.flexOption?.isEnabled)
    }
}
