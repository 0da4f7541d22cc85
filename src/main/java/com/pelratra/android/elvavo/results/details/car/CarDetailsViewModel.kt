/*
 * Supplies the car result details screen with a live details state for one result id and turns
 * user actions into one-shot events. Setting an id through getLiveDetails makes the switchMap
 * build a fresh state source. For server-driven searches that source comes from the repository
 * flow; otherwise it comes from the background job's live details. Starting a search and
 * postponing expiration use the same server-driven check. Snapshot tracking reads the latest
 * delivered details state and the stored id, so it reports nothing until getLiveDetails has been
 * called and a state has arrived.
 */
package com.pelratra.android.elvavo.results.details.car

import evvivan.ResultsSnapshotTracker2
import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.carsearch.SearchUiState
import app.preferences.AppPreferences
import car.tracking.EvriTro
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.search.cars.data.iris.network.CarSearchRepository
import com.pelratra.android.search.cars.data.iris.network.model.ProviderDisplayData
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.model.car.CarDetailsResult
import com.pelratra.android.elvavo.service.car.CarSearchViewState
import com.pelratra.android.elvavo.service.car.CarElvaVoService
import com.pelratra.android.elvavo.service.car.StreamingCarSearchBackgroundJob
import com.pelratra.android.web.WebViewConfigFactory
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import screenshot.VestigoScreenshotTracker
import nc.CarSearchState
import ui.action.UiAction

class CarDetailsViewModel internal constructor(
    app: Application,
    private val lannenexResultsSnapshotTracker: ResultsSnapshotTracker2,
    private val applicationSettings: AppPreferences,
    private val webViewConfigFactory: WebViewConfigFactory,
    private val lannenexScreenshotTracker: VestigoScreenshotTracker,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val appConfig: AppConfig,
    private val carHighlightedProviderUiStateFactory: CarDetailsFeatureMapper,
    private val carProvidersUiStateFactory: CarProviderTabsFactory,
    private val carSearchResultsRepository: CarSearchRepository,
    internal val carDetailsRepository: CarElvaVoService,
) : BaseViewModel(app) {
    /**
     * Holds the current result id; each new value makes liveCarDetailsState switch to a newly
     * built source for that id.
     */
    private val liveSearchResultId = MutableLiveData<String>()
    private val liveCarDetailsState =
        liveSearchResultId.switchMap { getCarDetailsState(resultId = it) }

    val bookingOrViewDealCommand: SingleLiveEvent<CarBookOrViewDealCommand> = SingleLiveEvent()

    val action: SingleLiveEvent<UiAction> = SingleLiveEvent()

    /**
     * The choice is made once per id, when the switchMap calls this, and is not revisited if the
     * search later changes mode.
     */
    private fun getCarDetailsState(resultId: String): LiveData<CarSearchViewState> {
        val searchStateFlow = carSearchResultsRepository.carSearchState
        return if (isSearchServerDriven()) {
            getIrisCarDetailsState(searchStateFlow, resultId)
        } else {
            StreamingCarSearchBackgroundJob.getLiveDetails(resultId)!!
        }
    }

    private fun getIrisCarDetailsState(
        searchStateFlow: StateFlow<CarSearchState?>,
        resultId: String,
    ): LiveData<CarSearchViewState> {
        // Only changes of uiState pass, so updates that keep the same uiState do not refetch
        // details. For example, FIRST_PHASE_COMPLETE followed by another FIRST_PHASE_COMPLETE
        // emits once, while a later ERROR emits again.
        val uiStateFlow = searchStateFlow.filterNotNull().distinctUntilChangedBy(CarSearchState::uiState)
        // flatMapLatest drops the previous details flow whenever a newer qualifying search state
        // arrives. Until the first details value is emitted, consumers see a loading state built
        // from the search state current at build time.
        return FilteredCarDetailsStateFlow(uiStateFlow, this)
            .flatMapLatest { carDetailsRepository.getCarDetailsState(resultId) }
            .defaultStateIn(CarSearchViewState.createLoading(searchStateFlow.value, null))
            .asLiveData()
    }

    private fun isSearchServerDriven(): Boolean {
        // A missing search state counts as not server-driven, so calls fall back to the background
        // job.
        return carSearchResultsRepository.carSearchState.value?.isSearchServerDriven() == true
    }

    /**
     * Internal so the nested FilteringCollector can apply it. Only these three terminal-like
     * states trigger a new details fetch.
     */
    internal fun shouldGenerateNewState(state: CarSearchState): Boolean {
        return state.uiState.let {
            it == SearchUiState.FIRST_PHASE_COMPLETE || it == SearchUiState.ERROR || it == SearchUiState.EXPIRED
        }
    }

    fun getHighlightedProviderState(response: CarDetailsResult) =
        carHighlightedProviderUiStateFactory.create(response)

    fun getLiveDetails(targetResultId: String): LiveData<CarSearchViewState> {
        liveSearchResultId.value = targetResultId
        return liveCarDetailsState
    }

    fun getWebviewParams(provider: CarResultProvider, redirectUrl: String) =
        webViewConfigFactory.createWebViewConfig(provider, redirectUrl)

    /**
     * Requires both API level 34 or higher and the feature flag; either one alone gives false.
     */
    fun isScreenshotCallbackSupported() =
        Build.VERSION.SDK_INT >= 34 && appConfig.`Feature_RP_DP_Trigger_Share_From_Screenshot`()

    fun mapToCarProvidersUiState(
        providerDisplayData: ProviderDisplayData,
        providers: List<CarResultProvider>,
    ) = carProvidersUiStateFactory.create(providerDisplayData, providers)

    fun onBookingOrViewDealEvent(
        highlightedProvider: CarResultProvider,
        highlightedProviderIndex: Int,
    ) {
        // Emitted as a one-shot event, so it carries the provider and its index to the observer
        // that performs the booking or opens the deal.
        bookingOrViewDealCommand.value =
            CarBookOrViewDealCommand(highlightedProvider, highlightedProviderIndex)
    }

    fun postponeSearchExpiration() {
        if (isSearchServerDriven()) {
            viewModelScope.launch(handleException()) { carSearchResultsRepository.postponeSearchExpiration() }
        } else {
            StreamingCarSearchBackgroundJob.postponeExpiration()
        }
    }

    fun showProviderDetailBottomSheet(response: CarResultProvider, position: Int) {
        action.value =
            ShowCarProviderDetailAction(carResultProvider = response, position = position)
    }

    fun startSearch(request: StreamingCarSearchRequest) {
        // Read before launching, so the prefiltering sent is the one current at call time. The
        // background-job path ignores it and passes null.
        val carSearchState = carSearchResultsRepository.carSearchState.value
        if (isSearchServerDriven()) {
            viewModelScope.launch(handleException()) {
                carDetailsRepository.startSearch(request, carSearchState?.preFiltering)
            }
        } else {
            StreamingCarSearchBackgroundJob.startSearch(request, null)
        }
    }

    fun trackResultDetailsSnapshot(response: CarDetailsResult?, providerDisplayIndex: Int) {
        // Falls back to the response held in the latest details state when the caller passes none.
        val searchValue = liveCarDetailsState.value
        val carDetailsResponse: CarDetailsResult? =
            response ?: searchValue?.carDetailsResponse
        val searchState = searchValue?.searchState
        val providers: List<CarResultProvider> = carDetailsResponse?.providers ?: emptyList()

        // Tracking is skipped when there is no response, no providers or no search state, or when
        // the search ended in a fatal or poll error.
        if (carDetailsResponse == null || providers.isEmpty() || searchState == null
            || searchState.isFatalOrPollError()
        ) {
            return
        }

        val trackingData = with(EvriTro) { searchState.getTrackingDataForCarDetails(
            providers,
            carDetailsResponse,
            providerDisplayIndex,
            liveSearchResultId.value,
            applicationSettings,
            context
        ) }

        // Always reported under the page label "details" and the CARS category.
        lannenexResultsSnapshotTracker.trackResultsSnapshot(
            trackingData.results,
            trackingData.ads,
            trackingData.availableFilters,
            trackingData.sort,
            trackingData.filtersApplied,
            "details",
            TrackingCategory.CARS,
            trackingData.pageOptionsUnrolled,
            trackingData.pageView
        )
    }

    fun trackScreenshotTaken(activity: Activity) {
        val activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        lannenexScreenshotTracker.trackScreenshotTaken(activityInfo)
    }

    // Passes on only the search states for which a new details state should be generated.
    private class FilteredCarDetailsStateFlow(
        val flow: Flow<CarSearchState>,
        val viewModel: CarDetailsViewModel,
    ) : Flow<CarSearchState> {
        /**
         * Wraps the downstream collector so that each upstream value is checked before it is
         * passed on; the check runs anew for every collection.
         */
        override suspend fun collect(collector: FlowCollector<CarSearchState>) =
            flow.collect(FilteringCollector(collector, viewModel))

        companion object {
            private class FilteringCollector(
                val collector: FlowCollector<CarSearchState>,
                val viewModel: CarDetailsViewModel,
            ) : FlowCollector<CarSearchState> {
                /**
                 * Values that fail the check are dropped without any signal downstream.
                 */
                override suspend fun emit(value: CarSearchState) {
                    if (viewModel.shouldGenerateNewState(value)) {
                        collector.emit(value)
                    }
                }
            }
        }
    }
}
