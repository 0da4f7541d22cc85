/*
 * Drives the car search results screen by turning a saved search request into results, reacting to
 * each new search state, and running inline price alerts. The request, several flags and the
 * current price alert live in the SavedStateHandle, so they are restored when the view model is
 * recreated. On the server-driven path, startSearch writes CarSearchRequestParams into a state
 * flow, and results pages through the use case for the latest params. On the other path, the
 * request goes to StreamingCarSearchBackgroundJob, and states come back through
 * onNewBroadcastState into the repository. The repository's carSearchState feeds searchResultList,
 * and the screen calls onNewState to react to UI state changes. Price alert broadcasts enter
 * through handlePriceAlertUpdate, and outcomes leave as one-shot SingleLiveEvent signals.
 */
package com.pelratra.android.elvavo.results.list.car

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import app.tracking4.UserConditionTracker
import app.carsearch.SearchUiState
import nc.CarSearchState
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.server.model.business.BusinessViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayloadEventValue
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.errors.ServerErrorAction
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.service.PriceAlertsState
import com.pelratra.android.search.cars.data.iris.network.CarSearchRepository
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.domain.GetCarSearchResultsWithBannersUseCase
import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.search.cars.filter.CarFilterSelectionsManager
import com.pelratra.android.search.cars.filter.CarsFilterSelections
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.common.ces.CustomerEffortScoreBottomSheetScreen
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.elvavo.filterselection.FilterSelectionChangesRepository
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry
import com.pelratra.android.elvavo.model.car.LannenexCarSharingBannerTracker
import com.pelratra.android.elvavo.results.MissingRequestLogger
import com.pelratra.android.elvavo.results.filters.car.ActiveCarFiltersCounter
import com.pelratra.android.elvavo.results.filters.car.CarFiltersActivityScope
import com.pelratra.android.elvavo.results.filters.car.CarSearchStateProvider
import com.pelratra.android.elvavo.service.car.StreamingCarSearchBackgroundJob
import com.pelratra.android.tracking.elvavo.CarResultsTracker
import com.pelratra.android.tracking.elvavo.SearchResultTracker
import com.pelratra.core.coroutines.handleException
import com.pelratra.core.coroutines.suspendRunCatching
import app.pricing.PriceOptionsConfig
import app.search.title.SearchTitleFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.NetworkStatus
import app.pricealerts.PriceAlertHelper
import app.pricealerts.PriceAlertManager
import app.pricealerts.PriceAlertsScreen
import app.trips.entry.SearchResultItem
import schedulers.SchedulersProvider
import screenshot.VestigoScreenshotTracker
import app.tracking2.SurveyTracker
import app.tracking2.LannenexSearchTracker
import app.preferences.AppPreferences
import share2.ShareHelper
import share2.ShareSession
import share2.Shareable
import survey2.CesSurveyPolicy
import app.explore.search.PageViewTracker
import app.explore.search.PriceAlertTracker
import ui.action.UiAction
import java.time.LocalTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The opt-in is needed for flatMapLatest in results. Most dependencies are used only for tracking,
 * feature flags or price alerts, while CarSearchRepository owns the search state that most members
 * read.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CarSearchResultViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val appConfig: AppConfig,
    private val priceAlertsAppUtils: PriceAlertHelper,
    private val filterSelectionChangesRepository: FilterSelectionChangesRepository,
    private val schedulersProvider: SchedulersProvider,
    private val priceAltersRepository: PriceAlertManager,
    val simpleServerChangeLiveData: BusinessViewModel,
    private val carSearchPerformanceTracker: CarSearchPerformanceTracker,
    private val appRatingConditionTracker: UserConditionTracker,
    private val loginController: LoginManager,
    private val currencyRepository: CurrencyRepository,
    private val countryConfig: PriceOptionsConfig,
    private val legalConfig: LegalRepository,
    internal val carResultsListFactory: CarResultsListFactory,
    private val networkStateManager: NetworkStatus,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val lannenexPriceAlertTracker: PriceAlertTracker,
    private val lannenexCarSharingBannerTracker: LannenexCarSharingBannerTracker,
    private val carFilterUtils: ActiveCarFiltersCounter,
    private val priceAlertsHandler: CarPriceAlertHandler,
    private val tracker: CarSearchResultsTracker,
    private val lannenexSearchTracker: PageViewTracker,
    private val searchFormatter: SearchTitleFormatter,
    private val cesTracker: SurveyTracker,
    private val cesRepository: CesSurveyPolicy,
    private val lannenexScreenshotTracker: VestigoScreenshotTracker,
    private val carSearchResultsRepository: CarSearchRepository,
    internal val getCarSearchResultsWithBannersUseCase: GetCarSearchResultsWithBannersUseCase,
    private val carFiltersRepository: CarFilterSelectionsManager,
    private val applicationSettings: AppPreferences,
    private val lannenexCommonSearchTracker: LannenexSearchTracker
) : BaseViewModel(application) {

    // command is set only by startLoginChallengeForPriceAlerts. action receives screen-level
    // UiAction objects, such as price alert removal and tracking, filter changes, refresh, map
    // toggling and the survey bottom sheet.
    val command: SingleLiveEvent<CarResultsEvent> = SingleLiveEvent()
    val action: SingleLiveEvent<UiAction> = SingleLiveEvent()

    // Holds the latest expiration coroutine so cancelExpirationJobAndLaunch can cancel it before
    // starting a new one. This keeps at most one set or postpone expiration call running from this
    // view model.
    private var searchExpirationJob: Job? = null
    // Performance-tracking session id. It is created inside trackSearchInitiated and read by
    // trackSearchData. It is not saved in the SavedStateHandle, so a recreated view model starts
    // without one.
    private var trackingSearchId: UUID? = null

    // Receives the ShareSession returned by ShareHelper.share in shareResultCard.
    private val _shareReceiver = MutableLiveData<ShareSession?>()
    // Fed in two ways: by the searchState source added in init, and directly by the list builders
    // when a coroutine finishes.
    private val _searchResultList = MediatorLiveData<List<SearchResultItem>?>()
    // Maps agency codes to logo paths. updateAgencyLogos replaces the whole content on each
    // broadcast, so getAgencyLogoPath reflects only the latest poll response.
    private val agencyLogos: MutableMap<String, String> = LinkedHashMap()

    // Guards initialize so the repository state is cleared once per view model instance. Because
    // the flag is not saved, a recreated view model clears the state again.
    var isInitialized: Boolean = false

    // Evaluated once at construction. It needs API level 34 or higher and the screenshot share
    // feature flag.
    val isScreenshotCallbackSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && appConfig.Feature_RP_DP_Trigger_Share_From_Screenshot()

    // Starts at null, so filterNotNull keeps results idle until startSearch runs on the
    // server-driven path. flatMapLatest cancels the previous use case stream when new params
    // arrive. For example, changing filters mid-load drops the old paging stream. cachedIn keeps
    // the paged data in viewModelScope across configuration changes.
    private val searchRequestParamsFlow: MutableStateFlow<CarSearchRequestParams?> = MutableStateFlow(null)
    val results = searchRequestParamsFlow.filterNotNull()
        .flatMapLatest {
            getCarSearchResultsWithBannersUseCase(it.request, it.filterSelections)
        }.cachedIn(viewModelScope)

    // Backed by the SavedStateHandle with a default of false. Values written through
    // setPriceAlertToggled are restored after recreation.
    val isPriceAlertToggled: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData(
            KEY_PRICE_ALERT_TOGGLE_ENABLED,
            false
        )

    // Restored from the SavedStateHandle at construction. setPriceAlert writes both the handle and
    // this field, so the two stay equal.
    private var _priceAlert: PriceAlert? = savedStateHandle[KEY_PRICE_ALERT]

    // Retry commands fire from handlePriceAlertError when creating or removing an alert failed
    // fatally. The successful commands fire after an add or edit that matches the request, or
    // after a delete that leaves no matching alert.
    val retryCreatePriceAlertCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val retryDeletePriceAlertCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val createSuccessfulCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val deleteSuccessfulCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val alertStateErrorCommand: SingleLiveEvent<PriceAlertsState> = SingleLiveEvent()
    // Receives the onboarding filter message. The error handler in
    // getUserFilterSelectionsDisplayMessagesAndOpenOnboarding also posts a fallback value here, so
    // observers still get an event when the message fails.
    val priceAlertOnboardingCommand: SingleLiveEvent<String?> = SingleLiveEvent()
    // Carries the result position passed to updateResultSavedState, which may be null.
    val resultSavedStateChangedCommand: SingleLiveEvent<Int?> = SingleLiveEvent()

    val shareReceiver: LiveData<ShareSession?> = _shareReceiver
    
    // The repository's state flow. currentSearchState and requireSearchState read its current
    // value, which is null before the first state arrives.
    val searchState = carSearchResultsRepository.carSearchState
    val searchResultList: LiveData<List<SearchResultItem>?> = _searchResultList

    // Starts visible (false). onNewState sets it to true on ERROR, back to false on
    // SEARCH_STARTING, and otherwise uses shouldHideInterstitial until it is true.
    val hideInterstitial = MutableLiveData<Boolean>(false)
    val showCaptchaDialog = SingleLiveEvent<Boolean>()
    val showErrorDialog = SingleLiveEvent<Throwable?>()
    val searchComplete = SingleLiveEvent<Boolean>()
    val updateTrips = SingleLiveEvent<Boolean?>()
    val updateContent = SingleLiveEvent<Boolean?>()

    // Emits only when the UI state changes
    val uiState = searchState.map { it?.uiState }.asLiveData().distinctUntilChanged()

    // A MediatorLiveData runs its sources only while it has active observers, so the list is
    // rebuilt from state changes only while searchResultList is observed. Null states are skipped.
    init {
        // Keep an eye on the search state, once initialized we'll populate the search result list
        _searchResultList.addSource(searchState.asLiveData()) { searchState ->
            searchState?.let { updateSearchResultList(searchState) }
        }
    }

    // When true, onNewState returns immediately. The setter is private, and
    // updateShouldStartSearch is the public way to change it.
    var shouldStartSearch: Boolean
        get() = savedStateHandle[KEY_CAR_SHOULD_START_SEARCH] ?: false
        private set(value) { savedStateHandle[KEY_CAR_SHOULD_START_SEARCH] = value }
    
    // The saved request that startSearch and buildTitle use. getCurrentRequest instead reads the
    // request held by the current search state, which can differ.
    var request: StreamingCarSearchRequest?
        get() = savedStateHandle[KEY_CAR_SEARCH_REQUEST]
        private set(value) { savedStateHandle[KEY_CAR_SEARCH_REQUEST] = value }
    
    var isPriceAlertsFetched: Boolean
        get() = savedStateHandle[KEY_PRICE_ALERTS_FETCHED] ?: false
        private set(value) { savedStateHandle[KEY_PRICE_ALERTS_FETCHED] = value }

    // Defaults to true, so the first checkAndFetchAlerts does a full fetch. clearPriceAlertsState
    // sets it back to true.
    private var shouldFetchPriceAlerts: Boolean
        get() = savedStateHandle[KEY_SHOULD_FETCH_PRICE_ALERTS] ?: true
        set(value) { savedStateHandle[KEY_SHOULD_FETCH_PRICE_ALERTS] = value }

    // Defaults to false, so the results page view is logged only after a caller sets it to true
    // through updateShouldLogLannenexView.
    private var shouldLogLannenexView: Boolean
        get() = savedStateHandle[KEY_CAR_SHOULD_LOG_LANNENEX_VIEW] ?: false
        set(value) { savedStateHandle[KEY_CAR_SHOULD_LOG_LANNENEX_VIEW] = value }
    
    val currentSearchState: CarSearchState?
        get() = searchState.value

    fun getPriceAlert(): PriceAlert? = _priceAlert

    // Uses the current filter selections when the state has filter data. Otherwise it passes null,
    // which getSearchRequestParams may replace with stored selections. The request!! throws if
    // filter data exists but the state has no request.
    private fun updateSearch(searchState: CarSearchState) = startSearch(searchState.filterData?.let {
        carFiltersRepository.getCurrentFilterSelections(searchState.request!!, it)
    })

    // Builds the params that results reacts to. The first call creates new params and takes the
    // sort from the current state. Later calls copy the existing params, keeping the other fields
    // such as sort, and stamp a fresh searchStartTime. That fresh time makes the new value differ
    // from the old one, so the state flow emits again even for a repeated request with the same
    // filters.
    private fun getSearchRequestParams(
        searchRequest: StreamingCarSearchRequest, preFiltering: CarsFilterSelections?
    ): CarSearchRequestParams {
        // Passed-in selections win. Stored ones are looked up only when preFiltering is null.
        val preFilteringOrStored = preFiltering ?: getStoredFilterSelections(searchRequest)
        val currentSearchRequestParams = searchRequestParamsFlow.value
        return if (currentSearchRequestParams != null) {
            currentSearchRequestParams.copy(
                request = searchRequest,
                filterSelections = preFilteringOrStored,
                searchStartTime = LocalTime.now()
            )
        } else {
            CarSearchRequestParams(
                request = searchRequest,
                filterSelections = preFilteringOrStored,
                sort = currentSearchState?.sort
            )
        }
    }

    // Returns null when there is no state, when the state is past SEARCH_NOT_STARTED, or when the
    // request is null. Stored selections are reused only for a search that has not started yet.
    private fun getStoredFilterSelections(searchRequest: StreamingCarSearchRequest?) = currentSearchState?.let {
        // If NOT_STARTED and no filters selected, check for any stored selections.
        if (it.uiState == SearchUiState.SEARCH_NOT_STARTED && searchRequest != null) {
            carFiltersRepository.getStoredFilterSelections(
                searchRequest
            )
        } else {
            null
        }
    }

    // Fixed tracking context for the cars results screen. It is shared by the survey tracking
    // calls.
    private fun getLannenexActivityInfo(): LannenexActivityInfo = LannenexActivityInfo(
        TrackingCategory.CARS.trackingName, "results", null, null, false
    )

    // The alert from the broadcast is adopted only when it matches this car request. Otherwise the
    // broadcast is ignored, and no command fires.
    private fun handleAddEditPriceAlert(intent: Intent, searchRequest: StreamingCarSearchRequest?) {
        val alert = intent.getParcelableExtra<PriceAlert>("PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT")
        if (priceAlertsAppUtils.isAlertMatchingCarRequest(alert, searchRequest)) {
            setPriceAlert(alert)
            isPriceAlertsFetched = true
            createSuccessfulCommand.call()
        }
    }

    // extractAlertBasedOn also marks alerts as fetched and replaces the stored alert, which
    // becomes null when nothing matches.
    private fun handleDeletePriceAlert(
        priceAlertsState: PriceAlertsState,
        searchRequest: StreamingCarSearchRequest?
    ) {
        // Report a successful deletion once no alert matches this search anymore.
        if (!extractAlertBasedOn(priceAlertsState, searchRequest)) {
            deleteSuccessfulCommand.call()
        }
    }

    // Checked in order: an error on the list screen clears the stored alert and the fetched flag,
    // then a fatal create asks for a create retry, then a fatal remove asks for a delete retry.
    // Any other fatal state goes to alertStateErrorCommand.
    private fun handlePriceAlertError(intent: Intent, priceAlertsState: PriceAlertsState) {
        if (PriceAlertsScreen.LIST.matches(intent)) {
            isPriceAlertsFetched = false
            setPriceAlert(null)
        } else if (priceAlertsState.isCreatePriceAlertFatal()) {
            retryCreatePriceAlertCommand.call()
        } else if (priceAlertsState.isRemovePriceAlertFatal()) {
            retryDeletePriceAlertCommand.call()
        } else {
            alertStateErrorCommand.value = priceAlertsState
        }
    }

    // Marks alerts as fetched, stores the alert matching the request (or null), and returns
    // whether one matched.
    private fun extractAlertBasedOn(
        priceAlertsState: PriceAlertsState, searchRequest: StreamingCarSearchRequest?
    ): Boolean {
        isPriceAlertsFetched = true
        val matchingAlert = priceAlertsAppUtils.getMatchingAlert(priceAlertsState.priceAlerts, searchRequest)
        setPriceAlert(matchingAlert)
        return matchingAlert != null
    }

    // The toggle-on is tracked before gating, so it is recorded even when the user is sent to the
    // login challenge. The challenge replaces creation only when the gating flag is on and no user
    // is signed in.
    private fun gatePriceAlertOrCreatePriceAlert(position: TrackingPlacement) {
        tracker.trackInlinePriceAlertToggleOn(position)
        when {
            appConfig.Feature_Gate_Price_Alerts() && !loginController.isUserSignedIn() -> startLoginChallengeForPriceAlerts()
            else -> createPriceAlert()
        }
    }

    // Only tracks the toggle and emits RemovePriceAlertAction. The actual deletion by id goes
    // through the public deletePriceAlert(alertId) overload.
    private fun deletePriceAlert(position: TrackingPlacement) {
        tracker.trackInlinePriceAlertToggleOff(position)
        action.value = RemovePriceAlertAction
    }

    fun deletePriceAlert(alertId: String) {
        priceAltersRepository.deletePriceAlert(alertId)
    }

    private fun isCarSharingFilterAvailable(): Boolean {
        return currentSearchState?.filterData?.carSharing != null
    }

    // A server-driven search can only be checked for filter changes once it is safe and has left
    // SEARCH_STARTING.
    private fun isSearchValid(searchState: CarSearchState) = isSearchServerDriven() &&
            searchState.isSearchSafe() && searchState.uiState !== SearchUiState.SEARCH_STARTING

    // Applies only to the non-server-driven path, and requires both no fatal or poll error and a
    // safe search. The list is built in a coroutine. A failure is logged and raises the
    // unexpected-error dialog with a direct value set, while a success replaces searchResultList.
    private fun onCarResultsListUpdate(c: CarSearchState) {
        if (!c.isFatalOrPollError() && c.isSearchSafe() && c.isSearchServerDriven().not()) {
            viewModelScope.launch {
                suspendRunCatching {
                    carResultsListFactory.create(c, this@CarSearchResultViewModel)
                }.onFailure { ex ->
                    AppLog.error(message = "Failure on adapter updating search state", throwable = ex)
                    showUnexpectedErrorDialogCommand.value = Unit
                }.onSuccess { searchItems ->
                    _searchResultList.value = searchItems
                }
            }
        }
    }

    // Dropped if the search has been reset to SEARCH_NOT_STARTED in the meantime. Otherwise the
    // prediction is stored in the repository, and the paging source is invalidated so the
    // server-driven list reloads with it.
    private fun onPricePredictionReceived(pricePrediction: CarPricePrediction) {
        if (currentSearchState?.uiState !== SearchUiState.SEARCH_NOT_STARTED) {
            carSearchResultsRepository.setPricePrediction(pricePrediction)
            triggerPagingUpdate()
        }
    }

    // Skipped when the state has no search id. The fetch runs in a coroutine, and a null
    // prediction is ignored.
    private fun requestPricePrediction(searchState: CarSearchState) {
        if (shouldRequestPricePrediction(searchState)) {
            searchState.searchId?.let { searchId ->
                launch {
                    val pricePrediction = carSearchResultsRepository.getPricePrediction(searchId)
                    pricePrediction?.let { onPricePredictionReceived(it) }
                }
            }
        }
    }

    private fun setPriceAlert(value: PriceAlert?) {
        savedStateHandle[KEY_PRICE_ALERT] = value
        _priceAlert = value
    }

    // Server-driven searches only. Any running expiration job is cancelled first.
    private fun setSearchExpiration() {
        if (isSearchServerDriven()) {
            cancelExpirationJobAndLaunch { carSearchResultsRepository.setSearchExpiration() }
        }
    }

    // All four must hold: the feature flag is on, the search is complete with results, the UI
    // state is FIRST_PHASE_COMPLETE, and the state holds no prediction yet.
    private fun shouldRequestPricePrediction(searchState: CarSearchState): Boolean {
        return appConfig.Feature_Car_Price_Prediction() && searchState.isSearchCompleteWithResults() &&
                searchState.uiState === SearchUiState.FIRST_PHASE_COMPLETE && searchState.pricePrediction == null
    }

    // Does nothing when there is no state, no filter data or no car sharing filter.
    private fun toggleCarSharingFilter() {
        currentSearchState?.filterData?.let {
            val carSharingFilter = it.carSharing ?: return
            carSharingFilter.toggle()
        }
    }

    // Skipped until trackSearchInitiated has set a tracking id. Tracker exceptions go to
    // handleException instead of the view model scope.
    private fun trackSearchData(c: CarSearchState) = viewModelScope.launch(handleException()) {
        trackingSearchId?.run {
            carSearchPerformanceTracker.trackSearchData(
                data = c,
                trackingSearchId = this
            )
        }
    }

    // Keeps the existing id while the tracker reports its session as initiated. Otherwise a new
    // UUID is stored before it is reported. For example, a second startSearch in the same session
    // returns early and reuses the id. Because this runs in a coroutine, startSearch does not wait
    // for the id to be set.
    private fun trackSearchInitiated() = viewModelScope.launch(handleException()) {
        if (trackingSearchId?.let { carSearchPerformanceTracker.isSessionInitiated(it) } == true) return@launch

        val newTrackingSearchId = UUID.randomUUID()
        updateTrackingSearchId(newTrackingSearchId)
        carSearchPerformanceTracker.trackSearchInitiated(
            trackingSearchId = newTrackingSearchId,
            action = SearchAction.AUTO
        )
    }

    // Invalidating makes the paging library reload from the repository. On the non-server-driven
    // path nothing happens.
    private fun triggerPagingUpdate() {
        if (isSearchServerDriven()) {
            carSearchResultsRepository.invalidatePagingSource()
        }
    }

    // Reloads only when the filtered and sorted count is exactly 0. For example, a completed
    // search with 12 results leaves paging alone.
    private fun triggerPagingUpdateIfNoResults() {
        if (isSearchServerDriven()) {
            currentSearchState?.let {
                val numResults = it.getFilteredSortedResultsCount()
                if (numResults == 0) {
                    triggerPagingUpdate()
                }
            }
        }
    }

    // A null state or missing logo map clears every stored logo.
    private fun updateAgencyLogos(newState: CarSearchState?) {
        val agencyLogoPaths = (newState?.pollResponseDetails?.agencyLogos ?: emptyMap())
        this.agencyLogos.clear()
        agencyLogos.putAll(agencyLogoPaths)
    }

    // Goes through the stricter condition of onCarResultsListUpdate, not that of
    // updateSearchResultList.
    private fun updateCarResultList() {
        searchState.value?.let { onCarResultsListUpdate(it) }
    }

    private fun updateCarSharingBannerToShown() {
        currentSearchState?.updateCarSharingBannerToShown()
        triggerPagingUpdate()
    }

    // Only ERROR and FIRST_PHASE_COMPLETE touch the progress bar. Other states and a null
    // pollProgress leave it as it is.
    private fun updateProgressBar(searchState: CarSearchState) {
        when {
            searchState.uiState === SearchUiState.ERROR -> searchState.pollProgress?.error()
            searchState.uiState === SearchUiState.FIRST_PHASE_COMPLETE -> searchState.pollProgress?.end()
        }
    }

    // Also limited to the non-server-driven path, but it builds the list when there is no fatal or
    // poll error or when the search is safe. For example, a safe state with a poll error is built
    // here but skipped by onCarResultsListUpdate. The error dialog uses postValue here.
    private fun updateSearchResultList(c: CarSearchState) {
        if ((!c.isFatalOrPollError() || c.isSearchSafe()) && c.isSearchServerDriven().not()) {
            viewModelScope.launch {
                suspendRunCatching {
                    carResultsListFactory.create(c, this@CarSearchResultViewModel)
                }.onFailure { ex ->
                    AppLog.error(message = "Failure on adapter updating search state", throwable = ex)
                    showUnexpectedErrorDialogCommand.postValue(Unit)
                }.onSuccess { searchItems ->
                    _searchResultList.value = searchItems
                }
            }
        }
    }

    // Restarts the search through updateSearch only when the filters repository reports changed
    // filters or sort on a valid server-driven state.
    private fun verifyFilterState(searchState: CarSearchState) {
        if (!isSearchValid(searchState)) return
        if (carFiltersRepository.haveFiltersOrSortChanged()) {
            updateSearch(searchState)
        }
    }

    // Needs a safe search with filter data and at least one suggested filter entry. Otherwise
    // nothing changes.
    fun adjustYourFilters() {
        currentSearchState?.let { searchState ->
            if (searchState.isSearchSafe() && searchState.filterData != null && searchState.yourFilters.isNotEmpty()) {
                searchState.filterData?.let {
                    it.adjustYourFilters(searchState.yourFilters)
                }
            }
        }
    }

    // Reads locations from the saved request, not the search state. If either location is missing,
    // it logs an error and returns an empty title.
    fun buildTitle(): String {
        val pickupLocation = request?.pickupLocation
        val dropoffLocation = request?.dropoffLocation

        return if (pickupLocation == null || dropoffLocation == null) {
            AppLog.error(message = "Pickup or dropoff location is null")
            ""
        } else {
            searchFormatter.formatCarSearchTitle(
                pickupLocation = pickupLocation,
                dropoffLocation = dropoffLocation
            )
        }
    }

    // The first call after construction or after clearPriceAlertsState does a full fetch and
    // lowers the flag. Later calls use fetchOrBroadcastAlerts.
    fun checkAndFetchAlerts() {
        if (shouldFetchPriceAlerts) {
            shouldFetchPriceAlerts = false
            fetchAlerts()
        } else {
            fetchOrBroadcastAlerts()
        }
    }

    // The state is reset in place and then handed back to the repository, so repository observers
    // receive the reset filters.
    fun clearFilters() {
        currentSearchState?.let {
            it.resetFilters()
            carSearchResultsRepository.updateCarSearchState(it)
        }
    }

    // Returns price alerts to their initial state, so the next checkAndFetchAlerts performs a full
    // fetch.
    fun clearPriceAlertsState() {
        isPriceAlertsFetched = false
        shouldFetchPriceAlerts = true
        setPriceAlert(null)
    }

    fun clearSearchState() {
        carSearchResultsRepository.clearCarSearchState()
    }

    // Offline, it emits ServerErrorAction. Online with no request in the search state, it returns
    // silently. The currency code and car types come from the current state and may be null.
    fun createPriceAlert() {
        if (networkStateManager.isDeviceOnline) {
            val currentRequest = getCurrentRequest() ?: return
            priceAlertsHandler.addCarPriceAlert(currentRequest, getCurrentCurrencyCode(), getCarTypes())
            action.value = TrackPriceAlertToggleAction(lannenexActivityInfoExtractor, lannenexPriceAlertTracker)
        } else {
            action.value = ServerErrorAction()
        }
    }

    fun dispatchPriceAlertEvent(event: InlinePriceAlertBannerAction) {
        when(event){
            is InlinePriceAlertBannerAction.DeletePriceAlertAction -> deletePriceAlert(event.position)
            is InlinePriceAlertBannerAction.CreatePriceAlertAction -> gatePriceAlertOrCreatePriceAlert(event.position)
        }
    }

    fun fetchAlerts() = priceAltersRepository.fetchAlerts()

    fun fetchOrBroadcastAlerts() = priceAltersRepository.fetchOrBroadcastAlerts()

    // The provider's getters are evaluated on each access, so the counter sees the state current
    // at the moment it reads it.
    fun getActiveFiltersCount(): Int {
        val searchStateProvider = object : CarSearchStateProvider {
            override val filterData: CarFilterData? get() = this@CarSearchResultViewModel.getFilterData()
            override val searchState: CarSearchState? get() = currentSearchState
        }
        return carFilterUtils.getActiveFiltersCount(
            searchStateProvider, context.resources, getCurrentCurrencyCode()
        )
    }

    // Returns null when the agency had no logo in the latest poll response.
    fun getAgencyLogoPath(result: CarSearchResult): String? {
        return agencyLogos[result.agency.agencyCode]
    }

    fun getCarTypes(): List<String>? {
        return currentSearchState?.carTypesFiltering
    }

    // Prefers the currency of the current search and falls back to the user's selected currency.
    // getCurrentCurrencyCode has no fallback.
    fun getCurrencyCodeOrDefault(): String {
        return currentSearchState?.currencyCode ?: currencyRepository.selectedCurrencyCode
    }

    fun getCurrentCurrencyCode(): String? {
        return currentSearchState?.currencyCode
    }

    fun getCurrentRequest(): StreamingCarSearchRequest? {
        return currentSearchState?.request
    }

    fun getCurrentSearchId(): String? {
        return currentSearchState?.searchId
    }

    // Filter data is exposed only for a safe search. Otherwise this returns null, which also
    // disables the car sharing banner's filter handling.
    fun getFilterData(): CarFilterData? {
        return currentSearchState?.takeIf { it.isSearchSafe() }?.filterData
    }

    fun getSelectedCurrencyCode(): String {
        return currencyRepository.selectedCurrencyCode
    }

    fun getShareable(): Shareable? {
        return currentSearchState?.pollResponseDetails
    }

    // Returns an empty list when there is no state or the search is not safe. The entries
    // themselves may be null.
    fun getYourFilters(): List<StreamingPollYourFiltersEntry?> {
        return currentSearchState?.takeIf { it.isSearchSafe() }?.yourFilters?: emptyList()
    }

    // autoDispose ties the subscription to this view model. Results are observed on the main
    // scheduler and posted to priceAlertOnboardingCommand.
    fun getUserFilterSelectionsDisplayMessagesAndOpenOnboarding() {
        autoDispose(
            filterSelectionChangesRepository.getPriceAlertSavingOnboardingFiltersMessage()
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { priceAlertOnboardingCommand.postValue(it) },
                    RxUtils.rx3LogExceptions { priceAlertOnboardingCommand.postValue("") }
                )
        )
    }

    // Error handling runs first and does not stop the when below. A fatal state that still carries
    // alerts can therefore also update the stored alert. Branches are tried in order: LOADING
    // clears, DELETE needs alerts, ADDEDIT needs the alert extra, and otherwise any alert list is
    // matched against the request. For example, a DELETE broadcast without alerts matches no
    // branch.
    fun handlePriceAlertUpdate(intent: Intent, request: StreamingCarSearchRequest?) {
        val priceAlertsState = intent.getParcelableExtra<PriceAlertsState?>("PriceAlertsService.EXTRA_STATE")
        if (priceAlertsState?.isFatalError() == true) {
            handlePriceAlertError(intent, priceAlertsState)
        }
        when {
            PriceAlertsScreen.LOADING.matches(intent) -> clearPriceAlertsState()
            PriceAlertsScreen.DELETE.matches(intent) && priceAlertsState?.priceAlerts != null ->
                handleDeletePriceAlert(priceAlertsState, request)
            PriceAlertsScreen.ADDEDIT.matches(intent) && intent.hasExtra("PriceAlertsService.EXTRA_ADDED_OR_EDITED_ALERT") ->
                handleAddEditPriceAlert(intent, request)
            priceAlertsState?.priceAlerts != null -> extractAlertBasedOn(priceAlertsState, request)
        }
    }

    // Returns false when there is no search state.
    fun hasChangedFilters(): Boolean {
        return currentSearchState?.evaluateFilterChangesAndUpdateActiveFilterState() == true
    }

    // Returns true only when the search has a currency that differs from the selection. For
    // example, a search in EUR with USD selected returns true, and a search with no currency yet
    // returns false.
    fun hasCurrencyChanged(): Boolean {
        val selectedCurrencyCode = currencyRepository.selectedCurrencyCode
        val currentCurrencyCode = currentSearchState?.currencyCode
        return currentCurrencyCode != null && currentCurrencyCode != selectedCurrencyCode
    }

    // Clears the repository's previous car search the first time it is called on this instance.
    fun initialize() {
        if (!isInitialized) {
            carSearchResultsRepository.clearCarSearchState()
            isInitialized = true
        }
    }

    fun isAlwaysUseExpandableMessages(): Boolean {
        return appConfig.Feature_RP_Always_Use_Expandable_Messages()
    }

    fun isCarCarouselApp(): Boolean {
        return appConfig.Feature_Car_Carousel_App()
    }

    fun isCurrencyReady(): Boolean {
        return currentSearchState?.currencyCode != null
    }

    fun isFdSearchV3Enabled(): Boolean {
        appConfig.Feature_AA_Android_Client()
        return appConfig.Feature_FD_Search_V3()
    }

    // Requires the feature flag, country permission, and a poll response marked as a Korean
    // location. A missing state gives false.
    fun isNaverEnabled(): Boolean {
        return appConfig.Feature_Naver_Maps() &&
                countryConfig.isNaverMapsAllowed &&
                currentSearchState?.pollResponseDetails?.isKoreanLocation == true
    }

    // Returns false when there is no state, so it is not the same as negating isFatalOrPollError.
    fun isNotFatalOrPollError(): Boolean {
        return currentSearchState?.isFatalOrPollError() == false
    }

    fun isPriceAlertsAllowed() = applicationSettings.isPriceAlertsAllowed

    fun isRoundTrip(): Boolean {
        return currentSearchState?.request?.isRoundTrip == true
    }

    fun isSearchCompleted(): Boolean {
        return currentSearchState?.isSearchComplete() == true
    }

    fun isSearchServerDriven(): Boolean {
        return carSearchResultsRepository.isSearchServerDriven()
    }

    // True only for a completed search without a fatal or poll error. A null state gives false.
    fun isSearchSuccessful(): Boolean {
        return currentSearchState?.run { !isFatalOrPollError() && isSearchComplete() } == true
    }

    fun isShareableSearch(): Boolean {
        return currentSearchState?.isSearchSafe() == true
    }

    fun logMissingRequest() {
        MissingRequestLogger.logMissingRequest()
    }

    // Order: track the rating, record the survey time, rebuild the list through
    // updateCarResultList, then emit the bottom sheet action.
    fun onCESSurveySubmission(rating: String) {
        val surveyResultTitle = context.getString(
            R.string.CES_SURVEY_BANNER_SUBTITLE, context.getString(R.string.BRAND_NAME)
        )
        val lannenexActivityInfo = getLannenexActivityInfo()
        cesTracker.trackRatingSubmission(lannenexActivityInfo, surveyResultTitle, rating)
        cesRepository.updateLastSurveyTime()
        this.updateCarResultList()
        this.action.value = CustomerEffortScoreBottomSheetScreen()
    }

    // The click is tracked before the availability check, so it is recorded even when there is no
    // car sharing filter. Follow-up actions need filter data, which getFilterData provides only
    // for a safe search.
    fun onCarSharingBannerClick() {
        action.value = TrackCarSharingBannerClickedAction(
            lannenexActivityInfoExtractor = lannenexActivityInfoExtractor,
            lannenexCarSharingBannerTracker = lannenexCarSharingBannerTracker
        )
        if (!isCarSharingFilterAvailable()) return

        toggleCarSharingFilter()
        getFilterData()?.let {
            // Marks the change as made by the user, then signals the filter change and invalidates
            // paging after flagging the banner as shown.
            it.lastChangeSource = FilterSource.USER
            action.value = CarFilterStateChangedAction
            updateCarSharingBannerToShown()
        }
    }

    fun onDismissCESSurveyBanner(event: LannenexCESPayloadEventValue) {
        cesTracker.trackSurveyClosed(getLannenexActivityInfo(), event)
        cesRepository.updateLastSurveyTime()
        this.updateCarResultList()
    }

    // Entry point for states broadcast by the background job. The repository update drives the
    // mediator list. Tracking is skipped for null, and logos follow the new state.
    fun onNewBroadcastState(newState: CarSearchState?) {
        carSearchResultsRepository.updateCarSearchState(newState)
        newState?.let {
            trackSearchData(it)
        }
        updateAgencyLogos(newState)
    }

    fun onNewState() {
        // While a start is pending, state changes are ignored.
        if (shouldStartSearch) return
        
        // Throws IllegalArgumentException if no state has arrived yet.
        val currentSearchState = requireSearchState()
        trackSearchData(currentSearchState)

        when (currentSearchState.uiState) {
            // A state that has not started restarts the search and skips every later step.
            SearchUiState.SEARCH_NOT_STARTED -> {
                restartSearch()
                return
            }
            SearchUiState.SEARCH_STARTING -> {
                hideInterstitial.value = false
            }
            // An expired search also skips tracking of the page view, completion and progress.
            SearchUiState.EXPIRED -> {
                // Nothing to do here
                return
            }
            // Hides the interstitial and shows the captcha dialog when required. Otherwise it
            // shows the fatal cause, which may be null.
            SearchUiState.ERROR -> {
                hideInterstitial.value = true
                val fatalCause = currentSearchState.fatalCause
                if (currentSearchState.isCaptchaRequired()) {
                    showCaptchaDialog.value = true
                } else {
                    showErrorDialog.value = fatalCause
                }
            }
            // Once hidden, the interstitial stays hidden. Otherwise the state decides.
            SearchUiState.SEARCH_STARTED,
            SearchUiState.FIRST_PHASE_COMPLETE -> {
                if (hideInterstitial.value != true) {
                    hideInterstitial.value = currentSearchState.shouldHideInterstitial()
                }
                if (currentSearchState.isSearchComplete()) {
                    searchComplete.value = true
                }
            }
            else -> error("Unexpected car search UI state: ${currentSearchState.uiState}")
        }

        // Treat this search as a page view for Lannenex the first time a search id is available
        with(currentSearchState) {
            // Logs the page view once a search id exists, then lowers the flag so it is not logged
            // again.
            if (searchId != null && shouldLogLannenexView) {
                lannenexSearchTracker.trackCarsResultsPageView(
                    searchId = searchId
                )
                updateShouldLogLannenexView(false)
            }
        }

        // Stop logging the Lannenex view once the search failed or completed.
        if (currentSearchState.isFatalOrPollError() || currentSearchState.isSearchComplete()) updateShouldLogLannenexView(false)

        // For a completed search: refresh trips, possibly request a price prediction, reset
        // expiration, and reload paging if there are zero results.
        if (currentSearchState.isSearchComplete()) {
            updateTrips.value = true
            requestPricePrediction(currentSearchState)
            setSearchExpiration()
            triggerPagingUpdateIfNoResults()
        }

        // Server-driven only: update the progress bar and restart the search if filters or sort
        // changed.
        if (currentSearchState.isSearchServerDriven()) {
            updateProgressBar(currentSearchState)
            verifyFilterState(currentSearchState)
        }

        // Emitted for every state that reaches this point, including errors.
        updateContent.value = true
    }

    // Records the dismissal, then refreshes both the non-server-driven list and the paged list.
    fun onOmnibusDirectiveBannerDismiss() {
        legalConfig.setCarsOmnibusDirectiveBannerDismissed()
        triggerListUpdate()
        triggerPagingUpdate()
    }

    fun onRefresh() {
        action.value = UpdateCarSearchAction
        CarResultsTracker.onPullToRefresh()
    }

    fun openFilters() {
        action.value = CarFiltersActivityScope
    }

    // Decides by the current state rather than the repository. With no state, the background job's
    // expiration is postponed.
    fun postponeSearchExpiration() {
        when {
            currentSearchState?.isSearchServerDriven() == true -> cancelExpirationJobAndLaunch {
                carSearchResultsRepository.postponeSearchExpiration()
            }
            else -> StreamingCarSearchBackgroundJob.postponeExpiration()
        }
    }

    fun recordCESBannerImpression() {
        cesTracker.trackSurveyImpression(getLannenexActivityInfo())
    }

    fun requireSearchState(): CarSearchState {
        return searchState.value ?: throw IllegalArgumentException("Car search state is null")
    }

    // Filter selections are carried over only on the server-driven path with filter data.
    // Otherwise the search starts with null pre-filtering. The request!! throws if filter data
    // exists but the state has no request.
    fun restartSearch() {
        val selections = currentSearchState?.let {  searchState ->
            if (isSearchServerDriven()) searchState else null
        }?.let { serverDrivenState ->
            serverDrivenState.filterData?.let {
                carFiltersRepository.getCurrentFilterSelections(serverDrivenState.request!!, it)
            }
        }
        startSearch(selections)
    }

    // Offline, it emits ServerErrorAction instead of deleting.
    fun retryDeletePriceAlert(alertId: String) {
        if (networkStateManager.isDeviceOnline) {
            deletePriceAlert(alertId)
        } else {
            action.value = ServerErrorAction()
        }
    }

    fun setPriceAlertToggled(enabled: Boolean) {
        isPriceAlertToggled.value = enabled
    }

    // Wraps the result URL as a Shareable and shares it from the result card. The returned session
    // is exposed through shareReceiver.
    fun shareResultCard(url: String, resultId: String, resultPosition: Int?, activity: FragmentActivity)  {
        val shareTitle = getString(R.string.CAR_SEARCH_SHARE_SUBJECT)
        val path = SharingPathShareable(url)
        val activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        _shareReceiver.value = ShareHelper.share(
            activity, path, shareTitle, null, { SearchResultTracker.onShareWithActivity(it) }, activityInfo,
            resultId, resultPosition, ShareHelper.ShareOrigin.RESULT_CARD
        )
    }

    // True when the search has left SEARCH_STARTING and the paged poll response has at least one
    // key. A null state gives false.
    fun shouldShowLoadingFooter(): Boolean {
        return currentSearchState?.run {
            uiState !== SearchUiState.SEARCH_STARTING &&
                    !pagedPollResponse?.keys.isNullOrEmpty()
        }?: false
    }

    // The map is offered only for round trips on the non-server-driven path.
    fun shouldShowMap(): Boolean {
        return isRoundTrip() && !isSearchServerDriven()
    }

    fun startLoginChallengeForPriceAlerts() {
        command.value = CarResultsEvent.LaunchLoginChallenge(
            cause = LoginChallengeType.CONTEXTUAL_PRICE_ALERT,
            invoker = LannenexLoginPayloadEventInvoker.PRICE_ALERTS
        )
    }

    // With no saved request, this only logs an error. Otherwise it starts tracking and bumps the
    // car-search user condition before choosing a path: the server-driven path updates
    // searchRequestParamsFlow, and the other path starts StreamingCarSearchBackgroundJob.
    fun startSearch(preFiltering: CarsFilterSelections?) {
        request?.let { request ->
            trackSearchInitiated()

            appRatingConditionTracker.triggerCarSearchCountUserCondition()

            if (isSearchServerDriven()) {
                searchRequestParamsFlow.update { getSearchRequestParams(request, preFiltering) }
            } else {
                StreamingCarSearchBackgroundJob.startSearch(request, preFiltering)
            }
        } ?: run {
            AppLog.error(message = "Car request not available")
        }
    }

    fun toggleMap() {
        action.value = ToggleMapAction
    }

    // Skipped when there is no state or no search id. Tracker exceptions go to handleException.
    fun trackFirstResult(list: List<SearchResultItem>) = viewModelScope.launch(handleException()) {
        val searchState = currentSearchState ?: return@launch
        val searchId = searchState.searchId ?: return@launch

        carSearchPerformanceTracker.trackFirstResult(searchId, list)
    }

    fun trackResultSnapshot(adapter: ItemCollection<*>, layoutManager: LinearLayoutManager?) {
        currentSearchState?.let {
            tracker.trackResultsSnapshot(adapter, layoutManager, it)
        }
    }

    fun trackScreenshotTaken(activity: Activity) {
        lannenexScreenshotTracker.trackScreenshotTaken(lannenexActivityInfoExtractor.extractActivityInfo(activity))
    }

    fun trackSearchNextPage(loadState: LoadState) {
        // Tracked only when the next page starts loading. A missing search id is sent as an empty
        // string.
        if (loadState is LoadState.Loading) { // only tracked when the next page starts loading
            lannenexCommonSearchTracker.trackSearchNextPage(
                vertical = TrackingCategory.CARS,
                searchId = searchState.value?.searchId.orEmpty()
            )
        }
    }

    // Refreshes logos from the current state, then rebuilds the non-server-driven list.
    fun triggerListUpdate() {
        updateAgencyLogos(currentSearchState)
        currentSearchState?.run { updateSearchResultList(this) }
    }

    fun updateRequest(request: StreamingCarSearchRequest?) {
        this.request = request
    }

    fun updateResultSavedState(resultPosition: Int?) {
        resultSavedStateChangedCommand.value = resultPosition
    }

    fun updateShouldLogLannenexView(shouldLogLannenexView: Boolean) {
        this.shouldLogLannenexView = shouldLogLannenexView
    }

    fun updateShouldStartSearch(shouldStartSearch: Boolean) {
        this.shouldStartSearch = shouldStartSearch
    }

    fun updateTrackingSearchId(searchId: UUID?) {
        trackingSearchId = searchId
    }

    // Cancels the previous expiration job, if any, before launching the new block in
    // viewModelScope.
    private fun cancelExpirationJobAndLaunch(block: suspend () -> Unit) {
        searchExpirationJob?.cancel()
        searchExpirationJob = viewModelScope.launch { block() }
    }

    // Keys are prefixed with the class name to keep them apart in the SavedStateHandle. Only the
    // page-view key is public.
    companion object {
        private const val KEY_CAR_SHOULD_START_SEARCH = "CarSearchResultViewModel.KEY_CAR_SHOULD_START_SEARCH"
        private const val KEY_CAR_SEARCH_REQUEST = "CarSearchResultViewModel.KEY_CAR_SEARCH_REQUEST"
        const val KEY_CAR_SHOULD_LOG_LANNENEX_VIEW = "CarSearchResultViewModel.KEY_CAR_SHOULD_LOG_LANNENEX_VIEW"
        private const val KEY_PRICE_ALERT = "CarSearchResultViewModel.KEY_PRICE_ALERT"
        private const val KEY_PRICE_ALERTS_FETCHED = "CarSearchResultViewModel.KEY_PRICE_ALERTS_FETCHED"
        private const val KEY_PRICE_ALERT_TOGGLE_ENABLED = "CarSearchResultViewModel.KEY_PRICE_ALERT_TOGGLE_ENABLED"
        private const val KEY_SHOULD_FETCH_PRICE_ALERTS = "CarSearchResultViewModel.KEY_SHOULD_FETCH_PRICE_ALERTS"
    }

    // Runs the given block inside the launched coroutine.
    private class CancelExpirationJobAndLaunchContinuation(
        private val block: suspend () -> Unit
    ) {
        /**
         * Runs the block and ignores the scope it is given.
         */
        suspend operator fun invoke(scope: CoroutineScope) = block()
    }

    // Builds the new results list for the given state.
    private inner class OnCarResultsListUpdateContinuation(
        private val state: CarSearchState
    ) {
        /**
         * Builds the results list for the held state, without publishing it.
         */
        suspend operator fun invoke() = carResultsListFactory.create(state, this@CarSearchResultViewModel)
    }

    // Builds the results list for the given state and publishes it.
    private inner class UpdateSearchResultListContinuation(
        private val state: CarSearchState
    ) {
        /**
         * Publishes with a direct value set, so it must run on the main thread.
         */
        suspend operator fun invoke() {
            val list = carResultsListFactory.create(state, this@CarSearchResultViewModel)
            _searchResultList.value = list
        }
    }

    // Exposes the given URL unchanged as sharingPath for ShareHelper.
    private class SharingPathShareable(
        private val path: String
    ) : Shareable {
        override val sharingPath: String = path
    }

    // Switches to the results flow for the latest request parameters.
    suspend fun FlowCollector<Any?>.flatMapLatestEmit(searchParams: CarSearchRequestParams) {
        // Emits every value from the use case flow for the given params into this collector.
        emitAll(getCarSearchResultsWithBannersUseCase(searchParams.request, searchParams.filterSelections))
    }

    // Maps each search state to its UI state, with null passing through as null, like the map
    // behind uiState but without distinctUntilChanged.
    private class MappedFlow(
        private val upstream: Flow<CarSearchState?>
    ) : Flow<SearchUiState?> {
        override suspend fun collect(collector: FlowCollector<SearchUiState?>) = upstream.collect(MappedFlowCollector(collector))
    }

    private class MappedFlowCollector(
        private val collector: FlowCollector<SearchUiState?>,
    ) : FlowCollector<CarSearchState?> {
        /**
         * Forwards the UI state of each upstream value to the wrapped collector.
         */
        override suspend fun emit(value: CarSearchState?) = collector.emit(value?.uiState)
    }
}
