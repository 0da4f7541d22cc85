/*
 * Backs a three-option sort bar for car search results. It reads one search-state snapshot at
 * construction to work out a price per sort, whether the bar is shown and which sort starts
 * selected. The three selection flags all derive from one current-sort LiveData, and every click
 * listener updates that value and emits onSortChanged. Tracking and persisting a sort are separate
 * public calls, left to whoever observes onSortChanged.
 */
package cars.sort

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import nc.CarSearchState
import nc.CarSortOption
import app.tracking2.FilterTracker
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.cars.filter.CarFilterSelectionsManager
import app.explore.search.PageViewTracker
import app.carsearch.SearchUiState

class CarSortBarViewModel(
    context: Context,
    private val lannenexSearchTracker: PageViewTracker,
    searchState: CarSearchState?,
    private val tracker: FilterTracker,
    private val carFiltersRepository: CarFilterSelectionsManager
) : BaseObservable() {
    /**
     * Single source for the three selection flags; it is only changed through setSort.
     */
    private val currentSort: MutableLiveData<CarSortOption>

    val onSortChanged = SingleLiveEvent<CarSortOption>()
    val recommendedMinPrice: String?
    val cheapestMinPrice: String?
    val closestMinPrice: String?
    val isRecommendedSelected: LiveData<Boolean>
    val isCheapestSelected: LiveData<Boolean>
    val isClosestSelected: LiveData<Boolean>
    val recommendedClickListener: View.OnClickListener
    val cheapestClickListener: View.OnClickListener
    val closestClickListener: View.OnClickListener
    private val filteredResultsCount: Int
    val sortBarVisible: Boolean



    init {
        // Starts as null when searchState is null, and then all three flags map to false.
        this.currentSort = MutableLiveData(searchState?.sort)
        this.recommendedMinPrice = getRecommendedMinPrice(context, searchState)
        this.cheapestMinPrice = getCheapestMinPrice(context, searchState)
        this.closestMinPrice = getClosesMinPrice(context, searchState)
        // Counted once against the initial sort; with no search state it is 0, so the bar stays
        // hidden for the life of this object.
        this.filteredResultsCount = searchState?.getFilteredSortedResultsCount(currentSort.value) ?: 0
        this.sortBarVisible = filteredResultsCount > 0
        this.isRecommendedSelected =
            currentSort.map { it == CarSortOption.RECOMMENDED }
        this.isCheapestSelected =
            currentSort.map { it == CarSortOption.CHEAPEST }
        // Both closest variants light the same button, since closestClickListener may post either
        // one depending on the request.
        this.isClosestSelected =
            currentSort.map { it === CarSortOption.CLOSEST || it === CarSortOption.CLOSEST_TO_USER }


        recommendedClickListener = View.OnClickListener { setSort(CarSortOption.RECOMMENDED) }


        cheapestClickListener = View.OnClickListener {
            setSort(
                CarSortOption.CHEAPEST
            )
        }


        // The captured searchState is used, so the closest sort comes from the construction-time
        // request.
        closestClickListener = View.OnClickListener { setSort(getClosestSort(searchState)) }
    }

    private fun getCheapestMinPrice(context: Context, searchState: CarSearchState?): String? {
        return if (shouldShowPrices(searchState) && searchState != null) {
            searchState.getPriceForFilteredCheapestResultForSort(
                context,
                CarSortOption.CHEAPEST
            )
        } else null
    }

    private fun getRecommendedMinPrice(context: Context, searchState: CarSearchState?): String? {
        return if (shouldShowPrices(searchState) && searchState != null) {
            searchState.getPriceForFilteredCheapestResultForSort(
                context,
                CarSortOption.RECOMMENDED
            )
        } else null
    }

    /**
     * Uses the same closest choice as closestClickListener, so the price shown matches the sort a
     * click applies.
     */
    private fun getClosesMinPrice(context: Context, searchState: CarSearchState?): String? {
        return if (shouldShowPrices(searchState) && searchState != null) {
            searchState.getPriceForFilteredCheapestResultForSort(
                context,
                getClosestSort(searchState)
            )
        } else null
    }

    // The request's own closest sort if it has one, CLOSEST otherwise.
    private fun getClosestSort(searchState: CarSearchState?): CarSortOption {
        return searchState?.request?.getClosestSort() ?: CarSortOption.CLOSEST
    }

    /**
     * postValue sets both values later on the main thread, so currentSort.value still holds the
     * old sort right after this call; the event is posted before the state.
     */
    private fun setSort(sort: CarSortOption) {
        onSortChanged.postValue(sort)
        currentSort.postValue(sort)
    }

    /**
     * Prices are shown only while the search is in SEARCH_STARTED or FIRST_PHASE_COMPLETE; any
     * other state, or no state, gives null for all three prices.
     */
    private fun shouldShowPrices(searchState: CarSearchState?): Boolean {
        return searchState?.uiState === SearchUiState.SEARCH_STARTED || searchState?.uiState === SearchUiState.FIRST_PHASE_COMPLETE
    }

    /**
     * Sends the change to both trackers: the page-view tracker gets the sort's event object and
     * value, and the filter tracker gets "sort-changed" with its label.
     */
    fun trackSortChanged(searchId: String?, sort: CarSortOption) {
        lannenexSearchTracker.trackCarsResultsPageSortingChangeEvent(
            searchId,
            sort.getLannenexEventObject(),
            sort.getLannenexEventValue()
        )
        tracker.trackCarEvent("sort-changed", sort.getTrackingLabel())
    }

    /**
     * Updates only the repository and leaves currentSort and the selection flags unchanged.
     */
    fun updateStateSort(sort: CarSortOption) {
        carFiltersRepository.updateSort(sort)
    }
}
