/*
 * Drives a flight result details screen by loading one result's details, exposing UI state derived
 * from them, emitting one-shot UI actions and forwarding user events to several trackers.
 * `initialize` reads the result id and position from the launching intent into a details context.
 * The tracking methods need that context: without a result id they log an error and return.
 * `fetchFlightDetails` moves the details state from Loading to Success or Error, and every mapped
 * LiveData (providers, banners, flags) is recomputed from each new state. `onSearchUpdated`
 * supplies the background search state, and snapshot tracking is skipped until that state exists
 * and reports itself search-safe.
 */
package com.pelratra.android.elvavo.results.details.flight.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.view.BaseChromeTabsActivity.WebViewParams
import com.pelratra.android.common.view.OpenUrlAction
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.CollectionUtils
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor as LannenexActivityInfoExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.details.clickout.ShowClickOutBottomSheetAction
import com.pelratra.android.details.flight.ui.hbo.HboAdInfoBottomSheetDialogArgs
import com.pelratra.android.details.flight.ui.hbo.HboContentItemFactory
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.model.flight.FlightProvider
import com.pelratra.android.elvavo.model.flight.HBOProvider
import com.pelratra.android.elvavo.model.flight.isSelfTransfer
import com.pelratra.android.elvavo.results.details.flight.FlightDetailTrackingContext
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsContext
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsRepository
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsRequest
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsTracker
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.android.elvavo.service.flight.StreamingFlightSearchJobSubmitter
import com.pelratra.android.web.WebViewConfigFactory
import com.pelratra.core.coroutines.handleException
import evvivan.ResultsSnapshotTracker2
import app.explore.search.PageViewTracker
import app.explore.search.ProviderClickTracker
import app.explore.search.ResultDetailsTracker
import app.wellalix.WellaLixTracker
import app.preferences.AppPreferences
import app.tracking2.RedirectTracker
import app.tracking4.TrackingEvent
import app.tracking4.UserConditionTracker
import screenshot.VestigoScreenshotTracker
import flightdetails.ui.SelfTransferItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking2.FlightTrackingHelper
import ui.action.UiAction
import java.util.UUID
import java.util.concurrent.CancellationException

class StreamingFlightResultDetailsViewModel(
    app: Application,
    private val flightDetailsRepository: FlightDetailsRepository,
    private val applicationSettings: AppPreferences,
    private val hboContentFactory: HboContentItemFactory,
    private val wellaLixTracker: WellaLixTracker,
    private val lannenexResultsSnapshotTracker: ResultsSnapshotTracker2,
    private val lannenexSearchTracker: PageViewTracker,
    private val lannenexProviderClickEventTracker: ProviderClickTracker,
    private val lannenexSearchDetailsTracker: ResultDetailsTracker,
    private val firebaseAnalyticsRedirectTracker: RedirectTracker,
    private val appRatingConditionTracker: UserConditionTracker,
    private val appConfig: AppConfig,
    private val flightResultDetailsTracker: FlightDetailsTracker,
    private val flightSearchJobScheduler: StreamingFlightSearchJobSubmitter,
    private val performanceTracker: FlightSearchPerformanceTracker,
    private val webViewConfigFactory: WebViewConfigFactory,
    private val lannenexScreenshotTracker: VestigoScreenshotTracker,
    private val lannenexActivityInfoExtractor: LannenexActivityInfoExtractor,
) : BaseViewModel(app) {

    /**
     * True only on API level 34 or higher and when the feature flag is also on; both are read
     * once, when the view model is built.
     */
    val isScreenshotCallbackSupported = (Build.VERSION.SDK_INT >= 34 &&
            appConfig.Feature_RP_DP_Trigger_Share_From_Screenshot())

    /**
     * Written only by `fetchFlightDetails`, which sets Loading first and then Success or Error.
     */
    private val _flightDetailState = MutableLiveData<FlightDetailsState>()
    val flightDetailState get() = _flightDetailState as LiveData<FlightDetailsState>

    /**
     * Filled only through `onSearchUpdated`. Snapshot tracking and unsuccessful-response tracking
     * read its latest value, which may still be null.
     */
    private val _flightSearchState = MutableLiveData<FlightSearchState>()
    val flightSearchState get() = _flightSearchState as LiveData<FlightSearchState>

    /**
     * One-shot UI actions: the HBO info sheet, opening a provider URL and the click-out sheet.
     */
    val action = SingleLiveEvent<UiAction>()

    /**
     * Like the mappings below it, this is null whenever the current state carries no response. As
     * with any mapped LiveData, its `value` is only refreshed while something observes it.
     */
    val providerList = flightDetailState.map {
        it.responseOrNull?.providers
    }

    val isHackerFareOnly = flightDetailState.map {
        it.responseOrNull?.isHackerFaresOnly
    }

    val hasBrandedFares = flightDetailState.map {
        it.responseOrNull?.hasBrandedFares()
    }

    /**
     * False both when the response has no provider displays and when the list is empty.
     */
    val useProviderDisplays = flightDetailState.map {
        val providerDisplays = it.responseOrNull?.providerDisplays
        providerDisplays != null && providerDisplays.isNotEmpty()
    }

    /**
     * Starts hidden and collapsed with a click handler that toggles expansion. Each successful
     * fetch updates only its visibility.
     */
    val selfTransferBanner = MutableLiveData(
        SelfTransferItem(
            onItemClicked = ::onExpandSelfTransferBanner
        )
    )

    /**
     * Set by `openClickOutSheet` before the sheet action is emitted, so whoever handles the sheet
     * can read the chosen provider.
     */
    var selectedProvider: FlightProvider? = null
        private set

    /**
     * Null until `initialize` runs. `updateFirstFetchingCalled` replaces it with a modified copy.
     */
    private var flightDetailsContext: FlightDetailsContext? = null

    val targetResultId get() = flightDetailsContext?.targetResultId

    val lannenexResultPosition get() = flightDetailsContext?.lannenexResultPosition

    /**
     * Reads as false when no context exists yet.
     */
    val isFirstFetchingFromPolling get() = flightDetailsContext?.isFirstFetchingFromPolling == true

    /**
     * Runs on every details state emission. Whenever the response has an HBO provider, its
     * impression URL is tracked again on that run, so repeated states mean repeated impressions.
     */
    val hboBanner = flightDetailState.map {
        val hboProvider = it.responseOrNull?.hboProvider

        if (hboProvider != null) {
            wellaLixTracker.trackWellaLix(
                hboProvider.impressionPathUrl
            )
        }

        // Text is produced only when the message is non-null and the carousel setting is on. The
        // trimmed message is inserted into the ad string and then made bold.
        val providerName = hboProvider
            ?.message
            ?.trim()
            ?.takeIf { applicationSettings.isFlightsFdpCarouselEnabled }
            ?.let {
                getString(
                    StringResources.FLIGHT_HBO_AD_TEXT, it
                )
            }

        val provider = hboProvider?.provider
        val isVisible = hboProvider != null
        val text = providerName?.makeSubstringBold()
        val price = provider?.name
        val totalPrice = provider?.totalPrice

        // The listener captures this emission's HBO provider, so a click does nothing when there
        // was none.
        val onClickListener: View.OnClickListener = View.OnClickListener {
            if (hboProvider != null) {
                openHboProvider(hboProvider)
            }
        }
        // When the provider name is null, `showHboAdInfoBottomSheet` emits nothing.
        val onInfoClickListener: View.OnClickListener = View.OnClickListener {
            showHboAdInfoBottomSheet(hboProvider?.provider?.name)
        }

        hboContentFactory.create(isVisible, text, price, totalPrice, onClickListener, onInfoClickListener)
    }


    /**
     * The extra defaults to -1 when absent, so the filter turns a missing position into null while
     * keeping position 0. Calling this again replaces the whole context.
     */
    fun initialize(intent: Intent) {
        // A negative position means none was passed
        val lannenexResultPosition =
            intent.getIntExtra("StreamingFlightResultDetailsActivity.EXTRA_LANNENEX_RESULT_POSITION", -1)
                .takeIf { it >= 0 }
        flightDetailsContext = FlightDetailsContext(
            lannenexResultPosition = lannenexResultPosition,
            targetResultId = intent.getStringExtra("StreamingFlightResultDetailsActivity.EXTRA_TARGET_RESULT_ID"),
        )
    }

    private fun onFlightDetailsSuccess(response: FlightDetailsResponse) {
        // Copies the current banner, so a user's expanded or collapsed choice survives a refetch.
        selfTransferBanner.value = selfTransferBanner.value?.copy(
            isBannerVisible = response.isSelfTransfer()
        )
        // Index 0 makes the snapshot actually track, provided search state is already set and
        // search-safe.
        trackFlightResultsDetailsSnapshot(response, 0)
    }

    private fun showHboAdInfoBottomSheet(providerName: String?) {
        val infoText = providerName?.let {
            getString(StringResources.FLIGHT_HBO_AD_BOTTOM_SHEET_TEXT, it)
        }
        if (infoText != null) {
            action.value = HboAdInfoBottomSheetDialogArgs(disclaimerMessage = infoText)
        }
    }

    private fun openHboProvider(hboProvider: HBOProvider) {
        // Both the provider and the booking URL are required; otherwise the click is silently
        // dropped.
        val provider = hboProvider.provider ?: return
        val bookingUrl = hboProvider.bookingUrl ?: return
        val webViewParams = getWebViewParams(provider, bookingUrl)
        action.value = OpenUrlAction(webViewParams)
    }

    private fun onExpandSelfTransferBanner(item: SelfTransferItem) {
        // Toggles from the clicked item's own state rather than from the LiveData value.
        selfTransferBanner.value = item.copy(isExpanded = !item.isExpanded)
    }

    /**
     * Returns the Job so callers can cancel or wait on this fetch.
     */
    fun fetchFlightDetails(request: FlightDetailsRequest): Job = viewModelScope.launch {
        _flightDetailState.value = FlightDetailsState.Loading
        _flightDetailState.value = try {
            val response =
                flightDetailsRepository.fetchFlightDetails(request.searchRequest, request.searchId, request.resultId)
            when {
                response.isSuccessful -> {
                    onFlightDetailsSuccess(response)
                    FlightDetailsState.Success(response)
                }

                else -> {
                    // The tracking context captures `_flightDetailState.value`, which at this
                    // point is always Loading because it was set just before the call.
                    val flightsTrackingContext = FlightDetailTrackingContext(
                        request,
                        response,
                        flightDetailsContext,
                        _flightDetailState.value,
                        _flightSearchState.value,
                    )
                    flightResultDetailsTracker.trackUnsuccessfulResponse(flightsTrackingContext)
                    FlightDetailsState.Error
                }
            }
        } catch (e: Exception) {
            // On cancellation the coroutine returns before the assignment, so the state stays
            // Loading and no error is logged.
            if (e is CancellationException) return@launch

            AppLog.errorWithExtras(
                message = "Unexpected exception in flight details call",
                throwable = e
            ) {
                // Attaches the request's origin source to the logged error so failures can be
                // grouped by where the screen was opened from.
                addExtra("source", request.originSource)
            }
            FlightDetailsState.Error
        }
    }


    fun isInterstitialClickOutEnabled() = appConfig.Feature_FDP_Click_Out_Interstitial()

    fun getWebViewParams(provider: StreamingProvider, redirectUrl: String): WebViewParams {
        return webViewConfigFactory.createWebViewConfig(provider, redirectUrl)
    }

    fun onSearchUpdated(searchState: FlightSearchState) {
        _flightSearchState.value = searchState
    }

    /**
     * True when bags are not included, when either bag count is null, or when a split provider has
     * a leg lacking counts. Example: with bags included, counts 1 and 1, and split legs where one
     * leg's carry-on count is null, the result is true.
     */
    fun providerIsMissingCheckedOrCarryOnBagData(provider: FlightProvider, hasBagsIncluded: Boolean): Boolean {
        return !hasBagsIncluded ||
                provider.numCheckedBags == null ||
                provider.numCarryOnBags == null ||
                hackerFareProviderWithMissingBagData(provider)
    }

    // A split provider counts as missing bag data when any of its legs lacks
    // the number of checked or carry-on bags.
    private fun hackerFareProviderWithMissingBagData(provider: FlightProvider): Boolean {
        // For a non-split provider only the top-level counts checked by the caller matter.
        if (!provider.isSplit) {
            return false
        }

        return provider.splitProviders.any { it.numCheckedBags == null || it.numCarryOnBags == null }
    }

    /**
     * True only when the response is hacker-fare-only and its first provider splits into exactly
     * two legs. It reads the mapped LiveData values, so it reflects only what observers have kept
     * current.
     */
    private fun isHackerFaresInSideBySideMode(): Boolean {
        val providers = providerList.value
        val firstProvider = providers?.get(0)
        return isHackerFareOnly.value == true && firstProvider?.splitProviders?.size == 2
    }

    /**
     * Yields the first provider only when the list is non-empty, bags are included and no special
     * layout applies. Because of the `!= false` checks, a null flag means "unknown" and also
     * blocks the result. Example: `hasBrandedFares` false, `useProviderDisplays` null, so the
     * result is null.
     */
    fun getProvider(hasBagsIncluded: Boolean): FlightProvider? {
        val missingData = CollectionUtils.isEmpty(providerList.value)
        return when {
            missingData || !hasBagsIncluded -> null
            hasBrandedFares.value != false || isHackerFaresInSideBySideMode() || useProviderDisplays.value != false -> null
            else -> providerList.value?.get(0)
        }
    }

    fun openClickOutSheet(provider: FlightProvider) {
        selectedProvider = provider
        provider.run {
            action.value = ShowClickOutBottomSheetAction(
                airlineLogoUrl = logoUrl,
                website = website
            )
        }
    }

    fun trackFlightResultsDetailsSnapshot(
        flightDetailsResponse: FlightDetailsResponse?,
        index: Int?,
    ) {

        // Falls back to the response held in the current state, and stops when neither exists.
        val response = flightDetailsResponse ?: flightDetailState.value?.responseOrNull ?: return
        // Prefers the response's own result id and otherwise uses the id passed at initialization.
        val resultId = response.resultId ?: flightDetailsContext?.targetResultId
        // Nothing is tracked for a null index. Tracking also requires providers, a search state
        // and `isSearchSafe`.
        if (index != null) {
            val providers = response.providers
            val searchState = flightSearchState.value
            if (providers.isNullOrEmpty() || searchState == null || !searchState.isSearchSafe) {
                return
            }

            val trackingData = with(FlightTrackingHelper) {
                searchState.getTrackingDataForFlightDetails(
                    providers = providers,
                    response = response,
                    providerDisplayIndex = index,
                    resultId = resultId,
                )
            }
            // The screen is always reported as "details" under the flights category.
            lannenexResultsSnapshotTracker.trackResultsSnapshot(
                visibleResults = trackingData.results,
                visibleAds = trackingData.ads,
                availableFilters = trackingData.availableFilters,
                sorting = trackingData.sort,
                filtersApplied = trackingData.filtersApplied,
                screen = "details",
                vertical = TrackingCategory.FLIGHTS,
                pageOptionsUnrolled = trackingData.pageOptionsUnrolled,
            )
        }
    }

    fun startSearch(request: StreamingFlightSearchRequest) {
        // Exceptions from either step go to the shared exception handler instead of crashing the
        // scope.
        viewModelScope.launch(handleException()) {
            // Each call creates a new id, and the search is reported as initiated (action AUTO)
            // before the search job is submitted with that id.
            val searchId = createNewTrackingSearch()
            flightSearchJobScheduler.startSearch(request, trackingSearchId = searchId)
        }
    }

    private suspend fun createNewTrackingSearch(): UUID {
        val searchId = UUID.randomUUID()
        performanceTracker.trackSearchInitiated(searchId, action = SearchAction.AUTO)
        return searchId
    }

    fun updateFirstFetchingCalled() {
        // Only ever moves the flag to false, and does nothing when `initialize` has not run.
        flightDetailsContext = flightDetailsContext?.copy(isFirstFetchingFromPolling = false)
    }

    /**
     * Like the other tracking methods, it needs `targetResultId` from `initialize`; without it the
     * method logs an error and returns. The result position may be null.
     */
    fun trackClickedExpandProviders(isExpand: Boolean) {
        val resultId = targetResultId
        if (resultId == null) {
            AppLog.error(message = "targetResultId is null")
            return
        }
        lannenexSearchDetailsTracker.trackFlightsDetailsExpandRates(
            resultId = resultId,
            resultPosition = lannenexResultPosition,
            isExpand = isExpand
        )
    }

    fun trackClickedFareFees() {
        val resultId = targetResultId
        if (resultId == null) {
            AppLog.error(message = "targetResultId is null")
            return
        }
        lannenexSearchDetailsTracker.trackFlightsDetailsFares(
            resultId = resultId,
            resultPosition = lannenexResultPosition
        )
    }

    fun trackClickedProvider(lannenexIndex: Int) {
        val resultId = targetResultId
        if (resultId == null) {
            AppLog.error(message = "targetResultId is null")
            return
        }
        // The result id is sent as the component id, and the caller's index as the position.
        lannenexProviderClickEventTracker.trackFlightProviderClickEventDetailPageView(
            componentId = resultId,
            position = lannenexIndex
        )
    }

    fun trackChangedPageView(searchId: String?, callerActivityInfo: LannenexActivityInfo?) {
        val resultId = targetResultId
        if (resultId == null) {
            AppLog.error(message = "targetResultId is null")
            return
        }
        // The page view is tracked before the details event, and both use the same result context.
        lannenexSearchTracker.trackFlightsResultDetailsPageView(searchId = searchId)
        lannenexSearchDetailsTracker.trackFlightsDetails(
            resultId = resultId,
            resultPosition = lannenexResultPosition,
            callerActivityInfo = callerActivityInfo
        )
    }

    fun trackScreenshotTaken(activity: Activity) {
        // Reports the screenshot with information extracted from the given activity rather than
        // from this view model's state.
        lannenexScreenshotTracker.trackScreenshotTaken(lannenexActivityInfoExtractor.extractActivityInfo(activity))
    }

    fun trackWhiskyPageView(provider: FlightProvider, searchId: String) {
        // The redirect is recorded for every provider; only the page-view event differs between
        // the two branches.
        firebaseAnalyticsRedirectTracker.flightRedirect()
        if (provider.isWhisky) {
            lannenexSearchTracker.trackFlightsWhiskyPageView(searchId = searchId)
            // Only whisky bookings feed the user-condition tracker with a started-booking event.
            appRatingConditionTracker.triggerUserCondition(
                TrackingEvent.STARTED_WHISKY_BOOKING,
                vertical = TrackingCategory.FLIGHTS
            )
        } else {
            lannenexSearchTracker.trackFlightsProviderPageView(searchId = searchId)
        }
    }
}
