/*
 * Links the car filter screens to CarSearchRepository. It reads the repository's shared car search
 * state and changes that state's filter data in place. It then hands the same state object back
 * through updateCarSearchState. Per-filter resets first report a RESET action to
 * SearchFilterTracker. Reactions for the screen go out as CarFiltersUiEvent values on the single
 * command event. Result counts come from the local state, or, for server-driven searches, from a
 * debounced repository call that keeps only the latest request.
 */
package com.pelratra.android.search.cars.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import nc.CarSearchState
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.cars.data.iris.network.CarSearchRepository
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.carsearch.SearchUiState
import app.explore.search.SearchFilterTracker

class CarFiltersViewModel(
    app: Application,
    private val carSearchResultsRepository: CarSearchRepository,
    private val lannenexFilterChangesTracker: SearchFilterTracker,
) : BaseViewModel(app) {

    /**
     * Holds the pending count request so that a newer call can cancel it. It stays null until the
     * first server-driven count.
     */
    private var resultsCountDebounceJob: Job? = null
    /**
     * Exposed straight from the repository, so every read below goes through its current value and
     * this class keeps no copy.
     */
    val carSearchState = carSearchResultsRepository.carSearchState
    val command = SingleLiveEvent<CarFiltersUiEvent>()

    val currentSearchState: CarSearchState?
        get() = carSearchState.value

    /**
     * Evaluates to false when there is no state yet, which sends getResultsCount down the
     * local-count path.
     */
    val isSearchServerDriven get() = currentSearchState?.isSearchServerDriven() ?: false

    val yourFilters: List<StreamingPollYourFiltersEntry>
        get() = currentSearchState?.yourFilters ?: emptyList()

    // Cancels any pending request and asks the server for the count after a short delay.
    private fun getDebouncedResultsCount() {
        // Cancelling first makes rapid requests collapse into one. Calls at 0, 100 and 250 ms
        // leave only the last, which asks the repository at 550 ms.
        resultsCountDebounceJob?.cancel()
        resultsCountDebounceJob = viewModelScope.launch {
            delay(DEBOUNCE_DELAY_MILLIS)
            val count = carSearchResultsRepository.getAvailableResultsCount()
            updateResultsCount(count)
        }
    }

    private fun updateResultsCount(resultsCount: Int?) {
        command.value = CarFiltersUiEvent.OnResultsCountUpdated(resultsCount)
    }

    /**
     * Shared path for single-filter resets. It does nothing without state or filter data.
     * Otherwise it tracks the RESET, runs executeReset on the filter data, then republishes the
     * same state object.
     */
    private fun resetFilterState(filterName: SearchFilterTracker.CarsFilter, executeReset: (CarFilterData) -> Unit) {
        currentSearchState?.let { state ->
            state.filterData?.let {
                trackExpandResetToLannenex(filterName, true)
                executeReset(it)
                carSearchResultsRepository.updateCarSearchState(state)
            }
        }
    }

    /**
     * Applies newFilterValue to your-filters entries. With oldLabel it touches only the first
     * entry with that label; no match changes nothing but still republishes. With null it touches
     * every entry and passes false. It returns without republishing when the list is empty or
     * filter data is missing.
     */
    private fun updateYourFilters(oldLabel: String?, newFilterValue: (Boolean) -> Boolean, reset: Boolean) {
        val currentSearchState = currentSearchState ?: return
        val yourFilters = currentSearchState.yourFilters
        val data = currentSearchState.filterData
        if (yourFilters.isEmpty() || data == null) return
        if (oldLabel != null) {
            yourFilters.find { it.label == oldLabel }
                ?.let {
                    // The entry's second and third components are the filter key and its current
                    // boolean value.
                    val (_, key, currentFilterValue) = it
                    data.apply(key, newFilterValue(currentFilterValue), reset)
                    data.lastChangeSource = FilterSource.FILTER_HISTORY
                }
        } else {
            yourFilters.forEach {
                val (_, key, _) = it
                // The current value is ignored here; newFilterValue(false) decides the new value
                // for each entry.
                data.apply(key, newFilterValue(false), reset)
                data.lastChangeSource = FilterSource.FILTER_HISTORY
            }
        }
        carSearchResultsRepository.updateCarSearchState(currentSearchState)
    }

    /**
     * The flag picks RESET or EXPAND, and every call in this class passes true. searchId is null
     * when there is no state.
     */
    private fun trackExpandResetToLannenex(filter: SearchFilterTracker.CarsFilter, reset: Boolean) {
        lannenexFilterChangesTracker.trackCarsExpandCollapseReset(
            currentSearchState?.searchId,
            filter,
            if (reset) SearchFilterTracker.ExpandCollapseAction.RESET else SearchFilterTracker.ExpandCollapseAction.EXPAND,
        )
    }

    /**
     * Maps the state's uiState to commands. No state, or a null uiState, posts nothing.
     */
    fun onNewState() {
        val currentSearchState = currentSearchState ?: return
        when (currentSearchState.uiState) {
            SearchUiState.SEARCH_NOT_STARTED -> {
                command.value = CarFiltersUiEvent.SearchNotStarted
            }
            // The progress bar is hidden before the error dialog is requested. fatalCause may be
            // null.
            SearchUiState.ERROR -> {
                command.value = CarFiltersUiEvent.HideProgressBarForError
                command.value =
                    CarFiltersUiEvent.ShowErrorDialog(currentSearchState.fatalCause)
            }
            // An expired search only hides the progress bar, with no dialog.
            SearchUiState.EXPIRED -> {
                command.value = CarFiltersUiEvent.HideProgressBarForError
            }
            // Starting, running and first-phase states all just ask the screen to refresh its
            // content.
            SearchUiState.SEARCH_STARTING,
            SearchUiState.SEARCH_STARTED,
            SearchUiState.FIRST_PHASE_COMPLETE,
            -> {
                command.value = CarFiltersUiEvent.UpdateContent
            }
            null -> Unit
        }
    }

    fun onNewBroadcastState(carSearchState: CarSearchState) {
        carSearchResultsRepository.updateCarSearchState(carSearchState)
    }

    /**
     * Server-driven searches get their count from the repository after the debounce. Other
     * searches count locally and post at once, and they post null when there is no state.
     */
    fun getResultsCount() {
        if (isSearchServerDriven) {
            getDebouncedResultsCount()
        } else {
            updateResultsCount(currentSearchState?.getFilteredSortedResultsCount())
        }
    }

    /**
     * Flips the matching entry, for example from true to false, without reset mode.
     */
    fun toggleYourFilter(label: String) {
        updateYourFilters(label, { currentValue ->
            !currentValue
        }, false)
    }

    /**
     * Sets every entry to false with reset mode on.
     */
    fun resetYourFilters() {
        updateYourFilters(null, { _ ->
            false
        }, true)
    }

    /**
     * Republishes the state after callers change its filter data in place. It does nothing without
     * state.
     */
    fun onFilterStateChanged() {
        val currentSearchState = currentSearchState ?: return
        carSearchResultsRepository.updateCarSearchState(currentSearchState)
    }

    /**
     * Tracks two RESET events, passengers then bags, before clearing either filter, then
     * republishes the state once.
     */
    fun resetCapacityFilterState() {
        currentSearchState?.let { state ->
            state.filterData?.let {
                trackExpandResetToLannenex(SearchFilterTracker.CarsFilter.PASSENGERS, true)
                trackExpandResetToLannenex(SearchFilterTracker.CarsFilter.BAGS, true)
                it.resetPassengers()
                it.resetBags()
                carSearchResultsRepository.updateCarSearchState(state)
            }
        }
    }

    fun resetPriceFilterState() {
        resetFilterState(SearchFilterTracker.CarsFilter.PRICE) {
            it.resetPrices()
        }
    }

    fun resetAgenciesFilterState() {
        resetFilterState(SearchFilterTracker.CarsFilter.AGENCY) {
            it.resetAgency()
        }
    }

    fun resetSitesFilterState() {
        resetFilterState(SearchFilterTracker.CarsFilter.PROVIDER) {
            it.resetSites()
        }
    }

    fun resetLocationFilterState() {
        resetFilterState(SearchFilterTracker.CarsFilter.LOCATION) {
            it.resetLocation()
        }
    }

    fun resetFeesFilterState() {
        resetFilterState(SearchFilterTracker.CarsFilter.KNOWN_FEES) {
            it.resetFees()
        }
    }

    fun resetEcoFriendlyFilterState() {
        resetFilterState(SearchFilterTracker.CarsFilter.ECO_FRIENDLY) {
            it.resetEcoFriendly()
        }
    }

    fun resetCarClassFilterState() {
        resetFilterState(SearchFilterTracker.CarsFilter.TYPE) {
            it.resetCarClass()
        }
    }

    fun resetCarSharingFilterState() {
        resetFilterState(SearchFilterTracker.CarsFilter.CAR_SHARING) {
            it.resetCarSharing()
        }
    }

    fun resetFeaturesFilterState() {
        resetFilterState(SearchFilterTracker.CarsFilter.OPTIONS) {
            it.resetFeatures()
        }
    }

    fun resetPoliciesFilterState() {
        resetFilterState(SearchFilterTracker.CarsFilter.POLICIES) {
            it.resetPolicies()
        }
    }

    /**
     * Resets through the state itself and tracks no event, unlike the per-filter resets.
     */
    fun resetFilters() {
        currentSearchState?.let { state ->
            state.resetFilters()
            carSearchResultsRepository.updateCarSearchState(state)
        }
    }

    companion object {
        /**
         * Window in which repeated server count requests are merged into one.
         */
        private const val DEBOUNCE_DELAY_MILLIS: Long = 300
    }
}
