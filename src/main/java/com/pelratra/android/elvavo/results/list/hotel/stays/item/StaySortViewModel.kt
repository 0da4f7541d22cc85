/*
 * Backs the stays sort bar. Each sort option gets a cheapest-price label from the current search,
 * a selected flag, and a click listener. Selection state comes from the repository's sortState
 * flow, turned into LiveData on the main dispatcher. Clicks write back through setSort, and the
 * next emitted state updates the flags. Feature flags, read once from AppConfig, choose the
 * recommended label and decide whether the bar can show.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.app.Application
import android.view.View
import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.core.coroutines.CoroutineDispatchers
import hotels.sort.StaySortRepository
import hotels.sort.StaySortState

class StaySortViewModel(
    search: HotelSearchLiveData, appConfig: AppConfig,
    private val application: Application,
    private val staySortRepository: StaySortRepository,
    dispatchers: CoroutineDispatchers,
) : BaseObservable() {
    /**
     * Collected on the immediate main dispatcher, so emissions already on the main thread are
     * delivered without a repost. It is declared before the properties that map it because Kotlin
     * runs initializers in declaration order.
     */
    private val searchState: LiveData<StaySortState> = staySortRepository.sortState.asLiveData(context = dispatchers.main.immediate)

    /**
     * Each label is recomputed for every new search value, with one repository lookup per option.
     * A null result passes through as null text.
     */
    val dealsMinPrice: LiveData<String?> = search.map { searchResult -> staySortRepository.getCheapestResultForSort(searchResult, HotelSortOption.DEALS) }
    val featuredMinPrice: LiveData<String?> = search.map { searchResult -> staySortRepository.getCheapestResultForSort(searchResult, HotelSortOption.FEATURED) }
    val cheapestMinPrice: LiveData<String?> = search.map { searchResult -> staySortRepository.getCheapestResultForSort(searchResult, HotelSortOption.CHEAPEST) }
    val closestMinPrice: LiveData<String?> = search.map { searchResult -> staySortRepository.getCheapestResultForSort(searchResult, HotelSortOption.CLOSEST) }
    val reviewsMinPrice: LiveData<String?> = search.map { searchResult -> staySortRepository.getCheapestResultForSort(searchResult, HotelSortOption.REVIEWS) }
    val starsMinPrice: LiveData<String?> = search.map { searchResult -> staySortRepository.getCheapestResultForSort(searchResult, HotelSortOption.STARS) }

    /**
     * Each flag is true only for the option equal to selectedSort, so at most one is true for a
     * given state.
     */
    val isDealsSelected: LiveData<Boolean> = buildSortLiveData(HotelSortOption.DEALS)
    val isFeaturedSelected: LiveData<Boolean> = buildSortLiveData(HotelSortOption.FEATURED)
    val isCheapestSelected: LiveData<Boolean> = buildSortLiveData(HotelSortOption.CHEAPEST)
    val isClosestSelected: LiveData<Boolean> = buildSortLiveData(HotelSortOption.CLOSEST)
    val isReviewsSelected: LiveData<Boolean> = buildSortLiveData(HotelSortOption.REVIEWS)
    val isStarsSelected: LiveData<Boolean> = buildSortLiveData(HotelSortOption.STARS)

    /**
     * Clicks only update the repository; the selected flags change once sortState emits the new
     * sort.
     */
    val dealsClickListener: View.OnClickListener = View.OnClickListener { setSort(HotelSortOption.DEALS) }
    val featuredClickListener: View.OnClickListener = View.OnClickListener { setSort(HotelSortOption.FEATURED) }
    val cheapestClickListener: View.OnClickListener = View.OnClickListener { setSort(HotelSortOption.CHEAPEST) }
    val closestClickListener: View.OnClickListener = View.OnClickListener { setSort(HotelSortOption.CLOSEST) }
    val reviewsClickListener: View.OnClickListener = View.OnClickListener { setSort(HotelSortOption.REVIEWS) }
    val starsClickListener: View.OnClickListener = View.OnClickListener { setSort(HotelSortOption.STARS) }

    /**
     * Read once at construction, so a later flag change is not seen by sortBarVisible.
     */
    private val isHorizontalFiltersEnabled: Boolean = appConfig.Feature_Horizontal_Filter_Stays()
    /**
     * This holds a string resource id, not text; the disclaimer flag picks between the two ids.
     */
    val recommendedSortLabel: Int = if (appConfig.Feature_Stays_AU_Adscore_Disclaimer()) AppResources.StringResources.HOTEL_SORT_OPTION_FEATURED_BY_US else AppResources.StringResources.HOTEL_SORT_OPTION_FEATURED

    /**
     * Switches to the prohibited wording whenever the state marks stars as prohibited.
     */
    val starsText: LiveData<String> = searchState.map {
        application.getString(if (it.isStarsProhibited) AppResources.StringResources.HOTEL_SORT_OPTION_STARS_FORBIDDEN_BRANDED else AppResources.StringResources.HOTEL_SORT_OPTION_STARS_BRANDED)
    }
    /**
     * True only when CLOSEST is among the state's visible sort types.
     */
    val closestVisible: LiveData<Boolean> = searchState.map {
        it.visibleSortTypes.contains(HotelSortOption.CLOSEST)
    }
    /**
     * Hidden when horizontal filters are on, even if sorting is available. For example,
     * isSortingAvailable true with the flag on gives false.
     */
    val sortBarVisible: LiveData<Boolean> = searchState.map {
        it.isSortingAvailable && !isHorizontalFiltersEnabled
    }

    /**
     * Builds one derived flag per option from the shared searchState, so every flag follows the
     * same source.
     */
    private fun buildSortLiveData(hotelSort: HotelSortOption): LiveData<Boolean> {
        return searchState.map {
            it.selectedSort == hotelSort
        }
    }

    private fun setSort(sort: HotelSortOption) {
        staySortRepository.setSort(sort)
    }

}
