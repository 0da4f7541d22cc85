/*
 * Filters and orders a car search poll response for display. filterAndSort walks result indices in
 * the order the response's sort map gives for the chosen sort type. It keeps an index only if the
 * filter controller shows it under the chosen comparison mode and the P2P rule allows it. It then
 * maps indices to rows, drops opaque and provider-less rows, and applies a debug preference
 * filter. An empty outcome is logged as an error when no filters are applied but the response had
 * results.
 */
package app.cars.search

import app.carsearch.CarSearchPollResult
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.DebugResultsFilterRepository
import com.pelratra.android.preferences.ResultsFilterType
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.network.model.CarSortOrder
import com.pelratra.android.search.cars.filter.CarSearchResultFilterer
import com.pelratra.android.search.filters.iris.BaseFilter
import com.pelratra.android.search.filters.iris.FilterStateController
import com.pelratra.android.search.filters.iris.ValueSetFilter
import com.pelratra.android.search.filters.model.FilterComparisonMode

public class ResultsFilterAndSorter(
    private val filterEvaluator: FilterStateController,
    private val debugResultFilterPreferences: DebugResultsFilterRepository
) : CarSearchResultFilterer {

    private fun applyFilterByStrategy(
        filterStrategy: FilterComparisonMode,
        filters: List<BaseFilter>,
        resultIndex: Int
    ): Boolean {
        // DEFAULT mode asks isItemShowingByDefault; every other mode asks isItemShowing.
        return if (filterStrategy == FilterComparisonMode.DEFAULT) {
            filterEvaluator.isItemShowingByDefault(filters, resultIndex)
        } else {
            filterEvaluator.isItemShowing(filters, resultIndex)
        }
    }

    private fun checkFilteredResults(
        filteredResults: List<CarSearchPollResult>,
        pollResponse: IrisCarPollResponse,
        filters: List<BaseFilter>
    ) {
        // Logs only when nothing survived even though appliedFiltersCount reports zero and the
        // response had rows, attaching the search id and sharing path.
        if (filteredResults.isEmpty() && filterEvaluator.appliedFiltersCount(filters) == 0 && pollResponse.results.isNotEmpty()) {
            AppLog.errorWithExtras(message = "All results have been excluded by inactive filters") {
                addExtra("searchId", pollResponse.searchId)
                addExtra("searchUrl", pollResponse.sharingPath)
            }
        }
    }

    private fun filterByDebugSetting(results: List<CarSearchPollResult>): List<CarSearchPollResult> {
        // Any preference value other than the three listed returns the results unchanged.
        return when (debugResultFilterPreferences.debugResultsFilter) {
            ResultsFilterType.WHISKY -> results.filter { it.hasWhiskyBookingOption }
            ResultsFilterType.PRIVATE_DEALS -> results.filter { it.isPrivateRate }
            ResultsFilterType.MOBILE_RATES -> results.filter { it.isMobileRate }
            else -> results
        }
    }

    // While the P2P filter option is inactive, results in its bucket are hidden, except the first P2P result.
    private fun p2pFilterProcessing(
        filters: List<BaseFilter>,
        resultIndex: Int,
        pollResponse: IrisCarPollResponse
    ): Boolean {
        val row = pollResponse.results.getOrNull(resultIndex)
        // Takes the first ValueSetFilter holding an item whose id is P2P_FILTER_ID, with that
        // item's position, which also indexes the filter's buckets; with no match the pair falls
        // back to null and -1, so the rule is skipped.
        val (p2pFilter, optionIndex) = filters
            .filterIsInstance<ValueSetFilter<*>>()
            .firstNotNullOfOrNull {
                val index = it.items.indexOfFirst { filterItem -> filterItem.id == P2P_FILTER_ID }
                if (index != -1) it to index else null
            } ?: (null to -1)

        if (optionIndex == -1) return true
        if (p2pFilter?.isActive() == true) return true
        // Example: with the filter inactive and bucket optionIndex containing 5, result 5 shows
        // only if its row is missing or isFirstP2P; indices outside the bucket pass.
        return p2pFilter?.buckets?.getOrNull(optionIndex)?.contains(resultIndex) != true || row == null || row.isFirstP2P
    }

    override fun filterAndSort(
        pollResponse: IrisCarPollResponse,
        sortType: CarSortOrder,
        filters: List<BaseFilter>,
        filterStrategy: FilterComparisonMode,
        includeOpaqueResults: Boolean
    ): MutableList<CarSearchPollResult> {
        if (pollResponse.results.isEmpty()) {
            return mutableListOf()
        }

        // A sort type missing from sortMap gives no indices, so an empty list is returned.
        val sortedResultIndices = pollResponse.sortMap[sortType]?.asSequence() ?: emptySequence()

        val showingResults = sortedResultIndices
            .filter {
                // Both checks run on the raw index; mapNotNull then drops indices beyond the
                // results list.
                applyFilterByStrategy(filterStrategy, filters, it) &&
                    p2pFilterProcessing(filters, it, pollResponse)
            }.mapNotNull { pollResponse.results.getOrNull(it) }
            // drops opaque results unless they were requested, and results without providers
            .filterNot {
                (!includeOpaqueResults && it.isOpaque) || it.providerCount == 0
            }.toList()
            .let { filterByDebugSetting(it) }

        // Runs after the debug filter, so a debug preference that removes every row also triggers
        // the log.
        checkFilteredResults(showingResults, pollResponse, filters)

        return showingResults.toMutableList()
    }

    companion object {
        const val P2P_FILTER_ID = "p2p"
    }
}
