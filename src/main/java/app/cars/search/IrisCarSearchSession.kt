/*
 * Exposes a streaming car search through the CarSearchSessionState interface, holding the latest
 * search session in one shared field. onPollResponse rebuilds that session from each incoming poll
 * state and returns an updated CarSearchState carrying a copy of the session's filter data. Most
 * other members read the session's state and response, filter and sort poll results through
 * resultCollator using the session's filterData, and map them to CarSearchResult with
 * carSearchResultMapper. clearPollState drops the session, after which the readers fall back to
 * null, empty, zero or false, except isSafeToBroadcast, which reports true.
 */
package app.cars.search

import android.content.Context
import app.carsearch.CarPollResponseDetails
import app.carsearch.CarSearchPollResult
import app.extensions.falseIfNull
import app.preferences.AppPreferences
import app.trips.entry.SearchResultItem
import com.pelratra.android.search.cars.data.iris.IrisCarSearchResultMapper
import com.pelratra.android.search.cars.data.iris.mapToCarSearchResult
import com.pelratra.android.search.cars.data.iris.CarSearchSessionBuilder
import com.pelratra.android.search.cars.data.iris.IrisCarSearchState
import com.pelratra.android.search.cars.data.iris.network.model.CarSortOrder
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarFilterVisibility
import com.pelratra.android.search.cars.filter.CarSearchPriceSummary
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.filter.IrisCarFilterHintData
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.search.filters.iris.BaseFilter
import com.pelratra.android.search.filters.iris.FilterStateController
import com.pelratra.android.search.filters.model.FilterComparisonMode
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.model.car.CarFilterDataImpl
import com.pelratra.android.elvavo.service.car.CarSearchSessionState
import com.pelratra.android.elvavo.service.car.CarSearchStateImpl
import nc.CarSearchState
import nc.CarSortOption
import share2.Shareable

class IrisCarSearchSession(
    private val resultCollator: CarResultsProcessor,
    private val carSearchResultMapper: IrisCarSearchResultMapper,
    private val applicationSettings: AppPreferences,
    private val filterEvaluator: FilterStateController,
    private val sessionBuilder: CarSearchSessionBuilder,
    private val irisResponseDelegate: IrisResponseDelegate,
    private val appContext: Context
) : CarSearchSessionState {

    /**
     * Volatile so that a session stored or cleared on one thread is seen by readers on another;
     * onPollResponse and clearPollState are the only writers here.
     */
    @Volatile
    var session: app.carsearch.IrisCarSearchSession? = null

    private val pollState: IrisCarSearchState?
        get() = session?.state

    /**
     * Delegates to irisResponseDelegate on each read, so it is null only when there is no poll
     * state.
     */
    private val buildPollError: SearchErrorInfo?
        get() = pollState?.let { irisResponseDelegate.buildPollError(it) }

    private val filterHistory: List<StreamingPollYourFiltersEntry>
        get() = pollState?.response?.filterHistory ?: emptyList()

    // True when at least one recommended result has a real (non-info) price.
    private val hasResultsWithPrice: Boolean
        get() {
            // valueOf throws IllegalArgumentException if the stored preference string matches no
            // CarPriceDisplayMode constant name.
            val priceDisplayMode = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
            // A missing day count is treated as 0 when deciding whether a price is an info price.
            val daysCount = pollState?.response?.daysCount ?: 0
            // Checks results under the recommended sort with the current filters; any stops at the
            // first result with a real price.
            return getFilteredSortedResults(CarSortOption.RECOMMENDED).any { !priceDisplayMode.isInfoPrice(it, daysCount) }
        }

    /**
     * Yields an empty list when there is no session or the session has no response; the results
     * come from the caller's searchState, not from this session's own filtering.
     */
    override fun getCollatedResultsWithAds(searchState: CarSearchState): List<SearchResultItem> {
        return session?.let { irisSession ->
            irisSession.response?.let { response ->
                resultCollator.collateResultsAndAds(searchState.getFilteredSortedResults(), searchState.sortOrDefault, response)
            }
        } ?: emptyList()
    }

    override fun getCollatedResultsWithAdsCount(searchState: CarSearchState): Int {
        // Counts by building the full collated list, ads included.
        return getCollatedResultsWithAds(searchState).size
    }

    override val currencyCode: String?
        get() = pollState?.response?.currencyCode

    override fun getDefaultFilteredSortedResults(sort: CarSortOption): List<CarSearchResult> {
        // The response, possibly null, is handed on as is to the collator and the mapper.
        pollState?.response.let { response ->
            val mapCarSortOptionToCarSortOrder = toCartSortType(sort)
            val defaultFilteredAndSortedResults = resultCollator.getDefaultFilteredAndSortedResults(response, filterData, mapCarSortOptionToCarSortOrder)
           return carSearchResultMapper.mapIrisToCarSearchResult(response, defaultFilteredAndSortedResults)
        }
    }

    override val displayMessages: List<SearchDisplayMessage>
        get() = pollState?.response?.displayMessages ?: emptyList()

    override val filterData: CarFilterData?
        get() = session?.filterData

    override fun getFilterHintData(
        searchState: CarSearchState,
        carFilterEvaluator: CarFilterVisibility<CarSearchResult>
    ): CarSearchPriceSummary {
        val response = pollState?.response
        // Filters every result with DEFAULT comparison mode and sorts it by ascending price,
        // giving the reference list for the hint.
        val filteredAndSortedResults = resultCollator.filterAndSortResults(response, filterData, CarSortOrder.PRICE_ASCENDING, FilterComparisonMode.DEFAULT)
        // The cheapest result under the active filters, used as the threshold.
        val list = getFilteredSortedResults(CarSortOption.CHEAPEST)
        val cheapestResultTotalPrice = list.minByOrNull { it.totalPrice }?.totalPrice
        // Number of results that are cheaper than the cheapest currently shown result
        val filteredOutPriceCheaperCount = cheapestResultTotalPrice?.let { lowestPrice ->
            filteredAndSortedResults.filter { result -> (result.totalPrice?.let { resultPrice -> resultPrice < lowestPrice } ?: false) }.size
        }
        // The head of the price-ascending reference list, mapped alone; null when that list is
        // empty or the mapper returns nothing.
        val opaqueResult = filteredAndSortedResults.firstOrNull()?.let { topResult ->
            carSearchResultMapper.mapIrisToCarSearchResult(response, listOf(topResult))?.firstOrNull()
        }
        return IrisCarFilterHintData(filteredOutPriceCheaperCount, opaqueResult)
    }

    override fun getFilteredOpaqueResults(sort: CarSortOption): List<CarSearchResult> {
        val response = pollState?.response
        val filteredSortedOpaqueResults = resultCollator.filterAndSortOpaqueResults(response, filterData, toCartSortType(sort))
        return carSearchResultMapper.mapIrisToCarSearchResult(response, filteredSortedOpaqueResults)
    }

    override fun getFilteredSortedResults(sort: CarSortOption): List<CarSearchResult> {
        val response = pollState?.response
        // With no response, null is passed to the mapper in place of a result list.
        val filteredAndSortedResults: List<CarSearchPollResult>? = response?.let {
            resultCollator.filterAndSortResults(it, filterData, toCartSortType(sort))
        }
        return carSearchResultMapper.mapIrisToCarSearchResult(response, filteredAndSortedResults)
    }

    override fun getFilteredSortedResultsCount(sort: CarSortOption): Int {
        // Counts by mapping the full filtered list.
        val filteredSortedResults = getFilteredSortedResults(sort)
        return filteredSortedResults.size
    }

    // Display price of the first result that has a real (non-info) price.
    override fun getPriceForFilteredCheapestResultForSort(context: Context, sort: CarSortOption): String? {
        // Returns null when there is no response or the response has no currency code.
        val response = pollState?.response ?: return null
        val currencyCode = response.currencyCode ?: return null
        val daysCount = response.daysCount ?: 0
        val priceDisplayMode = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
        // Skips results whose price counts as an info price and formats the first one left; null
        // if every result is an info price.
        return getFilteredSortedResults(sort)
            .firstOrNull { !priceDisplayMode.isInfoPrice(it, daysCount) }
            ?.let { priceDisplayMode.getRoundedDisplayPrice(context, it, currencyCode, daysCount, it.isTotalPriceFinal) }
    }

    override val rawOpaqueResults: List<CarSearchResult>
        get() {
            val response = pollState?.response
            // Uses the raw response results with no filters applied, keeping only opaque ones; no
            // response or no results gives an empty list.
            val opaqueOnlyList = response?.let { response.results?.filter { it.isOpaque } ?: emptyList() } ?: emptyList()
            return carSearchResultMapper.mapIrisToCarSearchResult(response, opaqueOnlyList)
        }

    override val rawResults: List<CarSearchResult>
        get() {
            val response = pollState?.response
            // Every raw result is mapped again on each read.
            return carSearchResultMapper.mapIrisToCarSearchResult(response, response?.results)
        }

    override val rawResultsCount: Int
        get() = pollState?.response?.results?.size ?: 0

    override val rawResultsIds: List<String>
        get() {
            // Ids keep the response's result order.
            val results = pollState?.response?.results ?: return emptyList()
            return results.map { it.resultId }
        }

    override val searchFilterParameters: String?
        get() = session?.searchFilterParameters

    override val searchId: String?
        get() = pollState?.searchId

    override val searchSessionSort: CarSortOption?
        get() = irisResponseDelegate.getSearchSessionSort(session)

    /**
     * The poll response itself serves as the Shareable.
     */
    override val shareable: Shareable?
        get() = pollState?.response

    /**
     * Both completion and results are required; a missing poll state gives false.
     */
    override val shouldHideInterstitial: Boolean
        get() = pollState?.isComplete == true && pollState?.hasResults == true

    override val yourFilters: List<StreamingPollYourFiltersEntry>
        get() = filterHistory

    override fun adjustYourFilters() {
        // Passes the current success flag, filter data and filter history together to the
        // delegate.
        irisResponseDelegate.adjustYourFilters(
            isSuccessful,
            filterData,
            filterHistory
        )
    }

    override fun buildErrorMessageForLogging(): String? {
        return irisResponseDelegate.buildErrorMessageForLogging(pollState)
    }

    override val canShare: Boolean
        get() = isSuccessful

    override fun clearPollState() {
        // Drops the whole session, so every reader returns to its no-session value until the next
        // onPollResponse.
        this.session = null
    }

    override fun findResultById(id: String): CarSearchResult? {
        // Linear search by resultId that maps only the first match, using the response's feature
        // map, message map, search id and price mode; null when there is no state, response or
        // match.
        return pollState?.let { pollState ->
            pollState.response?.let { response ->
                response.results?.firstOrNull { it.resultId == id }?.let { pollResult ->
                    pollResult.mapToCarSearchResult(
                        response.carFeatureMap,
                        response.localizedMessageMap,
                        response.searchId,
                        response.priceMode,
                        appContext
                    )
                }
            }
        }
    }

    override val hasPrivateRate: Boolean
        get() = rawResults.any { it.isPrivateRateLocked }

    override val hasResponse: Boolean
        get() = pollState?.hasResponse.falseIfNull()

    override val hasResultsWithPricesOrSearchComplete: Boolean
        get() = isSearchComplete || hasResultsWithPrice

    override val hasSearchPollError: Boolean
        get() = pollState is IrisCarSearchState.SearchPollError

    override val pollError: SearchErrorInfo?
        get() = buildPollError

    override val pollResponseDetails: CarPollResponseDetails?
        get() = pollState?.response?.let { response ->
            irisResponseDelegate.getPollResponseDetails(response)
        }

    override fun handleSearchTimings() {
        pollState?.let {
            // Passes the error code of the current poll error, or null when there is none.
            irisResponseDelegate.handleSearchTimings(it, pollError?.errorDetails?.code)
        }
    }

    override val isFirstPhaseComplete: Boolean
        get() = pollState?.isFirstPhaseComplete ?: false

    override val isIrisCar: Boolean
        get() = true

    override val isSafeToBroadcast: Boolean
        get() = pollState?.let { it.hasResponse || it.isFailed || it.isComplete } ?: true

    override val isSearchComplete: Boolean
        get() = pollState?.isComplete ?: false

    override val isSearchCompleteWithResults: Boolean
        get() = isSearchComplete && rawResultsCount > 0

    override fun isSearchSafe(state: CarSearchState?): Boolean {
        // True only while the current state is a response update; the argument is not consulted.
        return pollState is IrisCarSearchState.IrisPollResponseUpdate
    }

    override val isSearchServerDriven: Boolean
        get() = false

    override val isSuccessful: Boolean
        get() = pollState?.isSuccess ?: false

    override fun onPollResponse(
        state: IrisCarSearchState,
        preFiltering: CarsFilterSelections?,
        request: StreamingCarSearchRequest,
        previousState: CarSearchState
    ): CarSearchState {
        // Computed before the session is rebuilt: it is true only for a successful state arriving
        // while no response is held yet, marking the first response.
        val successfulResponse = state.isSuccess && session?.response == null
        val uiState = IrisStateMapper.mapUiState(state)
        // The builder receives the previous session, so it can combine it with the new state; its
        // result replaces the held session.
        session = sessionBuilder.build(session, state, preFiltering, request)
        // A deep copy keeps the returned state's filters apart from later changes to the session's
        // filter data; it is null when the filter data is absent or not a CarFilterDataImpl.
        val filterStateCopy = (session?.filterData as? CarFilterDataImpl)?.deepCopy()
        // Starts from the previous state and overwrites only the UI state, active filters and
        // first-response flag.
        val updatedState = CarSearchStateImpl.CarSearchStateBuilder(
            previousState
        ).setUiState(uiState).setActiveFilterState(filterStateCopy).setIsFirstResponse(successfulResponse).build()
        return updatedState
    }

    override fun resetFilters() {
        // Resets the controller over every filter in the response, then resets the session's own
        // filter data; with no response, an empty list is reset.
        val response = pollState?.response
        val filters = response?.filterData?.allFilters ?: emptyList<BaseFilter>()
        filterEvaluator.resetAll(filters)
        filterData?.reset()
    }

    /**
     * Only CHEAPEST and RECOMMENDED map to their own orders; every other option sorts by ascending
     * distance.
     */
    private fun toCartSortType(sort: CarSortOption): CarSortOrder = when (sort) {
        CarSortOption.CHEAPEST -> CarSortOrder.PRICE_ASCENDING
        CarSortOption.RECOMMENDED -> CarSortOrder.RANK_ASCENDING
        else -> CarSortOrder.DISTANCE_ASCENDING
    }
}
