/*
 * Contract for building hotel search state. Methods that return Unit write into a shared results
 * builder, others return a new state or a mapped value, and generateSearchData fills the builder
 * from a poll response and its result maps.
 */
package hotels.search

import app.hotel.search.IrisHotelResultDetails
import app.hotel.search.IrisHotelSearchResponseResult
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.search.iris.v1.hotels.model.HotelSearchResults.Builder
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchResponse
import com.pelratra.android.search.iris.v1.hotels.model.HotelSortOption as IrisHotelSort
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.search.iris.v1.hotels.model.request.IrisHotelRequestAdapter
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.trips.model.responses.GetSavedResponse

interface HotelSearchStateUpdater {

    /**
     * This returns Unit, so its only effect is on the builder passed in; the same holds for
     * resetYourFilters, changeFilters, changeSorting and generateSearchData.
     */
    fun updateYourFilter(yourFilter: StreamingPollYourFiltersEntry, builder: Builder)

    fun resetYourFilters(builder: Builder)

    /**
     * Unlike the builder methods, this returns a request adapter; filterState may be null.
     */
    fun mergeFilterDataIntoRequest(request: IrisHotelRequestAdapter, filterState: HotelFilterData?): IrisHotelRequestAdapter

    fun changeFilters(newFilterState: HotelFilterData?, builder: Builder)

    fun changeSorting(hotelSort: HotelSortOption, builder: Builder)

    /**
     * Takes the current state and returns a state object; the saved response may be null.
     */
    fun setWatchStates(
        currentSearchData: HotelSearchResultsState,
        searchWatchState: WatchStatus,
        getSavedResponse: GetSavedResponse?
    ): HotelSearchResultsState

    fun setNoOrLowSimilarResults(currentSearchData: HotelSearchResultsState, similarResults: List<HotelSearchResult2>): HotelSearchResultsState

    /**
     * Converts the network sort option, imported under an alias, into the app's own type that is
     * also named HotelSortOption.
     */
    fun toHotelSort(irisHotelSort: IrisHotelSort): HotelSortOption

    /**
     * May return null instead of error info, and takes the offline flag alongside the throwable.
     */
    fun mapThrowable(isOffline: Boolean, throwable: Throwable): SearchErrorInfo?

    fun generateSearchData(
        response: IrisHotelSearchResponse,
        resultMap: Map<String, IrisHotelSearchResponseResult>,
        resultDetailMap: Map<String, IrisHotelResultDetails>,
        hotelIdList: List<String>,
        getSavedResponse: GetSavedResponse?,
        builder: Builder,
    )
}
