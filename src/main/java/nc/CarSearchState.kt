/*
 * Describes the state of a streaming car search: the request and pre-filtering, raw and filtered
 * results, filter and sort data, poll progress, and fatal or poll errors. Lifecycle steps such as
 * onSearchStart, onPostponeExpiry, onExpired, onError and setIrisPollResponseAndMergeWithPrevious
 * each return a CarSearchState, which callers keep as the current state. Some members change the
 * receiver in place instead, such as resetFilters, updateCarSharingBannerToShown and the writable
 * pricePrediction and sort properties.
 */
package nc

import app.trips.entry.SearchResultItem
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.pelratra.android.search.cars.data.iris.IrisCarPollResponse
import com.pelratra.android.search.cars.data.iris.IrisCarSearchState
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarFilterVisibility
import com.pelratra.android.search.cars.filter.CarSearchPriceSummary
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetails
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.service.SearchFatalError
import com.pelratra.android.elvavo.service.ElvaVoProgress
import app.carsearch.CarPollResponseDetails
import app.carsearch.SearchUiState

interface CarSearchState {

    /**
     * Null when no fatal error is set; fatalCause holds the Throwable behind it.
     */
    val fatal: SearchFatalError?

    val fatalCause: Throwable?

    val offlineDialogAlreadyShown: Boolean

    /**
     * Poll progress and any poll error; either may be null.
     */
    val pollProgress: ElvaVoProgress?

    val pollError: SearchErrorInfo?

    val draleVikDetails: StreamingPollResponseDraleVikDetails?

    val displayMessages: List<SearchDisplayMessage>

    /**
     * Results before filtering and sorting; the Int count is exposed separately.
     */
    val rawResults: List<CarSearchResult>

    val rawResultsCount: Int

    val rawOpaqueResults: List<CarSearchResult>

    /**
     * Returns nothing, so it acts on this state instead of producing a new one.
     */
    fun resetFilters()

    /**
     * Writable, unlike most members, so it can be set after the state exists.
     */
    var pricePrediction: CarPricePrediction?

    /**
     * Returns a [CarSearchState] for the given [StreamingCarSearchRequest] and [CarsFilterSelections].
     */
    fun onSearchStart(request: StreamingCarSearchRequest, preFiltering: CarsFilterSelections?, sort: CarSortOption? = null, isSameSearch: Boolean = false): CarSearchState

    /**
     * Each of these three returns the state that callers keep from then on.
     */
    fun onPostponeExpiry(): CarSearchState

    fun onExpired(): CarSearchState

    fun onError(cause: Throwable): CarSearchState

    /**
     * Results after filtering and sorting, using the state's own sort or a given one.
     */
    fun getFilteredSortedResults(): List<CarSearchResult>

    fun getFilteredSortedResults(sort: CarSortOption): List<CarSearchResult>

    /**
     * A null sort is accepted; the state chooses which sort to apply in that case.
     */
    fun getFilteredSortedResultsCount(sort: CarSortOption? = null): Int

    fun getPriceForFilteredCheapestResultForSort(context: Context, sort: CarSortOption): String?

    val rawResultIds: List<String>

    /**
     * Returns null when no result has the given id.
     */
    fun findResultById(resultId: String): CarSearchResult?

    fun setIrisPollResponseAndMergeWithPrevious(pollState: IrisCarSearchState, preFiltering: CarsFilterSelections, request: StreamingCarSearchRequest): CarSearchState

    /**
     * Overload without a preFiltering argument.
     */
    fun setIrisPollResponseAndMergeWithPrevious(pollState: IrisCarSearchState, request: StreamingCarSearchRequest): CarSearchState

    val activeFilterState: CarFilterData

    val filterData: CarFilterData

    /**
     * Returns a Boolean about whether the filter changes were taken into the active filter state.
     */
    fun evaluateFilterChangesAndUpdateActiveFilterState(): Boolean

    fun getDefaultFilteredSortedResults(sort: CarSortOption): List<CarSearchResult>

    /**
     * Needs a FragmentManager and the failure to show.
     */
    fun showErrorDialog(fm: FragmentManager, fatalCause: Throwable)

    val request: StreamingCarSearchRequest?

    val pollResponseDetails: CarPollResponseDetails?

    val carTypesFiltering: List<String>

    val currencyCode: String?

    fun handleSearchTimings()

    val preFiltering: CarsFilterSelections?

    fun getFilterHintData(searchState: CarSearchState, filterEvaluator: CarFilterVisibility<CarSearchResult>): CarSearchPriceSummary?

    val uiState: SearchUiState?

    val pagedPollResponse: Map<Int, IrisCarPollResponse>

    /**
     * Results merged with ad items, with a separate count below.
     */
    val collatedResultsWithAds: List<SearchResultItem>

    val collatedResultsWithAdsCount: Int

    /**
     * Read and mark a flag that records whether the car-sharing banner was shown.
     */
    fun isCarSharingBannerShown(): Boolean

    fun updateCarSharingBannerToShown()

    fun isSearchServerDriven(): Boolean

    val yourFilters: List<StreamingPollYourFiltersEntry>

    fun adjustYourFilters()

    val searchId: String?

    val filterParameters: String?

    var sort: CarSortOption?

    val sortOrDefault: CarSortOption

    /**
     * Kept apart from sort and sortOrDefault, which can differ from it.
     */
    val searchSessionSort: CarSortOption?

    val hasPrivateRate: Boolean

    /**
     * Boolean checks on the current state, read without changing it.
     */
    fun hasResponse(): Boolean

    fun isCaptchaRequired(): Boolean

    fun isFatalOrPollError(): Boolean

    fun isFirstPhaseComplete(): Boolean

    fun isFirstPollResponse(): Boolean

    fun isRequestValid(): Boolean

    fun isSafeToBroadcast(): Boolean

    fun isSearchComplete(): Boolean

    fun isSearchCompleteWithResults(): Boolean

    fun isSearchSafe(): Boolean

    fun shouldHideInterstitial(): Boolean
}
