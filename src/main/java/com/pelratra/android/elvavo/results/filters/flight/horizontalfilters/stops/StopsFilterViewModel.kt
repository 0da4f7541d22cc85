/*
 * Drives the horizontal stops filter for flight results. It turns each ranged stop option into a
 * HorizontalStopsViewModel and publishes their prices and enabled flags from the same list. It
 * also toggles an expanded per-leg section through a more/less button. Tapping an exposed option
 * selects the ranged stops of its StopsFilterType, clears per-leg choices and notifies listeners
 * through onFiltersUpdated and onFilterChanged. Cancel restores both the ranged stops and each
 * leg's stops from initialFilterData.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.tracking2.FilterTracker
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType

class StopsFilterViewModel(app: Application, private val tracker: FilterTracker) : FlightHorizontalFilterViewModel(app) {

    override val filterText = MutableLiveData(app.getString(StringResources.filters_stops_title))
    val stopExposedItems = MutableLiveData<List<AdapterItem?>>()
    val stopExpandedVisible = MutableLiveData(false)
    val moreOrLessText = MutableLiveData(StringResources.FILTERS_ADVANCED_OPTION)
    val moreOrLessVisible = MutableLiveData(false)

    /**
     * Legs are paired with initial data by index; a leg without an initial counterpart at that
     * index is reset against null.
     */
    override val onFilterCancelled: View.OnClickListener = View.OnClickListener {
        resetFiltersToInitialState(initialFilterData?.rangedStops, flightFilterData?.rangedStops)
        flightFilterData?.rangedStopsByLeg?.forEachIndexed { index, rangedStopByLeg ->
            resetFiltersToInitialState(initialFilterData?.rangedStopsByLeg?.getOrNull(index), rangedStopByLeg)
        }
    }
    val onMoreOrLessClicked: View.OnClickListener = View.OnClickListener {
        // A null value becomes false instead of being toggled.
        stopExpandedVisible.value = stopExpandedVisible.value?.not() ?: false
        updateMoreOrLessButtonText()
    }

    /**
     * An exposed option shows as checked only while the latest stops choice was not made per leg,
     * so a per-leg choice unchecks every exposed option.
     */
    private fun isRangeFilterChecked(filter: OptionFilter) = filter.isSelected && flightFilterData?.isLastStopsSelectionByLeg == false

    private fun onStopFilterClicked(filter: OptionFilter) {
        val filterType = StopsFilterType.fromFilter(filter)
        tracker.trackFlightEvent("exposed-stops-button-tapped")
        flightFilterData?.rangedStops?.forEach {
            // Every ranged stop whose type matches the tapped option becomes selected and every
            // other one unselected.
            it.setSelectedOverrideDisabled(StopsFilterType.matchesFilter(filterType, it))
        }
        // An exposed choice replaces any per-leg choice, so the per-leg flag is cleared before the
        // button text is recomputed.
        resetRangedStopsByLeg()
        updateMoreOrLessButtonText()
        onFiltersUpdated()
        onFilterChanged.call()
    }

    private fun resetRangedStops() {
        flightFilterData?.resetRangedStops()
    }

    private fun resetRangedStopsByLeg() {
        flightFilterData?.resetRangedStopsByLeg()
        flightFilterData?.isLastStopsSelectionByLeg = false
    }

    private fun updateFilterPrices() {
        // A missing price stays null, and a price is truncated before formatting, so 129.9 shows
        // as 129.
        prices.value = flightFilterData?.rangedStops?.map { it.price?.toInt()?.let { price -> getFormattedPrice(price) } }
    }

    private fun updateFilterStatus() {
        filterStatus.value = flightFilterData?.rangedStops?.map { it?.isEnabled ?: false }
    }

    private fun updateMoreButtonVisibility() {
        // Any trip type except one-way shows the button, including a missing search, since null is
        // not ONEWAY.
        moreOrLessVisible.value = flightSearch?.request?.tripType != StreamingFlightSearchRequest.TripType.ONEWAY
    }

    private fun updateMoreOrLessButtonText() {
        val stopExpanded = stopExpandedVisible.value ?: false
        // Collapsed with a per-leg choice, collapsed without one, and expanded each get their own
        // label.
        if (!stopExpanded && flightFilterData?.isLastStopsSelectionByLeg == true) {
            moreOrLessText.value = StringResources.FILTERS_ADVANCED_OPTION_SELECTED
        } else if (!stopExpanded) {
            moreOrLessText.value = StringResources.FILTERS_ADVANCED_OPTION
        } else {
            moreOrLessText.value = StringResources.HOTEL_DETAILS_LESS_BUTTON
        }
    }

    private fun updateSelectionForRangedStopsByLeg(rangedStop: OptionFilter) {
        flightFilterData?.rangedStopsByLeg?.forEach { outerList ->
            outerList.forEach {
                // Applies a checked exposed option to every leg by selecting each leg option of
                // the same stops type.
                it.setSelectedOverrideDisabled(StopsFilterType.matchesFilter(StopsFilterType.fromFilter(rangedStop), it))
            }
        }
    }

    /**
     * Null lists and null items count as inactive; a per-leg choice alone makes the filter active.
     */
    override fun isFilterActive() = flightFilterData?.rangedStops?.any { it?.isActive ?: false } ?: false || flightFilterData?.isLastStopsSelectionByLeg ?: false

    override fun resetFilters() {
        resetRangedStops()
        resetRangedStopsByLeg()
        onFiltersUpdated()
        updateMoreOrLessButtonText()
        onFilterChanged.call()
    }

    override fun updateFilterItems() {
        updateFilterPrices()
        updateFilterStatus()
        updateMoreButtonVisibility()
        // Null options stay in place as null, so each index still lines up with the prices and
        // filterStatus lists that getPrice and isEnabled read.
        stopExposedItems.value = flightFilterData?.rangedStops?.mapIndexed { index, optionFilter ->
            if (optionFilter != null) {
                if (isRangeFilterChecked(optionFilter)) {
                    updateSelectionForRangedStopsByLeg(optionFilter)
                }
                HorizontalStopsViewModel(optionFilter, getPrice(index), isEnabled(index), isRangeFilterChecked(optionFilter), ::onStopFilterClicked)
            } else null
        }
        onSearchChanged.call()
    }

    override fun updateFilterVisibility() {
        // Hidden unless at least one ranged stop option is enabled.
        isVisible.value = OptionFilter.isAnyEnabled(flightFilterData?.rangedStops)
    }
}
