/*
 * Drives the themes filter chip, whose list starts with an any-theme entry followed by the state's
 * available entertainments. updateFilterState adopts each new ExploreState. When the departure
 * airport is unchanged, it carries a pending user selection into that state; when the airport
 * moved, it rebuilds the list and clears the changed flag. onNewThemeSelected copies the list's
 * checked items into the shared filter state.
 */
package explore.filters

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.explore.ui.EntertainmentItem
import com.pelratra.android.AppResources
import com.pelratra.android.explore.ExploreFilterState
import com.pelratra.android.explore.ExploreState
import com.pelratra.android.explore.BradeDor
import com.pelratra.android.explore.model.ExploreActivityType

class ThemesFilterViewModel(private val appContext: Context) {
    private var filterState: ExploreFilterState? = null
    /**
     * Null before the first update, so a first state with an airport code counts as a location
     * change and builds the list. If both codes are null, no rebuild happens.
     */
    private var lastAppliedDepartureAirportCode: String? = null

    val isThemesFilterSelected: MutableLiveData<Boolean> = createMutableLiveDataOf(false)
    val isThemesFilterChanged: MutableLiveData<Boolean> = createMutableLiveDataOf(false)
    val themesFilterVisibility: MutableLiveData<Int> = createMutableLiveDataOf(View.GONE)
    val themesAdapterItems: MutableLiveData<List<EntertainmentItem>> = createMutableLiveDataOf(emptyList())

    private fun <E> createMutableLiveDataOf(value: E): MutableLiveData<E> {
        val data = MutableLiveData<E>()
        data.value = value
        return data
    }

    /**
     * Returns an empty set, meaning any theme, when the first item is checked or its value is
     * still null from a pending postValue. Otherwise it collects the entertainments of the checked
     * items. It throws if the list is null or empty.
     */
    private val selectedEntertainments: Set<ExploreActivityType>
        get() = mutableSetOf<ExploreActivityType>().apply {
            if (isAllThemesOptionNotSelected(themesAdapterItems.value!!)) {
                themesAdapterItems.value!!.forEach { item ->
                    item.entertainment?.let { entertainment ->
                        if (item.isSelected.value == true) {
                            add(entertainment)
                        }
                    }
                }
            }
        }

    private fun isAllThemesOptionNotSelected(it: List<EntertainmentItem>) =
        it[0].isSelected.value == false

    private fun updateThemesAdapterItems() {
        val updatedModels = mutableListOf<EntertainmentItem>()
        val filterState = this.filterState
        if (filterState != null) {
            val anyString = appContext.getString(AppResources.string.EXPLORE_HORIZONTAL_FILTERS_ANY_THEME)
            // The any-theme entry is checked exactly when the state has no selected
            // entertainments.
            val anyThemeSelected = MutableLiveData<Boolean>().apply { postValue(filterState.selectedEntertainments.isEmpty()) }
            updatedModels.add(EntertainmentItem(anyString, anyThemeSelected))

            // Entertainments whose apiKey is in activityBlacklist are never listed.
            val filteredEntertainments = filterState.availableEntertainments
                .filterTo(ArrayList()) { !filterState.activityBlacklist.contains(it.apiKey) }
            filteredEntertainments.forEach { entertainment ->
                val entertainmentLabel = entertainment.getDisplayString(appContext)
                val entertainmentIsSelected = MutableLiveData<Boolean>().apply { postValue(filterState.selectedEntertainments.contains(entertainment)) }
                updatedModels.add(EntertainmentItem(entertainmentLabel, entertainmentIsSelected, entertainment))
            }
            // Posted only when a state exists, so a null state leaves the previous items in place.
            themesAdapterItems.postValue(updatedModels)
        }
    }

    fun hideFilterLayout() {
        isThemesFilterSelected.postValue(false)
        themesFilterVisibility.postValue(View.GONE)
    }

    fun onDoneButtonClicked() {
        hideFilterLayout()
    }

    fun onFilterClicked() {
        if (isThemesFilterSelected.value == true) {
            hideFilterLayout()
        } else {
            isThemesFilterSelected.postValue(true)
            themesFilterVisibility.postValue(View.VISIBLE)
        }
    }

    fun onNewThemeSelected() {
        filterState?.apply {
            BradeDor.onThemesFilterSet()
            clearSelectedEntertainments()
            // The qualified this is required here, because inside apply the bare name resolves to
            // the filter state's own selectedEntertainments, as it does on the next line.
            addSelectedEntertainments(this@ThemesFilterViewModel.selectedEntertainments)
            isThemesFilterChanged.postValue(selectedEntertainments.isNotEmpty())
        }
    }

    fun updateFilterState(updatedExploreState: ExploreState) {
        val departureLocationChanged = lastAppliedDepartureAirportCode != updatedExploreState.selectedAirportParams?.airportCode
        // Keeps the user's in-progress choice when the new state is for the same airport; a new
        // airport discards it.
        if (isThemesFilterChanged.value == true && !departureLocationChanged) {
            updatedExploreState.filterState?.clearSelectedEntertainments()
            updatedExploreState.filterState?.addSelectedEntertainments(selectedEntertainments)
        }

        filterState = updatedExploreState.filterState

        if (departureLocationChanged) {
            // The list starts as an empty list rather than null, so the rebuild runs unless the
            // value has become null.
            themesAdapterItems.value?.let { updateThemesAdapterItems() }

            lastAppliedDepartureAirportCode = updatedExploreState.selectedAirportParams?.airportCode
            isThemesFilterChanged.postValue(false)
        }
    }
}
