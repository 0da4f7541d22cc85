/*
 * Describes a car search state: filter data and the user's filter entries, completion flags, and
 * queries for filtered, sorted and opaque results under a given sort option. It also exposes the
 * raw results, poll metadata and errors, sharing data and logging helpers. Most queries take the
 * sort or the outer snapshot as arguments rather than reading stored values, so the same state can
 * answer for different sorts.
 */
package com.pelratra.android.elvavo.service.car

import android.content.Context
import app.carsearch.CarPollResponseDetails
import nc.CarSearchState as CarSearchSnapshot
import nc.CarSortOption
import app.trips.entry.SearchResultItem
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarFilterVisibility
import com.pelratra.android.search.cars.filter.CarSearchPriceSummary
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import share2.Shareable

interface CarSearchState {

    val filterData: CarFilterData?

    val yourFilters: List<StreamingPollYourFiltersEntry>

    val isSearchComplete: Boolean

    val isFirstPhaseComplete: Boolean

    val isIrisCar: Boolean

    val isSearchCompleteWithResults: Boolean

    fun adjustYourFilters()

    fun resetFilters()

    /**
     * The return type is nullable, so callers must handle a missing price for the chosen sort.
     */
    fun getPriceForFilteredCheapestResultForSort(context: Context, sort: CarSortOption): String?

    fun getFilterHintData(
        searchState: CarSearchSnapshot,
        carFilterEvaluator: CarFilterVisibility<CarSearchResult>
    ): CarSearchPriceSummary

    /**
     * Accepts a nullable snapshot, so implementations must handle a null argument.
     */
    fun isSearchSafe(state: CarSearchSnapshot?): Boolean

    /**
     * Each result query below receives the sort option per call instead of reading a stored sort.
     */
    fun getDefaultFilteredSortedResults(sort: CarSortOption): List<CarSearchResult>

    fun getFilteredSortedResults(sort: CarSortOption): List<CarSearchResult>

    fun getFilteredOpaqueResults(sort: CarSortOption): List<CarSearchResult>

    /**
     * Takes the same sort argument as the list queries, so a count and a list match only when both
     * use one sort.
     */
    fun getFilteredSortedResultsCount(sort: CarSortOption): Int

    /**
     * Both collated queries take the outer snapshot explicitly, so their output depends on that
     * argument as well as on this state.
     */
    fun getCollatedResultsWithAds(searchState: CarSearchSnapshot): List<SearchResultItem>

    fun getCollatedResultsWithAdsCount(searchState: CarSearchSnapshot): Int

    val rawResults: List<CarSearchResult>

    val rawResultsIds: List<String>

    val rawOpaqueResults: List<CarSearchResult>

    val rawResultsCount: Int

    /**
     * Nullable return: callers must handle an id that matches no result.
     */
    fun findResultById(id: String): CarSearchResult?

    val searchId: String?

    val currencyCode: String?

    val pollResponseDetails: CarPollResponseDetails?

    val pollError: SearchErrorInfo?

    val displayMessages: List<SearchDisplayMessage>

    val hasResponse: Boolean

    val hasSearchPollError: Boolean

    val hasResultsWithPricesOrSearchComplete: Boolean

    val shareable: Shareable?

    val canShare: Boolean

    fun buildErrorMessageForLogging(): String?

    val isSafeToBroadcast: Boolean

    val isSearchServerDriven: Boolean

    val isSuccessful: Boolean

    val shouldHideInterstitial: Boolean

    val hasPrivateRate: Boolean

    fun handleSearchTimings()

}
