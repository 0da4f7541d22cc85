/*
 * Keeps the most recent car search poll response and answers result, filter, price and status
 * queries from it. onPollResponse stores each incoming response, merging its filters with the
 * previous one, and returns the next CarSearchStateImpl. The other members only read the volatile
 * pollResponse field. Result lists go through successfulResponseOrNull, so a failed response gives
 * empty lists while several status flags still read the failed response. Before they are returned,
 * DTO lists pass through carSearchResultMapper with the whole response as context, and
 * getCollatedResultsWithAds passes the raw, opaque and filtered lists to the ResultsCollator.
 */
package com.pelratra.android.elvavo.service.car

import android.content.Context
import app.cars.search.CarSearchV8ResultMapper
import app.carsearch.CarPollResponseDetails
import app.carsearch.SearchUiState
import app.extensions.falseIfNull
import app.extensions.trueIfNull
import app.preferences.AppPreferences
import com.pelratra.android.preferences.DebugResultsFilterRepository
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarFilterVisibility
import com.pelratra.android.search.cars.filter.CarSearchPriceSummary
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.filter.IrisCarFilterHintData
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.search.filters.model.StreamingFilterData
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetails
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.model.car.CarFilterDataImpl
import com.pelratra.android.elvavo.model.car.CarPollResponse
import com.pelratra.android.elvavo.model.car.CarSearchResultDto
import com.pelratra.android.elvavo.results.list.ResultsCollator
import com.pelratra.android.elvavo.results.list.SearchFailedException
import com.pelratra.android.elvavo.results.list.common.HiddenCheaperPrices
import com.pelratra.android.elvavo.service.SearchTimings
import com.pelratra.android.tracking.elvavo.CarResultsTracker
import app.trips.entry.SearchResultItem
import nc.CarSearchState
import nc.CarSortOption
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import share2.Shareable

/**
 * AppPreferences supplies the selected price option string and the debug-mode switch used by the
 * price and filtering methods.
 */
class CarElvaVoState(
    private val applicationSettings: AppPreferences,
    private val carSearchResultMapper: CarSearchV8ResultMapper,
    private val streamingPollResultsCollator: ResultsCollator,
) : com.pelratra.android.elvavo.service.car.CarSearchState, KoinComponent {

    @Volatile
    var pollResponse: CarPollResponse? = null

    /**
     * Koin resolves this lazily on first use, by the named qualifier, and it is used by both
     * filtered-result methods below.
     */
    private val carFilterEvaluator: CarFilterVisibility<CarSearchResultDto> by inject(named("carSearchResultV8FilterEvaluator"))

    /**
     * Null both before the first poll and after a failed one, which is why the result getters
     * built on it fall back to empty lists.
     */
    private val successfulResponseOrNull: CarPollResponse?
        get() = pollResponse?.takeIf { it.isSuccessful }

    override val rawResults: List<CarSearchResult>
        get() = successfulResponseOrNull?.rawResults.orEmpty()
    override val rawResultsIds: List<String>
        get() = successfulResponseOrNull?.rawResults?.map { it.resultId } ?: listOf()
    /**
     * Read from pollResponse directly, so a failed response's entries are still returned.
     */
    override val yourFilters: List<StreamingPollYourFiltersEntry>
        get() = pollResponse?.yourFilters ?: listOf()

    override val rawOpaqueResults: List<CarSearchResult>
        get() = carSearchResultMapper.mapV8ToCarSearchResult(pollResponse, successfulResponseOrNull?.rawOpaqueResults ?: listOf())

    val draleVikDetails: StreamingPollResponseDraleVikDetails?
        get() = successfulResponseOrNull?.draleVikDetails
    override val shareable: Shareable?
        get() = pollResponse

    /**
     * Each list is computed once here and passed in a fixed order, together with the sort key, the
     * ad designation and resultId as the key function for each result.
     */
    override fun getCollatedResultsWithAds(searchState: CarSearchState): List<SearchResultItem> {
        val sort = searchState.sortOrDefault
        val raw = rawResults
        val rawOpaque = rawOpaqueResults
        val filtered = getFilteredSortedResults(sort)
        val filteredOpaque = getFilteredOpaqueResults(sort)
        val draleVik = draleVikDetails
        val sortMapKey = sort.sortMapKey
        return streamingPollResultsCollator.collate(
            raw,
            rawOpaque,
            filtered,
            filteredOpaque,
            draleVik,
            sortMapKey,
            INLINE_AD_VERTICAL_DESIGNATION,
            CarSearchResult::resultId,
        )
    }

    /**
     * Counts the stored response even when it failed, unlike rawResults, so this can be non-zero
     * while rawResults is empty.
     */
    override val rawResultsCount: Int
        get() = pollResponse?.rawResults?.size ?: 0

    override fun findResultById(id: String): CarSearchResult? = rawResults.find { it.resultId == id }

    override fun getPriceForFilteredCheapestResultForSort(context: Context, sort: CarSortOption): String? {
        // A single local read of the volatile field, so the success check and the price lookup use
        // the same response.
        val result = pollResponse
        if (result?.isSuccessful == true) {
            val priceOption = applicationSettings.selectedCarsPriceOption
            // valueOf throws IllegalArgumentException if the stored option string names no
            // CarPriceDisplayMode constant.
            val priceMode = CarPriceDisplayMode.valueOf(priceOption)
            // the first result whose price is not only an informational one
            return result.getFilteredSortedResults(sort)!!
                .find { !priceMode.isInfoPrice(it, result.daysCount) }?.let {
                    priceMode.getRoundedDisplayPrice(
                        context,
                        it,
                        result.currencyCode,
                        result.daysCount,
                        false,
                    )
                }
        }
        return null
    }

    /**
     * The order is needed: an expired search returns early without storing the response, and
     * isFirstResponse must be read before pollResponse is reassigned. Example: a first successful
     * poll gives true, and every later poll gives false. A failed first poll is stored too, so a
     * successful poll after it is not flagged as first.
     */
    fun onPollResponse(
        response: CarPollResponse,
        preFiltering: CarsFilterSelections?,
        includePreFiltering: Boolean,
        request: StreamingCarSearchRequest,
        currentSearchState: CarSearchState,
    ): CarSearchStateImpl {
        if (response.errorDetails?.isSearchExpiredError == true) {
            // onExpired builds through the CarSearchStateImpl builder, which is why this cast
            // holds.
            return onExpired(currentSearchState) as CarSearchStateImpl
        }
        val uiState = getUiState(response)
        val isFirstResponse = pollResponse == null && response.isSuccessful
        // Pre-filter selections are merged only when includePreFiltering is set; otherwise null is
        // passed.
        pollResponse = response.mergeFiltersFromPrevious(
            pollResponse,
            request,
            if (includePreFiltering) {
                preFiltering
            } else {
                null
            },
        )
        return CarSearchStateImpl.CarSearchStateBuilder(currentSearchState)
            .setUiState(uiState)
            .setActiveFilterState(updateActiveFilterState(response))
            .setIsFirstResponse(isFirstResponse)
            .build()
    }

    override val searchId: String?
        get() = pollResponse?.searchId

    override val hasResultsWithPricesOrSearchComplete: Boolean
        get() {
            return pollResponse?.hasResultsWithPricesOrSearchComplete().falseIfNull()
        }

    override val isSearchServerDriven: Boolean
        get() = false
    /**
     * Delegates the broadcast decision to StreamingPollResponse, which also receives null before
     * the first poll.
     */
    override val isSafeToBroadcast: Boolean
        get() = StreamingPollResponse.okayToBroadcast(pollResponse)

    override val filterData: CarFilterData?
        get() = pollResponse?.filterData

    /**
     * Inside this method carFilterEvaluator means the parameter. getCheapestCar is given the same
     * evaluator.
     */
    override fun getFilterHintData(
        searchState: CarSearchState,
        carFilterEvaluator: CarFilterVisibility<CarSearchResult>
    ): CarSearchPriceSummary {
        val priceOption = applicationSettings.selectedCarsPriceOption
        val priceMode = CarPriceDisplayMode.valueOf(priceOption)
        // Requires the search state to carry a request; otherwise the non-null assertion throws.
        val daysCount = searchState.request!!.daysCount
        // A null result is treated as not having a final total price.
        val displayPriceProvider = HiddenCheaperPrices.PriceProvider<CarSearchResult> { result ->
            priceMode.getDisplayPrice(result, daysCount, result?.isTotalPriceFinal ?: false)
        }
        val filterData = searchState.filterData
        val results = searchState.getDefaultFilteredSortedResults(CarSortOption.CHEAPEST)
        // With no filter data nothing can be hidden, so the count is 0.
        val hiddenCount = filterData?.let { data ->
            HiddenCheaperPrices.countHiddenCheaperPrices(
                results.iterator(),
                data as StreamingFilterData,
                carFilterEvaluator,
                displayPriceProvider,
            )
        } ?: 0

        // The cheapest car is looked up only when something is hidden. Example: if the cheapest
        // list is [A hidden, B shown by default] and hiddenCount is 1, B is returned.
        val car = if (hiddenCount > 0 && filterData != null) getCheapestCar(
            filterData,
            results,
            carFilterEvaluator,
        ) else null
        return IrisCarFilterHintData(hiddenCount, car)
    }

    /**
     * Relies on sortedResults already being in cheapest-first order, so the first result shown by
     * default is the cheapest one visible.
     */
    private fun getCheapestCar(
        filterData: CarFilterData,
        sortedResults: List<CarSearchResult>,
        resultFilterEvaluator: CarFilterVisibility<CarSearchResult>,
    ): CarSearchResult? = sortedResults.firstOrNull { result ->
        resultFilterEvaluator.showsByDefault(filterData as StreamingFilterData, result)
    }

    /**
     * trueIfNull makes this true before any response arrives, while isSuccessful is false at that
     * point.
     */
    override val hasSearchPollError: Boolean
        get() = pollResponse?.isError.trueIfNull()
    override val isFirstPhaseComplete: Boolean
        get() = pollResponse?.isFirstPhaseComplete.falseIfNull()
    override val isSearchComplete: Boolean
        get() = pollResponse?.isSearchComplete.falseIfNull()
    /**
     * Combines the completion flag with the unconditional raw count from rawResultsCount.
     */
    override val isSearchCompleteWithResults: Boolean
        get() = isSearchComplete && rawResultsCount > 0
    override val isSuccessful: Boolean
        get() = pollResponse?.isSuccessful.falseIfNull()
    /**
     * Requires a successful response and a non-empty sharing path.
     */
    override val canShare: Boolean
        get() = pollResponse?.isSuccessful == true && pollResponse?.sharingPath.isNullOrEmpty().not()
    override val hasResponse: Boolean
        get() = pollResponse != null

    /**
     * In debug mode, the repository is fetched from Koin on each call, and its filter runs on the
     * DTO list before mapping.
     */
    override fun getFilteredSortedResults(sort: CarSortOption): List<CarSearchResult> {
        val filtered = successfulResponseOrNull
            ?.getFilteredSortedResults(sort, carFilterEvaluator)
            ?: listOf()
        val list = if (applicationSettings.isDebugMode) {
            val debugResultsFilter =
                KoinJavaComponent.get<DebugResultsFilterRepository>(DebugResultsFilterRepository::class.java).debugResultsFilter
            debugResultsFilter.filterCars(filtered)
        } else {
            filtered
        }

        return carSearchResultMapper.mapV8ToCarSearchResult(pollResponse, list)
    }

    override fun getFilteredOpaqueResults(sort: CarSortOption): List<CarSearchResult> {
        val list = successfulResponseOrNull
            ?.getFilteredOpaqueResults(carFilterEvaluator)
            ?: listOf()
        return carSearchResultMapper.mapV8ToCarSearchResult(pollResponse, list)
    }

    /**
     * Uses the response's default filtering with no evaluator; getFilterHintData calls this with
     * CHEAPEST.
     */
    override fun getDefaultFilteredSortedResults(sort: CarSortOption): List<CarSearchResult> {
        val list = successfulResponseOrNull
            ?.getDefaultFilteredSortedResults(sort).orEmpty()
        return carSearchResultMapper.mapV8ToCarSearchResult(pollResponse, list)
    }

    /**
     * Builds the whole collated list just to count it, so it costs as much as
     * getCollatedResultsWithAds.
     */
    override fun getCollatedResultsWithAdsCount(searchState: CarSearchState): Int = getCollatedResultsWithAds(searchState).size

    override fun getFilteredSortedResultsCount(sort: CarSortOption): Int = getFilteredSortedResults(sort).size

    /**
     * Changes the stored response's filter data in place; snapshots already taken by
     * updateActiveFilterState are separate objects.
     */
    override fun resetFilters() {
        pollResponse?.filterData?.reset()
    }

    /**
     * Acts only when the response succeeded, has filter data and has a non-empty yourFilters list.
     */
    override fun adjustYourFilters() {
        pollResponse?.let {
            if (it.isSuccessful && pollResponse?.filterData != null &&
                !pollResponse?.yourFilters.isNullOrEmpty()
            ) {
                pollResponse?.yourFilters?.let {
                    pollResponse?.filterData?.adjustYourFilters(it)
                }
            }
        }
    }

    /**
     * A fatal state marked unsafe overrides everything; a null state falls through to the
     * response's success flag.
     */
    override fun isSearchSafe(state: CarSearchState?): Boolean {
        if (state?.fatal?.isSafe == false) return false
        return pollResponse?.isSuccessful == true
    }

    override fun buildErrorMessageForLogging(): String? = SearchFailedException.buildMessageDetail(pollResponse)

    /**
     * The branch order sets priority: a failure is reported before completion, and a complete
     * response that also finished its first phase fires only the completion event. Trackers are
     * called only when SearchTimings returns a non-null value.
     */
    override fun handleSearchTimings() {
        val response = pollResponse ?: return
        when {
            !response.isSuccessful -> {
                val triggered = SearchTimings.markSearchComplete()
                if (triggered != null) {
                    CarResultsTracker.onSearchError(response.errorDetails.code, triggered)
                }
            }
            response.isSearchComplete -> {
                val triggered = SearchTimings.markSearchComplete()
                if (triggered != null) {
                    CarResultsTracker.onSearchComplete(triggered)
                }
            }
            response.isFirstPhaseComplete -> {
                val triggered = SearchTimings.markFirstPhaseComplete()
                if (triggered != null) {
                    CarResultsTracker.onFirstPhaseComplete(triggered)
                }
            }
        }
    }

    /**
     * Failure is checked first. Example: a successful response that has not finished its first
     * phase maps to SEARCH_STARTED.
     */
    private fun getUiState(response: CarPollResponse): SearchUiState {
        return when {
            !response.isSuccessful -> SearchUiState.ERROR
            response.isFirstPhaseComplete -> SearchUiState.FIRST_PHASE_COMPLETE
            else -> SearchUiState.SEARCH_STARTED
        }
    }

    private fun onExpired(currentSearchState: CarSearchState): CarSearchState = CarSearchStateImpl.CarSearchStateBuilder(currentSearchState)
        .setUiState(
            SearchUiState.EXPIRED,
        ).build()

    /**
     * Returns null when filter data is absent or is not a CarFilterDataImpl; otherwise it returns
     * the result of deepCopy.
     */
    private fun updateActiveFilterState(pollResponse: CarPollResponse?): CarFilterData? = (pollResponse?.filterData as? CarFilterDataImpl)?.deepCopy()

    override val shouldHideInterstitial: Boolean
        get() = pollResponse?.hasResultsWithPricesOrSearchComplete().falseIfNull()

    /**
     * Built whenever a response exists, even a failed one. Null policy items are dropped, and
     * missing lists or maps become empty.
     */
    override val pollResponseDetails: CarPollResponseDetails?
        get() = pollResponse?.let {
            CarPollResponseDetails(
                it.daysCount,
                it.agencyLogos,
                it.airportCoordinates.orEmpty(),
                it.sharingPath,
                it.alleVoSummary?.policyItems?.filterNotNull().orEmpty(),
                it.conversionRates.orEmpty(),
                it.isKoreanLocation,
                it.cityCenter,
            )
        }

    override val displayMessages: List<SearchDisplayMessage>
        get() = pollResponse?.displayMessages.orEmpty()

    override val currencyCode: String?
        get() = pollResponse?.currencyCode
    /**
     * Checks only the results of a successful response, so this is false after a failure.
     */
    override val hasPrivateRate: Boolean
        get() = rawResults.any { it.isPrivateRateLocked }
    override val pollError: SearchErrorInfo?
        get() = pollResponse?.streamingPollError
    override val isIrisCar: Boolean = false

    companion object {
        /**
         * Passed to the collator with each collation request.
         */
        private const val INLINE_AD_VERTICAL_DESIGNATION = "C"
    }
}
