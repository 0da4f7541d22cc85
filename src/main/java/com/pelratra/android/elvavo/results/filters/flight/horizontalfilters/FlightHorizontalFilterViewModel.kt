/*
 * Abstract base view model for a horizontal filter chip on flight results, holding the current
 * search state, filter data and sort, plus a snapshot of the filter data and sort. onSearchChanged
 * swaps in new state and runs onFiltersUpdated, which sets the chip's status flags and then calls
 * the subclass hooks for items and visibility. Click listeners drive the filter dialog through
 * single-shot commands. The reset helpers copy snapshot values back into the current filters,
 * refresh, close the dialog and emit onFilterChanged. Subclasses supply filterText,
 * isFilterActive, the update hooks and resetFilters.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import org.koin.core.component.inject

abstract class FlightHorizontalFilterViewModel(app: Application) : BaseViewModel(app), HorizontalFilterViewState {
    private val priceFormatter: PriceFormatter by inject()

    val itemDecorations = listOf(DividerItemDecoration2(context, R.drawable.divider_1dp, true))
    open val paddingBottom = app.resources.getDimensionPixelSize(R.dimen.gap_small)

    var flightSearch: FlightSearchState? = null
    var flightFilterData: FlightFilterData? = null
    var flightSort: FlightSortOption? = null
    override var initialFilterData: FlightFilterData? = null
    override var initialSort: FlightSortOption? = null

    abstract override val filterText: MutableLiveData<String>
    override val selectAllDividerVisible = MutableLiveData<Boolean>()

    override val isVisible = MutableLiveData<Boolean>(false)
    override val isSelected = MutableLiveData<Boolean>()
    override val isActivated = MutableLiveData<Boolean>()

    override val clearButtonEnabled = MutableLiveData<Boolean>()

    override val selectAllButtonVisible = MutableLiveData<Boolean>()
    override val selectAllChecked = MutableLiveData<Boolean>()

    override val prices = MutableLiveData<List<String?>>()
    override val filterStatus = MutableLiveData<List<Boolean>>()

    /**
     * An active filter drops the selected highlight, and the clear button and activated state both
     * follow whether a filter is active.
     */
    private fun verifyFilterStatus() {
        val isFilterActive = isFilterActive()
        if (isFilterActive) {
            isSelected.value = false
        }
        clearButtonEnabled.value = isFilterActive
        isActivated.value = isFilterActive
    }

    override fun isEnabled(index: Int): Boolean {
        // A missing list or an out-of-range index counts as disabled, so index 3 on a two-entry
        // list gives false.
        return filterStatus.value?.getOrNull(index) ?: false
    }

    fun getFormattedPrice(price: Int) = priceFormatter.formatPriceRounded(price)

    override fun getPrice(index: Int): String? = prices.value?.getOrNull(index)

    override val onFilterCleared: View.OnClickListener = View.OnClickListener {
        resetFilters()
    }

    override val onFilterApplied: View.OnClickListener = View.OnClickListener {
        closeDialogCommand.call()
    }

    override val onFilterClicked: View.OnClickListener = View.OnClickListener {
        // the chip is only highlighted as selected while no filter is applied
        if (isActivated.value != true) isSelected.value = true
        openDialogCommand.call()
    }

    override val onSelectAllClicked: View.OnClickListener = View.OnClickListener {
        // The check state flips only from an explicit false; a true or unset value leads to false.
        val isChecked = selectAllChecked.value == false
        selectAllChecked.value = isChecked
        selectAllCommand.postValue(isChecked)
    }

    override val onFilterCancelled: View.OnClickListener = View.OnClickListener {
    }

    override val onFilterChanged = SingleLiveEvent<Unit>()
    override val onSortChanged = SingleLiveEvent<FlightSortOption>()
    override val onSearchChanged = SingleLiveEvent<Unit>()
    val closeDialogCommand = SingleLiveEvent<Unit>()
    val openDialogCommand = SingleLiveEvent<Unit>()
    val selectAllCommand = SingleLiveEvent<Boolean>()

    abstract fun isFilterActive(): Boolean

    fun initializeFilterOptionState() {
        // The copy is deep, so editing the live filter options does not change the snapshot that
        // later resets restore from. Call this before editing starts, or a reset has nothing to
        // restore.
        initialFilterData = flightFilterData?.deepCopy()
        initialSort = flightSort
    }

    fun onFiltersUpdated() {
        // Status flags are set before the subclass hooks run, so those hooks can read isActivated
        // and clearButtonEnabled.
        verifyFilterStatus()
        updateFilterItems()
        updateFilterVisibility()
    }

    fun onSearchChanged(state: FlightSearchState?) {
        flightSearch = state
        flightFilterData = state?.filterData
        flightSort = state?.sort

        onFiltersUpdated()
    }

    abstract fun updateFilterVisibility()

    abstract fun updateFilterItems()

    fun onFilterDismiss() {
        isSelected.value = false
        verifyFilterStatus()
    }

    abstract fun resetFilters()

    internal fun resetFiltersToInitialState(initialFilters: List<OptionFilter?>?, currentFilters: List<OptionFilter?>?) {
        // Entries are paired by index. A current list that is shorter skips the extra initial
        // entries, and only entries that isChanged flags are merged. With a null initial list
        // nothing is merged, but the refresh, close and change event still run.
        initialFilters?.forEachIndexed { i, initialData ->
            val currentData = currentFilters?.getOrNull(i)
            if (OptionFilter.isChanged(initialData, currentData)) {
                currentData?.mergeFrom(initialData)
            }
        }

        onFiltersUpdated()
        closeDialogCommand.call()
        onFilterChanged.call()
    }

    internal fun resetFilterRangesToInitialState(
        initialFilters: List<RangeFilter?>?,
        currentFilters: List<RangeFilter?>?
    ) {
        // Ranges are paired by index in the same way as the option reset, and each pair is handled
        // by resetFilterRangeToInitialState.
        initialFilters?.forEachIndexed { i, initialData ->
            resetFilterRangeToInitialState(initialData, currentFilters?.getOrNull(i))
        }

        onFiltersUpdated()
        closeDialogCommand.call()
        onFilterChanged.call()
    }

    internal fun resetFilterRangeToInitialState(initialData: RangeFilter?, currentData: RangeFilter?) {
        // The merge runs only when isChanged reports a difference, and it writes into the current
        // range in place.
        if (RangeFilter.isChanged(initialData, currentData)) {
            currentData?.mergeFrom(initialData!!)
        }
    }
}
