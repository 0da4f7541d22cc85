package app.cars.search

import android.content.Context
import app.extensions.falseIfNull
import app.carsearch.CarPollResponseDetails
import app.carsearch.CarSearchPollResult
import app.carsearch.IrisCarSearchSession
import app.preferences.AppPreferences
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.cars.data.iris.CarSearchResultMapper
import com.pelratra.android.search.cars.data.iris.CarSearchSessionBuilder
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.IrisCarSearchResultMapping
import com.pelratra.android.search.cars.data.iris.IrisPollState
import com.pelratra.android.search.cars.data.iris.IrisSearchState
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
import com.pelratra.android.search.filters.iris.FilterStateController
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.model.car.CarFilterDataImpl
import com.pelratra.android.elvavo.service.car.CarSearchSessionState
import com.pelratra.android.elvavo.service.car.CarSearchStateImpl
import com.pelratra.android.elvavo.service.car.PagedResponseAdapter
import app.trips.entry.SearchResultItem
import nc.CarSearchState
import nc.CarSortOption
import share2.Shareable

@Suppress("TooManyFunctions")
internal class IrisServerDrivenCarSearch(
        private val carSearchResultMapper: CarSearchResultMapper,
        private val applicationSettings: AppPreferences,
        private val priceFormatter: PriceFormatter,
        private val sessionBuilder: CarSearchSessionBuilder,
        private val filterEvaluator: FilterStateController,
        private val irisResponseDelegate: IrisResponseDelegate,
        private val appContext: Context,
        ) : CarSearchSessionState, PagedResponseAdapter {

    companion object {

        private const val UNSUPPORTED_ERROR = "Unsupported for server-driven searches"
    }

    /**
     * Volatile makes a newly assigned session visible to other threads. Nothing is cached; every
     * getter re-reads it.
     */
    @Volatile
    var session: IrisCarSearchSession? = null

    private val pollState: IrisPollState?
        get() = session?.state as? IrisPollState

    private val pollResponse: IrisCarPollResponse?
        get() = pollState?.response

    private val filterHistory: List<StreamingPollYourFiltersEntry>
        get() = pollState?.response?.filterHistory ?: emptyList()

    /**
     * Recomputed on every access. Each entry is mapped with the latest top-level pollResponse, not
     * with the page's own response.
     */
    private val pagedResults: Map<Int, List<CarSearchResult>>
        get() = pollState?.pagedPollResponse?.mapValues {
            val response = it.value
            carSearchResultMapper.mapIrisToCarSearchResult(
                    pollResponse,
                    response.serverDrivenResults.filterIsInstance<CarSearchPollResult>()
            )
        }.orEmpty()

    private fun buildPollError(): SearchErrorInfo? = pollState?.let { irisResponseDelegate.buildPollError(it) }

    /**
     * Exhaustive when: a new CarSortOption value fails compilation until it is mapped here.
     */
    private fun toIrisCarSortType(sort: CarSortOption): CarSortOrder = when (sort) {
        CarSortOption.CHEAPEST -> CarSortOrder.PRICE_ASCENDING
        CarSortOption.RECOMMENDED -> CarSortOrder.RANK_ASCENDING
        CarSortOption.CLOSEST, CarSortOption.CLOSEST_TO_USER -> CarSortOrder.DISTANCE_ASCENDING
    }

    /**
     * Not supported for server-driven searches; calling this always throws.
     */
    override fun getCollatedResultsWithAds(searchState: CarSearchState): List<SearchResultItem> = throw UnsupportedOperationException(UNSUPPORTED_ERROR)

    /**
     * Counts every server-driven item, not only CarSearchPollResult ones, so it can differ from
     * getRawResults().size.
     */
    override fun getCollatedResultsWithAdsCount(searchState: CarSearchState): Int = pollResponse?.serverDrivenResults?.size ?: 0

    override fun getCurrencyCode(): String? = pollState?.response?.currencyCode

    override fun getDefaultFilteredSortedResults(sort: CarSortOption): List<CarSearchResult> {
        throw UnsupportedOperationException(UNSUPPORTED_ERROR)
    }

    override fun getDisplayMessages(): List<SearchDisplayMessage> = pollState?.response?.displayMessages ?: emptyList()

    override fun getFilterData(): CarFilterData? = session?.filterData

    override fun getFilterHintData(
            searchState: CarSearchState,
            carFilterEvaluator: CarFilterVisibility<CarSearchResult>
    ): CarSearchPriceSummary {
        val response = pollState?.response
        // A null filterParameters takes the else branch; only an empty one forces zero. For
        // example, 120 total and 80 filtered gives 40.
        val count = if (searchState.filterParameters?.isEmpty() == true) {
            0
        } else {
            (response?.totalResultsCount ?: 0) - (response?.totalFilteredResultsCount ?: 0)
        }
        return IrisCarFilterHintData(
                count,
                null,
                response?.cheapestPrice
        )
    }

    override fun getFilteredOpaqueResults(sort: CarSortOption): List<CarSearchResult> = throw UnsupportedOperationException(UNSUPPORTED_ERROR)

    /**
     * The sort argument is ignored; this returns the same list as getRawResults().
     */
    override fun getFilteredSortedResults(sort: CarSortOption): List<CarSearchResult> = getRawResults()

    override fun getFilteredSortedResultsCount(sort: CarSortOption): Int = pollResponse?.totalFilteredResultsCount ?: 0

    override fun getHasPrivateRate(): Boolean = pollResponse?.hasPrivateRate ?: false

    override fun getHasResponse(): Boolean = pollState?.hasResponse.falseIfNull()

    override fun getHasResultsWithPricesOrSearchComplete(): Boolean = isSearchComplete() || hasResultsWithPrice()

    private fun hasResultsWithPrice(): Boolean {
        // valueOf throws IllegalArgumentException if the stored preference is not a
        // CarPriceDisplayMode name.
        val mode = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
        val daysCount = pollState?.response?.daysCount ?: 0

        // True as soon as one result is not an info price. A missing daysCount is passed as 0.
        return getFilteredSortedResults(CarSortOption.RECOMMENDED).any {
            !mode.isInfoPrice(it, daysCount)
        }
    }

    override fun getHasSearchPollError(): Boolean = pollState is IrisPollState.PollError

    override fun getPagedPollResponse(): Map<Int, IrisCarPollResponse> = pollState?.pagedPollResponse.orEmpty()

    override fun getPollError(): SearchErrorInfo? = buildPollError()

    override fun getPollResponseDetails(): CarPollResponseDetails? = pollState?.response?.let {
        irisResponseDelegate.getPollResponseDetails(it)
    }

    override fun getPriceForFilteredCheapestResultForSort(context: Context, sort: CarSortOption): String? {
        return pollState?.response?.let {
            // Returns null if either the currency code or the price for this sort is missing.
            val currencyCode = it.currencyCode ?: return null
            val price = it.topPricePerSortType?.get(
                    toIrisCarSortType(sort)
            ) ?: return null
            priceFormatter.formatPriceRounded(
                    price, currencyCode
            )
        }
    }

    override fun getRawOpaqueResults(): List<CarSearchResult> {
        throw UnsupportedOperationException(UNSUPPORTED_ERROR)
    }

    override fun getRawResults(): List<CarSearchResult> = pagedResults.values.flatten()

    override fun getRawResultsCount(): Int = pollResponse?.totalResultsCount ?: 0

    override fun getRawResultsIds(): List<String> = pollState?.pagedPollResponse?.values?.flatMap {
        it.serverDrivenResults.filterIsInstance<CarSearchPollResult>()
    }?.map {
        it.resultId
    }.orEmpty()

    override fun getSearchFilterParameters(): String? = session?.searchFilterParameters

    override fun getSearchId(): String? = pollState?.searchId

    override fun getSearchSessionSort(): CarSortOption? = irisResponseDelegate.getSearchSessionSort(session)

    override fun getShareable(): Shareable? = pollState?.response

    /**
     * Both completion and results are required. With no poll state this is false.
     */
    override fun getShouldHideInterstitial(): Boolean = pollState?.let {
        it.isComplete && it.hasResults
    } ?: false

    override fun getYourFilters(): List<StreamingPollYourFiltersEntry> = filterHistory

    override fun handleSearchTimings() {
        pollState?.let {
            irisResponseDelegate.handleSearchTimings(it, getPollError()?.errorDetails?.code)
        }
    }

    override fun isFirstPhaseComplete(): Boolean {
        return pollState?.isFirstPhaseComplete == true
    }

    override fun isIrisCar(): Boolean = true

    override fun isSafeToBroadcast(): Boolean = throw UnsupportedOperationException(UNSUPPORTED_ERROR)

    override fun isSearchComplete(): Boolean = pollState?.isComplete == true

    override fun isSearchCompleteWithResults(): Boolean = isSearchComplete() && getRawResultsCount() > 0

    /**
     * The state parameter is ignored. Only an IrisPollResponseUpdate counts as safe.
     */
    override fun isSearchSafe(state: CarSearchState?): Boolean = pollState is IrisPollState.IrisPollResponseUpdate

    override fun isSearchServerDriven(): Boolean = true

    override fun isSuccessful(): Boolean = pollState?.isSuccess == true

    override fun onPollResponse(
            state: IrisSearchState,
            preFiltering: CarsFilterSelections?,
            request: StreamingCarSearchRequest,
            previousState: CarSearchState
    ): CarSearchState {
        // Throws ClassCastException for any IrisSearchState other than IrisPollState.
        val pollState = state as IrisPollState

        // Must be read before session is replaced below; afterwards session?.response would be the
        // new response and this could never be true.
        val isFirstResponse = pollState.isSuccess && session?.response == null

        val mappedState = IrisStateMapper.mapUiState(pollState)

        // The builder receives the previous session, possibly null, so it can build on it. Every
        // getter reads the new session from here on.
        val carSearchSession = sessionBuilder.build(session, pollState, preFiltering, request)

        session = carSearchSession

        val filterData = session?.filterData as? CarFilterDataImpl

        // The builder is given the result of deepCopy() rather than the session's filterData
        // instance. This is null when filterData is not a CarFilterDataImpl.
        val selectionFilter = filterData?.deepCopy()

        // Reads the response of the session just assigned. setSort is skipped when the mapping
        // yields null.
        val sort = IrisStateMapper.mapToCarSort(pollResponse?.sort)

        val updatedState = CarSearchStateImpl.CarSearchStateBuilder(previousState)
                .setUiState(mappedState)
                .setPreFiltering(preFiltering)
                .setActiveFilterState(selectionFilter)
                .setIsFirstResponse(isFirstResponse)
                .apply { sort?.let { setSort(it) } }
                .build()
        // Called on the returned state, not on this object.
        updatedState.adjustYourFilters()
        return updatedState
    }

    override fun resetFilters() {
        // Resets the evaluator's state for all filters first, then resets the session's filter
        // data. With no response, resetAll gets an empty list.
        val allFilters = pollState?.response?.filterData?.allFilters.orEmpty()
        filterEvaluator.resetAll(allFilters)
        getFilterData()?.reset()
    }

    override fun adjustYourFilters() {
        irisResponseDelegate.adjustYourFilters(pollState?.isSuccess == true, getFilterData(), filterHistory)
    }

    override fun buildErrorMessageForLogging(): String =
            irisResponseDelegate.buildErrorMessageForLogging(pollState)

    override fun clearPollState() {
        // With no session, every getter falls back to null, empty, zero or false.
        session = null
    }

    override fun findResultById(id: String): CarSearchResult? {
        // Searches all pages and returns the first match. The result is mapped on each call using
        // the current response's maps.
        return pollState?.pagedPollResponse?.values?.flatMap {
            it.serverDrivenResults.filterIsInstance<CarSearchPollResult>()
        }?.let {
            it.find { it.resultId == id }?.let {
                IrisCarSearchResultMapping.mapToCarSearchResult(
                        it,
                        pollResponse?.carFeatureMap,
                        pollResponse?.localizedMessageMap,
                        pollResponse?.searchId,
                        pollResponse?.priceMode,
                        appContext
                )
            }
        }
    }

    override fun getCanShare(): Boolean = isSuccessful()
}
