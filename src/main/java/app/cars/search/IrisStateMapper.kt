package app.cars.search

import app.carsearch.SearchUiState
import com.pelratra.android.search.cars.data.iris.IrisCarSearchState
import com.pelratra.android.search.cars.data.iris.network.model.CarSortOrder
import nc.CarSortOption

/**
 * Maps an Iris car poll state to the results screen's state, and the response's sort back to the
 * sort option the user picks.
 */
object IrisStateMapper {

    /**
     * Failure is checked first, so a failed state is always ERROR whatever its phase.
     */
    fun mapUiState(state: IrisCarSearchState): SearchUiState = when {
        state.isFailed -> SearchUiState.ERROR
        state.isFirstPhaseComplete -> SearchUiState.FIRST_PHASE_COMPLETE
        else -> SearchUiState.SEARCH_STARTED
    }

    /**
     * The reverse of the sort sent with the request; a sort no option asks for gives null.
     */
    fun mapToCarSort(sort: CarSortOrder?): CarSortOption? = when (sort) {
        CarSortOrder.PRICE_ASCENDING -> CarSortOption.CHEAPEST
        CarSortOrder.RANK_ASCENDING -> CarSortOption.RECOMMENDED
        CarSortOrder.DISTANCE_ASCENDING -> CarSortOption.CLOSEST
        else -> null
    }
}
