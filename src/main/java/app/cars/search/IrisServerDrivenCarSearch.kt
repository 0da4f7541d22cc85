/*
 * Adapts a server-driven car search session to the CarSearchSessionState and PagedResponseAdapter
 * contracts. The only mutable state is the session field. Every other property reads through it to
 * the poll state and the latest poll response, so values change as soon as onPollResponse installs
 * a new session, and fall back to empty, zero, false or null after clearPollState. onPollResponse
 * builds the next session from the previous one, then derives a new CarSearchState from the
 * caller's previous state. Several members for client-side sorting, ad collation and opaque
 * results throw UnsupportedOperationException when called.
 */
package app.cars.search

import android.content.Context
import app.extensions.falseIfNull
import app.carsearch.CarPollResponseDetails
import app.carsearch.CarSearchPollResult
import app.carsearch.IrisCarSearchSession
import app.preferences.AppPreferences
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.cars.data.iris.CarSearchSessionBuilder
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.IrisCarSearchResultMapper
import com.pelratra.android.search.cars.data.iris.IrisCarSearchState
import com.pelratra.android.search.cars.data.iris.mapToCarSearchResult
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
        private val carSearchResultMapper: IrisCarSearchResultMapper,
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
     * Volatile makes a session written by onPollResponse or clearPollState visible to other
     * threads. Each property re-reads the field, so a method that touches several properties can
     * see two different sessions if the field is replaced in between.
     */
    @Volatile
    var session: IrisCarSearchSession? = null

    private val pollState: IrisCarSearchState?
        get() = session?.state

    private val pollResponse: IrisCarPollResponse?
        get() = pollState?.response

    private val filterHistory: List<StreamingPollYourFiltersEntry>
        get() = pollState?.response?.filterHistory ?: emptyList()

    /**
     * Keeps the Int keys of pagedPollResponse. The mapping is redone on every read, and each page
     * is mapped with the latest pollResponse as context rather than with that page's own response.
     */
    private val pagedResults: Map<Int, List<CarSearchResult>>
        get() = pollState?.pagedPollResponse?.mapValues {
            val response = it.value
            // Only CarSearchPollResult items are mapped; any other server-driven item type is
            // dropped here.
            carSearchResultMapper.mapIrisToCarSearchResult(
                    pollResponse,
                    response.serverDrivenResults.filterIsInstance<CarSearchPollResult>()
            )
        }.orEmpty()

    private fun buildPollError(): SearchErrorInfo? = pollState?.let { irisResponseDelegate.buildPollError(it) }

    /**
     * The when must cover every CarSortOption, so a new option does not compile until it is
     * mapped. CLOSEST and CLOSEST_TO_USER share DISTANCE_ASCENDING, so both read the same top
     * price.
     */
    private fun toIrisCarSortType(sort: CarSortOption): CarSortOrder = when (sort) {
        CarSortOption.CHEAPEST -> CarSortOrder.PRICE_ASCENDING
        CarSortOption.RECOMMENDED -> CarSortOrder.RANK_ASCENDING
        CarSortOption.CLOSEST, CarSortOption.CLOSEST_TO_USER -> CarSortOrder.DISTANCE_ASCENDING
    }

    /**
     * Callers must not rely on this path; calling it always throws.
     */
    override fun getCollatedResultsWithAds(searchState: CarSearchState): List<SearchResultItem> = throw UnsupportedOperationException(UNSUPPORTED_ERROR)

    /**
     * Counts every server-driven item, not only CarSearchPollResult ones, so it can differ from
     * rawResults.size.
     */
    override fun getCollatedResultsWithAdsCount(searchState: CarSearchState): Int = pollResponse?.serverDrivenResults?.size ?: 0

    override val currencyCode: String? get() = pollState?.response?.currencyCode

    override fun getDefaultFilteredSortedResults(sort: CarSortOption): List<CarSearchResult> {
        throw UnsupportedOperationException(UNSUPPORTED_ERROR)
    }

    override val displayMessages: List<SearchDisplayMessage> get() = pollState?.response?.displayMessages ?: emptyList()

    override val filterData: CarFilterData? get() = session?.filterData

    override fun getFilterHintData(
            searchState: CarSearchState,
            carFilterEvaluator: CarFilterVisibility<CarSearchResult>
    ): CarSearchPriceSummary {
        val response = pollState?.response
        // Only an empty, non-null filterParameters gives 0; null parameters fall through to the
        // subtraction. For example, 120 total and 90 filtered results give 30 hidden results.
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
     * The sort argument is ignored; this returns the same list as rawResults.
     */
    override fun getFilteredSortedResults(sort: CarSortOption): List<CarSearchResult> = rawResults

    /**
     * Comes from the server's total, not from the size of rawResults, so it can include results on
     * pages that have not been received.
     */
    override fun getFilteredSortedResultsCount(sort: CarSortOption): Int = pollResponse?.totalFilteredResultsCount ?: 0

    override val hasPrivateRate: Boolean get() = pollResponse?.hasPrivateRate ?: false

    override val hasResponse: Boolean get() = pollState?.hasResponse.falseIfNull()

    /**
     * Short-circuits, so once the search is complete no results are mapped.
     */
    override val hasResultsWithPricesOrSearchComplete: Boolean get() = isSearchComplete || hasResultsWithPrice()

    private fun hasResultsWithPrice(): Boolean {
        // valueOf needs the stored preference to match a constant name exactly; otherwise it
        // throws IllegalArgumentException.
        val mode = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
        val daysCount = pollState?.response?.daysCount ?: 0

        // Maps every received result. An empty list gives false, and one result that is not an
        // info price gives true.
        return getFilteredSortedResults(CarSortOption.RECOMMENDED).any {
            !mode.isInfoPrice(it, daysCount)
        }
    }

    override val hasSearchPollError: Boolean get() = pollState is IrisCarSearchState.SearchPollError

    override fun getPagedPollResponse(): Map<Int, IrisCarPollResponse> = pollState?.pagedPollResponse.orEmpty()

    override val pollError: SearchErrorInfo? get() = buildPollError()

    override val pollResponseDetails: CarPollResponseDetails? get() = pollState?.response?.let {
        irisResponseDelegate.getPollResponseDetails(it)
    }

    /**
     * Returns null when there is no response, no currency code, or no top price for the sort's
     * mapped order.
     */
    override fun getPriceForFilteredCheapestResultForSort(context: Context, sort: CarSortOption): String? {
        return pollState?.response?.let {
            val currencyCode = it.currencyCode ?: return null
            val price = it.topPricePerSortType?.get(
                    toIrisCarSortType(sort)
            ) ?: return null
            priceFormatter.formatPriceRounded(
                    price, currencyCode
            )
        }
    }

    override val rawOpaqueResults: List<CarSearchResult> get() {
        throw UnsupportedOperationException(UNSUPPORTED_ERROR)
    }

    /**
     * Pages are concatenated in the map's iteration order.
     */
    override val rawResults: List<CarSearchResult> get() = pagedResults.values.flatten()

    override val rawResultsCount: Int get() = pollResponse?.totalResultsCount ?: 0

    /**
     * Reads ids straight from the poll results without mapping them, using the same
     * CarSearchPollResult filter as rawResults.
     */
    override val rawResultsIds: List<String> get() = pollState?.pagedPollResponse?.values?.flatMap {
        it.serverDrivenResults.filterIsInstance<CarSearchPollResult>()
    }?.map {
        it.resultId
    }.orEmpty()

    override val searchFilterParameters: String? get() = session?.searchFilterParameters

    override val searchId: String? get() = pollState?.searchId

    override val searchSessionSort: CarSortOption? get() = irisResponseDelegate.getSearchSessionSort(session)

    override val shareable: Shareable? get() = pollState?.response

    /**
     * Hides the interstitial only when the search is complete and has results; with no poll state
     * it is not hidden.
     */
    override val shouldHideInterstitial: Boolean get() = pollState?.let {
        it.isComplete && it.hasResults
    } ?: false

    override val yourFilters: List<StreamingPollYourFiltersEntry> get() = filterHistory

    override fun handleSearchTimings() {
        pollState?.let {
            // pollError rebuilds the error through the delegate on each access. A null error
            // yields a null code.
            irisResponseDelegate.handleSearchTimings(it, pollError?.errorDetails?.code)
        }
    }

    override val isFirstPhaseComplete: Boolean get() {
        return pollState?.isFirstPhaseComplete == true
    }

    override val isIrisCar: Boolean get() = true

    override val isSafeToBroadcast: Boolean get() = throw UnsupportedOperationException(UNSUPPORTED_ERROR)

    override val isSearchComplete: Boolean get() = pollState?.isComplete == true

    override val isSearchCompleteWithResults: Boolean get() = isSearchComplete && rawResultsCount > 0

    /**
     * True only while the current poll state is an IrisPollResponseUpdate.
     */
    override fun isSearchSafe(state: CarSearchState?): Boolean = pollState is IrisCarSearchState.IrisPollResponseUpdate

    override val isSearchServerDriven: Boolean get() = true

    override val isSuccessful: Boolean get() = pollState?.isSuccess == true

    override fun onPollResponse(
            state: IrisCarSearchState,
            preFiltering: CarsFilterSelections?,
            request: StreamingCarSearchRequest,
            previousState: CarSearchState
    ): CarSearchState {
        val pollState = state

        // Must run before the session is replaced. At this point session still refers to the
        // previous session, so this is true only for a successful state that arrives when no
        // response has been stored yet.
        val isFirstResponse = pollState.isSuccess && session?.response == null

        val mappedState = IrisStateMapper.mapUiState(pollState)

        // The builder receives the old session, which may be null on the first poll, together with
        // the new state.
        val carSearchSession = sessionBuilder.build(session, pollState, preFiltering, request)

        session = carSearchSession

        // If the session's filter data is not a CarFilterDataImpl, the cast yields null and no
        // active filter state is set.
        val filterData = session?.filterData as? CarFilterDataImpl

        // The builder gets the object returned by deepCopy, not the session's filterData instance.
        val selectionFilter = filterData?.deepCopy()

        // pollResponse already reads the new session here. A null mapping leaves the sort from
        // previousState unchanged.
        val sort = IrisStateMapper.mapToCarSort(pollResponse?.sort)

        val updatedState = CarSearchStateImpl.CarSearchStateBuilder(previousState)
                .setUiState(mappedState)
                .setPreFiltering(preFiltering)
                .setActiveFilterState(selectionFilter)
                .setIsFirstResponse(isFirstResponse)
                .apply { sort?.let { setSort(it) } }
                .build()
        // Called on the new state object, not on this class's adjustYourFilters.
        updatedState.adjustYourFilters()
        return updatedState
    }

    override fun resetFilters() {
        // Without a response the controller is reset with an empty list. The session's filter data
        // is reset afterwards.
        val allFilters = pollState?.response?.filterData?.allFilters.orEmpty()
        filterEvaluator.resetAll(allFilters)
        filterData?.reset()
    }

    override fun adjustYourFilters() {
        irisResponseDelegate.adjustYourFilters(pollState?.isSuccess == true, filterData, filterHistory)
    }

    override fun buildErrorMessageForLogging(): String =
            irisResponseDelegate.buildErrorMessageForLogging(pollState)

    /**
     * After this every getter returns its default until the next onPollResponse.
     */
    override fun clearPollState() {
        session = null
    }

    /**
     * Searches all pages and maps only the first result whose id matches, using the latest
     * response as context. Returns null with no poll state or no match.
     */
    override fun findResultById(id: String): CarSearchResult? {
        return pollState?.pagedPollResponse?.values?.flatMap {
            it.serverDrivenResults.filterIsInstance<CarSearchPollResult>()
        }?.let {
            it.find { it.resultId == id }?.let {
                it.mapToCarSearchResult(
                        pollResponse?.carFeatureMap,
                        pollResponse?.localizedMessageMap,
                        pollResponse?.searchId,
                        pollResponse?.priceMode,
                        appContext
                )
            }
        }
    }

    /**
     * Sharing follows isSuccessful, while shareable exposes the response itself.
     */
    override val canShare: Boolean get() = isSuccessful
}
