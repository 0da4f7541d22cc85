/*
 * Backs the stay details screen: it watches the shared hotel search state, picks out the result
 * for the current stay, and loads that stay's details, modular content, similar stays and reviews
 * into LiveData that the screen observes. One of the setup methods must run first, because it sets
 * the mode, request and stay id. Before that, search updates are ignored and getStayId throws.
 * Later calls for details, modular content and reviews are merged through MediatorLiveData
 * sources, and dialogs, actions and shimmers go out as one-shot events. Section impression
 * timestamps are stored in the SavedStateHandle, and Rx subscriptions are held in one
 * CompositeDisposable that is disposed in onCleared.
 */
package com.pelratra.android.elvavo.results.details.hotel

import ui.action.UiAction
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.LoginChallengeActionWithContract
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.viewmodel.DistinctLiveData
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.errors.NoInternetDialog
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.search.details.stays.modular.model.ColorPalette
import com.pelratra.android.search.details.stays.ui.model.StayDetailsHighlightedProviderUiState
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.HotelSearchState
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.android.elvavo.model.SearchErrorInfo
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularSimilarHotel
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelProviderItem
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewResponse
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortType
import com.pelratra.android.elvavo.results.list.SearchFailedDialog
import com.pelratra.android.elvavo.results.list.SearchStartErrorDialog
import com.pelratra.android.elvavo.results.list.hotel.StaysPriceAlertActions
import com.pelratra.android.elvavo.results.list.hotel.StaysTrackingDataMapper
import com.pelratra.android.elvavo.service.SearchFatalError
import com.pelratra.android.elvavo.service.ElvaVoProgress
import com.pelratra.android.tracking.elvavo.HotelSearchResultsTracker
import com.pelratra.android.web.WebViewConfigFactory
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import app.extensions.falseIfNull
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.NetworkStatus
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
import schedulers.SchedulersProvider
import screenshot.VestigoScreenshotTracker
import app.preferences.AppPreferences
import evvivan.ResultsSnapshotTracker2
import app.explore.search.SearchFilterTracker
import app.explore.search.StayDetailsTracker
import app.explore.search.StayResultTracker
import com.pelratra.android.common.ShowUnexpectedDialogAction
import com.pelratra.android.errors.ShowCaptchaDialogAction
import com.pelratra.android.errors.ShowExpectedErrorDialogAction
import com.pelratra.android.errors.ShowSearchExpiredDialogAction

/**
 * Holds state for one stay at a time. The setup methods set the ids and the mode, and the LiveData
 * below is derived from the shared search and from the fetchers' results.
 */
class HotelResultDetailsViewModel(
    application: Application,
    private val hotelSearchController: HotelSearchService,
    private val appConfig: AppConfig,
    private val applicationSettings: AppPreferences,
    private val lannenexZensaRenTracker: StayResultTracker,
    private val lannenexStaysDetailPageTracker: StayDetailsTracker,
    private val networkStateManager: NetworkStatus,
    private val lannenexFilterChangesTracker: SearchFilterTracker,
    private val applicationSettingsRepository: SettingsEditor,
    private val lannenexResultsSnapshotTracker: ResultsSnapshotTracker2,
    private val rx3SchedulersProvider: SchedulersProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val webViewConfigFactory: WebViewConfigFactory,
    private val hotelDetailsModularRepository: HotelResultDetailsModularRepository,
    private val savedStateHandle: SavedStateHandle,
    private val lockedDownApprovalHelper: LockedDownApprovalChecker,
    private val highlightedProviderFactory: HotelRoomInfoMapper,
    private val lannenexScreenshotTracker: VestigoScreenshotTracker,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
) : AndroidViewModel(application), KoinComponent {

    companion object {
        private const val TAG = "HotelResultDetails"
        private const val LOG_MESSAGE_TAG = "HotelResultDetails"

        /**
         * Page size passed to every reviews request.
         */
        private const val MAX_REVIEWS_PER_BLOCK_SDP = 10
        /**
         * Key under which the impression timestamps and done flags are written to the
         * SavedStateHandle, so a restored view model does not report the same impression again.
         */
        private const val KEY_LANNENEX_IMPRESSIONS = "HotelResultDetailsViewModel.KEY_LANNENEX_IMPRESSIONS"
    }

    /**
     * NONE holds until a setup method runs; while it holds, postponeExpiration, refreshSearch and
     * the main search handler do nothing. Only FULLY_INDEPENDENT makes isUpToReuseExistingSearch
     * true. TRIPS stops the start-error dialog from offering a new search.
     */
    enum class OperationMode {
        NONE,
        FULLY_INDEPENDENT,
        TRIPS,
        SEARCH,
    }

    /**
     * Shared search state taken from Koin, not the constructor; it is a source of both
     * hotelSearchResult and hotelModular.
     */
    @JvmField
    val search: LiveData<HotelSearchResultsState> = KoinJavaComponent.get(HotelSearchLiveData::class.java)
    /**
     * True only on API level 34 or higher and only when the share-from-screenshot flag is on.
     */
    val isScreenshotCallbackSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && appConfig.Feature_RP_DP_Trigger_Share_From_Screenshot()
    /**
     * Set only by the setup methods. The getter is renamed for the JVM because getRequest() below
     * would otherwise clash with it.
     */
    var request: StaysSearchRequest? = null
        @JvmName("requestOrNull") get
        private set
    /**
     * Set by the setup methods and recomputed each time a matching search finishes.
     */
    var isStarsProhibited = false
        private set

    /**
     * Details are fetched only while this is non-null. It is cleared in fully independent mode and
     * later taken from a search poll that reports a safe response.
     */
    var searchId: String? = null
        private set
    @JvmField
    var searchSort: String? = null
    var stayId: String? = null
        @JvmName("stayIdOrNull") get
        private set
    /**
     * Photo urls of the last successful modular response, or an empty list if that response had no
     * photos.
     */
    private var photoUrls: List<String>? = null
    /**
     * Keeps the no-internet dialog to one showing per view model.
     */
    private var offlineDialogAlreadyShown = false
    private val hotelDetailsRepository = HotelDetailsFetcher()
    private val hotelDetailsReviewRepository = ReviewsRepository()
    private val disposables = CompositeDisposable()
    @JvmField
    val staysPriceAlertRepositoryDelegate: StaysPriceAlertActions = KoinJavaComponent.get(StaysPriceAlertActions::class.java)

    var operationMode: OperationMode = OperationMode.NONE
        private set
    /**
     * Gets the stay's entry from each search update through onSearchResponseUpdate. The setup
     * methods also write to it directly.
     */
    val hotelSearchResult = MediatorLiveData<HotelSearchResult2>().apply {
        addSource(search) { onSearchResponseUpdate(it) }
    }
    /**
     * Raw details result. HotelDetailsFetcher writes into it, and hotelDetails is derived from it.
     */
    val hotelDetailsResponse = MutableLiveData<HotelDetailsFetcher.DetailsResult>()
    private val hotelModularResponse = MutableLiveData<HotelModularResult>()
    private val hotelSimilarResponse = MutableLiveData<List<HotelModularSimilarHotel>>()
    /**
     * Each new details result passes through onHotelDetailsResponse, which sets this value and the
     * highlighted provider.
     */
    val hotelDetails = MediatorLiveData<HotelDetailsResponse>().apply {
        addSource(hotelDetailsResponse) {
            onHotelDetailsResponse(it)
        }
    }

    /**
     * Rebuilt whenever the modular response, the similar stays or the search changes. The first
     * two sources hand over the latest value of both halves, so it does not matter which reply
     * arrives first.
     */
    val hotelModular: MediatorLiveData<HotelModularData> = MediatorLiveData<HotelModularData>().apply {
        addSource(hotelModularResponse) { newModularResponse ->
            onHotelModularAndSimilarResponse(newModularResponse, hotelSimilarResponse.value)
        }
        addSource(hotelSimilarResponse) { newSimilarResponse ->
            onHotelModularAndSimilarResponse(hotelModularResponse.value, newSimilarResponse)
        }
        addSource(search) { onHotelModularResponse(it) }
    }

    /**
     * Reviews sort and page count. Changing either value can trigger a reviews load through the
     * sources of irisReviewsResponse.
     */
    val irisReviewsSortType = DistinctLiveData<StayResultDetailsReviewSortType>(StayResultDetailsReviewSortType.RECENT)
    val irisReviewsPageCount = DistinctLiveData<Int>(1)
    /**
     * Also serves as the target that requestIrisReviews writes into, so its own value is the
     * latest reviews page.
     */
    val irisReviewsResponse = MediatorLiveData<StayResultDetailsReviewResponse>().apply {
        addSource(irisReviewsSortType) { onIrisReviewsSortTypeChanged(it) }
        addSource(irisReviewsPageCount) { onIrisReviewsPageCountUpdated(it) }
    }

    var pollProgress = ElvaVoProgress()
        private set
    /**
     * Restored from saved state after process death, or empty on first creation.
     */
    private var staysDetailsLannenexImpressions = savedStateHandle.get<StaysDetailsLannenexImpressions>(KEY_LANNENEX_IMPRESSIONS) ?: StaysDetailsLannenexImpressions()
    val priceAlertsToggleVisibility = MutableLiveData(View.GONE)
    val emailSubscriptionCompleted = MutableLiveData(false)
    val priceAlertsToggleEnabled = MutableLiveData(false)
    val updateProvidersButtonState = MutableLiveData(false)
    @JvmField
    val resetPriceAlertToggle = SingleLiveEvent<Unit>()
    @JvmField
    val resetPriceAlertRatesToggle = SingleLiveEvent<Unit>()
    @JvmField
    val onLogin = SingleLiveEvent<Unit>()
    @JvmField
    val setLanvoLorPending = SingleLiveEvent<Unit>()
    @JvmField
    val onLoginCancelled = SingleLiveEvent<Unit>()
    @JvmField
    val reinitialize = SingleLiveEvent<Unit>()
    @JvmField
    val reinitializeRates = SingleLiveEvent<Unit>()
    val clearIrisReviewBuckets = SingleLiveEvent<Unit>()
    @JvmField
    val showCaptchaDialog = SingleLiveEvent<Unit>()
    val actionEvent = SingleLiveEvent<UiAction>()
    val errorDialogsAction = SingleLiveEvent<UiAction>()
    val showSummaryShimmer = SingleLiveEvent<Boolean>()
    val showRatesShimmer = SingleLiveEvent<Boolean>()
    /**
     * Starts hidden, and is reset to hidden before the login challenge for a locked provider.
     */
    val highlightedProviderUiStateFlow = MutableStateFlow(StayDetailsHighlightedProviderUiState(false))
    /**
     * Set after the top amenities carousel is reported, so shouldTrackTopAmenitiesCarouselView
     * returns false from then on.
     */
    private var topAmenitiesViewTracked = false

    /**
     * The getter is renamed for the JVM to avoid a clash with getLannenexTapReference().
     */
    var lannenexTapReference: Pair<Int, LannenexStayResultDetailsTapSource>? = null
        @JvmName("lannenexTapReferenceOrNull") get
        private set

    /**
     * Null until retryGetIrisReviews sets it. It is then passed to later page and sort loads,
     * while the first load after a finished search passes null.
     */
    private var allLanguageShowed: Boolean? = null

    /**
     * Keeps the response only when the result succeeded, and caches its photo urls. It builds
     * HotelModularData when either the search or this view model has a request, and adds the
     * search's results, nights, rooms and currency only when the search has its own request. For
     * example, before any setup, with a search that has no request, hotelModular becomes null.
     */
    private fun onHotelModularResponse(result: HotelModularResult?) {
        val currentSearch = search.value
        val modularResponse = if (result?.isSuccessful().falseIfNull()) {
            photoUrls = result?.modularResponse?.photos?.map { it.url } ?: emptyList()
            result?.modularResponse
        } else {
            null
        }
        hotelModular.value = if (currentSearch?.request != null || request != null) {
            if (currentSearch == null || currentSearch.request == null) {
                HotelModularData.create(modularResponse)
            } else {
                HotelModularData.create(
                    modularResponse,
                    currentSearch.allResults,
                    currentSearch.responseNumNights,
                    currentSearch.responseNumRooms,
                    currentSearch.currencyCode,
                )
            }
        } else {
            null
        }
    }

    /**
     * Runs on each search update. It reuses the modular response already held by hotelModular, so
     * a new search rebuilds the prices and counts without refetching the content.
     */
    private fun onHotelModularResponse(currentSearch: HotelSearchResultsState?) {
        val modularResponse = hotelModular.value?.modularResponse
        hotelModular.value = if (currentSearch?.request != null || request != null) {
            if (currentSearch == null || currentSearch.request == null) {
                HotelModularData.create(modularResponse)
            } else {
                HotelModularData.create(
                    modularResponse,
                    currentSearch.allResults,
                    currentSearch.responseNumNights,
                    currentSearch.responseNumRooms,
                    currentSearch.currencyCode,
                )
            }
        } else {
            null
        }
    }

    /**
     * Uses postValue because it is also called from a background coroutine.
     */
    internal fun dismissShimmerings() {
        showRatesShimmer.postValue(false)
        showSummaryShimmer.postValue(false)
    }

    /**
     * The stored price option is read as an enum name, and valueOf throws if the string matches no
     * constant.
     */
    private fun getCurrentSelectedPriceOptions(): HotelPriceDisplayMode {
        return HotelPriceDisplayMode.valueOf(applicationSettings.getSelectedHotelsPriceOption())
    }

    /**
     * Ids of the selected amenity filters that have a non-empty value, or an empty list when there
     * is no search or no active filter.
     */
    internal fun getPreferredAmenityIds(): List<String> {
        return search.value?.activeFilter?.amenities
                ?.filter { it.isSelected && !it.value.isNullOrEmpty() }
                ?.mapNotNull { it.value }
                ?: emptyList()
    }

    /**
     * Records a section's first-seen time once. The setter replaces the impressions object before
     * it is saved, so the saved copy holds the new timestamp. Tracking fires only on that first
     * call, and later calls find the timestamp and do nothing.
     */
    private fun impression(
        getter: () -> Long?,
        setter: (Long) -> Unit,
        tracking: (stayId: String?) -> Unit,
    ) {
        if (getter() == null) {
            setter(Instant.now().toEpochMilli())
            savedStateHandle.set(KEY_LANNENEX_IMPRESSIONS, staysDetailsLannenexImpressions)
            tracking(stayId)
        }
    }

    /**
     * Statuses in which the search state is usable; any other status makes both search handlers
     * return early.
     */
    internal fun HotelSearchResultsState.isSearchValid(): Boolean {
        return status == HotelSearchState.SEARCH_REQUESTED ||
                status == HotelSearchState.SEARCH_FIRST_PHASE_FINISHED ||
                status == HotelSearchState.SEARCH_FINISHED ||
                status == HotelSearchState.REPOLL_REQUESTED
    }

    /**
     * True only when the view lies strictly inside the visible scroll area. For example, with a
     * visible area from 0 to 1000, a view at y 200 with height 300 spans 200 to 500 and is
     * visible. A view at y 0 is not visible because the comparison is strict. A null view is
     * treated as spanning 0 to 0.
     */
    private fun isViewVisible(view: View?, scrollView: NestedScrollView): Boolean {
        val scrollBounds = Rect()
        scrollView.getDrawingRect(scrollBounds)

        val top = view?.y ?: 0f
        val bottom = top + (view?.measuredHeight ?: 0)

        return scrollBounds.top < top && scrollBounds.bottom > bottom
    }

    /**
     * Details are fetched only when a search id is known and the stay was found in the results,
     * and the search's own request is preferred over the argument. The modular content is
     * requested every time, even with a null search id. Similar stays also need the static details
     * flag and a non-empty search id.
     */
    internal fun loadDetailsAndModularData(
        hotelId: String,
        request: StaysSearchRequest?,
        currentPriceMode: HotelPriceDisplayMode?,
        hotelFound: Boolean,
        preferredAmenityIds: List<String>,
    ) {
        val searchId = this.searchId
        if (searchId != null && hotelFound) {
            val currentRequest = search.value?.request ?: request

            // The fetcher writes its result into hotelDetailsResponse, which then feeds
            // hotelDetails.
            disposables.add(hotelDetailsRepository.fetchHotelDetails(
                hotelDetailsResponse,
                searchId,
                hotelId,
                currentRequest,
                currentPriceMode,
                showExplodedBookingOption(),
                shouldGroupRoomsInDealsTab(),
                appConfig.Feature_Reveal_Secret_Deals()
            ))
        }

        disposables.add(loadModularResponse(hotelId, preferredAmenityIds, searchId))

        val serverPriceModeKey = getCurrentSelectedPriceOptions().getServerHotelPriceModeKey()
        loadSimilarHotels(hotelId, searchId, serverPriceModeKey)
    }

    /**
     * The result lands in irisReviewsResponse, and the subscription is kept so that onCleared can
     * stop it.
     */
    internal fun loadIrisReviewsData(hotelId: String, sortType: String?, pageNum: Int, showAllLanguages: Boolean?) {
        disposables.add(
            hotelDetailsReviewRepository.requestIrisReviews(
                irisReviewsResponse,
                hotelId,
                sortType,
                pageNum,
                MAX_REVIEWS_PER_BLOCK_SDP,
                showAllLanguages,
            )
        )
    }

    /**
     * Results are moved to the main thread because setValue may only be called there. An error is
     * only logged, and the previous modular value stays as it was.
     */
    private fun loadModularResponse(hotelId: String, preferredAmenityIds: List<String>, searchId: String?): Disposable {
        return hotelDetailsModularRepository.fetchHotelModular(hotelId, searchId, preferredAmenityIds)
            .observeOn(rx3SchedulersProvider.main())
            .subscribe(
                hotelModularResponse::setValue,
                RxUtils.rx3LogExceptions()
            )
    }

    /**
     * Returns without a request unless the static details flag is on and a search id exists.
     * Results reach hotelModular through hotelSimilarResponse.
     */
    private fun loadSimilarHotels(hotelId: String, searchId: String?, priceMode: String?) {
        if (!appConfig.Feature_SDP_Static_Details_V1() || searchId.isNullOrEmpty()) return
        disposables.add(hotelDetailsModularRepository.fetchSimilarHotels(hotelId, searchId, priceMode)
            .observeOn(rx3SchedulersProvider.main())
            .subscribe(
                hotelSimilarResponse::setValue,
                RxUtils.rx3LogExceptions()
            )
        )
    }

    /**
     * Reports how long a section has been seen, at most once. It needs a start time from
     * impression. The done flag is set and saved before tracking, so repeat calls stop at the
     * check. For example, a start of 10000 ms and a current time of 25500 ms report 15500 ms.
     */
    private fun longImpression(
        getter: () -> Long?,
        isLongImpressionDone: () -> Boolean,
        setLongImpressionDone: (value: Boolean) -> Unit,
        tracking: (durationMillis: Long, stayId: String?) -> Unit,
    ) {
        val start = getter()
        if (start != null && !isLongImpressionDone()) {
            setLongImpressionDone(true)
            savedStateHandle.set(KEY_LANNENEX_IMPRESSIONS, staysDetailsLannenexImpressions)
            val end = Instant.now().toEpochMilli()
            val durationMillis = end - start
            tracking(durationMillis, stayId)
        }
    }

    /**
     * Splits handling: the coroutine publishes whatever details came back, and a failed result
     * also goes through the error handling below.
     */
    private fun onHotelDetailsResponse(result: HotelDetailsFetcher.DetailsResult) {
        onHotelDetailsResponseReceived(result, coroutineDispatchers)
        // A failed answer also gets its error dialog.
        if (!result.isSuccessful) onHotelDetailsResponseReceived(result)
    }

    /**
     * Runs on the default dispatcher, which is why the setters here use postValue. The shimmers
     * are dismissed even when the result carries no details.
     */
    private fun onHotelDetailsResponseReceived(result: HotelDetailsFetcher.DetailsResult, dispatchers: CoroutineDispatchers) {
        viewModelScope.launch(dispatchers.default + handleException()) {
            result.detailsResponse?.let { detailsResponse ->
                setHotelDetails(detailsResponse)
                updateHighlightedProvider(detailsResponse.highlightedProvider)
            }
            dismissShimmerings()
        }
    }

    /**
     * Without the static details flag, the similar stays are ignored. With the flag and a
     * successful modular result, a new response is built that includes the similar stays. A
     * successful result with no response body leaves hotelModular as it was. A missing or failed
     * modular result clears the modular content.
     */
    private fun onHotelModularAndSimilarResponse(
        modularResult: HotelModularResult?,
        similarResult: List<HotelModularSimilarHotel>?,
    ) {
        if (!appConfig.Feature_SDP_Static_Details_V1()) {
            onHotelModularResponse(modularResult)
        } else if (modularResult != null && modularResult.isSuccessful()) {
            modularResult.modularResponse?.let {
                val result = HotelModularResponse(
                    it.overview,
                    it.amenities,
                    it.amenityGroups,
                    it.photos,
                    it.rentalInformation,
                    it.nearbyLandmarks,
                    similarResult,
                )
                onHotelModularResponse(HotelModularResult(result, null))
            }
        } else {
            onHotelModularResponse(modularResult)
        }
    }

    /**
     * Only pages above 1 load here; page 1 comes from the finished search or from a sort change.
     * getStayId throws if no stay has been set up.
     */
    private fun onIrisReviewsPageCountUpdated(pageNum: Int) {
        if (verifyPageCountUpdated(pageNum)) {
            loadIrisReviewsData(getStayId(), irisReviewsSortType.value?.code, pageNum, allLanguageShowed)
        }
    }

    /**
     * Loads only once a reviews response with a sort exists and the sort code differs from it. The
     * initial RECENT value, therefore, loads nothing. A sort change clears the shown buckets and
     * restarts from page 1.
     */
    private fun onIrisReviewsSortTypeChanged(sortType: StayResultDetailsReviewSortType) {
        val oldSorting = irisReviewsResponse.value?.currentSort?.code
        if (verifySortChanged(oldSorting, sortType.code)) {
            clearIrisReviewBuckets.call()
            loadIrisReviewsData(getStayId(), sortType.code, 1, allLanguageShowed)
        }
    }

    /**
     * Runs the main-thread handler first, and then an io coroutine that refreshes the stay's entry
     * on every valid update.
     */
    private fun onSearchResponseUpdate(newSearch: HotelSearchResultsState?) {
        onSearchResponseUpdated(newSearch)
        onSearchResponseUpdated(newSearch, coroutineDispatchers)
    }

    /**
     * Unlike the main handler, this one does not check the mode or the request. It only matches
     * the result by stay id and posts the entry when one is found.
     */
    private fun onSearchResponseUpdated(newSearch: HotelSearchResultsState?, dispatchers: CoroutineDispatchers) {
        viewModelScope.launch(dispatchers.io + handleException()) {
            if (newSearch == null || !newSearch.isSearchValid()) {
                return@launch
            }

            val hotelResult = newSearch.allResults?.firstOrNull { it.hotelId == stayId }
            if (hotelResult != null) {
                setHotelSearchResult(hotelResult)
            }
        }
    }

    /**
     * Each of the paired methods below binds impression or longImpression to one section's fields
     * in the impressions object and to its tracker call.
     */
    private fun ratesLongImpression() {
        longImpression(
            { staysDetailsLannenexImpressions.ratesStart },
            { staysDetailsLannenexImpressions.ratesDone },
            {
                // Writes a copy with only this flag changed; longImpression then saves it.
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(ratesDone = it))
            },
            { duration, stayId ->
                lannenexStaysDetailPageTracker.trackRatesLongImpression(
                    stayID = stayId,
                    time = duration,
                )
            },
        )
    }

    private fun reviewsLongImpression() {
        longImpression(
            { staysDetailsLannenexImpressions.reviewsStart },
            { staysDetailsLannenexImpressions.reviewsDone },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(reviewsDone = it))
            },
            { duration, stayId ->
                lannenexStaysDetailPageTracker.trackReviewsLongImpression(
                    stayID = stayId,
                    time = duration,
                )
            },
        )
    }

    /**
     * postValue lets this be called off the main thread.
     */
    internal fun setErrorDialogAction(action: UiAction?) {
        errorDialogsAction.postValue(action)
    }

    /**
     * Posting null clears the shown details.
     */
    internal fun setHotelDetails(result: HotelDetailsResponse?) {
        hotelDetails.postValue(result)
    }

    internal fun setHotelSearchResult(hotelResult: HotelSearchResult2?) {
        hotelSearchResult.postValue(hotelResult)
    }

    private fun shouldGroupRoomsInDealsTab(): Boolean {
        return appConfig.Feature_SDP_Deals_Group_Rooms()
    }

    /**
     * Shows both shimmers while a new price option is repolled; they are dismissed when the next
     * details result is handled.
     */
    private fun showShimmerings() {
        showRatesShimmer.postValue(true)
        showSummaryShimmer.postValue(true)
    }

    /**
     * Only replaces the in-memory object. Saving to the SavedStateHandle is done by impression and
     * longImpression after they call this.
     */
    private fun updateLannenexImpressions(
        staysDetailsLannenexImpressions: StaysDetailsLannenexImpressions,
    ) {
        this.staysDetailsLannenexImpressions = staysDetailsLannenexImpressions
    }

    /**
     * For example, 1 gives false and 2 gives true.
     */
    private fun verifyPageCountUpdated(pageNum: Int): Boolean =
        pageNum > 1

    /**
     * A null old sort means no reviews response has arrived yet, so it gives false.
     */
    private fun verifySortChanged(oldSort: String?, newSort: String?): Boolean =
        oldSort != null && oldSort != newSort

    /**
     * Sends the long impression for seven sections; the highlighted provider's long impression is
     * called separately. Each one reports only if its section was seen and has not been reported
     * yet.
     */
    fun allLongImpressions() {
        overviewLongImpression()
        mapLongImpression()
        amenitiesLongImpression()
        keepInMindLongImpression()
        similarLongImpression()
        reviewsLongImpression()
        ratesLongImpression()
    }

    fun amenitiesImpression() {
        impression(
            { staysDetailsLannenexImpressions.amenitiesStart },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(amenitiesStart = it))
            },
            { stayId ->
                lannenexStaysDetailPageTracker.trackAmenitiesImpression(
                    stayID = stayId,
                )
            },
        )
    }

    fun amenitiesLongImpression() {
        longImpression(
            { staysDetailsLannenexImpressions.amenitiesStart },
            { staysDetailsLannenexImpressions.amenitiesDone },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(amenitiesDone = it))
            },
            { duration, stayId ->
                lannenexStaysDetailPageTracker.trackAmenitiesLongImpression(
                    stayID = stayId,
                    time = duration,
                )
            },
        )
    }

    /**
     * Price alert work is handed to the shared StaysPriceAlertActions instance taken from Koin.
     */
    fun createPriceAlertForStay(hotelId: String) {
        staysPriceAlertRepositoryDelegate.createStayPriceAlert(hotelId)
    }

    fun deletePriceAlertForStay(alertId: String?) {
        staysPriceAlertRepositoryDelegate.deleteStayPriceAlert(alertId)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getHotelDetails(): LiveData<HotelDetailsResponse> {
        return hotelDetails
    }

    fun getHotelDetailsLivedata(): LiveData<HotelDetailsResponse> {
        return hotelDetails
    }

    fun getHotelDetailsResponse(): LiveData<HotelDetailsFetcher.DetailsResult> {
        return hotelDetailsResponse
    }

    fun getHotelModularResponse(): LiveData<HotelModularResult> {
        return hotelModularResponse
    }

    /**
     * Falls back from the result name, to the request's location name, to an empty string.
     */
    fun getHotelName(): String {
        return hotelSearchResult.value?.name ?: request?.location?.displayName ?: ""
    }

    /**
     * Uses the result's city when it has one, and otherwise the request's location name, which can
     * be null.
     */
    fun getPlaceName(): String? {
        return if (hotelSearchResult.value?.city != null) {
            hotelSearchResult.value?.city
        } else {
            request?.location?.displayName
        }
    }

    fun getZensaRenColorPalette(): ColorPalette? {
        return hotelModular.value?.modularResponse?.zensaRenDetails?.palette
    }

    fun getRequest(): StaysSearchRequest? {
        return request
    }

    /**
     * Throws before any setup method has set the stay id. The review loaders and the main search
     * handler depend on this.
     */
    fun getStayId(): String {
        return stayId ?: throw AssertionError("Stay Id missing")
    }

    fun getLannenexTapReference(): Pair<Int, LannenexStayResultDetailsTapSource>? {
        return lannenexTapReference
    }

    /**
     * Builds the web view config for opening a provider's redirect url.
     */
    fun getWebviewParams(
        provider: HotelProvider,
        redirectUrl: String,
        showProviderRedirectOverlay: Boolean,
    ) = webViewConfigFactory.createWebViewConfig(provider, redirectUrl, showProviderRedirectOverlay)

    fun highlightedProviderImpression() {
        impression(
            { staysDetailsLannenexImpressions.highlightedProviderStart },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(highlightedProviderStart = it))
            },
            { stayId ->
                lannenexStaysDetailPageTracker.trackHighlightedProviderImpression(
                    stayID = stayId,
                )
            },
        )
    }

    fun highlightedProviderLongImpression() {
        longImpression(
            { staysDetailsLannenexImpressions.highlightedProviderStart },
            { staysDetailsLannenexImpressions.highlightedProviderDone },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(highlightedProviderDone = it))
            },
            { duration, stayId ->
                lannenexStaysDetailPageTracker.trackHighlightedProviderLongImpression(
                    stayID = stayId,
                    time = duration,
                )
            },
        )
    }

    /**
     * True only in fully independent mode.
     */
    fun isUpToReuseExistingSearch(): Boolean {
        return operationMode == OperationMode.FULLY_INDEPENDENT
    }

    fun keepInMindImpression() {
        impression(
            { staysDetailsLannenexImpressions.keepInMindStart },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(keepInMindStart = it))
            },
            { stayId ->
                lannenexStaysDetailPageTracker.trackKeepInMindImpression(
                    stayID = stayId,
                )
            },
        )
    }

    fun keepInMindLongImpression() {
        longImpression(
            { staysDetailsLannenexImpressions.keepInMindStart },
            { staysDetailsLannenexImpressions.keepInMindDone },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(keepInMindDone = it))
            },
            { duration, stayId ->
                lannenexStaysDetailPageTracker.trackKeepInMindLongImpression(
                    stayID = stayId,
                    time = duration,
                )
            },
        )
    }

    fun mapImpression() {
        impression(
            { staysDetailsLannenexImpressions.mapStart },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(mapStart = it))
            },
            { stayId ->
                lannenexStaysDetailPageTracker.trackMapImpression(
                    stayID = stayId,
                )
            },
        )
    }

    fun mapLongImpression() {
        longImpression(
            { staysDetailsLannenexImpressions.mapStart },
            { staysDetailsLannenexImpressions.mapDone },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(mapDone = it))
            },
            { duration, stayId ->
                lannenexStaysDetailPageTracker.trackMapLongImpression(
                    stayID = stayId,
                    time = duration,
                )
            },
        )
    }

    /**
     * Disposing stops the pending details, modular, similar and review subscriptions; the
     * viewModelScope coroutines are cancelled by the framework.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun onEmailSubscriptionSuccess() {
        emailSubscriptionCompleted.value = true
    }

    /**
     * Hides the highlighted provider, then emits a login challenge for private deals. The outcome
     * comes back through onLoginActionSuccessful or onLoginActionCancelled, which rebuild the
     * provider state.
     */
    fun onHighlightedLockedProviderButtonClicked(activityResultLauncher: ActivityResultLauncher<Intent>) {
        highlightedProviderUiStateFlow.value = StayDetailsHighlightedProviderUiState(false)
        actionEvent.value = LoginChallengeActionWithContract(
            challengeType = LoginChallengeType.HOTEL_PRIVATE_DEALS,
            eventInvoker = LannenexLoginPayloadEventInvoker.PRIVATE_DEALS,
            activityLauncher = activityResultLauncher,
        )
    }

    /**
     * Emits null when there is no highlighted provider. It emits an approval request only when
     * locked-down approval is active, the details have no approval yet, and the provider requires
     * approval. In every other case it emits a booking action with index 0.
     */
    fun onHighlightedProviderButtonClicked() {
        val highlightedProvider = hotelDetails.value?.highlightedProvider
        actionEvent.value = if (highlightedProvider == null) {
            null
        } else {
            val details = hotelDetails.value?.approvalDetails
            if (lockedDownApprovalHelper.isLockedDownApproval() && details == null &&
                highlightedProvider.alleVo?.requiresApproval.falseIfNull()
            ) {
                HotelProviderItem.LanvoLorRequestAction(highlightedProvider.bookingId, highlightedProvider.roomTypeCode)
            } else {
                HotelProviderItem.HotelBookAction(highlightedProvider, 0)
            }
        }
    }

    /**
     * Rebuilds the highlighted provider state from the last raw details result, because the locked
     * click hid it.
     */
    fun onLoginActionCancelled() {
        onLoginCancelled.call()
        val snapshot = hotelDetailsResponse.value?.detailsResponse?.highlightedProvider
        updateHighlightedProvider(snapshot)
    }

    fun onLoginActionSuccessful() {
        onLogin.call()
        val snapshot = hotelDetailsResponse.value?.detailsResponse?.highlightedProvider
        updateHighlightedProvider(snapshot)
    }

    fun overviewImpression() {
        impression(
            { staysDetailsLannenexImpressions.overviewStart },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(overviewStart = it))
            },
            { stayId ->
                lannenexStaysDetailPageTracker.trackOverviewImpression(
                    stayID = stayId,
                )
            },
        )
    }

    fun overviewLongImpression() {
        longImpression(
            { staysDetailsLannenexImpressions.overviewStart },
            { staysDetailsLannenexImpressions.overviewDone },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(overviewDone = it))
            },
            { duration, stayId ->
                lannenexStaysDetailPageTracker.trackOverviewLongImpression(
                    stayID = stayId,
                    time = duration,
                )
            },
        )
    }

    /**
     * Does nothing before a setup method has run.
     */
    fun postponeExpiration() {
        if (operationMode == OperationMode.NONE) return
        hotelSearchController.postponeExpiration()
    }

    fun ratesImpression() {
        impression(
            { staysDetailsLannenexImpressions.ratesStart },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(ratesStart = it))
            },
            { stayId ->
                lannenexStaysDetailPageTracker.trackRatesImpression(
                    stayID = stayId,
                )
            },
        )
    }

    /**
     * Does nothing before setup. New results come back through the search observer.
     */
    fun refreshSearch() {
        if (operationMode == OperationMode.NONE) return
        hotelSearchController.repoll()
    }

    fun resetPollProgress() {
        pollProgress = ElvaVoProgress()
    }

    /**
     * Reloads the current sort and page after clearing the buckets. The sort is read from the last
     * response, so it is null if none arrived. The language choice is stored for later page and
     * sort loads.
     */
    fun retryGetIrisReviews(showAllLanguages: Boolean?) {

        val sort = irisReviewsResponse.value?.currentSort?.code
        val page = irisReviewsPageCount.value ?: 1
        clearIrisReviewBuckets.call()
        allLanguageShowed = showAllLanguages
        loadIrisReviewsData(getStayId(), sort, page, allLanguageShowed)
    }

    fun reviewsImpression() {
        impression(
            { staysDetailsLannenexImpressions.reviewsStart },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(reviewsStart = it))
            },
            { stayId ->
                lannenexStaysDetailPageTracker.trackReviewsImpression(
                    stayID = stayId,
                )
            },
        )
    }


    fun setLatestLannenexTapReference(reference: Pair<Int, LannenexStayResultDetailsTapSource>?) {
        lannenexTapReference = reference
    }

    /**
     * postValue, so these can be called off the main thread.
     */
    fun setPriceAlertsToggleEnabled(priceAlertsToggleEnabled: Boolean) {
        this.priceAlertsToggleEnabled.postValue(priceAlertsToggleEnabled)
    }

    fun setPriceAlertsToggleVisibility(priceAlertsToggleVisibility: Int) {
        this.priceAlertsToggleVisibility.postValue(priceAlertsToggleVisibility)
    }

    /**
     * Does nothing when the option is unchanged. Otherwise it shows shimmers, stores the new
     * option, tracks the change and repolls, and the new prices then arrive through the search
     * observer. The mapping covers all three price modes.
     */
    fun setPriceOption(newPriceOption: HotelPriceDisplayMode) {
        val searchId = search.value?.searchId
        val oldPriceOption = getCurrentSelectedPriceOptions()
        if (oldPriceOption != newPriceOption) {
            showShimmerings()
            applicationSettingsRepository.setHotelsPriceOption(newPriceOption.name)

            val priceMode = when (newPriceOption) {
                HotelPriceDisplayMode.NIGHTLY_TAXES -> SearchFilterTracker.HotelPriceMode.PER_NIGHT_PLUS_TAXES
                HotelPriceDisplayMode.NIGHTLY_BASE -> SearchFilterTracker.HotelPriceMode.PER_NIGHT
                HotelPriceDisplayMode.TOTAL_TAXES -> SearchFilterTracker.HotelPriceMode.TOTAL_PLUS_TAXES
            }

            lannenexFilterChangesTracker.trackHotelDetailsPriceModeChange(searchId, priceMode)
            HotelSearchResultsTracker.onPriceOptionChange(newPriceOption)
            hotelSearchController.repoll()
        }
    }

    /**
     * Clears the search id and sort and the shown result, then starts its own search. It loads
     * with the stay marked not found, so only the modular content is requested now. The details
     * follow once this search finishes with a matching request.
     */
    fun setupFullyIndependentMode(request: StaysSearchRequest, stayId: String, preFiltering: StaysFilterSelections?) {
        operationMode = OperationMode.FULLY_INDEPENDENT
        this.request = request
        isStarsProhibited = false
        this.searchId = null
        this.searchSort = null
        this.stayId = stayId

        hotelSearchResult.postValue(null)
        hotelSearchController.startSearch(request, preFiltering)
        loadDetailsAndModularData(getStayId(), request, getCurrentSelectedPriceOptions(), false, getPreferredAmenityIds())
    }

    /**
     * Only stores the ids and the mode, and starts no fetch. The data arrives once the observed
     * search finishes with a request equal to this one.
     */
    fun setupSearchMode(
        request: StaysSearchRequest,
        starsProhibited: Boolean,
        stayId: String,
        searchId: String,
        searchSort: String,
    ) {
        operationMode = OperationMode.SEARCH
        this.request = request
        this.isStarsProhibited = starsProhibited
        this.searchId = searchId
        this.searchSort = searchSort
        this.stayId = stayId
    }

    /**
     * Shows the passed result right away, starts a search without pre-filtering, and loads with
     * the stay marked found, so the details are fetched at once when a search id was given.
     */
    fun setupTripsMode(
        request: StaysSearchRequest,
        starsProhibited: Boolean,
        stayId: String,
        searchResult: HotelSearchResult2?,
        searchId: String?,
    ) {

        // The RuntimeException is attached only so that the log line carries the call stack.
        AppLog.debug("Trips-to-SDP", "setupTripsMode: request: $request", RuntimeException("Breadcrumb to investigate call stack for MOB-20146"))
        operationMode = OperationMode.TRIPS
        this.request = request
        this.isStarsProhibited = starsProhibited
        this.searchId = searchId
        this.searchSort = null
        this.stayId = stayId

        hotelSearchResult.postValue(searchResult)
        hotelSearchController.startSearch(request, null)

        loadDetailsAndModularData(getStayId(), request, getCurrentSelectedPriceOptions(), true, getPreferredAmenityIds())
    }

    /**
     * True only while the carousel is fully inside the visible scroll area and has not been
     * reported yet.
     */
    fun shouldTrackTopAmenitiesCarouselView(view: View?, scrollView: NestedScrollView): Boolean {
        return isViewVisible(view, scrollView) && !topAmenitiesViewTracked
    }

    /**
     * The checks run in order, so the first match wins. For example, a CAPTCHA_REQUIRED error on
     * an offline device shows the no-internet dialog, or nothing once that dialog has been shown.
     * In trips mode the start-error dialog offers no new search.
     */
    fun showErrorDialog(
        fm: FragmentManager,
        failureExplanation: SearchErrorInfo?,
        fatal: SearchFatalError?,
    ) {
        when {
            SearchStartErrorDialog.isSearchStartError(failureExplanation) -> {
                val allowStartNewSearch = OperationMode.TRIPS != operationMode
                SearchStartErrorDialog.showWith(fm, failureExplanation, allowStartNewSearch)
            }
            fatal == SearchFatalError.OFFLINE || networkStateManager.isDeviceOffline -> {
                if (!offlineDialogAlreadyShown) {
                    NoInternetDialog.showWith(fm)
                    offlineDialogAlreadyShown = true
                }
            }
            fatal == SearchFatalError.CAPTCHA_REQUIRED -> {
                showCaptchaDialog.call()
            }
            else -> SearchFailedDialog.showSimple(fm)
        }
    }

    /**
     * Needs the flag and a current search result that marks exploded booking options.
     */
    fun showExplodedBookingOption(): Boolean {
        return appConfig.Feature_Exploded_Hotel_Deals() && hotelSearchResult.value != null && hotelSearchResult.value?.isExplodedBookingOptions.falseIfNull()
    }

    fun similarImpression() {
        impression(
            { staysDetailsLannenexImpressions.similarStart },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(similarStart = it))
            },
            { stayId ->
                lannenexStaysDetailPageTracker.trackSimilarStaysImpression(
                    stayID = stayId,
                )
            },
        )
    }

    fun similarLongImpression() {
        longImpression(
            { staysDetailsLannenexImpressions.similarStart },
            { staysDetailsLannenexImpressions.similarDone },
            {
                updateLannenexImpressions(staysDetailsLannenexImpressions.copy(similarDone = it))
            },
            { duration, stayId ->
                lannenexStaysDetailPageTracker.trackSimilarStaysLongImpression(
                    stayID = stayId,
                    time = duration,
                )
            },
        )
    }

    /**
     * Tracks a screenshot taken while [activity] is shown, using the [VestigoScreenshotTracker].
     */
    fun trackScreenshotTaken(activity: Activity) {
        lannenexScreenshotTracker.trackScreenshotTaken(lannenexActivityInfoExtractor.extractActivityInfo(activity))
    }

    /**
     * Returns without tracking when there are no providers, the provider list is empty, or there
     * is no search state. Missing display sizes, room counts and night counts are sent as 0.
     */
    fun trackStayResultsDetailsSnapshot(providerDisplaysIndex: Int) {
        val currentSearch = search.value
        val details = getHotelDetailsResponse().value
        val detailsResponse = details?.detailsResponse
        val providers = detailsResponse?.providers ?: return

        if (providers.isEmpty() || currentSearch == null) {
            return
        }

        val providerDisplaysSize = detailsResponse.providerDisplays?.let { providerDisplays ->
            with(StaysTrackingDataMapper) { providerDisplays.getProviderDisplaysSize(providerDisplaysIndex) }
        }

        val trackingData = with(StaysTrackingDataMapper) {
            currentSearch.getTrackingDataForStayDetails(
                providers,
                providerDisplaysSize ?: 0,
                detailsResponse.hid,
                currentSearch.request?.ptc?.roomCount ?: 0,
                currentSearch.request?.dates?.dayCount ?: 0,
            )
        }

        // Sent under the fixed "details" label in the hotels category.
        lannenexResultsSnapshotTracker.trackResultsSnapshot(
            trackingData.results,
            trackingData.ads,
            trackingData.availableFilters,
            trackingData.sort,
            trackingData.filtersApplied,
            "details",
            TrackingCategory.HOTELS,
        )
    }

    /**
     * Also sets the flag that stops shouldTrackTopAmenitiesCarouselView from returning true again.
     */
    fun trackTopAmenitiesCarouselSeen(hotelId: String?) {
        lannenexZensaRenTracker.trackTopAmenitiesSeen(hotelId)
        topAmenitiesViewTracked = true
    }

    fun updateApprovalState(hotelId: String, approvalDetails: LanvoLorDetails?) {
        hotelSearchController.updateApprovalState(hotelId, approvalDetails)
    }

    /**
     * The UI state is rebuilt from the provider and the current price option, and a null provider
     * is passed to the mapper as is.
     */
    fun updateHighlightedProvider(provider: HotelProvider?) {
        highlightedProviderUiStateFlow.update {
            highlightedProviderFactory.create(
                provider = provider,
                currentSelectedPriceOptions = getCurrentSelectedPriceOptions(),
            )
        }
    }

    fun updateProvidersButtonState(isButtonRestricted: Boolean) {
        updateProvidersButtonState.value = isButtonRestricted
    }

    /**
     * On failure, the checks run in order: an expired search, then a captcha redirect, then the
     * error details. The details' id, code and message are attached to the next log message. A
     * non-empty message gives an expected-error dialog, and anything else gives an unexpected one.
     * If no case matches, no dialog is set, but any throwable is logged and the shimmers are
     * dismissed. A result with no details gives the unexpected dialog with false.
     */
    private fun onHotelDetailsResponseReceived(incomingResponse: HotelDetailsFetcher.DetailsResult?) {
        if (incomingResponse?.isSuccessful == true) {
            setHotelDetails(incomingResponse.detailsResponse)
        } else {
            val detailsResponse = incomingResponse?.detailsResponse
            if (detailsResponse != null) {
                val errorDetails = detailsResponse.errorDetails
                when {
                    detailsResponse.isSearchExpiredError -> setErrorDialogAction(ShowSearchExpiredDialogAction)
                    detailsResponse.isCaptchaRedirectError -> setErrorDialogAction(ShowCaptchaDialogAction)
                    errorDetails != null -> {
                        errorDetails.id?.let { AppLog.attachToNextMessage(TAG, it) }
                        errorDetails.code?.let { AppLog.attachToNextMessage(TAG, it) }
                        errorDetails.message?.let { AppLog.attachToNextMessage(TAG, it) }
                        val errorMessage = errorDetails.message?.takeIf { it.isNotEmpty() }
                        val errorAction = if (errorMessage != null) ShowExpectedErrorDialogAction(errorMessage) else ShowUnexpectedDialogAction(true)
                        setErrorDialogAction(errorAction)
                    }
                }
                incomingResponse.failureThrowable?.let { AppLog.error(throwable = it) }
                dismissShimmerings()
            } else {
                setErrorDialogAction(ShowUnexpectedDialogAction(false))
                dismissShimmerings()
            }
        }
    }

    /**
     * Ignores the update when it is null, when its status is invalid, before setup, or when the
     * stored request is null or differs from the search's request. For example, a search started
     * for another stay's request is skipped here.
     */
    private fun onSearchResponseUpdated(hotelResultsState: HotelSearchResultsState?) {
        if (hotelResultsState == null || !hotelResultsState.isSearchValid() || operationMode == OperationMode.NONE || !request?.equals(hotelResultsState.request).falseIfNull()) {
            return
        }

        // The search id and sort are taken only from polls that report a safe response.
        if (hotelResultsState.isSafePollResponseAvailable.falseIfNull()) {
            searchId = hotelResultsState.searchId
            searchSort = hotelResultsState.sort?.trackingLabel
        }
        // Only a finished search selects the stay's result, recomputes the stars rule and reloads
        // the details. The stay counts as found only if its id appears in the results.
        if (HotelSearchState.SEARCH_FINISHED == hotelResultsState.status) {
            val hotelsList = hotelResultsState.allResults
            val hotelBaseId = getStayId()
            val result: HotelSearchResult2? = hotelsList.firstOrNull { it.hotelId == hotelBaseId }

            val isSafeSearch = result != null
            setHotelSearchResult(result)

            // Prohibited if the safe poll response says so, or if the stay's own result does.
            isStarsProhibited = (hotelResultsState.isSafePollResponseAvailable && hotelResultsState.isStarsProhibited) || result?.starsProhibited.falseIfNull()

            loadDetailsAndModularData(
                hotelId = hotelBaseId,
                request = hotelResultsState.request,
                currentPriceMode = hotelResultsState.currentPriceMode,
                hotelFound = isSafeSearch,
                preferredAmenityIds = getPreferredAmenityIds(),
            )

            // Reviews are first loaded only while no reviews response exists, so later finished
            // polls do not reload them.
            if (irisReviewsResponse.value == null) {
                val sortCode = irisReviewsSortType.value?.code ?: StayResultDetailsReviewSortType.RECENT.code
                val page = irisReviewsPageCount.value ?: 1
                loadIrisReviewsData(hotelBaseId, sortCode, page, null)
            }
        }
    }
}
