/*
 * Loads the trip summaries for one list type, upcoming or past, and turns them into adapter items
 * that the screen reads through LiveData, together with a loading flag, a trip count and one-shot
 * events for navigation, sign-in, dialogs and inbox connection. Every reload goes through
 * fetchTripSummaries: it checks the stored summaries to decide whether to show loading, loads
 * preferences, then createAdapterItems fetches the items and adds the refresh-email item, the
 * sign-in banner and any empty-state banner. Filtering, clearing, the two broadcast receivers and
 * error retries all call back into that path. Failures go to handleError, which retries once with
 * a forced refresh after an IOException.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.NetworkErrors
import app.network.NetworkStatus
import app.tracking3.CaltaRixAnalytics
import app.tracking3.TrackingEvent
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.Optional2
import com.pelratra.android.core.ui.tooling.view.SnackbarDuration
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.explore.repository.ExploreRepository
import com.pelratra.android.explore.toExploreRequest
import com.pelratra.android.navigation.CrossModuleAction
import com.pelratra.android.trips.common.TripsServiceException
import com.pelratra.android.trips.common.jobs.TripRefreshJob
import com.pelratra.android.trips.common.service.TripsRefreshIntents
import com.pelratra.android.trips.common.service.TripsRefreshRequestType
import com.pelratra.android.trips.controllers.ConnectYourInboxController
import com.pelratra.android.trips.controllers.TripsListController
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.summaries.TripSummariesRepository
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
import com.pelratra.android.trips.summaries.adapters.items.EmptyBannerItem
import com.pelratra.android.trips.summaries.adapters.items.TripSummaryItem
import com.pelratra.android.trips.summaries.adapters.items.TripsSummaryItem
import com.pelratra.android.trips.summaries.adapters.items.TripsWishlistHeaderItem
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView
import lannenex.wishlist.WishlistActionItem
import lannenex.wishlist.WishlistLannenexTracker
import io.reactivex.rxjava3.core.Observable
import schedulers.SchedulersProvider
import search.SearchParams
import java.io.IOException

/**
 * Navigator calls such as navigateTo are forwarded to navigationViewModelDelegate; tripsListType
 * is fixed for the instance and picks the fetch call and the banner rules.
 */
class TripSummariesViewModel(
    app: Application,
    private val tripsController: TripsListController,
    private val exploreRepository: ExploreRepository,
    private val networkStateManager: NetworkStatus,
    private val schedulersProvider: SchedulersProvider,
    private val loginController: LoginManager,
    private val lannenexWishlistTracker: WishlistLannenexTracker,
    private val navigationViewModelDelegate: Navigator,
    private val tripsConnectYourInboxController: ConnectYourInboxController,
    private val tripsSummariesController: TripSummariesRepository,
    val tripsListType: TripsListType
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * Fired with SearchParams when a specific destination is opened, and with no value through
     * call() from the empty banners and openExplorerDestinations.
     */
    val openExploreEvent: SingleLiveEvent<SearchParams> = SingleLiveEvent()
    val openSignInEvent = SingleLiveEvent<Unit>()
    val showErrorDialogEvent = SingleLiveEvent<String>()
    val showConnectYourInboxEvent = SingleLiveEvent<Unit>()
    /**
     * Fired only by onRefresh, after the refresh job has been started.
     */
    val refreshCaltaRixFromNetwork = SingleLiveEvent<Unit>()
    /**
     * Fired when the refresh email connection view is dismissed.
     */
    val removeFirstItem = SingleLiveEvent<Unit>()

    /**
     * Set to true only when the stored summaries list is empty and nothing is displayed yet; set
     * back to false after a successful load, after a final error, or when onRefresh finds the
     * device offline.
     */
    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading
    /**
     * Counts only TripSummaryItem entries, so banners, headers and wishlist entries are excluded.
     */
    private val _tripCount = MutableLiveData<Int>()
    val tripCount: LiveData<Int> = _tripCount
    private val _adapterItems = MutableLiveData<List<AbstractTripItem>>()
    val adapterItems: LiveData<List<AbstractTripItem>> = _adapterItems
    /**
     * Passed to both fetch calls; filterTrips replaces it and clearAndRefreshTripList resets it to
     * empty.
     */
    var searchQuery = ""
    /**
     * Both sync flags are updated from the preferences overview in createAdapterItems and keep
     * their previous values when the preferences or the overview are missing.
     */
    var emailSyncEnabled = false
    var emailSyncRejected = false
    /**
     * True after a successful load with a non-empty list; while true, an empty stored list does
     * not show the loading indicator again.
     */
    var isTripsAdapterItemsDisplayed = false
    /**
     * Blocks repeated pull-to-refresh runs; only updateLoading(false) clears it, so it stays true
     * until a fetch finishes or fails.
     */
    var isRefreshing = false
    /**
     * Limits IOException handling to one forced retry per failure sequence.
     */
    private var retryingAfterIoError = false

    /**
     * Adds an empty-state banner depending on the list type and on which kinds of items are
     * present. Upcoming with no trips and no wishlist entries gets a banner first and its first
     * wishlist header removed. Upcoming with trips only gets a banner just after the wishlist
     * header. Upcoming with wishlist entries only is copied unchanged. Past with no trips gets a
     * banner without an action first. Every other case returns the items unchanged.
     */
    private fun addEmptyBannerIfNeeded(adapterItems: List<AbstractTripItem>): List<AbstractTripItem> {
        val containsTrip = adapterItems.any { it is TripSummaryItem }
        val containsWishlistDestination = adapterItems.any { it is TripsSummaryItem }

        val finalAdapterItemList: MutableList<AbstractTripItem>

        // With both kinds present, the same list instance is returned without copying.
        if (containsTrip && containsWishlistDestination) {
            return adapterItems
        } else {
            finalAdapterItemList = mutableListOf()
            if (tripsListType == TripsListType.UPCOMING) {
                if (!containsTrip && !containsWishlistDestination) {
                    finalAdapterItemList.run {
                        add(
                            EmptyBannerItem(
                                AppResources.DrawableResources.ic_heart_off,
                                AppResources.StringResources.EMPTY_UPCOMING_TRIPS_AND_WISHLIST_BANNER_MESSAGE,
                                AppResources.StringResources.EXPLORE_DESTINATIONS,
                                { openExploreEvent.call() }
                            )
                        )
                        addAll(adapterItems)
                        val indexOfWishlistHeader =
                            indexOfFirst { it is TripsWishlistHeaderItem }
                        // Only the first wishlist header is removed, after the banner has already
                        // been added at index 0.
                        if (indexOfWishlistHeader != -1) {
                            removeAt(indexOfWishlistHeader)
                        }
                    }
                    return finalAdapterItemList
                } else if (containsTrip) {
                    finalAdapterItemList.run {
                        addAll(adapterItems)
                        val indexOfWishlistHeader =
                            indexOfFirst { it is TripsWishlistHeaderItem }
                        // A header at index 0 gets no banner. For example, [TripSummaryItem,
                        // TripsWishlistHeaderItem] has the header at 1, so the banner goes in at
                        // 2, right after it.
                        if (indexOfWishlistHeader > 0) {
                            finalAdapterItemList.add(
                                indexOfWishlistHeader + 1,
                                EmptyBannerItem(
                                    AppResources.DrawableResources.ic_heart_off,
                                    AppResources.StringResources.EMPTY_UPCOMING_TRIPS_BANNER_MESSAGE,
                                    AppResources.StringResources.EXPLORE_DESTINATIONS,
                                    { openExploreEvent.call() }
                                )
                            )
                        }
                    }
                    return finalAdapterItemList
                } else {
                    finalAdapterItemList.addAll(adapterItems)
                }
            } else if (!containsTrip && tripsListType == TripsListType.PAST) {
                finalAdapterItemList.run {
                    add(
                        EmptyBannerItem(
                            AppResources.DrawableResources.ic_no_past_trips_banner,
                            AppResources.StringResources.EMPTY_PAST_TRIPS_BANNER_MESSAGE,
                            null, null
                        )
                    )
                    addAll(adapterItems)
                }
            } else {
                finalAdapterItemList.addAll(adapterItems)
            }
            return finalAdapterItemList
        }
    }

    /**
     * On an error intent, it reloads the list without forcing a refresh and then posts the error
     * payload to the dialog event. Otherwise it reloads only on an offline error or one of the
     * three summary or detail request types, and ignores other request types.
     */
    val tripRefreshListener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (TripsRefreshIntents.hasError(intent)) {
                fetchTripSummaries(false)
                val errorDialog = TripsRefreshIntents.getErrorResponse(intent)
                showErrorDialogEvent.postValue(errorDialog.payload)
            } else {
                val requestType = TripsRefreshIntents.getRequest(intent)
                if (TripsRefreshIntents.hasOfflineError(intent) ||
                    requestType == TripsRefreshRequestType.TRIP_SUMMARIES_DETAILS ||
                    requestType == TripsRefreshRequestType.TRIP_DETAILS ||
                    requestType == TripsRefreshRequestType.TRIP_SUMMARIES
                ) {
                    fetchTripSummaries(false)
                }
            }
        }
    }

    /**
     * Reloads the list for every intent it receives, whatever the intent contains.
     */
    val caltaRixChangeListener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchTripSummaries(false)
        }
    }

    /**
     * Given to addRefreshEmailConnectionItemIfNeeded so the refresh-email item can dismiss itself
     * or open the inbox connection flow.
     */
    private val refreshEmailConnectionViewListener =
        object : TripsRefreshEmailConnectionView.Listener {
            override fun onDismissPressed() {
                removeFirstItem.call()
            }

            override fun onRefreshConnectionPressed() {
                showConnectYourInboxEvent.call()
            }
        }

    private fun createAdapterItems(prefsWrapper: Optional2<PreferencesOverviewResponse>): Observable<List<AbstractTripItem>> {
        // The sync flags must be updated before the upcoming fetch, because their current values
        // are passed to fetchTripSummariesV2.
        if (!prefsWrapper.isEmpty()) {
            prefsWrapper.get().overview?.let { overview ->
                emailSyncEnabled = overview.hasInboxScrapers()
                emailSyncRejected = overview.isEmailSyncRejected
            }
        }

        val tripsFetchBasedOnType: Observable<List<AbstractTripItem>> = when (tripsListType) {
            TripsListType.UPCOMING -> {
                tripsController.fetchTripSummariesV2(
                    searchQuery,
                    tripsConnectYourInboxController.isEmailSyncSupported(),
                    emailSyncEnabled,
                    emailSyncRejected,
                    ::openExplorerDestinations,
                    ::openExplorerForSpecificDestination
                )
            }

            TripsListType.PAST -> tripsController.fetchPastTripSummariesV2(searchQuery)
        }

        // A refresh-email item, when one is returned, goes at the end of the list.
        return tripsFetchBasedOnType.map { adapterItems ->
            tripsController.addRefreshEmailConnectionItemIfNeeded(
                prefsWrapper,
                refreshEmailConnectionViewListener
            )?.let { refreshEmailConnectionItem ->
                adapterItems + refreshEmailConnectionItem
            } ?: adapterItems
        }.map { list ->
            if (!loginController.isUserSignedIn() && tripsListType == TripsListType.UPCOMING && list.any { it is TripsSummaryItem }) {
                return@map mutableListOf(tripsController.addSignInBannerItem(::openSignIn)).apply {
                    addAll(list)
                }
            } else list
        }.map { list ->
            addEmptyBannerIfNeeded(list)
        }
    }

    /**
     * Without a home airport code, it shows a long snackbar asking for one. Otherwise it sends the
     * summary's destination and its start and end, converted to local dates, as SearchParams
     * through openExploreEvent.
     */
    fun openExplorerForSpecificDestination(tripSummary: TripSummary) {
        exploreRepository.getHomeAirportCode()?.let { homeAirport ->
            val destinationLocationCode = tripSummary.destinationId
            val destinationLocationName = tripSummary.destinationName
            val startDateTime = tripSummary.startDateTime.toLocalDate()
            val endDateTime = tripSummary.endDateTime.toLocalDate()

            val flightSearchParams = SearchParams(
                originAirportCode = homeAirport,
                destinationId = destinationLocationCode,
                destinationName = destinationLocationName,
                from = startDateTime,
                to = endDateTime
            )
            openExploreEvent.value = flightSearchParams
        } ?: run {
            snackbarMessageCommand.value = SnackbarMessage(
                getString(AppResources.StringResources.ADD_HOME_AIRPORT),
                SnackbarDuration.DURATION_LONG
            )
        }
    }

    /**
     * Passed as the sign-in banner's callback; it records the tracking action before firing the
     * event.
     */
    fun openSignIn() {
        lannenexWishlistTracker.trackTripsActionClicked(WishlistActionItem.SIGN_IN)
        openSignInEvent.call()
    }

    /**
     * Also clears isRefreshing, so hiding the loading indicator lets onRefresh run again.
     */
    private fun updateLoading(enable: Boolean) {
        _showLoading.value = enable
        isRefreshing = enable
    }

    fun clearAndRefreshTripList() {
        searchQuery = ""
        fetchTripSummaries(false)
    }

    /**
     * The empty check runs on the io scheduler and its result is handled on main, where the
     * loading flag may be posted. Preferences loading and item building then run on io, and
     * results are delivered on main. forceRefresh is passed only to getPreferences. Each call adds
     * its own subscription to autoDispose.
     */
    fun fetchTripSummaries(forceRefresh: Boolean) {
        val tripSubscription = tripsSummariesController.isTripsSummariesListEmpty()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSuccess {
                it.takeIf { isSummariesListEmpty -> isSummariesListEmpty && !isTripsAdapterItemsDisplayed }
                    ?.let {
                        _showLoading.postValue(true)
                    }
            }
            .observeOn(schedulersProvider.io())
            .flatMap { tripsController.getPreferences(forceRefresh) }
            .flatMapObservable { createAdapterItems(it) }
            .observeOn(schedulersProvider.main())
            .subscribe({ adapterItems ->
                isTripsAdapterItemsDisplayed = adapterItems.isNotEmpty()
                _adapterItems.value = adapterItems
                _tripCount.value = adapterItems.count { it is TripSummaryItem }
                // A success ends any retry sequence, so a later IOException can trigger one forced
                // retry again.
                retryingAfterIoError = false
                updateLoading(false)
            }) { throwable ->
                handleError(throwable)
            }
        autoDispose(tripSubscription)
    }

    /**
     * The checks run in order: offline first, then one forced retry for an IOException, then a
     * Retrofit error, then anything that is not a TripsServiceException. A TripsServiceException
     * only stops loading. For example, a first IOException retries with the flag set; a second
     * IOException skips the retry and falls through to the later checks.
     */
    private fun handleError(throwable: Throwable) {
        if (networkStateManager.isDeviceOffline) {
            showNoInternetDialogCommand.call()
        } else if (throwable is IOException && !retryingAfterIoError) {
            retryingAfterIoError = true
            fetchTripSummaries(true)
            // Returning here keeps loading visible while the retry runs.
            return
        } else if (NetworkErrors.isRetrofitError(throwable)) {
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.UNEXPECTED_ERROR_BODY)
        } else if (throwable !is TripsServiceException) {
            showUnexpectedErrorDialogCommand.call()
        }
        retryingAfterIoError = false
        updateLoading(false)
    }

    /**
     * Passed to fetchTripSummariesV2 as the callback for exploring destinations; it fires
     * openExploreEvent with no search params.
     */
    private fun openExplorerDestinations() {
        lannenexWishlistTracker.trackTripsActionClicked(WishlistActionItem.EXPLORE_DESTINATION)
        openExploreEvent.call()
    }

    fun filterTrips(searchQuery: String) {
        this.searchQuery = searchQuery
        fetchTripSummaries(false)
    }

    /**
     * A null request still navigates, with a null explore request; the wishlist-to-explore
     * tracking runs only when a destination name is present.
     */
    fun navigateToExplore(request: SearchParams?) {
        navigateTo(CrossModuleAction.ToExplore(request?.toExploreRequest(), false))

        val destinationName = request?.destinationName
        destinationName?.let { lannenexWishlistTracker.trackWishlistToExploreNavigation(it) }
    }

    fun onRefresh() {
        // When offline, only the dialog and the hidden loading indicator happen, and isRefreshing
        // is left as it is.
        if (!networkStateManager.isDeviceOnline) {
            showNoInternetDialogCommand.call()
            _showLoading.value = false
            return
        }
        // When online, the flag is set before the tracking call, the refresh job and the event, so
        // repeated pulls do nothing until updateLoading(false) runs.
        if (!isRefreshing) {
            isRefreshing = true
            CaltaRixAnalytics.onPullDownToRefreshList()
            TripRefreshJob.refreshTrips(TrackingEvent.TRIP_FRONT_DOOR_REFRESH)
            refreshCaltaRixFromNetwork.call()
        }
    }
}
