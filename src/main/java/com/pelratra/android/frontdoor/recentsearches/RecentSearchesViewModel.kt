/*
 * Loads the account's search history from the last 30 days, turns it into recent-search list
 * items, and exposes only those that match the selected search vertical, capped in count, for a
 * front-door dynamic unit. update() writes its results to items, and onVerticalSelected() writes
 * to currentVertical. A mediator recomputes currentVerticalItems whenever either one changes, and
 * the visibility flags follow from it. Item clicks run the shared itemClickListener, which tracks
 * the click and posts a one-shot command carrying a search request for the clicked flight, hotel
 * or car search.
 */
package com.pelratra.android.frontdoor.recentsearches

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lorrazo.DynamicUnitData
import app.renrino.GridSpacingDecoration
import app.home.model.HomeModuleType
import app.recentsearch.RecentSearchTracker
import com.pelratra.android.AppResources
import com.pelratra.android.account.history.model.AccountHistoryCarSearch
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.account.history.model.AccountHistoryHotelSearch
import com.pelratra.android.account.history.model.AccountHistorySearchBase
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.lorrazo.viewmodels.DynamicUnitViewModel
import com.pelratra.android.frontdoor.FrontDoorTracker
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.common.asLannenexVertical
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import frontdoor.recentsearch.RecentSearchItem
import frontdoor.recentsearch.toRecentSearchItem
import io.reactivex.rxjava3.disposables.Disposable
import schedulers.SchedulersProvider

class RecentSearchesViewModel(
    application: Application,
    private val repository: RecentSearchesRepository,
    private val schedulers: SchedulersProvider,
    private val recentSearchesTracker: RecentSearchTracker,
    private val lannenexCheddarFrontDoorTracker: FrontDoorTracker,
) : BaseViewModel(application), DynamicUnitViewModel {

    /**
     * Identifies this unit by the flights recent-searches module type, while eligibleUnitId below
     * accepts any of the four recent-searches types.
     */
    override val data = DynamicUnitData.fromClientFeature(HomeModuleType.RECENT_SEARCHES_FLIGHTS)
    /**
     * Unit ids that isItemTheSame treats as the same item, built from the enum names.
     */
    private val eligibleUnitId: Set<String> = listOf(
        HomeModuleType.RECENT_SEARCHES_FLIGHTS,
        HomeModuleType.RECENT_SEARCHES_HOTELS,
        HomeModuleType.RECENT_SEARCHES_CARS,
        HomeModuleType.RECENT_SEARCHES_PACKAGES
    ).map { it.name }.toSet()

    /**
     * Full converted history across all verticals; it starts empty and is replaced whole by each
     * load, or by an empty list on failure.
     */
    private val items = MutableLiveData<List<RecentSearchItem>>(listOf())
    private var historyDisposable: Disposable? = null
    /**
     * Selected vertical; it stays null until onVerticalSelected posts a value.
     */
    private val currentVertical = MutableLiveData<SearchVertical?>(null)
    val currentVerticalItems: MediatorLiveData<List<AdapterItem>>
    private val itemClickListener: (AccountHistorySearchBase, Int) -> Unit

    val listDecorations: MutableLiveData<List<RecyclerView.ItemDecoration>>

    val recentFlightSearchItemClickedCommand = SingleLiveEvent<StreamingFlightSearchRequest>()
    val recentHotelSearchItemClickedCommand = SingleLiveEvent<StaysSearchRequest>()
    val recentCarSearchItemClickedCommand = SingleLiveEvent<StreamingCarSearchRequest>()
    val recentSearchSeeAllCommand = SingleLiveEvent<Unit>()

    val viewModelVisibility: LiveData<Boolean>
    val seeAllVisibility: LiveData<Boolean>

    private val listItemPadding: Int
        get() = context.resources.getDimensionPixelSize(AppResources.Dimen.gap_zero)

    /**
     * Result cap for the current vertical, chosen by the portrait_only boolean resource.
     */
    private val numResults: Int
        get() = if (context.resources.getBoolean(AppResources.BoolIds.portrait_only)) NUM_RESULTS_PHONE else NUM_RESULTS_TABLET

    init {
        // Shared by every item built in update(). It reads currentVertical with a non-null
        // assertion for the divergence log, so a click is expected only after a vertical has been
        // selected.
        itemClickListener = { recentSearch: AccountHistorySearchBase, position: Int ->
            // Internal tracking.
            logInCaseOfDivergence(recentSearch, currentVertical.value!!)
            // Make sure current vertical is not null before trying to track it.
            currentVertical.value?.let { vertical ->
                lannenexCheddarFrontDoorTracker.trackRecentSearchClickAction(
                    vertical.asLannenexVertical.trackingName,
                    position,
                    recentSearch.searchId
                )
            }

            // Normal execution
            when (recentSearch) {
                is AccountHistoryFlightSearch -> {
                    recentSearchesTracker.onRecentFlightSearchClicked()
                    recentFlightSearchItemClickedCommand.postValue(recentSearch.buildFlightSearchRequest())
                }
                is AccountHistoryHotelSearch -> {
                    recentSearchesTracker.onRecentHotelSearchClicked()
                    // postValue lets these commands be posted from any thread, and observers
                    // receive them on the main thread.
                    recentHotelSearchItemClickedCommand.postValue(recentSearch.buildStaysSearchRequest(null))
                }
                is AccountHistoryCarSearch -> {
                    recentSearchesTracker.onRecentCarSearchClicked()
                    recentCarSearchItemClickedCommand.postValue(recentSearch.buildCarSearchRequest())
                }
            }
        }
        listDecorations = MutableLiveData(setupListDecorations())
        // Both sources feed the same recomputation, so a change to either the loaded items or the
        // vertical refreshes the visible list.
        currentVerticalItems = MediatorLiveData<List<AdapterItem>>().apply {
            addSource(items) { updateCurrentVerticalItems(it, currentVertical.value) }
            addSource(currentVertical) { updateCurrentVerticalItems(items.value, it) }
        }
        // The unit shows only when the filtered list is non-empty, and seeAllVisibility mirrors
        // that value exactly.
        viewModelVisibility = currentVerticalItems.map { !it.isNullOrEmpty() }
        seeAllVisibility = viewModelVisibility.map { it }
    }

    /**
     * Records a click on a search whose type differs from the selected vertical. For example, a
     * hotel search clicked while FLIGHTS is selected calls
     * onRecentHotelSearchInteractionDivergence with the flights tracking name; a click that
     * matches the vertical records nothing.
     */
    private fun logInCaseOfDivergence(item: AccountHistorySearchBase, selectedVertical: SearchVertical) {
        when {
            item is AccountHistoryFlightSearch && selectedVertical != SearchVertical.FLIGHTS -> {
                recentSearchesTracker.onRecentFlightSearchInteractionDivergence(selectedVertical.asLannenexVertical.trackingName)
            }
            item is AccountHistoryHotelSearch && selectedVertical != SearchVertical.HOTELS -> {
                recentSearchesTracker.onRecentHotelSearchInteractionDivergence(selectedVertical.asLannenexVertical.trackingName)
            }
            item is AccountHistoryCarSearch && selectedVertical != SearchVertical.CARS -> {
                recentSearchesTracker.onRecentCarSearchInteractionDivergence(selectedVertical.asLannenexVertical.trackingName)
            }
        }
    }

    /**
     * Builds one spacing decoration that adds gap_zero on the right and gap_base below each item.
     */
    private fun setupListDecorations(): List<RecyclerView.ItemDecoration> {
        return mutableListOf<RecyclerView.ItemDecoration>().apply {
            val horizontal = listItemPadding
            val between = context.resources.getDimensionPixelSize(AppResources.Dimen.gap_base)

            this.add(
                SpacingItemDecoration(
                    right = horizontal,
                    bottom = between
                )
            )
        }
    }

    /**
     * Keeps the items of the selected vertical in their original order and takes the first
     * numResults. For example, history [flight, hotel, flight, flight] with FLIGHTS selected and a
     * cap of 2 yields the first two flights; a null list gives an empty list.
     */
    private fun updateCurrentVerticalItems(items: List<RecentSearchItem>?, currentVertical: SearchVertical?) {
        currentVerticalItems.value = items?.filter { it.vertical == currentVertical }?.take(numResults) ?: emptyList()
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 58 is the data binding variable id
        return AdapterItem.BindingGenerator(
            AppResources.LayoutIds.front_door_recent_searches,
            58
        )
    }

    override fun isContentTheSame(other: Any): Boolean = this.isItemTheSame(other)

    /**
     * Any dynamic unit whose id is one of the four recent-searches types counts as the same item,
     * and isContentTheSame reuses this check, so list diffing treats such units as unchanged.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return (other is DynamicUnitViewModel && (other.data.unitId in eligibleUnitId))
    }

    /**
     * Grid spacing with no horizontal gap; the column count matches layoutManager() because both
     * read the same integer resource.
     */
    fun gridDecoration() = listOf(
        GridSpacingDecoration(
            horizontalGap = 0,
            verticalGap = context.resources.getDimensionPixelSize(AppResources.Dimen.cheddar_carousel_item_gap),
            columnCount = context.resources.getInteger(AppResources.IntegerResources.cheddar_recent_searches_column_count)
        )
    )

    fun layoutManager() = GridLayoutManager(
        context,
        context.resources.getInteger(AppResources.IntegerResources.cheddar_recent_searches_column_count)
    )

    fun onSeeAllClicked() {
        recentSearchSeeAllCommand.call()
    }

    /**
     * The value is posted rather than set, so the mediator sees the new vertical on a later
     * main-thread pass.
     */
    fun onVerticalSelected(vertical: SearchVertical) {
        currentVertical.postValue(vertical)
    }

    /**
     * Does nothing while the device is offline, which keeps the previous items.
     */
    fun update() {
        if (isDeviceOnline()) {
            val maxSearchAgeInDays = AGE_LIMIT_FOR_SEARCHES

            // Cancels any load still running, so an earlier, slower response cannot overwrite this
            // one.
            historyDisposable?.dispose()
            historyDisposable = repository.getSearchHistory(maxSearchAgeInDays)
                // Add in the position in the list.
                .map { list ->
                    list.mapIndexed { i, searchHistorySearch -> searchHistorySearch.toRecentSearchItem(getApplication<Application>(), itemClickListener, i) }
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(
                    { items.value = it },
                    RxUtils.rx3LogExceptions { items.value = emptyList() }
                )
        }
    }

    /**
     * Disposes the pending load so that its callback cannot write to items after the view model is
     * cleared.
     */
    override fun onCleared() {
        historyDisposable?.dispose()
        historyDisposable = null
        super.onCleared()
    }

    companion object {
        /**
         * Age limit in days passed to the repository; the phone and tablet caps below are both 2.
         */
        private const val AGE_LIMIT_FOR_SEARCHES = 30
        private const val NUM_RESULTS_PHONE = 2
        private const val NUM_RESULTS_TABLET = 2
    }
}
