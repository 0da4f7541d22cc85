/*
 * Turns an Iris car poll response into a loading, success or error view state for one car result.
 * On the success path the response goes to the result mapper, along with whether the result
 * carries a private rate and whether the search is server driven.
 */
package com.pelratra.android.elvavo.service.car

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.SearchPhase
import com.pelratra.android.search.cars.data.model.CarSearchResult
import nc.CarSearchState

internal class CarDetailsStateFactory(
    private val carDetailsResultMapper: CarDetailsResultMapper,
) {

    fun create(
        response: IrisCarPollResponse,
        result: CarSearchResult?,
        currency: String?,
        state: CarSearchState,
        searchId: String?
    ): CarSearchViewState {
        return when {
            // This branch is checked first, so an unfinished search with no results yet shows
            // loading rather than an error.
            isSearchLoading(response) -> CarSearchViewState.createLoading(state, result)
            // Success needs results in the list that matches the search mode and a known result;
            // otherwise the else branch logs both ids and returns an error.
            !areResultsEmpty(state, response) && result != null -> {
                // A result counts as a private rate whether it is locked or unlocked.
                val isPrivateRate = result.isPrivateRateLocked || result.isPrivateRateUnLocked
                CarSearchViewState.createSuccess(
                    state,
                    result,
                    carDetailsResultMapper.mapIrisToCarDetailsResult(
                        resultId = result.resultId,
                        currency = currency,
                        response = response,
                        isPrivateRate = isPrivateRate,
                        isServerDrivenSearch = state.isSearchServerDriven()
                    )
                )
            }
            else -> {
                AppLog.errorWithExtras("Car details Iris", "Result not found") {
                    addExtra("resultId", result?.resultId)
                    addExtra("searchId", searchId)
                }
                CarSearchViewState.createError(state, result)
            }
        }
    }

    /**
     * Server-driven searches are judged by serverDrivenResults, and all others by results.
     */
    private fun areResultsEmpty(searchState: CarSearchState, response: IrisCarPollResponse): Boolean {
        return when {
            searchState.isSearchServerDriven() && response.serverDrivenResults.isEmpty() -> true
            !searchState.isSearchServerDriven() && response.results.isEmpty() -> true
            else -> false
        }
    }

    /**
     * The search counts as loading only while it is not COMPLETE and the plain results list is
     * empty.
     */
    private fun isSearchLoading(response: IrisCarPollResponse) = response.status != SearchPhase.COMPLETE && response.results.isEmpty()
}
