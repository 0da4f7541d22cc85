/*
 * Turns a new search state into an IrisCarSearchSession. It maps the response to CarFilterData,
 * merges in the current session's filter data when both belong to the same search, and logs a
 * currency mismatch. Except on poll updates, it then applies pre-filtering and stored filter
 * selections. All of this changes the new filter data in place before buildFilterState runs, so
 * the session's filter parameters reflect the merge and the reapplied selections.
 */
package app.cars.search

import app.carsearch.IrisCarSearchSession
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.cars.data.iris.CarSearchSessionBuilder
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.IrisCarSearchState
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.filter.IrisFilterStateFactory
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.filterreapply.FilterReapplyController

class CarSessionBuilder(
    private val irisCarFilterMapper: IrisCarFilterMapper,
    private val storeToReapplyController: FilterReapplyController,
    private val currencyRepository: CurrencyRepository,
    private val irisFilterStateFactory: IrisFilterStateFactory,
) : CarSearchSessionBuilder {

    override fun build(
        currentSession: IrisCarSearchSession?,
        state: IrisCarSearchState,
        preFiltering: CarsFilterSelections?,
        request: StreamingCarSearchRequest,
    ): IrisCarSearchSession {
        val response = state.response

        // filterData can be null; then merging, pre-filtering and the filter state are skipped,
        // though the sort is still taken from the response.
        val filterData = irisCarFilterMapper.mapIrisToV8(response)

        mergeFilterData(currentSession, filterData, state)

        // Check for currency mismatches
        response?.let { checkCurrency(it) }

        if (state !is IrisCarSearchState.IrisPollResponseUpdate) {
            // filter selections are only (re)applied when the state is not a poll update
            if (null != preFiltering && null != filterData) {
                // Pre-filtering selections are applied first and marked as not stored. The stored
                // selections call below runs even when filterData or preFiltering is null, and it
                // is enabled only when state.isSuccess is true.
                storeToReapplyController.applyFilterSelections(
                    selections = preFiltering,
                    filterData = filterData,
                    isStored = false
                )
            }

            storeToReapplyController.applyStoredFilterSelectionsIfPossible(
                request = request,
                isEnabled = state.isSuccess,
                filterData = filterData
            )
        }

        val filterState = filterData?.let { irisFilterStateFactory.buildFilterState(it) }
        return IrisCarSearchSession(
            state = state,
            filterData = filterData,
            searchFilterParameters = filterState,
            sort = response?.sort
        )
    }

    /**
     * Only logs, and changes neither the response nor the session. A null display currency never
     * counts as a mismatch.
     */
    private fun checkCurrency(response: IrisCarPollResponse) {
        val responseCurrencyCode = response.displayCurrencyCode
        val selectedCurrencyCode = currencyRepository.selectedCurrencyCode

        if (responseCurrencyCode != null && responseCurrencyCode != selectedCurrencyCode) {
            AppLog.errorWithExtras(
                "IrisCars",
                "The currency from the response doesn't match session's currency"
            ) {
                addExtra("searchId", response.searchId)
                addExtra("sessionCurrency", selectedCurrencyCode)
                addExtra("responseCurrency", responseCurrencyCode)
            }
        }
    }

    /**
     * Merges only when the current session and the new state share a search id and both sides have
     * filter data. mergeFrom changes newFilterData itself and returns whether anything was merged,
     * which decides whether lastChangeSource is copied over.
     */
    private fun mergeFilterData(
        currentSession: IrisCarSearchSession?,
        newFilterData: CarFilterData?,
        state: IrisCarSearchState,
    ) {
        val currentFilterData = currentSession?.filterData
        if (currentSession != null &&
            currentSession.isSameSessionTo(state) &&
            currentFilterData != null && newFilterData != null
        ) {
            val merged = newFilterData.mergeFrom(currentFilterData)

            if (merged) {
                // keep the change source of the filter data that was merged in
                newFilterData.lastChangeSource = currentFilterData.lastChangeSource
            }
        }
    }

    /**
     * True only when both the current session state and the new state are ResponseReceived with
     * equal search ids. Any other pairing gives false, so no merge happens.
     */
    private fun IrisCarSearchSession.isSameSessionTo(other: IrisCarSearchState) =
        this.state is IrisCarSearchState.ResponseReceived && other is IrisCarSearchState.ResponseReceived && this.searchId == other.pollResponse.searchId
}
