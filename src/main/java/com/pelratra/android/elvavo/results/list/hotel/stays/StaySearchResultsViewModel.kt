/*
 * Drives the stays search results screen by turning the observed hotel search state into list
 * items, visibility flags, toolbar models and one-shot UI commands, and by routing list clicks and
 * price-alert, filter, sort, share and survey actions to the search service, trackers and the
 * hosting activity. Each new state from `search` goes into a PublishSubject and is mapped to items
 * in a cancellable coroutine, so a mapping that is cancelled before its `ensureActive` check posts
 * nothing. Filter and sort state come in as StateFlows from their repositories, and a real change
 * in either fires `generateSnapshot`. A search only starts in `checkAndStartSearch` after
 * `setSearchStartRequired(true)`. One-shot events reach the view through the SingleLiveEvent
 * fields.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import ui.action.UiAction
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import functions.Action
import survey2.CesSurveyPolicy
import app.explore.search.ProviderClickTracker
import com.pelratra.android.AppResources
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.appbase.ui.component.ExplanationData
import com.pelratra.android.appbase.ui.component.ExplanationItem
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.BaseChromeTabsActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayloadEventValue
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.common.ces.CustomerEffortScoreBottomSheetScreen
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.hotels.HotelSearchFormatter
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.HotelSearchState as StaySearchResultsRepository
import com.pelratra.android.search.hotels.filters.HotelFilterCategory
import com.pelratra.android.search.hotels.filters.CaldeLiaRepository
import com.pelratra.android.search.hotels.filters.CaldeLiaState
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.filters.ui.HotelFilterSelection
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSearchState
import com.pelratra.android.search.hotels.model.HotelSortOption
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StayResultWithPosition
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.search.hotels.service.HotelSearchWatchResult
import com.pelratra.android.search.hotels.service.WatchResultType
import com.pelratra.android.search.hotels.sort.ui.SortSelection
import com.pelratra.android.search.hotels.sort.ui.inline.StayInlineHeaderEvent
import com.pelratra.android.search.hotels.sort.ui.inline.StayInlineHeaderUiState
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.android.elvavo.filterselection.FilterSelectionChangesRepository
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.results.SearchResultsSpacingDecoration
import com.pelratra.android.elvavo.results.filters.hotel.OmnibusDisclaimerAction
import com.pelratra.android.elvavo.results.filters.hotel.OpenStayFiltersAction
import com.pelratra.android.elvavo.results.list.common.PhoenixSearchResultsActivity
import com.pelratra.android.elvavo.results.list.hotel.ConfirmStopWatchingSearchAction
import com.pelratra.android.elvavo.results.list.hotel.CubaDisclaimerAction
import com.pelratra.android.elvavo.results.list.hotel.HotelResultsTracker
import com.pelratra.android.elvavo.results.list.hotel.HotelSearchShareHelper
import com.pelratra.android.elvavo.results.list.hotel.HotelWatchEvent
import com.pelratra.android.elvavo.results.list.hotel.ResultImpressionRecord
import com.pelratra.android.elvavo.results.list.hotel.SaveStateListener
import com.pelratra.android.elvavo.results.list.hotel.SearchHeaderFactory
import com.pelratra.android.elvavo.results.list.hotel.SearchHeaderViewModel
import com.pelratra.android.elvavo.results.list.hotel.ShowMapFragmentAction
import com.pelratra.android.elvavo.results.list.hotel.StaySearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.hotel.StaySearchResultsActivity
import com.pelratra.android.elvavo.results.list.hotel.StaysPriceAlertActions
import com.pelratra.android.elvavo.results.list.hotel.StaysResultSaver
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StaySortViewModel
import com.pelratra.android.elvavo.service.SearchFatalError
import com.pelratra.android.elvavo.service.ElvaVoProgress
import com.pelratra.android.tracking.elvavo.HotelSearchResultsTracker
import com.pelratra.android.tracking.elvavo.SearchResultTracker
import com.pelratra.android.web.WebViewConfigFactory
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import com.pelratra.core.coroutines.suspendRunCatching
import app.search.tracking.HotelSearchTracker
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.NetworkStatus
import pricealert.InlinePriceAlertTracker
import pricealert.PriceAlertPlacement
import schedulers.SchedulersProvider
import screenshot.VestigoScreenshotTracker
import app.trips.entry.SearchResultItem
import app.preferences.AppPreferences
import share2.ShareHelper
import share2.Shareable
import share2.ShareSession
import hotels.sort.StaySortRepository
import caldelia.CaldeLiaEvent
import caldelia.CaldeLiaState as StaysUiState
import app.tracking2.SurveyTracker

/**
 * Two constructor parameters, `staySearchTracker` and `staysSearchResultsTracker`, share the
 * HotelResultsTracker type: the first handles impressions, snapshots and exit tracking, the second
 * handles search, watch, ad and activity-view tracking. `dispatchers` and
 * `staySearchResultsRepository` are used only in property initializers and are not kept as fields.
 */
class StaySearchResultsViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val applicationSettings: AppPreferences,
    private val staySearchTracker: HotelResultsTracker,
    val search: HotelSearchLiveData,
    private val legalConfig: LegalRepository,
    private val hotelSearchController: HotelSearchService,
    private val schedulersProvider: SchedulersProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val mapper: StayMapMapper,
    private val appConfig: AppConfig,
    private val buildConfigHelper: BuildConfigHelper,
    private val hotelSearchDebuggerTracker: HotelSearchTracker,
    private val loginChallengeLauncher: LoginChallengeLauncher,
    private val lannenexProviderClickEventTracker: ProviderClickTracker,
    val staysSortSelectionViewModel: StaySortViewModel,
    private val staySearchPerformanceTracker: StaySearchPerformanceTracker,
    private val staysSearchResultsTracker: HotelResultsTracker,
    private val staySearchShareHandler: HotelSearchShareHelper,
    private val networkStateManager: NetworkStatus,
    private val filterSelectionChangesRepository: FilterSelectionChangesRepository,
    private val hotelResultsToolbarViewModelFactory: SearchHeaderFactory,
    private val webViewConfigFactory: WebViewConfigFactory,
    private val lannenexInlinePriceAlertTracker: InlinePriceAlertTracker,
    private val urlUtils: UrlHelper,
    private val loginController: LoginManager,
    private val staysPriceAlertRepositoryDelegate: StaysPriceAlertActions,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val cesTracker: SurveyTracker,
    private val cesRepository: CesSurveyPolicy,
    private val lannenexScreenshotTracker: VestigoScreenshotTracker,
    staySearchResultsRepository: StaySearchResultsRepository,
    private val caldeLiaRepository: CaldeLiaRepository,
    private val staySortRepository: StaySortRepository,
    dispatchers: CoroutineDispatchers,
    private val searchFormatter: HotelSearchFormatter,
) : BaseViewModel(app) {

    // Written only by `setRequest`. `getRequest` returns it with `request`, but only when
    // `request` is non-null.
    private var preFiltering: StaysFilterSelections? = null

    // One decoration instance is created here and put first in every decoration list this class
    // posts.
    private val phoenixItemDecoration = SearchResultsSpacingDecoration(app)

    // Starts true and turns false the first time `showCubaDisclaimerIfAppropriate` emits the
    // disclaimer action, so that action is sent at most once per view model.
    var isCubaDisclaimerRequired: Boolean = true
        private set

    // Set after the first no-internet action runs. Nothing in this class sets it back, so later
    // offline errors in `selectCorrectErrorAction` return without any action.
    private var isOfflineDialogAlreadyShown: Boolean = false

    // The request given through `setRequest`. When set, `getRequest` prefers it over the request
    // inside the current search state. `generateImpressions` receives only this field.
    private var request: StaysSearchRequest? = null

    // Id of the performance-tracking session. It stays null until `trackSearchInitiated` or
    // `updateTrackingSearchId` sets it, and `trackSearchData` does nothing while it is null.
    private var trackingSearchId: UUID? = null

    // Null search states are skipped. The value is written inside `onSearchRefreshingUpdated`
    // through a cast to MutableLiveData, which works because MediatorLiveData extends it.
    val refreshing: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(search) {
            if (it != null) {
                onSearchRefreshingUpdated(it)
            }
        }
    }

    // One-shot request for the view to open a web page, filled by the direct provider redirect and
    // by the omnibus disclaimer.
    val openUrlCommand = SingleLiveEvent<BaseChromeTabsActivity.WebViewParams>()

    // Generic one-shot UI action channel. It carries disclaimers, filter and map openers, watch
    // confirmation and tracking actions, and the survey bottom sheet.
    val action = SingleLiveEvent<UiAction?>()

    // One-shot login-challenge commands. Only `startLoginChallengeForPriceAlerts` posts here.
    val command = SingleLiveEvent<LoginChallengeAction>()

    // Holds url, hotel id and result position from the mapper's share click, set synchronously on
    // the thread that runs the click.
    val onShareResultAction =
        SingleLiveEvent<Triple<String, String, Int>>()

    // A single progress holder, handed to the filter screen through `OpenStayFiltersAction`.
    val pollProgress = ElvaVoProgress()

    val filterApplied = MediatorLiveData<Boolean>()

    // SrlC Specific

    val generateSnapshot = SingleLiveEvent<Unit>()

    // Evaluated once at construction. It is true only on API level 34 (UPSIDE_DOWN_CAKE) or higher
    // and when the screenshot-share feature flag is on.
    val isScreenshotCallbackSupported = (
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            appConfig.Feature_RP_DP_Trigger_Share_From_Screenshot()
        )

    // Price Alert Specific

    private val currentFilterData = MutableLiveData<HotelFilterData>()

    // Last non-null sort that fired a snapshot. `onSortChange` compares against it.
    private val currentSort = MutableLiveData<HotelSortOption>()

    // Gets values from two places: the `search` source added in `init`, and direct writes from
    // `setRequest` through `updateToolBarLiveData`.
    val toolBarLiveData = MediatorLiveData<SearchHeaderViewModel>()

    val priceAlertOnboardingCommand = SingleLiveEvent<String>()

    // Carries results of starting or stopping a watch. Rx callbacks on io threads write it, so
    // every write uses postValue.
    val priceAlertListEvent = MutableLiveData<HotelWatchEvent>()

    val requestMapViewCommand = SingleLiveEvent<Unit>()

    // False both for a null state and while the watch state is still UNDETERMINED.
    val watchStateLoaded: LiveData<Boolean> = search.map { it != null && it.watchState != WatchStatus.UNDETERMINED }

    // Backed by SavedStateHandle under a class-prefixed key, so the toggle survives state
    // restoration. Defaults to false. The LiveData itself, not its value, is handed to the mapper.
    val isPriceAlertToggled = savedStateHandle.getLiveData(KEY_PRICE_ALERT_TOGGLE_ENABLED, false)

    // Private writable side of `shareReceiver`. `shareResultCard` replaces it with each new share
    // session.
    private val _shareReceiver = MutableLiveData<ShareSession?>()

    val shareReceiver: LiveData<ShareSession?> = _shareReceiver

    var isLannenexViewToBeLogged: Boolean = false

    // Resolved once from the app context when the view model is built. Later theme changes are not
    // picked up.
    val swipeRefreshColors: IntArray = intArrayOf(ContextCompat.getColor(app, AppResources.ColorIds.brand_primary))

    // The mediator never sets a value itself. Each search state becomes an `ItemsUpdateJob` on
    // `jobSubject`, and the mapped list comes back later through postValue in `onItemsUpdated`.
    // `jobSubject` is declared further down, but the lambda only runs once the mediator has an
    // active observer, which happens after construction.
    val items: LiveData<List<SearchResultItem>> = MediatorLiveData<List<SearchResultItem>>().apply {
        addSource(search) {
            jobSubject.onNext(ItemsUpdateJob(it))
        }
    }

    // Read only when items are mapped. Changing it does not remap the current list; the next
    // search state or an explicit remap applies it.
    private var isPriceAlertSupported: Boolean = false

    // Recomputed for every search state. A null state gives false, so the empty view shows and the
    // list hides.
    private val listVisible: LiveData<Boolean> = search.map(::onListVisibleUpdated)

    val swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshListener()

    // Recomputed when either input changes, reading the other input's current value, so both
    // orders of arrival give the same result.
    val swipeEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(search) {
            onSwipeEnabledUpdated(it, listVisible.value)
        }
        addSource(listVisible) {
            onSwipeEnabledUpdated(search.value, it)
        }
    }

    // A null visibility value hides the list, because only an exact true maps to VISIBLE.
    val listVisibility = listVisible.map { i -> if (i == true) View.VISIBLE else View.GONE }

    // The mirror of `listVisibility`: the empty view is GONE only for an exact true, so a null
    // value shows it.
    val emptyViewVisibility = listVisible.map { i -> if (i == true) View.GONE else View.VISIBLE }

    // Set from outside and handed unchanged to `ShowMapFragmentAction`. It may still be null when
    // the map is opened.
    var mapViewArguments: Bundle? = null

    // Filters Specific

    private suspend fun buildFilterUiState(filterState: CaldeLiaState): StaysUiState =
        withContext(coroutineDispatchers.default) {
            searchFormatter.formatFilterUiState(filterState)
        }

    // `getFilterActiveCount` and `activeFilterCountLiveData` both read this flow. The `init`
    // collector feeds its filter data to snapshot tracking.
    val filterState: StateFlow<CaldeLiaState> =
        caldeLiaRepository.filterState.defaultStateIn(CaldeLiaState())

    // `distinctUntilChanged` after formatting keeps an equal UI state from re-emitting when the
    // filter state changes in ways that don't affect what is shown. The flow reports `Loading`
    // before the first formatted value.
    val filterUiState: StateFlow<StaysUiState> = filterState
        .map { buildFilterUiState(it) }
        .flowOn(dispatchers.default)
        .distinctUntilChanged()
        .defaultStateIn(StaysUiState.Loading)

    // `None` means no filter sheet is open. `closeCaldeLia` resets to it and the open methods
    // replace it.
    private val _shownFilterState = MutableStateFlow<HotelFilterSelection>(HotelFilterSelection.None)

    /**
     * The opened filter state of the modal bottom sheet that is shown to the user.
     *
     * All filters page is opened when [HotelFilterSelection.AllFilters] is set, a single filter is opened when
     * [HotelFilterSelection.Filter] is set.
     * */
    val shownFilterState: StateFlow<HotelFilterSelection> = _shownFilterState.asStateFlow()

    // `None` means the sort sheet is closed. Only `openSort` sets `SortSelection.Sort`.
    private val _shownSortState = MutableStateFlow<SortSelection>(SortSelection.None)

    /**
     * The opened sort properties bottom sheet.
     * */
    val shownSortState: StateFlow<SortSelection> = _shownSortState.asStateFlow()

    // Sorting Specific

    val isHorizontalFiltersEnabled = appConfig.Feature_Horizontal_Filter_Stays()

    // Each sort state from the repository is formatted on the collecting dispatcher into the
    // inline sort header model.
    val inlineSortingDefaultState: StateFlow<StayInlineHeaderUiState> =
        staySortRepository.sortState
            .map { sortState -> searchFormatter.formatInlineSortHeader(sortState) }
            .defaultStateIn(StayInlineHeaderUiState())

    // Maps each inline header event to one private handler. The `when` has no else branch, so a
    // new event type has to be handled here.
    fun dispatchInlineSortEvent(event: StayInlineHeaderEvent) {
        when (event) {
            StayInlineHeaderEvent.OpenSortSelection -> openSort()
            StayInlineHeaderEvent.ShowDisclaimer -> openDisclaimerDialog()
            StayInlineHeaderEvent.ResetAllFilters -> resetAllFilters()
        }
    }

    // Collected on the main immediate dispatcher, so a count emitted on main reaches observers
    // without an extra dispatch.
    val activeFilterCountLiveData: LiveData<Int> =
        filterState.map { it.activeFilterCount }.asLiveData(dispatchers.main.immediate)

    // Synchronous read of the current StateFlow value, for callers that cannot observe.
    fun getFilterActiveCount(): Int = filterState.value.activeFilterCount

    // Runs in viewModelScope, so the reset is dropped if the view model is cleared first.
    private fun resetAllFilters(): Job =
        viewModelScope.launch(handleException()) {
            caldeLiaRepository.resetAllFilters()
        }

    private fun clearFilter(filter: HotelFilterCategory): Job =
        viewModelScope.launch(handleException()) {
            caldeLiaRepository.resetFilter(filter)
        }

    // The feature-flag check only logs. The all-filters sheet opens whether or not horizontal
    // filters are enabled.
    private fun openAllFiltersPage() {
        if (!isHorizontalFiltersEnabled) {
            AppLog.error(message = "Horizontal filters are not enabled")
        }
        _shownFilterState.update { HotelFilterSelection.AllFilters }
    }

    // The action carries the legal banner path as supplied by the legal repository. Opening it is
    // left to whoever handles the action.
    private fun openDisclaimerDialog() {
        action.value = OmnibusDisclaimerAction(legalConfig.getOmnibusDirectiveBannerPath())
    }

    private fun openSort() {
        _shownSortState.update { SortSelection.Sort }
    }

    // Replaces any sheet currently shown, including the all-filters page, with the single-category
    // sheet.
    private fun openFilter(filterCategory: HotelFilterCategory) {
        _shownFilterState.update { HotelFilterSelection.Filter(filterCategory) }
    }

    fun closeCaldeLia() {
        _shownFilterState.update { HotelFilterSelection.None }
    }

    fun closeSort() {
        _shownSortState.update { SortSelection.None }
    }

    // Clearing goes through the repository in a coroutine. Opening only updates
    // `_shownFilterState`.
    fun submitFilterToolbarEvent(event: CaldeLiaEvent) {
        when (event) {
            is CaldeLiaEvent.ClearFilter -> clearFilter(event.filter)
            is CaldeLiaEvent.OpenFilter -> openFilter(event.filter)
            CaldeLiaEvent.OpenAllFilters -> openAllFiltersPage()
        }
    }

    // `distinctUntilChanged` drops repeated equal states, so `onSortChange` only sees real state
    // changes.
    private val searchFlow = staySearchResultsRepository.searchFlow.distinctUntilChanged()

    // Rebuilt on every change of list visibility. When the list is hidden, the item carries title,
    // subtitle and a button whose listener calls `onEmptyViewClicked` with the clicked view. When
    // the list is visible the model is null.
    val emptyViewModel: LiveData<ExplanationData?> = listVisible.map { visible ->
        if (!visible) {
            ExplanationItem(
                titleText = getString(AppResources.StringResources.EMPTY_EXPLANATION_V2_SEARCH_TITLE),
                subtitleText = getString(AppResources.StringResources.EMPTY_EXPLANATION_V2_SEARCH_SUBTITLE),
                actionDataModel = getString(AppResources.StringResources.EMPTY_EXPLANATION_V2_SEARCH_BUTTON_TITLE) to
                    View.OnClickListener { view ->
                        onEmptyViewClicked(view)
                    },
            )
        } else {
            null
        }
    }

    // Each input change recomputes from the other input's current value. A missing items list
    // counts as empty.
    val shimmerLoadingVisibility: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(search) {
            value = shimmerVisibility(it, items.value ?: emptyList())
        }
        addSource(items) {
            value = shimmerVisibility(search.getValue(), it)
        }
    }

    // Private. It only computes a value while something observes it.
    private val emptyViewTitleSubtitle = MediatorLiveData<Pair<String, String?>>().apply {
        addSource(search) {
            onEmptyViewTitleSubtitleUpdated(it, listVisible.getValue())
        }
        addSource(listVisible) {
            onEmptyViewTitleSubtitleUpdated(search.getValue(), it)
        }
    }

    // Starts with just the spacing decoration. `onItemsUpdated` replaces the list after each
    // mapping, adding the other-stays title decoration when mapping succeeds.
    val listItemDecorations: LiveData<List<RecyclerView.ItemDecoration>> =
        MutableLiveData<List<RecyclerView.ItemDecoration>>(
            listOf(phoenixItemDecoration),
        )

    // The same set is passed to the tracker for impression generation and for exit tracking, so
    // its contents persist between those calls.
    private val visibleResults = mutableSetOf<ResultImpressionRecord>()

    // Carries search states from the `items` mediator and from `omnibusDirectionBannerDismiss` to
    // the single subscription created in `init`.
    private val jobSubject: PublishSubject<ItemsUpdateJob> = PublishSubject.create()

    // Mapping job of the newest state. It is cancelled at the start of each `onItemsUpdated` call.
    private var itemsUpdateJob: Job? = null

    // `subscribeOn` on a PublishSubject only affects the subscription itself. Each `onNext` is
    // delivered on the thread that called it, so `onItemsUpdated` runs on the caller's thread.
    // Errors are logged, and the subscription is disposed through `autoDispose`.
    init {
        autoDispose(
            jobSubject.subscribeOn(schedulersProvider.io()).subscribe({ job ->
                onItemsUpdated(job.search)
            }, RxUtils.rx3LogExceptions()),
        )
        // The toolbar is only rebuilt for states whose request has a location.
        toolBarLiveData.addSource(search) { onSearchLocationUpdated(it) }

        // `collectLatest` cancels the handler for an older state when a newer one arrives.
        viewModelScope.launch {
            searchFlow.collectLatest { onSortChange(it) }
        }
        // States without filter data are skipped, so the first real filter data is what first
        // reaches `onFilterChange`.
        viewModelScope.launch {
            filterState.collectLatest { state ->
                state.filterData?.let { onFilterChange(it) }
            }
        }
    }

    // The flag is cleared before the request is checked, so a null request consumes it. The result
    // is false only in that case. With the flag unset, nothing happens and the result is true.
    // With the flag set and a request given, tracking runs first, then the search starts with the
    // optional pre-filtering, and the result is true.
    fun checkAndStartSearch(request: Pair<StaysSearchRequest?, StaysFilterSelections?>): Boolean {
        if (searchStartRequired) {
            searchStartRequired = false
            val searchRequest = request.first ?: return false
            val filtering = request.second
            staysSearchResultsTracker.trackStaysSearch()
            trackSearchInitiated()
            hotelSearchController.startSearch(searchRequest, filtering)
        }
        return true
    }

    fun clearFilters() {
        hotelSearchController.clearFilters()
    }

    // The action's callback passes its receiver as the activity to `stopWatchingSearch`. It is
    // given the network state manager to use as it sees fit.
    fun confirmStopWatchingSearch() {
        action.value =
            ConfirmStopWatchingSearchAction(networkStateManager) { stopWatchingSearch(this) }
    }

    // When online, the watch call runs on io, and success or failure is posted as a
    // `HotelWatchEvent`. The tracking action is emitted at once, without waiting for the call.
    // When offline, no call is made and an OFFLINE result with null details is posted as an
    // attempted watch.
    fun createPriceAlert() {
        if (networkStateManager.isDeviceOnline) {
            autoDispose(
                hotelSearchController.watchSearch(null)
                    .subscribeOn(schedulersProvider.io())
                    .subscribe(
                        { priceAlertListEvent.postValue(HotelWatchEvent(isEventTryingToWatch = true, result = it)) },
                        {
                            // A failed watch call still posts isFailureTryingToWatch = true, just without
                            // a result.
                            priceAlertListEvent.postValue(
                                HotelWatchEvent(isFailureTryingToWatch = true),
                            )
                        },
                    ),
            )
            action.value = TrackStartWatchingSearchAction(staysSearchResultsTracker)
        } else {
            priceAlertListEvent.postValue(
                HotelWatchEvent(
                    isEventTryingToWatch = true,
                    result = HotelSearchWatchResult(WatchResultType.OFFLINE, null, null),
                ),
            )
        }
    }

    // Deleting is handed entirely to the price alert delegate, along with the placement where it
    // was triggered.
    private fun deletePriceAlert(position: TrackingPlacement) {
        staysPriceAlertRepositoryDelegate.deleteStaysPriceAlert(
            position,
        )
    }

    // Creation goes through the login gate. Deletion goes straight to the delegate.
    fun dispatchPriceAlertEvent(event: InlinePriceAlertBannerAction) {
        when (event) {
            is InlinePriceAlertBannerAction.DeletePriceAlertAction -> {
                deletePriceAlert(event.position)
            }

            is InlinePriceAlertBannerAction.CreatePriceAlertAction -> {
                gatePriceAlertOrCreatePriceAlert(event.position)
            }
        }
    }

    // Fires the one-shot event. The view is expected to answer by calling `generateSnapshot` with
    // its adapter and layout manager.
    fun executeSnapshotGeneration() {
        generateSnapshot.call()
    }

    // Passes only the explicit `request` field, not the fallback from the search state that
    // `getRequest` uses.
    fun generateImpressions(
        adapter: ItemCollection<*>?,
        layoutManager: LinearLayoutManager?,
    ) {
        staySearchTracker.generateImpressions(adapter, layoutManager, visibleResults, this.request)
    }

    // Returns without tracking when there is no search state yet.
    fun generateSnapshot(
        adapter: ItemCollection<*>?,
        layoutManager: LinearLayoutManager?,
    ) {
        val search = search.value ?: return
        staySearchTracker.trackResultsSnapshot(
            adapter, layoutManager, search, request,
        )
    }

    // Order of precedence: with `request` set, the result is `request` paired with `preFiltering`,
    // even if `preFiltering` is null. Otherwise the current search state's request and
    // pre-filtering are returned. With no state, the result is (null, null).
    fun getRequest(): Pair<StaysSearchRequest?, StaysFilterSelections?> {
        if (request != null) {
            return Pair(request, preFiltering)
        }
        val search = search.value
        return if (search == null) {
            Pair(null, null)
        } else {
            Pair(
                search.request,
                search.preFiltering,
            )
        }
    }

    // On error the onboarding command still fires, carrying an empty string instead of a message.
    fun getUserFilterSelectionsDisplayMessagesAndOpenOnboarding() {
        autoDispose(
            filterSelectionChangesRepository.getPriceAlertSavingOnboardingFiltersMessage()
                .subscribeOn(schedulersProvider.main())
                .subscribe(
                    { filters -> priceAlertOnboardingCommand.postValue(filters) },
                    { priceAlertOnboardingCommand.postValue("") },
                ),
        )
    }

    // Runs for every state from `jobSubject`. The previous mapping is cancelled first. A null
    // state clears the items and resets decorations to spacing only. A complete search with all
    // results empty is reported once per state as having no results.
    private fun onItemsUpdated(newHotelSearch: HotelSearchResultsState?) {
        itemsUpdateJob?.cancel()
        if (newHotelSearch != null) {
            trackSearchData(newHotelSearch)

            if (newHotelSearch.isSearchComplete && newHotelSearch.isAllResultsEmpty) {
                SearchResultTracker.onNoResults()
            }

            // Mapping runs on the io dispatcher. A mapping exception is logged and treated as
            // null, so the list is cleared instead of left stale.
            itemsUpdateJob = viewModelScope.launch(coroutineDispatchers.io) {
                val mappedItems = try {
                    mapCurrentSearch(newHotelSearch)
                } catch (e: Exception) {
                    AppLog.error(message = "Error mapping items", throwable = e)
                    null
                }
                // If a newer state cancelled this job during mapping, this throws and no value
                // from the older state is posted.
                ensureActive()
                if (mappedItems != null) {
                    // The title decoration is rebuilt with the state's sort and the searched hotel
                    // id, so it follows the newly mapped items.
                    trackFirstResult(newHotelSearch, mappedItems)
                    (items as MutableLiveData<List<SearchResultItem>>).postValue(mappedItems)
                    (listItemDecorations as? MutableLiveData<List<RecyclerView.ItemDecoration>>)?.postValue(
                        listOf(
                            phoenixItemDecoration,
                            OtherStaysTitleDecoration(newHotelSearch.sort, getSearchedHotelId(newHotelSearch)),
                        ),
                    )
                } else {
                    (items as MutableLiveData<List<SearchResultItem>>).postValue(emptyList())
                    (listItemDecorations as? MutableLiveData<List<RecyclerView.ItemDecoration>>)
                        ?.postValue(listOf(phoenixItemDecoration))
                }
            }
        } else {
            (items as MutableLiveData<List<SearchResultItem>>).postValue(emptyList())
            (listItemDecorations as? MutableLiveData<List<RecyclerView.ItemDecoration>>)
                ?.postValue(listOf(phoenixItemDecoration))
        }
    }

    // Only data that `isStateChangedFrom` reports as changed, compared with the last stored data
    // (null on the first call), is stored and fires a snapshot.
    private fun onFilterChange(filterData: HotelFilterData) {
        if (filterData.isStateChangedFrom(currentFilterData.value)) {
            currentFilterData.value = filterData
            executeSnapshotGeneration()
        }
    }

    // A null state or null sort is ignored and `currentSort` keeps its value. So a snapshot fires
    // only when a non-null sort differs from the last one seen.
    private fun onSortChange(currentSearch: HotelSearchResultsState?) {
        val sort = currentSearch?.sort
        if (sort != null && sort != currentSort.value) {
            currentSort.value = sort
            executeSnapshotGeneration()
        }
    }

    fun isFdSearchV3Enabled(): Boolean {
        appConfig.Feature_AA_Android_Client()
        return appConfig.Feature_FD_Search_V3()
    }

    // A null state counts as not watched.
    fun isSearchWatched(): Boolean {
        val search = search.value
        return search?.watchState == WatchStatus.WATCHED
    }

    fun nop() {
        hotelSearchController.nop()
    }

    // Records the dismissal, then pushes the current state through `jobSubject` again, so the
    // items are mapped anew without waiting for a new search state.
    fun omnibusDirectionBannerDismiss() {
        legalConfig.setStaysOmnibusDirectiveBannerDismissed()
        jobSubject.onNext(ItemsUpdateJob(search.value))
    }

    // The tracked action text is the survey subtitle formatted with the brand name. After
    // tracking, the survey time is updated and the list is remapped. Only then is the bottom sheet
    // action emitted.
    fun onCESSurveySubmission(rating: String) {
        val actionText = context.getString(
            AppResources.StringResources.CES_SURVEY_BANNER_SUBTITLE,
            context.getString(AppResources.StringResources.BRAND_NAME),
        )
        cesTracker.trackRatingSubmission(getLannenexActivityInfo(), actionText, rating)
        cesRepository.updateLastSurveyTime()
        updateStaysResultList()
        action.value = CustomerEffortScoreBottomSheetScreen()
    }

    // Tracks the close, updates the survey time, then remaps the current list the same way as a
    // submission, but without opening the bottom sheet.
    fun onDismissCESSurveyBanner(event: LannenexCESPayloadEventValue) {
        cesTracker.trackSurveyClosed(getLannenexActivityInfo(), event)
        cesRepository.updateLastSurveyTime()
        updateStaysResultList()
    }

    // The vertical name comes from the hotels tracking category and the page type is "results".
    // The other arguments are fixed.
    private fun getLannenexActivityInfo() = LannenexActivityInfo(
        verticalName = TrackingCategory.HOTELS.trackingName,
        pageType = "results",
        null,
        null,
        false,
    )

    // The provider-click event is tracked before any check, so it is recorded even offline or with
    // no search state. Navigation only happens when the view's context is a
    // StaySearchResultsActivity.
    fun onResultClick(
        view: View,
        result: HotelSearchResult2,
        rawItemPosition: Int,
        lannenexItemPosition: Int,
        lannenexTapSource: LannenexStayResultDetailsTapSource?,
    ) {
        lannenexProviderClickEventTracker
            .trackHotelProviderOpenDetailEventResultPageView(result.hotelId, lannenexItemPosition)

        val phoenixSearchResultsActivity = ContextUtils.castContextTo(
            view.context,
            StaySearchResultsActivity::class.java,
        )
        if (phoenixSearchResultsActivity != null) {
            if (isDeviceOnline()) {
                val search = search.value
                if (search != null) {
                    // With a search state present, the request, search id and sort must all be
                    // non-null. The `!!` operators throw if any of them is missing.
                    val request = search.request!!
                    val starsProhibited = search.isStarsProhibited
                    phoenixSearchResultsActivity.onResultClicked(
                        request,
                        starsProhibited,
                        result,
                        search.searchId!!,
                        search.sort!!.trackingLabel,
                        lannenexItemPosition,
                        lannenexTapSource,
                    )
                    HotelSearchResultsTracker.onResultClick(
                        result,
                        rawItemPosition,
                        search.sort!!.trackingLabel,
                        search.searchId!!,
                    )
                }
            } else {
                phoenixSearchResultsActivity.showNoInternetDialog()
            }
        }
    }

    // When a cheapest provider URL exists, the redirect is tracked (with an empty search id if it
    // is null), the full URL is built on io, and a web view is opened on main. Without a URL or a
    // search state, this falls back to `onResultClick` with the CTA tap source.
    private fun onHCCTAResultClick(
        view: View,
        result: HotelSearchResult2,
        rawItemPosition: Int,
        lannenexItemPosition: Int,
    ) {
        val search = search.value
        if (search != null && result.cheapestProviderUrl != null) {
            hotelSearchDebuggerTracker
                .trackRedirect(
                    search.searchId ?: "",
                    result.hotelId,
                    search.isFirstPhaseComplete,
                    search.isSearchComplete,
                )
            compositeDisposable.add(
                urlUtils.generateCompleteURL(result.cheapestProviderUrl ?: "")
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                        {
                            openUrlCommand.setValue(
                                webViewConfigFactory.createWebViewConfig(
                                    result.cheapestProviderName ?: "",
                                    result.cheapestProviderCode,
                                    it,
                                    appConfig.Feature_Native_Provider_Splash(),
                                    result.universalLinkUrl?.url,
                                ),
                            )
                        },
                        RxUtils.rx3LogExceptions(),
                    ),
            )
        } else {
            onResultClick(view, result, rawItemPosition, lannenexItemPosition, LannenexStayResultDetailsTapSource.CTA)
        }
    }

    // Example: a safe poll response that is complete with every result empty gives false, so the
    // empty view shows. The same response while still searching gives true.
    private fun onListVisibleUpdated(search: HotelSearchResultsState?): Boolean {
        return search != null && search.isSafePollResponseAvailable &&
            (!search.isSearchComplete || !search.isAllResultsEmpty)
    }

    // With the price alert flag on, a missing search id makes `requireNotNull` throw
    // IllegalArgumentException. The save goes to the context only if it implements
    // SaveStateListener.
    private fun onPriceAlertClick(
        view: View,
        result: HotelSearchResult2,
        itemPosition: Int?,
    ) {
        if (appConfig.Feature_Price_Alert()) {
            val searchId: String = requireNotNull(search.value?.searchId) { "searchId is null" }
            ContextUtils.castContextTo(view.context, SaveStateListener::class.java)
                ?.onSaveClicked(searchId, result, itemPosition)
        }
    }

    // Returns early unless the context is a BaseActivity. After the login challenge is launched,
    // the result and its raw position are saved only if the context also implements
    // StaysResultSaver.
    private fun onRevealDealClick(
        view: View,
        result: HotelSearchResult2,
        rawItemPosition: Int,
    ) {
        val activity = ContextUtils.castContextTo(view.context, BaseActivity::class.java) ?: return
        loginChallengeLauncher.launchLoginChallenge(
            activity,
            LoginChallengeType.HOTEL_PRIVATE_DEALS,
            LannenexLoginPayloadEventInvoker.PRIVATE_DEALS,
        )
        val saver = ContextUtils.castContextTo(view.context, StaysResultSaver::class.java)
        saver?.saveStaysResultWithSecretDeal(StayResultWithPosition(result, rawItemPosition))
    }

    // Null states and requests without a location leave the toolbar unchanged.
    private fun onSearchLocationUpdated(currentSearch: HotelSearchResultsState?) {
        if (currentSearch == null) return
        val request = currentSearch.request
        if (request?.location != null) {
            updateToolBarLiveData(request)
        }
    }

    // Nothing happens without a search state. When filters hide every result, the tap clears
    // filters. Otherwise it tracks the change-search click and opens the search form, but only if
    // the context is a StaySearchResultsActivity.
    private fun onEmptyViewClicked(view: View) {
        search.value?.let { search ->
            if (search.isFiltersHideAllResults) {
                hotelSearchController.clearFilters()
            } else {
                val activity: PhoenixSearchResultsActivity? =
                    ContextUtils.castContextTo(view.context, StaySearchResultsActivity::class.java)
                if (activity != null) {
                    SearchResultTracker.onChangeSearchClick()
                    activity.goToSearchForm(false)
                }
            }
        }
    }

    // A separate remap path from `onItemsUpdated`. It is not tied to `itemsUpdateJob`, so it can
    // overlap a running mapping, it leaves the decorations alone, and a failure shows the
    // unexpected-error dialog instead of clearing the list.
    private fun onStaysResultsListUpdate(currentSearch: HotelSearchResultsState) {
        viewModelScope.launch(
            context = coroutineDispatchers.io,
        ) {
            suspendRunCatching {
                (items as MutableLiveData<List<SearchResultItem>>).postValue(mapCurrentSearch(currentSearch))
            }.onFailure {
                AppLog.error(message = "Error mapping items", throwable = it)
                showUnexpectedErrorDialogCommand.postValue(Unit)
            }
        }
    }

    // Refreshing is shown only for refresh updates that have not reached SEARCH_FINISHED.
    private fun onSearchRefreshingUpdated(search: HotelSearchResultsState) {
        (refreshing as MutableLiveData<Boolean>).value =
            search.isRefreshUpdate && search.status != HotelSearchState.SEARCH_FINISHED
    }

    // Swipe is enabled only when the state exists, the list is visible, the search is complete and
    // a safe poll response is available. A null visibility value disables it.
    private fun onSwipeEnabledUpdated(
        search: HotelSearchResultsState?,
        listVisible: Boolean?,
    ) {
        (swipeEnabled as MutableLiveData<Boolean>).setValue(
            search != null &&
                listVisible != null &&
                listVisible &&
                search.isSearchComplete &&
                search.isSafePollResponseAvailable,
        )
    }

    // Only an explicit false visibility with a state present picks a message pair. A null
    // visibility value gives an empty title and no subtitle.
    private fun onEmptyViewTitleSubtitleUpdated(
        search: HotelSearchResultsState?,
        listVisible: Boolean?,
    ) {
        val emptyViewTitleSubtitle =
            if (listVisible == false && search != null) {
                if (search.isFiltersHideAllResults) {
                    Pair(
                        getString(AppResources.StringResources.KNOW_RESULTS_MESSAGE_ALL_STAYS_FILTERED),
                        getString(AppResources.StringResources.KNOW_RESULTS_MESSAGE_SHOW_ALL_STAYS),
                    )
                } else {
                    Pair(
                        getString(AppResources.StringResources.KNOW_RESULTS_MESSAGE_NO_STAYS),
                        getString(AppResources.StringResources.KNOW_RESULTS_MESSAGE_CHANGE_SEARCH),
                    )
                }
            } else {
                Pair("", null)
            }
        this.emptyViewTitleSubtitle.setValue(emptyViewTitleSubtitle)
    }

    // Opens filters through the action channel, handing over the shared progress holder.
    fun openStayFilters() {
        action.value = OpenStayFiltersAction(pollProgress)
    }

    // Example: a state with priced results and three mapped items hides the shimmer. The same
    // state with no items, or a null state, shows it.
    private fun shimmerVisibility(searchData: HotelSearchResultsState?, itemsList: List<SearchResultItem>): Int =
        if (searchData?.isThereResultsWithPricesOrSearchComplete == true && itemsList.isNotEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    fun postponeExpiration() {
        hotelSearchController.postponeExpiration()
    }

    // The location id is kept only for STAY locations, and is used only if it is a
    // StaysSearchRequestLocationIDSimple. Otherwise the request's pinned result id is used.
    // Example: a city search with pinned id "x" gives "x". A stay search with a simple id "h1"
    // gives "h1".
    private fun getSearchedHotelId(search: HotelSearchResultsState?): String? =
        search?.request?.location?.locationID.let {
            if (search?.request?.location?.locationType == LocationType.STAY) {
                it
            } else {
                null
            }
        }.let { it as? StaysSearchRequestLocationIDSimple }?.id ?: search?.request?.pinnedResultId

    // Wires every click callback back into this view model. A CTA tap goes to the direct redirect
    // only when `buildConfigHelper.isDrarivel` is true, and otherwise opens details with the CTA
    // tap source. The toggle is passed as LiveData, while `isPriceAlertSupported` is passed as its
    // current value.
    private fun mapCurrentSearch(
        currentSearch: HotelSearchResultsState,
    ): List<SearchResultItem> {
        return mapper.map(
            search = currentSearch,
            resultClickAction = { view, result, rawItemPosition, lannenexItemPosition, lannenexTapSource ->
                onResultClick(view, result, rawItemPosition, lannenexItemPosition, lannenexTapSource)
            },
            resultCTAClickAction = { view, result, rawItemPosition, lannenexItemPosition ->
                if (buildConfigHelper.isDrarivel) {
                    onHCCTAResultClick(view, result, rawItemPosition, lannenexItemPosition)
                } else {
                    onResultClick(
                        view,
                        result,
                        rawItemPosition,
                        lannenexItemPosition,
                        LannenexStayResultDetailsTapSource.CTA,
                    )
                }
            },
            priceAlertClickAction = { view, result, adapterPosition ->
                onPriceAlertClick(view, result, adapterPosition)
            },
            resultRevealDealClickAction = { view, result, rawItemPosition, _ ->
                onRevealDealClick(view, result, rawItemPosition)
            },
            isPriceAlertToggled = isPriceAlertToggled,
            isPriceAlertSupported = isPriceAlertSupported,
            shareClickAction = { url, hotelId, resultPosition ->
                onShareResultAction.setValue(Triple(url, hotelId, resultPosition))
            },
        )
    }

    // Only the item whose resultPosition is 1 is reported, and nothing is sent while the search
    // has no searchId.
    private fun trackFirstResult(search: HotelSearchResultsState, results: List<Any>): Job =
        viewModelScope.launch(handleException()) {
            // The item search runs on the default dispatcher, so large lists do not block the
            // launching thread.
            withContext(coroutineDispatchers.default) {
                results.firstOrNull {
                    it is HotelStayItem && it.resultPosition == 1
                }?.let { item ->
                    val stayItem = item as HotelStayItem
                    val searchId = search.searchId ?: return@let
                    staySearchPerformanceTracker.trackFirstResult(searchId, listOf(stayItem))
                }
            }
        }

    // The `when` covers both placements without an else branch, so a new TrackingPlacement value
    // must be mapped here.
    private fun trackInlinePriceAlertBannerToggleOn(placement: TrackingPlacement) {
        val lannenexPlacement = when (placement) {
            TrackingPlacement.HEADER -> PriceAlertPlacement.HEADER
            TrackingPlacement.INLINE -> PriceAlertPlacement.INLINE
        }
        lannenexInlinePriceAlertTracker.trackInlinePriceAlertToggledOn(
            lannenexPlacement,
            TrackingCategory.HOTELS.trackingName,
        )
    }

    // Nothing is sent until a tracking session id exists.
    private fun trackSearchData(result: HotelSearchResultsState): Job =
        viewModelScope.launch(handleException()) {
            trackingSearchId?.let {
                staySearchPerformanceTracker.trackSearchData(result, it)
            }
        }

    // An existing id is reused when the tracker reports its session as initiated. In every other
    // case a new random UUID is stored and reported as an automatically started search.
    private fun trackSearchInitiated(): Job =
        viewModelScope.launch(handleException()) {
            if (trackingSearchId !== null &&
                staySearchPerformanceTracker.isSessionInitiated(trackingSearchId!!)
            ) {
                return@launch
            }
            val trackingId = UUID.randomUUID()
            updateTrackingSearchId(trackingId)
            staySearchPerformanceTracker.trackSearchInitiated(trackingId, SearchAction.AUTO)
        }

    // Does nothing when there is no search state.
    private fun updateStaysResultList() {
        search.value?.let {
            onStaysResultsListUpdate(it)
        }
    }

    // Each call builds a new toolbar model with the factory's second argument fixed to false, and
    // sets it on the main thread.
    private fun updateToolBarLiveData(request: StaysSearchRequest) {
        val toolBarViewModel = hotelResultsToolbarViewModelFactory.create(request, false)
        toolBarLiveData.value = toolBarViewModel
    }

    // Public, and accepts null, which stops `trackSearchData` until a new id is set.
    fun updateTrackingSearchId(searchId: UUID?) {
        this.trackingSearchId = searchId
    }

    // The key is prefixed with the class name so it does not clash with other entries in the same
    // SavedStateHandle.
    companion object {
        private const val KEY_PRICE_ALERT_TOGGLE_ENABLED =
            "StaySearchResultsViewModel.KEY_PRICE_ALERT_TOGGLE_ENABLED"
    }

    /**
     *
     * An event containing the search response / search state in order to update the items and the recycler decorations.
     */
    private data class ItemsUpdateJob(val search: HotelSearchResultsState?)

    /** Flag to determine if we need to start the actual search */
    private var searchStartRequired = false

    // Must be called with true before `checkAndStartSearch` can start anything. That method resets
    // the flag to false.
    fun setSearchStartRequired(require: Boolean) {
        searchStartRequired = require
    }

    var savedStaysResultWithSecretDeal: SearchResultItem? = null

    // Inner class, so it can reach the tracker and the controller. A pull-to-refresh calls
    // `refreshSearch` on the controller.
    private inner class SwipeRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            HotelSearchResultsTracker.onPullToRefresh()
            hotelSearchController.refreshSearch()
        }
    }

    // Calls the controller's `repoll`, which is a different call from the full `refreshSearch`
    // that pull-to-refresh uses.
    fun refreshSearch() {
        hotelSearchController.repoll()
    }

    fun requestMapView() {
        requestMapViewCommand.call()
    }

    // Returns null when `getRequest` has no request. Otherwise the share helper gets the current
    // state, which may be null, along with the request.
    fun shareSearch(activity: FragmentActivity): ShareSession? {
        val stayRequest = getRequest().first ?: return null
        return staySearchShareHandler.shareSearch(activity, search.value, stayRequest)
    }

    fun recordCESBannerImpression() {
        cesTracker.trackSurveyImpression(getLannenexActivityInfo())
    }

    // All three checks must pass: the flag is still set, a state exists, and the state is a Cuba
    // search. The flag is cleared before the action is emitted.
    fun showCubaDisclaimerIfAppropriate() {
        val search = search.value
        if (isCubaDisclaimerRequired && search != null && search.isCubaSearch) {
            isCubaDisclaimerRequired = false
            action.value = CubaDisclaimerAction
        }
    }

    // Online, the stop call runs on io, and the result or failure is posted as an event with
    // `false` for the watch attempt, followed by tracking. Offline, no call is made and an OFFLINE
    // result is posted with `true` as the first argument.
    fun stopWatchingSearch(activity: BaseActivity) {
        if (networkStateManager.isDeviceOnline) {
            autoDispose(
                hotelSearchController.stopWatchingSearch().subscribeOn(schedulersProvider.io())
                    .subscribe(
                        { priceAlertListEvent.postValue(HotelWatchEvent(isEventTryingToWatch = false, result = it)) },
                        {
                            priceAlertListEvent.postValue(
                                HotelWatchEvent(isFailureTryingToWatch = false),
                            )
                        },
                    ),
            )
            staysSearchResultsTracker.trackStopWatchingSearch(activity)
        } else {
            priceAlertListEvent.postValue(
                HotelWatchEvent(true, HotelSearchWatchResult(WatchResultType.OFFLINE, null, null)),
            )
        }
    }

    // The first matching stay item is found on the default dispatcher, then toggled back on the
    // scope's dispatcher. No match, or no items yet, means nothing changes.
    fun toggleSavedItemBadge(stayId: String): Job =
        viewModelScope.launch(handleException()) {
            val item = withContext(coroutineDispatchers.default) {
                items.value?.find { it is HotelStayItem && it.stayId == stayId }
            } as? HotelStayItem
            item?.togglePriceAlert()
        }

    // The toggle is tracked before the gate check. Login is required only when gating is enabled,
    // the user is signed out and the inline banner flag is on. In every other case the alert is
    // created directly.
    private fun gatePriceAlertOrCreatePriceAlert(position: TrackingPlacement) {
        trackInlinePriceAlertBannerToggleOn(position)
        if (
            appConfig.Feature_Gate_Price_Alerts() &&
            !loginController.isUserSignedIn &&
            appConfig.Feature_Inline_Price_Alert_Banner()
        ) {
            startLoginChallengeForPriceAlerts()
        } else {
            createPriceAlert()
        }
    }

    // Emits the contextual price-alert challenge, for the view to launch.
    fun startLoginChallengeForPriceAlerts() {
        command.setValue(
            LoginChallengeAction.LaunchLoginChallenge(
                LoginChallengeType.CONTEXTUAL_PRICE_ALERT,
                LannenexLoginPayloadEventInvoker.PRICE_ALERTS,
            ),
        )
    }

    // Emits the map action with the stored arguments, the tapped result and the current request,
    // then calls the controller's `nop`.
    fun showMapView(visibleResultItem: HotelSearchResult2?) {
        action.value = ShowMapFragmentAction(
            mapViewArguments,
            visibleResultItem,
            getRequest().first,
            lannenexActivityInfoExtractor,
        )
        nop()
    }

    fun setPriceAlertSupported(enabled: Boolean) {
        isPriceAlertSupported = enabled
    }

    // Writes through the SavedStateHandle-backed LiveData, so the mapper's reference to it sees
    // the new value.
    fun setPriceAlertToggled(enabled: Boolean) {
        isPriceAlertToggled.value = enabled
    }

    // A null request still replaces both fields, so `getRequest` falls back to the search state.
    // The toolbar is only rebuilt for a non-null request.
    fun setRequest(
        request: StaysSearchRequest?,
        preFiltering: StaysFilterSelections?,
    ) {
        this.request = request
        this.preFiltering = preFiltering
        if (request != null) {
            updateToolBarLiveData(request)
        }
    }

    // Without a request the share has no subject. The session returned by the share helper
    // replaces `shareReceiver` on the calling thread.
    fun shareResultCard(
        url: String,
        resultId: String,
        resultPosition: Int?,
        activity: FragmentActivity,
    ) {
        val request = getRequest().first
        val subject = if (request != null) {
            ShareHelper.getStaysResultDetailsSubject(context, request)
        } else {
            null
        }
        var shareSession = ShareHelper.share(
            activity,
            object : Shareable { override val sharingPath: String? = url },
            subject,
            null,
            {
                SearchResultTracker.onShareWithActivity(it)
            },
            lannenexActivityInfoExtractor.extractActivityInfo(activity),
            resultId,
            resultPosition,
            ShareHelper.ShareOrigin.RESULT_CARD,
        )
        _shareReceiver.value = shareSession
    }

    // Reverts the saved badge of the first matching stay after a save error. The search runs on
    // the computation scheduler and the toggle on main. When no item matches, the Maybe completes
    // empty and nothing is toggled.
    fun onStaySaveError(stayId: String) {
        autoDispose(
            Maybe.fromCallable {
                items.value?.firstOrNull { it is HotelStayItem && it.stayId == stayId }
            }.subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .subscribe({ item -> (item as? HotelStayItem)?.togglePriceAlert() }, RxUtils.rx3LogExceptions()),
        )
    }

    // Nothing is tracked until a request is available from `getRequest`.
    fun trackActivityView(activity: BaseActivity) {
        val request = getRequest().first
        if (request != null) {
            staysSearchResultsTracker.trackActivityView(activity, request)
        }
    }

    // A missing state or sort passes a null tracking label.
    fun trackAdClick(position: Int) {
        staysSearchResultsTracker.onAdClick(position, search.value?.sort?.trackingLabel)
    }

    fun trackScreenshotTaken(activity: Activity) {
        lannenexScreenshotTracker.trackScreenshotTaken(lannenexActivityInfoExtractor.extractActivityInfo(activity))
    }

    // Nothing opens when the preferences return no server URL for the banner path.
    fun openOmnibusDirectiveDisclaimer() {
        applicationSettings.getServerUrl(legalConfig.getOmnibusDirectiveBannerPath())?.let {
            openUrlCommand.value = BaseChromeTabsActivity.WebViewParams(
                title = getString(AppResources.StringResources.BRAND_NAME),
                url = it,
            )
        }
    }

    fun trackSearchExit() {
        staySearchTracker.goingOut(visibleResults)
    }

    fun updateApprovalState(hotelId: String, approvalDetails: LanvoLorDetails?) {
        hotelSearchController.updateApprovalState(hotelId, approvalDetails)
    }

    // Priority: an offline fatal error or an offline device shows the no-internet action at most
    // once. Next comes a captcha requirement. Then a start error or any error message shows the
    // start-error action. Anything else, including a null explanation, shows search-failed.
    // Example: online, fatal null, explanation with one message, so the start-error action runs.
    fun selectCorrectErrorAction(
        failureExplanation: SearchErrorInfo?,
        fatal: SearchFatalError?,
        showSearchStartErrorAction: Action,
        showNoInternetAction: Action,
        showSearchFailedAction: Action,
        showCaptchaRequiredAction: Action,
    ) {
        if (fatal == SearchFatalError.OFFLINE || networkStateManager.isDeviceOffline) {
            if (isOfflineDialogAlreadyShown) return
            showNoInternetAction.call()
            isOfflineDialogAlreadyShown = true
        } else {
            if (fatal != null && fatal.isCaptchaRequired) {
                showCaptchaRequiredAction.call()
            } else {
                val isSearchStartError = failureExplanation?.errorDetails?.isSearchStartError == true
                val isGeneralError = !failureExplanation?.errorMessages.isNullOrEmpty()
                if (isSearchStartError || isGeneralError) {
                    showSearchStartErrorAction.call()
                } else {
                    showSearchFailedAction.call()
                }
            }
        }
    }
}
