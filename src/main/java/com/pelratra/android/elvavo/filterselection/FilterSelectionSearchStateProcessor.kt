/*
 * Turns cars, flights and stays filter-state changes into FilterSelection lists and hands them to
 * the repository. Each typed entry point forwards to one generic processChange. It passes a lambda
 * that diffs the new state against the previous one and tags the result with a source derived from
 * the new state's last change source. Registration is fire-and-forget: the Single is subscribed
 * here, and only nonzero failure counts are logged.
 */
package com.pelratra.android.elvavo.filterselection

import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.filters.model.filterselection.FilterSelection
import com.pelratra.android.elvavo.filterchangedetection.CarsFilterChange
import com.pelratra.android.elvavo.filterchangedetection.FilterChangeProcessor
import com.pelratra.android.elvavo.filterchangedetection.FlightsFilterChange
import com.pelratra.android.elvavo.filterchangedetection.StaysFilterChange
import filterselection.FilterSelectionSource

class FilterSelectionSearchStateProcessor(
    private val filterSelectionChangesRepository: FilterSelectionChangesRepository
) : FilterChangeProcessor {

    private var isFlightsBagsChangesProcessed = false

    override fun isFlightsBagsChangesProcessed(): Boolean = isFlightsBagsChangesProcessed

    override fun processCarsFilterChange(change: CarsFilterChange) =
        processChange(
            change.isCarsPriceAlertDisplayed,
            change.isLoggedIn,
            change.previousState,
            change.newState,
            change.searchId
        ) { previousState, newState, searchId ->
            newState.generateFilterSelectionsFrom(previousState, searchId, newState.lastChangeSource.toFilterSelectionSource())
        }

    override fun processFlightsFilterChange(change: FlightsFilterChange) =
        processChange(
            change.isFlightPriceAlertDisplayed,
            change.isLoggedIn,
            change.previousState,
            change.newState,
            change.searchId
        ) { previousState, newState, searchId ->
            newState.generateFilterSelectionsFrom(previousState, searchId, newState.lastChangeSource.toFilterSelectionSource())
        }

    override fun processStaysFilterChange(change: StaysFilterChange) =
        processChange(
            change.isStaysPriceAlertDisplayed,
            change.isLoggedIn,
            change.previousState,
            change.newState,
            change.searchId
        ) { previousState, newState, searchId ->
            newState.generateFilterSelectionsFrom(previousState, searchId, newState.lastChangeSource.toFilterSelectionSource())
        }

    /**
     * Generic over each vertical's filter data type. handleChanges receives (previous, new,
     * searchId) and returns the selections to register.
     */
    private fun <FILTER_DATA> processChange(
        isPriceAlertDisplayed: Boolean,
        isLoggedIn: Boolean,
        previousState: FILTER_DATA?,
        newState: FILTER_DATA,
        searchId: String,
        handleChanges: (FILTER_DATA, FILTER_DATA, String) -> List<FilterSelection>
    ) {
        // Processing is skipped only for a logged-out user with the price alert shown. For
        // example, loggedIn=false with alertDisplayed=true does nothing, while loggedIn=false with
        // alertDisplayed=false is still recorded.
        if (isLoggedIn || !isPriceAlertDisplayed) {
            // With a null previous state there is no baseline to diff against, so nothing is
            // produced.
            previousState?.let {
                val filterSelections = handleChanges.invoke(it, newState, searchId)
                // Empty diffs never reach the repository.
                if (filterSelections.isNotEmpty()) {
                    // The Disposable is not kept, so the call cannot be cancelled from here.
                    // Errors are handed to RxUtils.rx3LogExceptions().
                    filterSelectionChangesRepository.registerFilterSelections(filterSelections, isLoggedIn).subscribe(
                        { numFilterSelectionsFailures ->
                            if (numFilterSelectionsFailures > 0) {
                                AppLog.warn(TAG, "$numFilterSelectionsFailures filter selections failed to be processed", null)
                            }
                        },
                        RxUtils.rx3LogExceptions()
                    )
                }
            }
        }
    }

    /**
     * FILTER_HISTORY and SUGGESTED map to the sources of the same name. Every other FilterSource
     * counts as a USER change.
     */
    private fun FilterSource.toFilterSelectionSource() = when (this) {
        FilterSource.FILTER_HISTORY -> FilterSelectionSource.FILTER_HISTORY
        FilterSource.SUGGESTED -> FilterSelectionSource.SUGGESTED
        else -> FilterSelectionSource.USER
    }

    companion object {
        private const val TAG = "FilterSelectionSearchStateProcessor"
    }

}
