/*
 * Holds the state of one flight search and turns it into the list of result items and the one-shot
 * events the results screen observes. Each state passed to newSearchState goes into
 * flightSearchState. The mediator in init maps that state into result items on an IO coroutine,
 * and a permanent observer reports each new list to the performance tracker. The opening request,
 * pre-filtering and price check search are stored in the SavedStateHandle, together with several
 * "already tracked" flags. Starting, restarting and repolling each obtain a tracking id through
 * createNewTrackingSearch before they call the job submitter. Most getters go through
 * requireFlightSearchState or responseAdapter, so they throw while the state or its response
 * adapter is null.
 */
package com.pelratra.android.elvavo.results.list.flight

import evvivan.ResultsSnapshotTracker2
import evvivan.SearchResult
import app.pricealert.Vertical
import evvivan.trackResultsSnapshot
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.explore.search.NearbyAirportBannerTracker
import app.explore.search.PriceAlertTracker
import app.flight.format.FlightTextFormatter
import app.preferences.AppPreferences
import app.preferences.RtlSupport
import app.tracking2.HiddenResultsTracker
import app.tracking2.SurveyTracker
import app.tracking4.UserConditionTracker
import alerts.PriceCheckTracker
import pricealert.InlinePriceAlertTracker
import pricealert.PriceAlertPlacement
import screenshot.VestigoScreenshotTracker
import share.ShareResultCard
import share2.ShareHelper
import share2.ShareSession
import share2.Shareable
import survey2.CesSurveyPolicy
import ui.action.UiAction
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.data.tracking.TrackingPlacement
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemCollection
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.lannenex.model.payload.LannenexCESPayloadEventValue
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.feedback.ui.FeedbackLaunchAction
import com.pelratra.android.k4b.createPendingApprovalDetails
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.common.ces.CustomerEffortScoreBottomSheetScreen
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction
import app.trips.entry.SearchResultItem
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.flight.data.model.CarbonEmissionBanner
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.ui.results.CarbonEmissionBottomSheetScreen
import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import com.pelratra.android.elvavo.filterselection.FilterSelectionBroadcaster
import com.pelratra.android.elvavo.model.flight.FlightFilterData
import com.pelratra.android.elvavo.model.flight.FlightsPriceCheckSearch
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.elvavo.model.flight.priceprediction.PricePredictionFlights
import com.pelratra.android.elvavo.results.SignInState
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterAggregator
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterSummary
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.android.elvavo.service.flight.FlightFilterDataCopier
import com.pelratra.android.elvavo.service.flight.StreamingFlightSearchJobSubmitter
import com.pelratra.android.elvavo.service.flight.ElvaVoState2
import com.pelratra.android.elvavo.service.flight.FlightSearchStateAdapter
import com.pelratra.android.elvavo.service.flight.iris.IrisSearchSnapshot
import com.pelratra.android.tracking.elvavo.FlightResultsTracker
import com.pelratra.android.tracking.elvavo.SearchResultTracker
import com.pelratra.android.web.UrlReportingWebViewActivity
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import com.pelratra.core.coroutines.suspendRunCatching
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The searchRequest, searchPreFiltering and priceCheckSearch parameters are only starting values.
 * init copies them into the SavedStateHandle, and newIntent can replace them later, so the rest of
 * the class reads the saved properties and not these parameters.
 */
class FlightSearchResultsViewModel(
    app: Application, private val savedStateHandle: SavedStateHandle,
    private val flightSearchJobScheduler: StreamingFlightSearchJobSubmitter,
    private val appRatingConditionTracker: UserConditionTracker,
    val appConfig: AppConfig,
    private val filterSelectionBroadcaster: FilterSelectionBroadcaster,
    private val priceFormatter: PriceFormatter,
    private val flightResultsListMapper: FlightDataObjectsInitializer,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val flightSearchFormatter: FlightTextFormatter,
    private val lannenexNearbyAirportBannerTracker: NearbyAirportBannerTracker,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val lannenexHiddenResultsBannerTracker: HiddenResultsTracker,
    private val configurationSettings: RtlSupport,
    private val i18NUtils: StringResources,
    private val loginController: LoginManager,
    private val legalConfig: LegalRepository,
    searchRequest: StreamingFlightSearchRequest,
    searchPreFiltering: FlightsFilterSelections?,
    priceCheckSearch: FlightsPriceCheckSearch?,
    private val flightSearchPerformanceTracker: FlightSearchPerformanceTracker,
    private val lannenexInlinePriceAlertBannerTracker: InlinePriceAlertTracker,
    private val lannenexPriceCheckTracker:  PriceCheckTracker,
    private val pricePredictionTracker: PricePredictionTracker,
    private val filterDataHandler: FlightFilterDataCopier,
    private val applicationSettingsRepository: SettingsEditor,
    val buildConfigHelper: BuildConfigHelper,
    private val searchResultsSnapshotTracker: ResultsSnapshotTracker2,
    private val lannenexScreenshotTracker: VestigoScreenshotTracker,
    val tracker: app.explore.search.PricePredictionTracker,
    val lannenexPriceAlertTracker: PriceAlertTracker,
    val cesTracker: SurveyTracker,
    val cesRepository: CesSurveyPolicy,
    val applicationSettings: AppPreferences,
) : BaseViewModel(app) {

    /**
     * The live data that is holding the current state of the flight search in the service.
     */
    private val _flightSearchState = MutableLiveData<FlightSearchState>(FlightSearchState.createNotStarted())
    // Starts with a not-started state, and every assignment in this class passes a non-null state.
    // This is what lets requireFlightSearchState and currentSearchState succeed from construction
    // onward.
    val flightSearchState: LiveData<FlightSearchState> = _flightSearchState

    // Holds the session returned by ShareHelper.share, from both the result-card share and the
    // whole-search share.
    private val _shareReceiver = MutableLiveData<ShareSession>()
    val shareReceiver: LiveData<ShareSession> = _shareReceiver

    // Set by shareResultCard. onShareResultCardClick reads it for the result id and position,
    // which are both null if no card has been stored yet.
    private val _shareResultCard = MutableLiveData<ShareResultCard>()
    val shareResultCard: LiveData<ShareResultCard> = _shareResultCard

    // Fed by the flightSearchState source registered in init. Values arrive through postValue from
    // the IO coroutine in onFlightResultsListUpdate.
    private val _flightResultsList = MediatorLiveData<List<SearchResultItem>>()
    val flightResultsList: LiveData<List<SearchResultItem>> = _flightResultsList

    // True when the screen opened with a price check search. hidePriceCheckMenu is the only place
    // that clears it, and newIntent does not reset it.
    var isPriceCheckMenu = priceCheckSearch != null
        private set

    // Price alert properties
    val isPriceAlertToggled: MutableLiveData<Boolean> = savedStateHandle.getLiveData(KEY_PRICE_ALERT_TOGGLE_ENABLED, false)
    // Carries login challenges to the screen. startLoginChallengeForPriceAlerts posts one when
    // price alerts are gated for signed-out users.
    val command = SingleLiveEvent<LoginChallengeLauncher>()
    val action = SingleLiveEvent<UiAction>()
    // These two commands only signal the screen with Unit; the creation or removal itself happens
    // wherever the events are observed.
    val createPriceAlertCommand = SingleLiveEvent<Unit>()
    val removePriceAlertCommand = SingleLiveEvent<Unit>()

    // fatalCause and isRepollHandleExpired are overwritten on every newSearchState call, including
    // with null and false.
    var fatalCause: Throwable? = null
        private set
    // Reused by createNewTrackingSearch only while the performance tracker reports its session as
    // initiated.
    private var trackingSearchId: UUID? = null
    var isRepollHandleExpired: Boolean = false
        private set
    fun isGatePriceAlerts() = appConfig.Feature_Gate_Price_Alerts()

    val progressChanged = SingleLiveEvent<FlightSearchStatus>()

    val loadingIndicatorCommand = SingleLiveEvent<LoadingIndicatorState>()

    val tripSaveSelectedCommand = SingleLiveEvent<TripToSaveSelectEvent>()
    val saveResultOutcomeCommand = SingleLiveEvent<SaveResultOutcome>()
    val unsaveResultOutcomeCommand = SingleLiveEvent<SaveResultOutcome>()
    val switchPriceCheckToAllResultsCommand = SingleLiveEvent<Unit>()
    // Evaluated once at construction: it needs API level 34 or higher and the screenshot-share
    // feature flag to be on.
    val isScreenshotCallbackSupported: Boolean = Build.VERSION.SDK_INT >= 34 && appConfig.Feature_RP_DP_Trigger_Share_From_Screenshot()

    // Handed to the list mapper so that result items can reach banner and tracking logic; each
    // override simply forwards to the view model.
    private val callbacks = object : FlightResultsCallbacks {
        override fun isUnlockedPrivateDealsBannerDisplayed() = this@FlightSearchResultsViewModel.isUnlockedPrivateDealsBannerDisplayed()
        override fun trackHiddenResultsBannerClick() = trackHiddenResultsBannerClickInternal()
        override fun trackNearbyAirportBanner(id: String) = trackNearbyAirportBannerInternal(id)
        override fun trackPricePrediction(
            searchState: FlightSearchState,
            predictionK10: PricePredictionFlights
        ) = trackPricePredictionInternal(searchState, predictionK10)
    }

    // Kept in saved state so it survives process recreation. The getter uses !!, so it must not be
    // read before init has written it; init writes it first.
    private var intentRequest: StreamingFlightSearchRequest
        get() = savedStateHandle.get<StreamingFlightSearchRequest>(KEY_INTENT_REQUEST)!!
        private set(intentRequest) {
            savedStateHandle[KEY_INTENT_REQUEST] = intentRequest
        }

    // Stored in saved state. checkAndStart passes it to the job submitter, while restartSearch
    // deliberately passes null instead.
    var preFiltering: FlightsFilterSelections?
        get() = savedStateHandle[KEY_INTENT_PRE_FILTERING]
        set(preFiltering) {
            savedStateHandle[KEY_INTENT_PRE_FILTERING] = preFiltering
        }

    // Its non-null presence is what isPriceCheckSearch tests. checkAndStart and restartSearch send
    // only its searchId to the submitter.
    var priceCheckSearch: FlightsPriceCheckSearch?
        get() = savedStateHandle[KEY_INTENT_IS_PRICE_CHECK]
        private set(priceCheckSearch) {
            savedStateHandle[KEY_INTENT_IS_PRICE_CHECK] = priceCheckSearch
        }

    init {
        intentRequest = StreamingFlightSearchRequest(searchRequest, priceCheckSearch != null)
        this@FlightSearchResultsViewModel.preFiltering = searchPreFiltering
        this@FlightSearchResultsViewModel.priceCheckSearch = priceCheckSearch

        // When the flight search state changes, launch job to update the flight results list.
        _flightResultsList.addSource(flightSearchState) { newSearchState: FlightSearchState ->
            onFlightResultsListUpdate(
                newSearchState
            )
        }
        // observeForever keeps flightResultsList active with no lifecycle owner. An active
        // mediator keeps its flightSearchState source observed, so the list is mapped and the
        // first result is tracked even when no screen is observing.
        flightResultsList.observeForever { results: List<SearchResultItem> ->
            trackFirstResult(
                results
            )
        }
    }

    // Tracks the toggle-off before posting the remove command.
    private fun deletePriceAlert(position: TrackingPlacement) {
        trackInlinePriceAlertBannerToggleOff(position)
        removePriceAlertCommand.postValue(Unit)
    }

    // The toggle-on is tracked before the gate check, so it is recorded even when the user is sent
    // to sign in. With the gate flag on and no signed-in user, no create command is posted.
    private fun gatePriceAlertOrCreatePriceAlert(position: TrackingPlacement) {
        trackInlinePriceAlertBannerToggleOn(trackingPlacement = position)
        if (appConfig.Feature_Gate_Price_Alerts() && !loginController.isUserSignedIn()) {
            startLoginChallengeForPriceAlerts()
        } else {
            createPriceAlertCommand.postValue(Unit)
        }
    }

    // Returns false when the key was never written.
    private fun isNearbyAirportsBannerTracked(): Boolean = savedStateHandle.get<Boolean>(KEY_NEARBY_AIRPORTS_BANNER_TRACKED) == true


    // require throws IllegalArgumentException for any item that is not a MergedFlightSearchResult.
    // generateSnapshot applies this to the items it maps.
    private fun mapSearchResult(result: SearchResultItem): SearchResult {
        require(result is MergedFlightSearchResult)
        return SearchResult(
            result.resultId,
            result.cheapestProviderName,
            result.price,
            result.bookingId
        )
    }

    // Fatal or poll errors and searches that are not search-safe keep the last published list
    // unchanged. Each call builds its own list, so when several updates run at once the list
    // posted last is the one observers see.
    private fun onFlightResultsListUpdate(state: FlightSearchState) {
        if (state.isFatalOrPollError || !state.isSearchSafe) {
            return
        }
        viewModelScope.launch(coroutineDispatchers.io) {
            suspendRunCatching {
                val results = mutableListOf<SearchResultItem>()
                // The mapper fills the empty list in place, using the state, this view model and
                // the callbacks.
                flightResultsListMapper.initializeDataObjects(
                    results,
                    context,
                    state,
                    this@FlightSearchResultsViewModel,
                    callbacks
                )

                // postValue is required because this runs on the IO dispatcher rather than the
                // main thread.
                _flightResultsList.postValue(results)
            }.onFailure { e: Throwable ->
                AppLog.error(message = "Failure on adapter updating search state", throwable = e)
                // Any failure during mapping logs the error and asks the screen to show the
                // generic error dialog; the previous list stays in place.
                showUnexpectedErrorDialogCommand.postValue(Unit)
            }
        }
    }

    // A new instance with fixed values is built on every read. Survey and banner tracking share
    // it.
    private val lannenexActivityInfo: LannenexActivityInfo
        /**
         * @return the [LannenexActivityInfo] for flights results. Since there's only one id that identifies Flights Results,
         * use static values.
         */
        get() = LannenexActivityInfo(
            TrackingCategory.FLIGHTS.trackingName,
            "results",
            null,
            null,
            false
        )

    private fun hidePriceCheckMenu() {
        isPriceCheckMenu = false
    }

    // Does nothing when there is no state yet. In the trailing lambda, this is each
    // SearchResultItem, which is converted through mapSearchResult.
    fun generateSnapshot(adapter: ItemCollection<*>?, layoutManager: LinearLayoutManager?) {
        val currentState = _flightSearchState.value ?: return
        val searchStateAdapter = FlightSearchStateAdapter(currentState)
        searchResultsSnapshotTracker.trackResultsSnapshot(
            adapter,
            layoutManager,
            searchStateAdapter,
            Vertical.FLIGHTS
        ) { mapSearchResult(this) }
    }

    // Throws IllegalArgumentException when the state is null.
    val currentSearchState: FlightSearchState
        get() = requireFlightSearchState()

    // Stored in saved state, so trackPricePredictionInternal does not report the prediction again
    // after process recreation.
    fun setPricePredictionTracked(value: Boolean) {
        savedStateHandle[KEY_PRICE_PREDICTION_TRACKED] = value
    }

    fun isPricePredictionTracked(): Boolean =
        savedStateHandle.get<Boolean>(KEY_PRICE_PREDICTION_TRACKED) == true

    // onRefreshSearch resets this flag to false so the nearby airport banner can be tracked again
    // after a refresh.
    private fun setNearbyAirportsBannerTracked(tracked: Boolean) {
        savedStateHandle[KEY_NEARBY_AIRPORTS_BANNER_TRACKED] = tracked
    }

    // Returns false when the key was never written. handleSessionChange sets it to true on
    // sign-in.
    fun isUnlockedPrivateDealsBannerDisplayed() =
        savedStateHandle.get<Boolean>(KEY_UNLOCKED_PRIVATE_DEALS_DISPLAYED) == true

    fun setUnlockedPrivateDealsBannerDisplayed(value: Boolean) {
        savedStateHandle[KEY_UNLOCKED_PRIVATE_DEALS_DISPLAYED] = value
    }

    // Throws when either the state or its response adapter is null. formatPrice, getCityNameFor,
    // getStationNameFor, getShareable and canShare all depend on this.
    private val responseAdapter: IrisSearchSnapshot
        get() = requireNotNull(_flightSearchState.value?.responseAdapter) { "Response adapter is null" }

    // True only when the search finished with no results and there is no savings info to show
    // instead.
    fun shouldShowEmptyView(): Boolean =
        with(currentSearchState.responseAdapter) {
            isSearchCompleteWithoutResults && !hasSavingsInfo
        }

    /**
     * The request of the current search state, or the request this screen was opened with if there is none yet.
     */
    val request: StreamingFlightSearchRequest
        get() {
            // Falls back to the saved opening request whenever the current state carries no
            // request.
            val request = requireFlightSearchState().request
            return request ?: intentRequest
        }

    // Replaces the saved opening values and resets the state to not-started. setValue means this
    // must run on the main thread, and the mediator immediately maps the reset state.
    fun newIntent(
        searchRequest: StreamingFlightSearchRequest,
        searchPreFiltering: FlightsFilterSelections?,
        priceCheckSearch: FlightsPriceCheckSearch?
    ) {
        this.intentRequest = StreamingFlightSearchRequest(searchRequest, priceCheckSearch != null)
        preFiltering = searchPreFiltering
        this@FlightSearchResultsViewModel.priceCheckSearch = priceCheckSearch

        _flightSearchState.value = FlightSearchState.createNotStarted()
    }

    // Exposed so callers can seed or clear the id that createNewTrackingSearch reuses.
    fun updateTrackingSearchId(searchId: UUID?) {
        this.trackingSearchId = searchId
    }

    /**
     * Initiates or retrieves tracking id for flight search session.
     *
     * @return Existing or newly created search tracking id.
     */
    private suspend fun createNewTrackingSearch(): UUID {
        // The existing id is kept only when the tracker still considers its session initiated.
        // Otherwise a random UUID is stored and reported as an AUTO search. For example, on the
        // first call trackingSearchId is null, so a new id is created; a second call during the
        // same session returns that id.
        val currentSearchId = trackingSearchId
        if (currentSearchId != null && flightSearchPerformanceTracker.isSessionInitiated(
                currentSearchId
            )
        ) {
            return currentSearchId
        } else {
            val newTrackingSearchId = UUID.randomUUID()
            updateTrackingSearchId(newTrackingSearchId)
            flightSearchPerformanceTracker.trackSearchInitiated(newTrackingSearchId, SearchAction.AUTO)
            return newTrackingSearchId
        }
    }

    // Throws when the state is null, so setUserLastFilterChanges fails before its null-safe call.
    val filterData: FlightFilterData?
        get() = requireFlightSearchState().filterData

    // Returns null until the response reports a currency code, and throws if there is no response
    // adapter.
    fun formatPrice(price: Int): String? {
        val currencyCode = responseAdapter.currencyCode
        return if (currencyCode != null) priceFormatter.formatPriceRounded(
            price,
            currencyCode
        ) else null
    }

    val currencyCode: String?
        get() = requireFlightSearchState().currencyCode

    // City data is used only when the airport is found and has a station type; cityCode is
    // preferred over city, and both may be null. An unknown code is returned unchanged, including
    // null.
    fun getCityNameFor(airportCode: String?): String? {
        val airport = responseAdapter.getAirportByAirportCode(airportCode)
        return if (airport?.stationType != null) {
            airport.cityCode ?: airport.city
        } else {
            airportCode
        }
    }

    fun isCubaSearch(): Boolean = responseAdapter.isCubaSearch()

    /**
     * @param airportCode Requested airport code
     * @return the short station name of the airport, or the given code if the airport has no station type
     */
    fun getStationNameFor(airportCode: String?): String? {
        // The code is the default, and the short station name replaces it only for airports with a
        // station type and a non-null short name.
        val airport = responseAdapter.getAirportByAirportCode(airportCode)
        var stationName = airportCode
        if (airport?.stationType != null) {
            stationName = airport.shortStationName ?: stationName
        }
        return stationName
    }

    fun getAirlineLogoUrl(airlineCode: String): String? =
        responseAdapter.getAirlineLogoUrl(airlineCode)

    // Joins the outbound and return dates with " - ", putting the return date first in RTL
    // layouts. For a one-way search, LTR gives "D - " and RTL gives " - D", and trim reduces both
    // to "D". A null bidirectional result becomes an empty string.
    fun buildPriceCheckToolbarDates(request: StreamingFlightSearchRequest): String {
        val date = flightSearchFormatter.formatShortDate(request.departureDate.atStartOfDay())
        val returnDate = request.returnDate
        val returnFormattedDate = returnDate?.let {
            flightSearchFormatter.formatShortDate(it.atStartOfDay())
        }

        // Order the dates by layout direction
        val dateString = if (configurationSettings.isRTL()) {
            "${returnFormattedDate.orEmpty()} - $date".trim(' ', '-')
        } else {
            "$date - ${returnFormattedDate.orEmpty()}".trim(' ', '-')
        }
        return i18NUtils.getBidirectionalText(dateString).orEmpty()
    }



    // Both the saved opening request and the current state's request are updated so that the
    // change holds whichever one request returns. Reading request throws when the state is null.
    fun updateIncludedBags(isCarryOnIncluded: Boolean, checkedBagCount: Int) {
        intentRequest.setIncludeCarryOnFee(isCarryOnIncluded)
        intentRequest.checkedBagsCount = checkedBagCount

        // Also update the current request
        request.setIncludeCarryOnFee(isCarryOnIncluded)
        request.checkedBagsCount = checkedBagCount
    }

    // After marking the result as pending approval, it asks the submitter to broadcast its state
    // again so that the list reflects the change.
    fun updateApprovalDetails(resultId: String) {
        responseAdapter.updateApprovalDetails(resultId, createPendingApprovalDetails(context))
        refreshState()
    }


    val isPriceAlertsAllowed: Boolean
        get() = applicationSettings.isPriceAlertsAllowed


    // Both actions carry the banner position, which is passed on for placement tracking.
    fun dispatchPriceAlertEvent(event: InlinePriceAlertBannerAction) {
        when (event) {
            is InlinePriceAlertBannerAction.DeletePriceAlertAction -> deletePriceAlert(
                event.position
            )

            is InlinePriceAlertBannerAction.CreatePriceAlertAction -> gatePriceAlertOrCreatePriceAlert(
                event.position
            )
        }
    }

    private fun trackInlinePriceAlertBannerToggleOn(trackingPlacement: TrackingPlacement) {
        // Maps each TrackingPlacement to the PriceAlertPlacement of the same name.
        val lannenexPlacement = when (trackingPlacement) {
            TrackingPlacement.HEADER -> PriceAlertPlacement.HEADER
            TrackingPlacement.INLINE -> PriceAlertPlacement.INLINE
        }
        lannenexInlinePriceAlertBannerTracker.trackInlinePriceAlertToggledOn(
            lannenexPlacement,
            TrackingCategory.FLIGHTS.trackingName
        )
    }

    private fun trackInlinePriceAlertBannerToggleOff(trackingPlacement: TrackingPlacement) {
        val lannenexPlacement = when (trackingPlacement) {
            TrackingPlacement.HEADER -> PriceAlertPlacement.HEADER
            TrackingPlacement.INLINE -> PriceAlertPlacement.INLINE
        }
        lannenexInlinePriceAlertBannerTracker.trackInlinePriceAlertToggledOff(
            lannenexPlacement,
            TrackingCategory.FLIGHTS.trackingName
        )
    }

    // postValue lets this be called from any thread.
    fun startLoginChallengeForPriceAlerts() {
        val loginChallenge = LoginChallengeLauncher.LaunchLoginChallenge(
            LoginChallengeType.CONTEXTUAL_PRICE_ALERT,
            LannenexLoginPayloadEventInvoker.PRICE_ALERTS
        )
        command.postValue(loginChallenge)
    }

    // Uses setValue, so unlike the gated path it must be called on the main thread and it skips
    // both tracking and the login gate.
    fun createPriceAlert() {
        createPriceAlertCommand.value = Unit
    }

    // Reads the saved property, whereas isPriceCheckMenu can be cleared independently by
    // showAllPriceCheckResults.
    fun isPriceCheckSearch(): Boolean {
        return priceCheckSearch != null
    }

    // True when a request is known but no search id has been assigned yet.
    fun isSearchNotStarted(): Boolean {
        return currentSearchState.request != null && currentSearchState.searchId == null
    }

    // The shimmer goes away once any one condition holds. For example, once sorted and filtered
    // results exist, it is hidden even before the first phase completes.
    val isShimmerGone: Boolean
        get() {
            val searchState = currentSearchState
            return searchState.isSearchComplete ||
                    searchState.isFirstPhaseComplete() ||
                    searchState.isFatalOrPollError ||
                    !searchState.isSortedFilteredResultsEmpty
        }

    // Broadcasts the filter update with the current state, which may be null because getValue is
    // used, and then has the submitter re-emit its state.
    fun onFilterStateChanged() {
        filterSelectionBroadcaster.broadcastFilterUpdate(_flightSearchState.getValue())
        flightSearchJobScheduler.broadcastCurrentState()
    }

    // Unlike triggerNewSearchUpdate, this posts Updated through postValue, records a
    // pull-to-refresh and clears the nearby-airport tracked flag.
    fun onRefreshSearch() {
        progressChanged.postValue(FlightSearchStatus.Updated)
        updateSearch()
        currentSearchState.pollProgress.start()

        FlightResultsTracker.onPullToRefresh()

        setNearbyAirportsBannerTracked(false)
    }

    // Records the rating with the banner text, stores the survey time, rebuilds the list so the
    // mapper sees the new survey time, and then opens the survey bottom sheet.
    fun onCESSurveySubmission(rating: String) {
        val bannerDescription = context.getString(R.string.CES_SURVEY_BANNER_SUBTITLE, context.getString(R.string.BRAND_NAME))
        cesTracker.trackRatingSubmission(lannenexActivityInfo, bannerDescription, rating)
        cesRepository.updateLastSurveyTime()
        triggerListUpdate()
        action.value = CustomerEffortScoreBottomSheetScreen()
    }

    // Uses the same survey-time update and list rebuild as submission, but opens no bottom sheet.
    fun onDismissCESSurveyBanner(event: LannenexCESPayloadEventValue) {
        cesTracker.trackSurveyClosed(lannenexActivityInfo, event)
        cesRepository.updateLastSurveyTime()
        triggerListUpdate()
    }

    // setValue, so this is main-thread only; the stored card is what onShareResultCardClick reads
    // afterwards.
    fun shareResultCard(shareResultCard: ShareResultCard) {
        _shareResultCard.value = shareResultCard
        FlightResultsTracker.onShareClick()
    }

    fun reportProblem() {
        action.value = FeedbackLaunchAction()
    }

    // The result id and position come from the last card passed to shareResultCard; without one,
    // both are null.
    fun onShareResultCardClick(shareable: Shareable, activity: FragmentActivity) {
        val subject = getString(R.string.FLIGHT_SEARCH_SHARE_RESULT_SUBJECT)
        val screenDetails = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        val shareSession = shareResultCard.value
        _shareReceiver.value = ShareHelper.share(
            activity,
            shareable,
            subject,
            null,
            { createEvent ->
                SearchResultTracker.onShareWithActivity(createEvent)
            },
            screenDetails,
            shareSession?.resultId,
            shareSession?.resultPosition,
            ShareHelper.ShareOrigin.RESULT_CARD
        )
    }

    fun onShareSearchClick(shareable: Shareable, activity: FragmentActivity, shareSource: ShareHelper.ShareOrigin) {
        val subject = getString(R.string.FLIGHT_SEARCH_SHARE_SUBJECT)
        val screenDetails = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        _shareReceiver.value = ShareHelper.share(
            activity,
            shareable,
            subject,
            screenDetails,
            shareSource
        )
    }

    // Marks the last change as user-made when filter data exists; the broadcast happens either
    // way.
    fun setUserLastFilterChanges() {
        filterData?.lastChangeSource = FilterSource.USER
        onFilterStateChanged()
    }

    // False when there is no state.
    val isLessCo2Sort: Boolean
        get() = _flightSearchState.value?.sort == FlightSortOption.LESS_CO2

    // Only asks the submitter to re-emit its current state; new values arrive through
    // newSearchState.
    fun refreshState() {
        flightSearchJobScheduler.broadcastCurrentState()
    }

    fun updateSearch() {
        flightSearchJobScheduler.updateSearch()
    }

    fun resetFilters() = flightSearchJobScheduler.resetFilters()

    // Must run on the main thread because of setValue. pollProgress is read from the state current
    // at call time.
    fun triggerNewSearchUpdate() {
        progressChanged.value = FlightSearchStatus.Updated
        updateSearch()
        currentSearchState.pollProgress.start()
    }

    // Remaps the current state locally without involving the submitter, and does nothing when
    // there is no state.
    fun triggerListUpdate() {
        _flightSearchState.value?.let {
            onFlightResultsListUpdate(it)
        }
    }

    fun toolbarPriceCheckTitle(): String {
        return context.resources.getString(
            R.string.PRICE_CHECK_TOOLBAR_V2,
            getString(R.string.BRAND_NAME)
        )
    }

    fun trackPriceCheckSetPriceAlertClicked() {
        lannenexPriceCheckTracker.trackPriceCheckSetPriceAlertClicked()
    }

    // Tracks the click and clears the menu flag before firing the switch command. The saved price
    // check search itself is kept.
    fun showAllPriceCheckResults() {
        lannenexPriceCheckTracker.trackPriceCheckSeeAllFlightsClicked()
        hidePriceCheckMenu()
        switchPriceCheckToAllResultsCommand.call()
    }

    fun trackPriceCheckPageResultImpression() {
        lannenexPriceCheckTracker.trackPriceCheckPageResultImpression()
    }

    // Logs the UI state name when there is nothing to share, then returns null to the caller.
    fun getShareable(): Shareable? {
        val shareable = responseAdapter.shareable
        if(shareable == null) {
            val uiState = currentSearchState.uiState.name
            AppLog.errorWithExtras(message = "Shareable is unavailable for current UI state") {
                addExtra("UI_STATE", uiState)
            }
        }
        return shareable
    }

    // Creates a new aggregator on every call.
    fun getFlightFilterUtils(): FlightFilterSummary = FlightFilterAggregator(
        this,
        context
    )

    val isForcedExpandableMessages: Boolean
        get() = appConfig.Feature_RP_Always_Use_Expandable_Messages()

    fun isFdSearchV3Enabled(): Boolean {
        // The AA client flag is read, but only the FD search V3 flag decides the result.
        appConfig.Feature_AA_Android_Client()
        return appConfig.Feature_FD_Search_V3()
    }

    // 0 when the state has no request or the request has no legs.
    val numberOfLegs: Int
        get() = currentSearchState.request?.legs?.size ?: 0

    // Throws when there is no response adapter, like other responseAdapter readers.
    fun isSearchCurrencyReady(): Boolean = responseAdapter.currencyCode != null

    // Track the first flight on the result list
    private fun trackFirstResult(results: List<Any>) = viewModelScope.launch(handleException()) {
        // Skipped until the state has a search id. The permanent observer calls this on every list
        // value, so each list is sent to the tracker.
        val searchId = _flightSearchState.value?.searchId ?: return@launch
        flightSearchPerformanceTracker.trackFirstResult(
            searchId,
            results
        )
    }

    // Despite the name, this emits a UI action that wraps the tracker and extractor; tracking
    // happens when that action is handled.
    private fun trackHiddenResultsBannerClickInternal() {
        action.value = HiddenResultsBannerClickHandler(
            lannenexHiddenResultsBannerTracker, lannenexActivityInfoExtractor
        )
    }

    private fun trackNearbyAirportBannerInternal(id: String) {
        lannenexNearbyAirportBannerTracker.trackNearbyAirportBannerShownEvent(id)
    }

    // Runs only for complete searches. The flag is set before tracking, so the prediction is
    // reported at most once per saved state, and any exception is logged rather than thrown.
    fun trackPricePredictionInternal(
        searchState: FlightSearchState,
        pricePrediction: PricePredictionFlights
    ) {
        if (searchState.isSearchComplete) {
            try {
                val tracked = isPricePredictionTracked()
                setPricePredictionTracked(true)
                if (!tracked) {
                    pricePredictionTracker.trackPricePredictionShown(pricePrediction)
                }
            } catch (e: Exception) {
                AppLog.error(throwable = e)
            }
        }
    }

    /**
     * Starts a search with the current request, pre-filtering and price check search.
     */
    fun checkAndStart(isNewSearch: Boolean) =
        viewModelScope.launch(handleException()) {
            // Stores the infant-in-lap override derived from the request. The request getter
            // throws when the state is null.
            val infantInLap = request.ptcParams.lapInfantsCount > 0
            applicationSettingsRepository.setFlightsPriceOptionInfantInLapOverride(infantInLap)
            // Only new searches emit Started, using the completion flag of the state current at
            // that moment.
            if (isNewSearch) {
                progressChanged.value =
                    FlightSearchStatus.Started(currentSearchState.isSearchComplete)
            }
            appRatingConditionTracker.triggerFlightSearchCountUserCondition()
            // The tracking id is obtained first because startSearch needs it, along with the saved
            // pre-filtering and the price check search id.
            val searchId = createNewTrackingSearch()
            flightSearchJobScheduler.startSearch(
                request, preFiltering, searchId, priceCheckSearch?.searchId
            )
        }

    // A sign-in also marks the unlocked private deals banner as displayed. The existing search is
    // then repolled with a fresh or reused tracking id.
    fun handleSessionChange(sessionChangeType: SignInState) = viewModelScope.launch(handleException()) {
        if (sessionChangeType == SignInState.SIGNED_IN) {
            setUnlockedPrivateDealsBannerDisplayed(true)
        }
        val searchId = createNewTrackingSearch()
        flightSearchJobScheduler.repollCurrentSearch(true, searchId)
    }

    // Delegates to the state, which also updates its active-filter state as a side effect.
    fun hasChangedFilters(): Boolean =
        currentSearchState.evaluateChangesAndUpdateActiveFilterState(filterDataHandler)

    fun getUrlWebviewParams(context: Context, title: String, url: String): UrlReportingWebViewActivity.UrlWebViewParams =
        UrlReportingWebViewActivity.UrlWebViewParams(context, title, url, null, false, false, false, false, true)

    // A null or not-started state is not stored. The previous state stays in place and
    // restartSearch launches a fresh search instead.
    fun newSearchState(
        newSearchState: FlightSearchState?,
        fatalCause: Throwable?,
        isRepollHandleExpired: Boolean
    ) {
        this.fatalCause = fatalCause
        this.isRepollHandleExpired = isRepollHandleExpired
        if (newSearchState != null && newSearchState.uiState != ElvaVoState2.SEARCH_NOT_STARTED) {
            _flightSearchState.value = newSearchState
        } else {
            restartSearch()
        }
    }

    // The screen details extracted from the activity are what gets recorded.
    fun trackScreenshotTaken(activity: Activity) {
        val activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        lannenexScreenshotTracker.trackScreenshotTaken(activityInfo)
    }

    // Throws IllegalArgumentException with this message when the state is null.
    fun requireFlightSearchState(): FlightSearchState = requireNotNull(_flightSearchState.value) { "Flight search state is null" }

    // Records the dismissal, then rebuilds the list so the mapper sees it.
    fun onOmnibusDirectiveBannerDismiss() {
        legalConfig.setFlightsOmnibusDirectiveBannerDismissed()
        triggerListUpdate()
    }


    // Closes the screen and tracks the change-search click.
    fun executeOnEmptyViewButton() {
        finishActivityCommand.call()
        SearchResultTracker.onChangeSearchClick()
    }

    fun canShare(): Boolean = responseAdapter.canShare

    // Eligibility follows the price alert feature flag.
    val isSaveTripEligibility: Boolean
        get() = appConfig.Feature_Price_Alert()

    // Started and Done both carry whether the current state is complete.
    fun notifySearchDone() {
        progressChanged.value = FlightSearchStatus.Done(currentSearchState.isSearchComplete)
    }

    fun notifySearchStarted() {
        progressChanged.value = FlightSearchStatus.Started(currentSearchState.isSearchComplete)
    }

    fun openCarbonEmission(data: CarbonEmissionBanner) {
        action.value = CarbonEmissionBottomSheetScreen(data)
    }

    // Passed straight to the submitter.
    fun postponeSearchExpiration() {
        flightSearchJobScheduler.postponeExpiration()
    }

    fun recordCESBannerImpression() {
        cesTracker.trackSurveyImpression(lannenexActivityInfo)
    }

    // Like checkAndStart, but without pre-filtering, without a Started event and without the
    // infant override.
    fun restartSearch() = viewModelScope.launch(handleException()) {
        appRatingConditionTracker.triggerFlightSearchCountUserCondition()
        val searchId = createNewTrackingSearch()
        flightSearchJobScheduler.startSearch(
            request, null, searchId, priceCheckSearch?.searchId
        )
    }

    // Keys into the SavedStateHandle; renaming one would lose values restored after process
    // recreation.
    companion object {
        private const val KEY_PRICE_ALERT_TOGGLE_ENABLED =
            "StreamingFlightSearchResultsViewModel.KEY_PRICE_ALERT_TOGGLE_ENABLED"
        private const val KEY_PRICE_PREDICTION_TRACKED =
            "StreamingFlightSearchResultsViewModel.KEY_PRICE_PREDICTION_TRACKED"
        private const val KEY_NEARBY_AIRPORTS_BANNER_TRACKED =
            "StreamingFlightSearchResultsViewModel.KEY_NEARBY_AIRPORTS_BANNER_TRACKED"
        private const val KEY_UNLOCKED_PRIVATE_DEALS_DISPLAYED =
            "StreamingFlightSearchResultsViewModel.KEY_UNLOCKED_PRIVATE_DEALS_DISPLAYED"
        private const val KEY_INTENT_IS_PRICE_CHECK =
            "StreamingFlightSearchResultsViewModel.KEY_INTENT_IS_PRICE_CHECK"
        private const val KEY_INTENT_PRE_FILTERING =
            "StreamingFlightSearchResultsViewModel.KEY_INTENT_PRE_FILTERING"
        private const val KEY_INTENT_REQUEST =
            "StreamingFlightSearchResultsViewModel.KEY_INTENT_REQUEST"
    }
}
