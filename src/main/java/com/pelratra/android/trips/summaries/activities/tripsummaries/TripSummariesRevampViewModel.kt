/*
 * Drives a trip summaries screen. It combines the trips count, the tracked flights count and the
 * trips preferences into an onboarding state for the UI, starts summary refreshes and stale
 * check-in notification cleanup, and builds the state of the filter menu item. Rx work subscribes
 * on the IO scheduler and delivers results on main. The filter update runs in a coroutine on the
 * IO dispatcher and posts its result.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.caltarix.controller.CaltaRixController
import com.pelratra.android.trips.common.TripsPreferences2
import com.pelratra.android.trips.common.jobs.TripRefreshJob
import com.pelratra.android.trips.controllers.ConnectYourInboxController
import com.pelratra.android.trips.controllers.TripsListController
import com.pelratra.android.trips.summaries.TripSummariesRepository
import com.pelratra.core.coroutines.CoroutineDispatchers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import onboarding.OnboardingItemsState
import schedulers.SchedulersProvider
import app.tracking3.TrackingEvent

class TripSummariesRevampViewModel(
    app: Application,
    private val loginController: LoginManager,
    private val tripsController: TripsListController,
    private val tripsSummariesController: TripSummariesRepository,
    private val caltaRixController: CaltaRixController,
    private val tripsConnectYourInboxController: ConnectYourInboxController,
    private val schedulersProvider: SchedulersProvider,
    private val dispatchers: CoroutineDispatchers,
    private val tripsPreferences: TripsPreferences2,
) : BaseViewModel(app) {

    /**
     * Guards checkForTripsCount so only the first call subscribes. Nothing here sets it back to
     * null, so later calls do nothing.
     */
    private var disposable: Disposable? = null
    var searchActionVisible = false
    var searchActionExpanded = false
    var tripContentNotShown = true
    /**
     * Receives a new onboarding state whenever any of the three combined sources emits.
     */
    var showOnboardingItemsAndHideTabs = SingleLiveEvent<OnboardingItemsState?>()
    /**
     * Called when a summaries refresh ends, whether it succeeded or failed.
     */
    var hideLoadingCommand = SingleLiveEvent<Unit>()

    val filterMenuItem = MutableLiveData<MenuItemUiState>()

    /**
     * combineLatest emits only after every source has emitted at least once, then again on each
     * later emission from any of them.
     */
    fun checkForTripsCount() {
        if (disposable == null) {
            val preferences = tripsController.getPreferences(true).toObservable()
            disposable = autoDispose(
                Observable.combineLatest(
                    tripsSummariesController.tripsCount,
                    caltaRixController.getTrackedFlightsCount(),
                    preferences,
                ) { tripsCount, trackedFlightsCount, prefs ->
                    val hasInboxScrapers = prefs.orNull()?.overview?.hasInboxScrapers() ?: false
                    // Missing preferences or a missing overview count as false.
                    val isEmailSyncRejected = prefs.orNull()?.overview?.isEmailSyncRejected ?: false
                    // Set inside the combiner, off the main thread. For example, 0 trips with 1
                    // tracked flight gives false and hides onboarding.
                    tripContentNotShown = tripsCount <= 0 && trackedFlightsCount <= 0

                    OnboardingItemsState(
                        showTitle = hasInboxScrapers,
                        showPartnerView = isEmailSyncRejected,
                        showConnectCardView = tripsConnectYourInboxController.isEmailSyncSupported(),
                        showOnboarding = tripsCount <= 0 && trackedFlightsCount <= 0,
                    )
                }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                        { showOnboardingItemsAndHideTabs.value = it },
                        RxUtils.rx3LogExceptions()
                    )
            )
        }
    }

    /**
     * The result is ignored and errors are only logged.
     */
    fun clearStaleShownCheckInNotifications() {
        autoDispose(
            tripsController.clearStaleShownCheckInNotifications()
                .subscribeOn(schedulersProvider.io())
                .subscribe(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
        )
    }

    /**
     * The error handler also fires hideLoadingCommand, so a failed refresh still ends the loading
     * state.
     */
    fun initiateTripsRefresh() {
        autoDispose(tripsSummariesController.refreshTripsSummaries()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { hideLoadingCommand.call() },
                RxUtils.rx3LogExceptions { hideLoadingCommand.call() }
            )
        )
    }

    fun refreshTrips() {
        TripRefreshJob.refreshTrips(TrackingEvent.TRIP_FRONT_DOOR_VIEW)
    }

    /**
     * Returns the launched Job so callers can wait for or cancel the update.
     */
    fun updateFilterToggleState(filterEnabled: Boolean): Job =
        viewModelScope.launch(dispatchers.io) {
            val user = loginController.currentUser
            val email = user?.email

            var menuTitle = ""
            // Turning the filter off resets the stored choice to show all trips, and the menu
            // title stays empty.
            if (!filterEnabled) {
                tripsPreferences.setShowAllTrips(true, email.orEmpty())
            }

            // The title offers the opposite of the current choice. While all trips are shown it
            // offers only your trips, otherwise it offers all trips.
            if (filterEnabled) {
                val showOnlyYourTripsResource =
                    if (tripsPreferences.isShowingAllTrips(email.orEmpty())) R.string.TRIPS_MENU_OPTION_FILTER_SHOW_ONLY_YOUR_TRIPS
                    else R.string.TRIPS_MENU_OPTION_FILTER_SHOW_ALL_TRIPS
                menuTitle = getString(showOnlyYourTripsResource)
            }

            val uiState = MenuItemUiState(menuTitle, filterEnabled)
            // postValue is needed because this coroutine runs on the IO dispatcher, not the main
            // thread.
            filterMenuItem.postValue(uiState)
        }
}
