/*
 * Builds sort UI state from the hotel search and applies sort changes. sortState maps each search
 * value into a StaySortState, and getCheapestResultForSort formats the cheapest price stored for
 * one option. setSort hands the choice to HotelSearchService between two tracking calls. The class
 * keeps no state of its own and reads everything from HotelSearchState.
 */
package hotels.sort

import android.app.Application
import app.explore.search.PageViewTracker
import app.preferences.AppPreferences
import app.tracking2.FilterTracker
import com.pelratra.android.search.hotels.HotelSearchState
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.search.hotels.sort.ui.inline.ResultType
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class StaySortRepository(
    private val staySearchResultsRepository: HotelSearchState,
    private val hotelSearchController: HotelSearchService,
    private val lannenexSearchTracker: PageViewTracker,
    private val applicationSettings: AppPreferences,
    private val application: Application,
    private val tracker: FilterTracker,
    dispatchers: CoroutineDispatchers,
) {

    /**
     * The mapping runs for each collector on the default dispatcher via flowOn. A null search
     * value still gives a state: all options, zero results, FEATURED selected and sorting off.
     */
    val sortState: Flow<StaySortState> = staySearchResultsRepository.searchFlow
        .map { searchData ->

            val locationType = searchData?.locationType
            val rawSortTypes = HotelSortOption.entries
            val isLocationSpecific = locationType?.isRegionOrCountry == true
            // "closest" sorting is not offered for region or country searches
            val visibleSortTypes = when (isLocationSpecific) {
                true -> rawSortTypes - HotelSortOption.CLOSEST
                false -> rawSortTypes
            }
            // A missing count is zero. Sorting turns on with the first visible result, even before
            // the search completes.
            val visibleResultsCount = searchData?.visibleResultsCount ?: 0
            val isSearchCompleted = searchData?.isSearchComplete ?: false

            StaySortState(
                visibleSortTypes = visibleSortTypes,
                isSearchCompleted = isSearchCompleted,
                resultType = ResultType.of(
                    numberOfResults = visibleResultsCount,
                    isSearchCompleted = isSearchCompleted
                ),
                selectedSort = searchData?.sort ?: HotelSortOption.FEATURED,
                isSortingAvailable = visibleResultsCount > 0,
                isStarsProhibited = searchData?.isStarsProhibited ?: false
            )
        }
        .flowOn(dispatchers.default)

    /**
     * Returns null when there is no search data or no cheapest result for hotelSort. Otherwise it
     * prices that result for the response's rooms and nights and rounds it in the search currency.
     */
    fun getCheapestResultForSort(searchData: HotelSearchResultsState?, hotelSort: HotelSortOption): String? {
        val preference = applicationSettings.selectedHotelsPriceOption
        // The stored preference must name a HotelPriceDisplayMode constant or valueOf throws, and
        // this happens even when searchData is null.
        val displayMode = HotelPriceDisplayMode.valueOf(preference)
        if (searchData == null) return null
        val cheapestResult = searchData.cheapestResultsPerSort[hotelSort] ?: return null
        val price = cheapestResult.generatePrice(searchData.responseNumRooms, searchData.responseNumNights)
        return displayMode.getRoundedDisplayPrice(application, price, searchData.currencyCode)
    }

    /**
     * The page-view event reads searchId after setSort returns, and searchId is null when there is
     * no search data.
     */
    fun setSort(sort: HotelSortOption) {
        tracker.trackHotelEvent("sort-changed", sort.trackingLabel)
        hotelSearchController.setSort(sort)
        lannenexSearchTracker.trackHotelsResultsPageSortingChangeEvent(
            searchId = staySearchResultsRepository.searchData?.searchId,
            eventObject = sort.lannenexEventObject,
            eventValue = sort.lannenexEventValue
        )
    }

}
