/*
 * Drives a stops and flight-duration filter panel through LiveData that a view observes. It holds
 * the ExploreFilterState of the latest ExploreState and writes choices straight into that shared
 * object. Until updateFilterState attaches a state, each filterState?. write is skipped. A slider
 * move takes effect at once, while a stops choice waits in uiSelectedStopsSelection until
 * onApplyButtonClicked commits it or hideFilterLayout reverts it; covid mode overrides the
 * committed stops.
 */
package explore.filters

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider
import com.pelratra.android.explore.ExploreFilterState
import com.pelratra.android.explore.ExploreState
import com.pelratra.android.explore.BradeDor
import com.pelratra.android.explore.ExploreOptions.StopsFilter

class DistanceFilterModel(private val context: Context) {

    val distanceFilterVisibility: MutableLiveData<Int> = createMutableLiveDataOf(View.GONE)

    val flightDurationVisibility: MutableLiveData<Int> = createMutableLiveDataOf(View.GONE)

    val flightDurationText: MutableLiveData<String> = createMutableLiveDataOf(context.getString(StringResources.EXPLORE_HORIZONTAL_FILTERS_ANY_DURATION))

    val maxFlightDuration: MutableLiveData<Int> = createMutableLiveDataOf(DEFAULT_MAX_FLIGHT_DURATION)

    val minFlightDuration: MutableLiveData<Int> = createMutableLiveDataOf(DEFAULT_MIN_FLIGHT_DURATION)

    val selectedMaxFlightDuration: MutableLiveData<Int> = createMutableLiveDataOf(DEFAULT_SELECTED_FLIGHT_DURATION)

    private var filterState: ExploreFilterState? = null

    val stopsFilterVisible = MutableLiveData(true)

    /**
     * The initializer sets the field without running this setter, so its effects come only from
     * later assignments. The setter uses setValue, so assign it on the main thread.
     */
    var covidModeEnabled = false
        set(enabled) {
            field = enabled
            filterState?.selectedStops = if (enabled) StopsFilter.NONSTOP else StopsFilter.ANY
            uiSelectedStopsSelection.value = StopsFilter.ANY
            stopsFilterVisible.value = !enabled
        }

    val uiSelectedStopsSelection: MutableLiveData<StopsFilter> = createMutableLiveDataOf(StopsFilter.ANY)

    val isDistanceFilterSelected: MutableLiveData<Boolean> = createMutableLiveDataOf(false)

    val isDistanceFilterChanged: MutableLiveData<Boolean> = createMutableLiveDataOf(false)

    val isDistanceFilterApplied: MutableLiveData<Boolean> = createMutableLiveDataOf(false)

    val onFlightDurationFilterChangeListener =
        HorizontalSlider.OnPriceFilterChangeListener { priceFilterView ->
            updateFlightDurationText(priceFilterView.selectedMaxValue)
            filterState?.selectedFlightLength = priceFilterView.selectedMaxValue
            // Uses setValue rather than postValue, so the checks just below already see the new
            // choice.
            selectedMaxFlightDuration.value = priceFilterView.selectedMaxValue
            isDistanceFilterChanged.postValue(isFilterOptionsHasChanged())
            if (isFlightDurationHasChanged() && selectedMaxFlightDuration.value != null) {
                BradeDor.onFlightLengthFilterSet()
            }
        }

    /**
     * setValue requires the main thread, so this model must be built there.
     */
    private fun <E> createMutableLiveDataOf(value: E): MutableLiveData<E> {
        val initialValue = MutableLiveData<E>()
        initialValue.value = value
        return initialValue
    }

    private fun distanceHasChanged(): Boolean {
        return (filterState?.minimumFlightLength != minFlightDuration.value || filterState?.maximumFlightLength != maxFlightDuration.value)
    }

    /** Checks whether the selection in the filter options has changed. */
    private fun isFilterOptionsHasChanged(): Boolean {
        // Stops are ignored in covid mode, where they are forced and the control is hidden.
        return (isStopsSelectionHasChanged() && !covidModeEnabled) || isFlightDurationHasChanged()
    }

    private fun isFlightDurationHasChanged(): Boolean {
        // Example with a maximum of 12: choosing 8 gives true, 12 gives false, and 0 also gives
        // false, because 0 counts as no choice.
        return selectedMaxFlightDuration.value != filterState?.maximumFlightLength && (selectedMaxFlightDuration.value == null || selectedMaxFlightDuration.value != DEFAULT_SELECTED_FLIGHT_DURATION)
    }

    private fun isStopsSelectionHasChanged() = uiSelectedStopsSelection.value != StopsFilter.ANY

    private fun updateFlightDurationText(flightDuration: Int) {
        // Example with a maximum of 12: 12 shows the any-duration text, and 8 shows the
        // under-duration text filled with "8". Without an attached state the under-duration text
        // is always used.
        val formattedDuration = if (filterState != null && flightDuration == filterState?.maximumFlightLength) {
            context.getString(StringResources.EXPLORE_HORIZONTAL_FILTERS_ANY_DURATION)
        } else {
            context.getString(StringResources.EXPLORE_HORIZONTAL_FILTERS_UNDER_FLIGHT_DURATION, flightDuration.toString())
        }
        flightDurationText.postValue(formattedDuration)
    }

    fun hideFilterLayout() {
        // Discards an unapplied stops choice by reverting to the committed one.
        uiSelectedStopsSelection.postValue(filterState?.selectedStops)
        isDistanceFilterSelected.postValue(false)
        distanceFilterVisibility.postValue(View.GONE)
    }

    fun onApplyButtonClicked() {
        // Skipped in covid mode, where the covidModeEnabled setter owns the committed stops.
        if (!covidModeEnabled && uiSelectedStopsSelection.value != filterState?.selectedStops) {
            uiSelectedStopsSelection.value?.let {
                filterState?.selectedStops = it
            }
            isDistanceFilterApplied.postValue(true)
        }
        hideFilterLayout()
        // postValue delivers later, so this still reads the UI stops choice from before the reset
        // that hideFilterLayout posted.
        isDistanceFilterChanged.postValue(isFilterOptionsHasChanged())
    }

    fun onFilterClicked() {
        if (isDistanceFilterSelected.value == true) {
            hideFilterLayout()
        } else {
            isDistanceFilterSelected.postValue(true)
            distanceFilterVisibility.postValue(View.VISIBLE)
        }
    }

    fun updateFilterState(exploreState: ExploreState) {
        filterState = exploreState.filterState
        filterState?.let {
            // Example: bounds 2 to 12 give true and show the duration control; equal bounds such
            // as 5 to 5 give false and hide it.
            val hasFlightDurationChanged = it.maximumFlightLength > it.minimumFlightLength

            // The slider and pending stops reset from the state only for a non-empty range that
            // differs from the one shown. A state with the same range keeps the user's slider
            // position.
            val rangeChanged = distanceHasChanged() && hasFlightDurationChanged
            if (rangeChanged) {
                selectedMaxFlightDuration.postValue(filterState?.selectedFlightLength)
                uiSelectedStopsSelection.postValue(filterState?.selectedStops)
                minFlightDuration.postValue(filterState?.minimumFlightLength)
                maxFlightDuration.postValue(filterState?.maximumFlightLength)
                updateFlightDurationText(it.selectedFlightLength)
            }

            // Otherwise a non-zero slider choice that the state lacks is written back into it.
            if (!rangeChanged && selectedMaxFlightDuration.value != DEFAULT_SELECTED_FLIGHT_DURATION && it.selectedFlightLength != selectedMaxFlightDuration.value) {
                selectedMaxFlightDuration.value?.let { maxFlightPrice ->

                    filterState?.selectedFlightLength = maxFlightPrice
                }
            }
            isDistanceFilterChanged.postValue(isFilterOptionsHasChanged())
            flightDurationVisibility.postValue(if (hasFlightDurationChanged) View.VISIBLE else View.GONE)
        }
    }

    companion object {
        const val DEFAULT_MAX_FLIGHT_DURATION = 0
        const val DEFAULT_MIN_FLIGHT_DURATION = 0
        const val DEFAULT_SELECTED_FLIGHT_DURATION = 0
    }
}
