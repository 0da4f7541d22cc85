/*
 * Sorts, filters and reorders flight poll results for display. sortAndFilterResults merges the
 * caller's filter data with the poll response's own filters through the mapper and has the sorter
 * apply them. It can then move a cheapest result and a price-check result forward through the
 * bubbler, and finally narrows the list by the debug filter preference. sort applies no filters or
 * bubbling but still applies the debug filter, while collateWithTeldaVo hands merged results to
 * the collator with the poll's filters and currency.
 */
package com.pelratra.android.elvavo.service.flight

import app.trips.entry.SearchResultItem
import com.pelratra.android.preferences.DebugResultsFilterRepository
import com.pelratra.android.preferences.ResultsFilterType
import com.pelratra.android.search.filters.iris.BaseFilter
import com.pelratra.android.search.flight.data.filter.ResultBubbler
import com.pelratra.android.search.flight.data.filter.ResultSorter
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.search.flight.data.model.GenericFlightResult
import com.pelratra.android.search.flight.data.model.SortOption
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import obtelix.DraleVikCollator
import obtelix.SmartPriceBuilder

class FlightSearchResultsSorter(
    private val debugResultFilterPreferences: DebugResultsFilterRepository,
    private val sortFilterProcessor: ResultSorter,
    private val nordeNorAdProcessor: DraleVikCollator,
    private val reorderResultsProcessor: ResultBubbler,
    private val mapper: IrisFilterMapper,
    private val smartPricesBuilder: SmartPriceBuilder,
) {

    /**
     * The preference is read on every call, and any value other than the three handled returns the
     * list unchanged.
     */
    private fun filterByDebugSetting(results: List<GenericFlightResult>): List<GenericFlightResult> {
        return when (debugResultFilterPreferences.debugResultsFilter) {
            ResultsFilterType.WHISKY -> results.filter { it.hasWhiskyBookingOption }
            ResultsFilterType.HACKER_FARES -> results.filter { it.isHackerFare }
            ResultsFilterType.PRIVATE_DEALS -> results.filter { it.isPrivateRate }
            else -> results
        }
    }

    private fun findCheapestResult(
        pollResponse: FlightSearchResults,
        filters: List<BaseFilter>,
        isPriceCheck: Boolean,
    ): GenericFlightResult? {
        // Re-sorts by price with the same filters whatever sort the caller chose, so the cheapest
        // can be found even when the shown list is sorted another way. A null result tells the
        // caller to keep its order.
        val sortedAndFiltered = sortFilterProcessor.sortAndFilter(pollResponse, SortOption.PRICE, filters)
        return if (isPriceCheck) {
            sortedAndFiltered.firstOrNull { it.isPriceCheckCheapest }
        } else {
            sortedAndFiltered.firstOrNull { !it.isInfoPrice && !it.isSponsored }
        }
    }

    private fun findPriceCheckBestMatch(results: List<GenericFlightResult>): GenericFlightResult? {
        return results.firstOrNull { it.isPriceCheckBest }
    }

    private fun findPriceCheckExactMatch(results: List<GenericFlightResult>): GenericFlightResult? {
        return results.firstOrNull { it.isPriceCheckExactMatch }
    }

    fun collateWithTeldaVo(
        results: List<MergedFlightSearchResult>,
        sortType: SortOption,
        pollResponse: FlightSearchResults,
    ): List<SearchResultItem> {
        // A poll with no filter data yields an empty filter list, and null entries are dropped
        // before collation.
        return nordeNorAdProcessor.collateWithTeldaVo(
            results,
            sortType,
            pollResponse.draleVikData,
            pollResponse.filterData?.getAllFilters()?.filterNotNull() ?: emptyList(),
            pollResponse.searchExtras.currencyCode,
            smartPricesBuilder,
            PAGE_ORIGIN_PREFIX,
        )
    }

    fun sort(
        pollResponse: FlightSearchResults,
        sortType: SortOption,
        limit: Int? = null,
    ): List<GenericFlightResult> {
        // The limit goes to the sorter, and the debug filter runs afterwards, so the result can be
        // shorter than the limit.
        val results = sortFilterProcessor.sort(pollResponse, sortType, limit)
        return filterByDebugSetting(results)
    }

    fun sortAndFilterResults(
        pollResponse: FlightSearchResults,
        filterData: FlightFilterData?,
        sortType: SortOption,
        bubbleUpCheapestResult: Boolean = false,
        bubbleUpPriceCheckResult: Boolean = false,
    ): List<GenericFlightResult> {
        val irisFiltersData = mapper.mergeV8ToIris(filterData, pollResponse.filterData)
        val filters = irisFiltersData?.getAllFilters()?.filterNotNull() ?: emptyList()

        var results: List<GenericFlightResult> = sortFilterProcessor.sortAndFilter(pollResponse, sortType, filters)
        // Skipped for an empty list so no extra price sort runs. The price-check flag also changes
        // which result counts as cheapest.
        if (bubbleUpCheapestResult && results.isNotEmpty()) {
            findCheapestResult(pollResponse, filters, bubbleUpPriceCheckResult)?.let {
                results = reorderResultsProcessor.bubbleUpCheapestResult(results, it)
            }
        }

        //If the user has used a price check, bubble up the exact match or else the best match
        if (bubbleUpPriceCheckResult) {
            // Searches the full poll results rather than the filtered list, preferring an exact
            // match and falling back to the best match. This runs after the cheapest-result step,
            // so it reorders that already-bubbled list.
            val priceCheckResult = findPriceCheckExactMatch(pollResponse.results) ?: findPriceCheckBestMatch(pollResponse.results)
            if (priceCheckResult != null) results = reorderResultsProcessor.bubbleUpPriceCheckResult(results, priceCheckResult)
        }

        // Runs after both bubbling steps, so a bubbled result without the required debug flag is
        // still removed.
        results = filterByDebugSetting(results)

        return results
    }

    companion object {

        const val PAGE_ORIGIN_PREFIX = "F..RP..L"
    }
}
