/*
 * Backs the trip summaries screen. It turns user and lifecycle actions into one-shot
 * SingleLiveEvent commands for the view, and runs Rx work on the io scheduler with results
 * observed on main, handing each subscription to autoDispose. The flight refresh flattens the
 * upcoming trips' details into single trips, updates each trip's tracked flights and merges that
 * stream with the manually tracked flights update. Failures become dialogs or commands, through
 * handleError or the refresh error branch. Navigator calls are delegated to the injected
 * navigator.
 */
package com.pelratra.android.trips.summaries.activities

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.service.ScreenStateProvider
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.caltarix.controller.CaltaRixController
import com.pelratra.android.trips.common.TripsServiceException
import com.pelratra.android.trips.controllers.TripsListController
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.preferences.TripsPreferencesApi
import com.pelratra.android.trips.summaries.activities.tripsummaries.TripCountChangeEvent
import user.BooleanLiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import app.network.NetworkErrors
import app.network.NetworkStatus
import schedulers.SchedulersProvider
import app.tracking3.TrackingEvent
import trips.tracking.TripsScreenTracker
import java.io.IOException

class TripSummariesViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val caltaRixController: CaltaRixController,
    private val networkStateManager: NetworkStatus,
    private val tripsController: TripsListController,
    private val lannenexActivityMonitor: ScreenStateProvider,
    private val lannenexTripsTracker: TripsScreenTracker,
    private val tripsDetailsController: TripRepository,
    private val tripsPreferencesController: TripsPreferencesApi,
    val featuresUpdateLiveData: BooleanLiveData,
    navigationViewModelDelegate: Navigator,
) :
    BaseViewModel(app),
    Navigator by navigationViewModelDelegate {
    val tripUpdateCommand: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val caltaRixNetworkErrorCommand: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val caltaRixUpdateFailedCommand: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val inboxConnectedCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val afterLoginCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val afterLogoutCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val clearSearchAndRefreshTripsListCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val tripCreatedCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val tripCountChangeCommand: SingleLiveEvent<TripCountChangeEvent> = SingleLiveEvent()
    val tripRefreshWithLoadingCommand: SingleLiveEvent<Pair<Boolean, Boolean>> = SingleLiveEvent()
    val clearAndRefreshTripsListCommand: SingleLiveEvent<Unit> = SingleLiveEvent()

    val searchText: MutableLiveData<String> = MutableLiveData("")

    /**
     * Exposed as read-only LiveData. updateFilterToggleVisibility casts it back to MutableLiveData
     * to set it, so it stays false until that call succeeds.
     */
    val filterToggleVisible: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Only the first matching branch acts, and being offline is checked first: an IOException
     * while offline shows the no-internet dialog rather than posting tripUpdateCommand. A
     * TripsServiceException while online matches no branch and shows nothing.
     */
    private fun handleError(t: Throwable) {
        if (networkStateManager.isDeviceOffline) {
            showNoInternetDialogCommand.call()
        } else if (t is IOException) {
            // postValue, unlike the direct value assignments elsewhere, may be called from any
            // thread and is applied later on the main thread.
            tripUpdateCommand.postValue(true)
        } else if (NetworkErrors.isRetrofitError(t)) {
            showExpectedErrorDialogCommand.value = R.string.UNEXPECTED_ERROR_BODY
        } else if (t !is TripsServiceException) {
            showUnexpectedErrorDialogCommand.call()
        }
    }

    fun clearAndRefreshTripsList() {
        clearAndRefreshTripsListCommand.call()
    }

    fun onLogin() {
        afterLoginCommand.call()
    }

    fun onLogout() {
        afterLogoutCommand.call()
    }

    /**
     * On success tripUpdateCommand is set to true. Errors are logged and then handled by
     * handleError.
     */
    fun onNoThanksPressed() {
        autoDispose(
            tripsPreferencesController.sendUserRejectedEmailSync()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { tripUpdateCommand.value = true },
                    RxUtils.rx3LogExceptions { handleError(it) }
                )
        )
    }

    fun onTripCreated() {
        tripCreatedCommand.call()
    }

    fun refreshTrackedFlights(forceRefresh: Boolean, requestSource: TrackingEvent) {
        // The trips are updated through flatMap, so results arrive in whatever order the inner
        // streams emit. An error from any of them ends the merged stream and goes to the error
        // handler below.
        val updates = tripsDetailsController.getAllUpcomingTripsDetails().toObservable()
            .flatMap(TripDetailsFlattener)
            .flatMap { trip: TripDetails ->
                caltaRixController.updateTripTrackedFlights(
                    trip,
                    forceRefresh,
                    requestSource
                )
            }
        autoDispose(
            updates.mergeWith(caltaRixController.updateManuallyTrackedFlights(forceRefresh, requestSource))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    {
                        // Only non-empty emissions set tripUpdateCommand to false; empty ones are
                        // ignored.
                        if (!it.isEmpty()) {
                            tripUpdateCommand.value = false
                        }
                    },
                    RxUtils.rx3LogExceptions {
                        // Connection errors and any error while offline both go to
                        // caltaRixNetworkErrorCommand. Only a non-connection error while the
                        // device is online goes to caltaRixUpdateFailedCommand.
                        if (NetworkErrors.isConnectionError(it)) {
                            caltaRixNetworkErrorCommand.value = it
                        } else if (networkStateManager.isDeviceOnline) {
                            caltaRixUpdateFailedCommand.value = it
                        } else {
                            caltaRixNetworkErrorCommand.value = it
                        }
                    }
                )
        )
    }

    fun trackScreenViewIfNeeded(activityName: String?) {
        val lastPausedActivity = lannenexActivityMonitor.lastPausedActivity
        // Tracking is skipped only when both names are present and equal. For example, "A" resumed
        // after "A" was paused skips tracking, while "A" after "B", or either name null, tracks.
        if (activityName == null || lastPausedActivity == null || (activityName != lastPausedActivity)) {
            lannenexTripsTracker.trackTripSummariesScreenView()
        }
    }

    fun updateFilterToggleVisibility() {
        autoDispose(
            tripsController.canShowTripsScreenFilterToggle()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { (filterToggleVisible as MutableLiveData).value = it },
                    RxUtils.rx3LogExceptions()
                )
        )
    }

    /**
     * Turns the single list emitted by getAllUpcomingTripsDetails into one emission per
     * TripDetails, so the next flatMap updates trips one at a time. An empty list yields no trip
     * updates, leaving only the manually tracked flights.
     */
    private object TripDetailsFlattener : Function<List<TripDetails>, ObservableSource<out TripDetails>> {
        override fun apply(it: List<TripDetails>): ObservableSource<out TripDetails> = Observable.fromIterable(it)
    }
}
