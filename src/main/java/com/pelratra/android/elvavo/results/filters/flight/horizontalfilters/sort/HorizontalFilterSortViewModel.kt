/*
 * Backs the sort filter by building its option rows, its summary text and its visibility from the
 * flight search and sort state kept in the parent filter view model. Picking a row posts the new
 * sort and sends one event to each of two trackers. Cancelling posts the initial sort back and
 * then asks the dialog to close. The filter counts as active whenever the search's sort differs
 * from its default sort, and resetting does nothing.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.flight.data.model.FlightSortOption as FlightSort
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import app.preferences.AppPreferences as ApplicationSettings
import app.tracking2.FilterTracker as FlightsFilterTracker
import app.explore.search.PageViewTracker as FlightsFiltersLannenexTracker

class HorizontalFilterSortViewModel(
    private val app: Application,
    private val lannenexSearchTracker: FlightsFiltersLannenexTracker,
    private val applicationSettings: ApplicationSettings,
    private val tracker: FlightsFilterTracker,
) : FlightHorizontalFilterViewModel(app) {

    /**
     * Built once from the sort current at construction and rebuilt on each updateFilterItems.
     */
    override val filterText = MutableLiveData(getSortText())

    /**
     * Written only by updateFilterItems.
     */
    val sortItems = MutableLiveData<List<AdapterItem>>()

    override val onFilterCancelled: View.OnClickListener =
        View.OnClickListener {
            // reset any changes in sort upon clicking cancel
            onSortChanged.postValue(initialSort)
            // postValue is delivered later on the main thread, so the close request may be
            // observed before the restored sort arrives.
            closeDialogCommand.call()
        }

    @Suppress("UnusedPrivateMember")
    override fun resetFilters() {
        // no-op
    }

    override fun updateFilterVisibility() {
        // first phase filters should be visible when we have flight search display results
        val sort = flightSort
        // A missing sort or a missing search both hide the filter.
        val isVisible = sort?.isVisible == true && flightSearch?.isFirstPhaseComplete == true
        this.isVisible.value = isVisible
    }

    private fun getSortText(): String {
        // When no sort is set, the title is formatted with a null name argument.
        return app.getString(
            AppResources.StringResources.filters_current_sort_title,
            flightSort?.let { app.getString(it.sortName) },
        )
    }

    override fun updateFilterItems() {
        // Keeps visible options, drops LESS_CO2 unless the CO2 setting is on, and orders the rest
        // by ascending sortIndex. For example, with the setting off, LESS_CO2 is absent even when
        // it is visible.
        val filteredSortOptions = FlightSort.values()
            .filter { sort ->
                sort.isVisible && (sort != FlightSort.LESS_CO2 || applicationSettings.isCO2FilterEnabled)
            }
            .sortedWith { o1, o2 -> compareValues(o1.sortIndex, o2.sortIndex) }

        // Every row is enabled. Its price is null when there is no search, and only the row equal
        // to the current sort is checked.
        val newItems = filteredSortOptions.map { option ->
            SortItem(
                sort = option,
                price = flightSearch?.getPriceForFilteredCheapestResultForSort(app, option),
                isEnabled = true,
                checked = flightSort?.let { it == option } ?: false,
                selectionCallback = ::onSortItemClicked,
                label = app.getString(option.sortName),
            )
        }
        // A direct value assignment, so this must run on the main thread.
        sortItems.value = newItems
        filterText.value = getSortText()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun onSortItemClicked(flightSort: FlightSort) {
        // The rows are not rebuilt here, so checked states only change on the next
        // updateFilterItems.
        onSortChanged.postValue(flightSort)
        // The search id is null when no search is present.
        trackSortChanged(flightSearch?.searchId, flightSort)
    }

    private fun trackSortChanged(searchId: String?, sort: FlightSort) {
        lannenexSearchTracker.trackFlightsResultsPageSortingChangeEvent(
            searchId,
            sort.lannenexEventObject,
            sort.lannenexEventValue,
        )
        tracker.trackFlightEvent(
            "sort-changed",
            sort.trackingLabel,
        )
    }

    /**
     * Two null searches compare equal, so the filter then reads as inactive.
     */
    override fun isFilterActive(): Boolean {
        return flightSearch?.sort != flightSearch?.defaultSort
    }
}
