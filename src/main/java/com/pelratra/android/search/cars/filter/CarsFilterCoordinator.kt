/*
 * Implements CarFilterSelectionsManager as a thin layer over a shared CarSearchStateManager and
 * three collaborators. Clearing filters and setting sort write to the state manager, while current
 * and stored selections come from the generator and the repository. Change detection rebuilds a
 * filter string from the live state and compares it with the state's saved filter parameters and
 * session sort.
 */
package com.pelratra.android.search.cars.filter

import com.pelratra.android.search.cars.data.iris.network.CarSearchStateManager
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import nc.CarSortOption

class CarsFilterCoordinator(
    private val carSearchStateManager: CarSearchStateManager,
    private val irisFilterStateFactory: IrisFilterStateFactory,
    private val storeToReapplyFiltersRepository: StoredFilterSelectionsRepository,
    private val storeToReapplyController: FilterSelectionsGenerator,
) : CarFilterSelectionsManager {

    override fun clearFilters() {
        carSearchStateManager.clearFilters()
    }

    override fun getCurrentFilterSelections(
        request: StreamingCarSearchRequest,
        filterData: CarFilterData,
    ): CarsFilterSelections = storeToReapplyController.generateCarsFilterSelections(
        filterData,
        request.pickupLocation,
        request.dropoffLocation
    )

    override fun getStoredFilterSelections(carSearchRequest: StreamingCarSearchRequest) =
        storeToReapplyFiltersRepository.getCarsFilterSelections(carSearchRequest)

    override fun haveFiltersOrSortChanged(): Boolean {
        val state = carSearchStateManager.carSearchStateFlow.value
        val filterData = state.filterData
        // With no filter data there is nothing to compare, so this reports no change.
        val currentFilterState = filterData?.let { irisFilterStateFactory.buildFilterState(it) } ?: return false
        val sort = state.sort
        val previousSort = state.searchSessionSort
        // Missing parameters compare as an empty string, ignoring case, so "A" against null counts
        // as changed; sort is compared by identity against the session sort.
        return !currentFilterState.equals(state.filterParameters ?: "", ignoreCase = true) || sort !== previousSort
    }

    override fun updateSort(sort: CarSortOption) {
        carSearchStateManager.carSearchStateFlow.value.let {
            it.sort = sort
            carSearchStateManager.updateSearchState(it)
        }
    }
}
