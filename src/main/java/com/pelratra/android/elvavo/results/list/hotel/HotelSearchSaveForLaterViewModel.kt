/*
 * Drives saving and un-saving hotel search results to a watch list and reports each outcome to the
 * screen through one-shot events and snackbars. A toggle request first checks the price-alert
 * preference, then either acts at once (signed-in user or freemium saving) or launches a login
 * challenge, keeping the pending hotel id and position so the action can resume when the challenge
 * finishes. Saves either run directly or, when the trip picker flag is set, wait for a trip choice
 * through onTripToSaveSelected. Every network call is an Rx subscription added to one shared
 * CompositeDisposable, disposed when the ViewModel is cleared, and failures show a retry snackbar.
 */
package com.pelratra.android.elvavo.results.list.hotel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AndroidViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.explore.search.SavedResultTracker
import app.preferences.AppPreferences
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.search.hotels.service.HotelSearchWatchResult
import com.pelratra.android.search.hotels.service.WatchResultType
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.userprompts.UserPromptManager
import schedulers.SchedulersProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HotelSearchSaveForLaterViewModel(application: Application) : AndroidViewModel(application), KoinComponent {
    /**
     * Holds every watch and unwatch subscription from this ViewModel so onCleared can dispose
     * pending requests together.
     */
    private val subscriptions: CompositeDisposable by inject()
    private val applicationSettings: AppPreferences by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val search: HotelSearchLiveData by inject()
    private val loginController: LoginManager by inject()
    private val hotelSearchController: HotelSearchService by inject()
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor by inject()
    private val lannenexWatchlistTracker: SavedResultTracker by inject()
    private val appConfig: AppConfig by inject()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory by inject()

    /**
     * Carries the hotel id (or trip event id string) of a save or forget that failed or could not
     * proceed, so the screen can revert its saved indicator.
     */
    val onSflError = SingleLiveEvent<String>()
    /**
     * Emits (searchId, hotelId, resultPosition) when a save must wait for the user to pick a trip;
     * the answer must come back through onTripToSaveSelected.
     */
    val onSaveItemAction = SingleLiveEvent<Triple<String, String, Int?>>()
    val onUnsaveItemAction = SingleLiveEvent<String>()
    /**
     * Emits (searchId, hotelId) when the user taps the change action on the save snackbar.
     */
    val onChangeSavedTripAction = SingleLiveEvent<Pair<String, String>>()
    val onTripNameClickedAction = SingleLiveEvent<String>()
    /**
     * Set to the trip id returned by a successful trip-aware save, when the response contains one.
     */
    val activeTripId = SingleLiveEvent<String>()

    /**
     * Set only on the NOT_WATCHED path with the trip picker enabled, and read by
     * onTripToSaveSelected.
     */
    private var postponedSaveForLater: PostponedSaveForLater? = null
    /**
     * Pending login challenge state; written when the challenge launches, persisted through
     * onSaveInstanceState, and cleared as soon as the challenge finishes.
     */
    private var hotelIdOnLoginChallenge: String? = null
    private var resultPositionOnLoginChallenge: Int? = null
    /**
     * Anchor for every snackbar this class shows; the screen assigns it, and it is passed through
     * as-is, null included.
     */
    var snackbarRootView: View? = null

    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
    }

    /**
     * Continues the pending save or forget once the login challenge is finished.
     */
    fun loginChallengeFinishedDp(
        isLoginOk: Boolean,
        activityInfo: LannenexActivityInfo,
        isPriteNorEnabled: Boolean,
        activity: Activity?,
    ) {
        // Same handling as loginChallengeFinishedRp; both entry points share one implementation.
        loginChallengeFinished(isLoginOk, activityInfo, isPriteNorEnabled, activity)
    }

    /**
     * Continues the pending save or forget once the login challenge is finished.
     */
    fun loginChallengeFinishedRp(
        isLoginOk: Boolean,
        activityInfo: LannenexActivityInfo,
        isPriteNorEnabled: Boolean,
        activity: Activity?,
    ) {
        loginChallengeFinished(isLoginOk, activityInfo, isPriteNorEnabled, activity)
    }

    /**
     * Asks the user to log in or sign up.
     */
    private fun loginForSFLChallenge(hotelId: String, resultPosition: Int?, activityForLoginChallenge: Activity) {
        // The pending hotel and position must be stored before launching, because the result comes
        // back later through loginChallengeFinished, possibly after the activity was recreated.
        hotelIdOnLoginChallenge = hotelId
        resultPositionOnLoginChallenge = resultPosition
        loginChallengeLauncher.launchLoginChallenge(
            activityForLoginChallenge,
            LoginChallengeType.WATCH_LIST,
            LannenexLoginPayloadEventInvoker.SAVING,
        )
    }

    private fun loginChallengeFinished(
        isLoginOk: Boolean,
        activityInfo: LannenexActivityInfo,
        isPriteNorEnabled: Boolean,
        activity: Activity?,
    ) {
        // Reads and then clears the pending state before acting, so a second finish callback finds
        // nothing pending and does nothing.
        val localHotelIdOnLoginChallenge = hotelIdOnLoginChallenge
        val localResultPositionOnLoginChallenge = resultPositionOnLoginChallenge
        hotelIdOnLoginChallenge = null
        resultPositionOnLoginChallenge = null
        // Resumes only when all of these hold: a pending hotel exists, the challenge reported
        // success, price alerts are still allowed and the user is now signed in. For example,
        // login OK but user not signed in posts the hotel id to onSflError instead.
        if (localHotelIdOnLoginChallenge != null && isLoginOk && applicationSettings.isPriceAlertsAllowed() && loginController.isUserSignedIn()) {
            performSaveOrForget(
                localHotelIdOnLoginChallenge,
                activityInfo,
                isPriteNorEnabled,
                localResultPositionOnLoginChallenge,
                activity,
            )
        } else {
            // With no pending hotel id the finish is ignored silently; otherwise the pending hotel
            // id is reported as an error.
            localHotelIdOnLoginChallenge?.let {
                onSflError.postValue(it)
            }
        }
    }

    /**
     * Toggles the saved state of the hotel result.
     */
    fun saveOrForgetHotelResultToggle(
        hotelId: String,
        activityForLoginChallenge: Activity,
        isPriteNorEnabled: Boolean,
    ) {
        // Same as saveOrForgetResultDp: no result position is passed, so tracking records a null
        // position.
        saveOrForgetHotelResult(hotelId, activityForLoginChallenge, isPriteNorEnabled, null)
    }

    fun saveOrForgetResultDp(
        hotelId: String,
        activityForLoginChallenge: Activity,
        isPriteNorEnabled: Boolean,
    ) {
        saveOrForgetHotelResult(hotelId, activityForLoginChallenge, isPriteNorEnabled, null)
    }

    fun saveOrForgetResultRp(
        hotelId: String,
        activityForLoginChallenge: Activity,
        isPriteNorEnabled: Boolean,
        resultPosition: Int?,
    ) {
        // Only this entry point forwards a result position, which flows into tracking and the trip
        // picker event.
        saveOrForgetHotelResult(hotelId, activityForLoginChallenge, isPriteNorEnabled, resultPosition)
    }

    private fun saveOrForgetHotelResult(
        hotelId: String,
        activityForLoginChallenge: Activity,
        isPriteNorEnabled: Boolean,
        resultPosition: Int?,
    ) {
        // With price alerts disallowed the request is dropped without any event or snackbar.
        if (!applicationSettings.isPriceAlertsAllowed()) {
            return
        }

        // Freemium saving lets a signed-out user save without the login challenge; activity info
        // is taken from the passed activity at this point.
        if (loginController.isUserSignedIn() || appConfig.Feature_Freemium_Saving()) {
            performSaveOrForget(
                hotelId,
                lannenexActivityInfoExtractor.extractActivityInfo(activityForLoginChallenge),
                isPriteNorEnabled,
                resultPosition,
                activityForLoginChallenge,
            )
        } else {
            loginForSFLChallenge(hotelId, resultPosition, activityForLoginChallenge)
        }
    }

    private fun performSaveOrForget(
        hotelId: String,
        activityInfo: LannenexActivityInfo,
        isPriteNorEnabled: Boolean,
        resultPosition: Int?,
        activity: Activity?,
    ) {
        // Looks up the result in the current search snapshot; if there are no results or the hotel
        // id is not among them, nothing happens and no error is emitted.
        val currentResults = search.value?.allResults ?: return

        val hotelResult: HotelSearchResult2 =
            currentResults.firstOrNull { it.hotelId == hotelId } ?: return

        when (hotelResult.watchState) {
            WatchStatus.WATCHED -> {
                // With the trip picker enabled, the unsave event fires before the forget request
                // starts rather than after it succeeds.
                if (isPriteNorEnabled) {
                    onUnsaveItemAction.setValue(hotelId)
                }
                performForget(hotelId, activityInfo, isPriteNorEnabled, resultPosition)
            }
            WatchStatus.NOT_WATCHED -> {
                if (isPriteNorEnabled) {
                    // Without a search id the postponed save is not recorded and no event is
                    // emitted.
                    val searchId: String = search.value?.searchId ?: return

                    // The position and activity info are kept here because onTripToSaveSelected
                    // receives only the trip choice.
                    postponedSaveForLater = PostponedSaveForLater(
                        hotelId = hotelId,
                        resultPosition = resultPosition,
                        activityInfo = activityInfo
                    )
                    onSaveItemAction.setValue(Triple(searchId, hotelId, resultPosition))
                } else {
                    //Save
                    performSave(hotelId, activityInfo, activity)
                }
            }
            // Neither save nor forget runs for an undetermined state; the state is only logged.
            WatchStatus.UNDETERMINED -> AppLog.errorWithExtras(message = "Attempt to save or forget an alert in an unknown state") {
                addExtra("watchState", hotelResult.watchState)
            }
        }
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // A null bundle clears the pending hotel id; a stored -1 becomes a null position, so a
        // save with no position round-trips as null.
        hotelIdOnLoginChallenge = savedInstanceState?.getString(KEY_LOGIN_CHALLENGE_HOTEL_ID)
        resultPositionOnLoginChallenge = savedInstanceState?.getInt(KEY_LOGIN_CHALLENGE_RESULT_POSITION)
            ?.takeIf { it >= 0 }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_LOGIN_CHALLENGE_HOTEL_ID, hotelIdOnLoginChallenge)
        // Bundle cannot hold a null Int, so -1 stands for no position; onRestoreInstanceState
        // turns negative values back into null.
        outState.putInt(KEY_LOGIN_CHALLENGE_RESULT_POSITION, resultPositionOnLoginChallenge ?: -1)
    }

    /**
     * Precondition: performSaveOrForget must have recorded a postponed save first, otherwise this
     * throws NullPointerException. tripId may be null, and it is passed on to watchStay as-is.
     */
    fun onTripToSaveSelected(tripId: String?, tripName: String, shouldShowChangeAction: Boolean) {
        val localPostponedSaveForLater = postponedSaveForLater ?: throw NullPointerException("property postponedSavedForLater shouldn't be null at this point. Check HotelSearchSaveForLaterViewModel#performSaveOrForget")
        performSave(
            tripId = tripId,
            tripName = tripName,
            hotelId = localPostponedSaveForLater.hotelId,
            resultPosition = localPostponedSaveForLater.resultPosition,
            activityInfo = localPostponedSaveForLater.activityInfo,
            shouldShowChangeAction = shouldShowChangeAction,
        )
    }

    private fun performSave(
        tripId: String?,
        tripName: String,
        hotelId: String,
        resultPosition: Int?,
        activityInfo: LannenexActivityInfo,
        shouldShowChangeAction: Boolean,
    ) {
        // Trip-aware save: watchStay runs on the io scheduler and results are handled on the main
        // scheduler.
        subscriptions.add(
            hotelSearchController.watchStay(hotelId, tripId, tripName)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ result: HotelSearchWatchResult ->
                    if (result.type == WatchResultType.SUCCESS) {
                        // activeTripId only changes when the response carries a trip id.
                        result.tripId?.let {
                            activeTripId.value = it
                        }
                        lannenexWatchlistTracker.trackSavedResultToggled(activityInfo, true, hotelId, resultPosition)
                        if (shouldShowChangeAction) {
                            // The trailing lambda is the snackbar action; it reads the search id
                            // when tapped, not when the save succeeds, and does nothing if no
                            // search is loaded by then.
                            PriceAlertSnackbar.SAVE_PROPERTY_OK.show(
                                snackbarRootView,
                                result.tripName,
                                result.tripId,
                            ) {
                                search.value?.searchId?.let {
                                    onChangeSavedTripAction.setValue(Pair(it, hotelId))
                                }
                            }
                        } else {
                            PriceAlertSnackbar.SAVE_PROPERTY_OK.show(snackbarRootView, result.tripName, result.tripId, tripDetailsIntentBuilder)
                        }
                    } else {
                        // A non-success result is treated like a thrown error: a retry snackbar is
                        // offered and the hotel id goes to onSflError.
                        requestSaveRetry(hotelId, activityInfo, null)
                        onSflError.value = hotelId
                    }
                }) {
                    // The retry uses the three-argument performSave with a null activity, so no
                    // trip id or name is passed to watchStay and no push authorization prompt is
                    // shown.
                    requestSaveRetry(hotelId, activityInfo, null)
                    onSflError.value = hotelId
                },
        )
    }

    /**
     * Direct save used when the trip picker is off; tracking records a null position regardless of
     * where the result sat in the list.
     */
    private fun performSave(
        hotelId: String,
        activityInfo: LannenexActivityInfo,
        activity: Activity?,
    ) {
        subscriptions.add(
            hotelSearchController.watchStay(hotelId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ result: HotelSearchWatchResult ->
                    if (result.type == WatchResultType.SUCCESS) {
                        lannenexWatchlistTracker.trackSavedResultToggled(activityInfo, true, hotelId, null)
                        PriceAlertSnackbar.SAVE_PROPERTY_OK.show(snackbarRootView, result.tripName, result.tripId, tripDetailsIntentBuilder)
                        // The push authorization prompt needs an activity, so it is skipped when
                        // none is available.
                        activity?.let {
                            UserPromptManager.showPushAuthorizationPromptFromSavingResultIfNeeded(it)
                        }
                    } else {
                        // The retry keeps the same activity, so a retried success can still show
                        // the push prompt.
                        requestSaveRetry(hotelId, activityInfo, activity)
                        onSflError.value = hotelId
                    }
                }) {
                    requestSaveRetry(hotelId, activityInfo, activity)
                    onSflError.value = hotelId
                },
        )
    }

    private fun requestSaveRetry(
        hotelId: String,
        activityInfo: LannenexActivityInfo,
        activity: Activity?,
    ) {
        // Each retry tap starts a new save, and each further failure shows a new retry snackbar,
        // with no limit on attempts.
        SnackbarRetryAction.RETRY_SAVE.show(snackbarRootView) {
            performSave(hotelId, activityInfo, activity)
        }
    }

    /**
     * Forget by hotel id, reached from the toggle path; on failure it both offers a retry and
     * reports the hotel id through onSflError.
     */
    private fun performForget(
        hotelId: String,
        activityInfo: LannenexActivityInfo,
        isPriteNorEnabled: Boolean,
        resultPosition: Int?,
    ) {
        subscriptions.add(
            hotelSearchController.stopWatchingStay(hotelId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ result: HotelSearchWatchResult ->
                    if (result.type == WatchResultType.SUCCESS) {
                        // The false flag records an unsave in the tracker.
                        lannenexWatchlistTracker.trackSavedResultToggled(activityInfo, false, hotelId, resultPosition)
                        showForgetSnackbar(result.tripId, result.tripName)
                    } else {
                        // The retry passes a null result position, so tracking for a retried
                        // forget has no position.
                        requestForgetRetry(hotelId, activityInfo, isPriteNorEnabled)
                        onSflError.value = hotelId
                    }
                }) {
                    requestForgetRetry(hotelId, activityInfo, isPriteNorEnabled)
                    onSflError.value = hotelId
                },
        )
    }

    /**
     * Forget by search and hotel id; on success it emits onUnsaveItemAction itself, and on failure
     * it offers only a retry snackbar without emitting onSflError.
     */
    private fun performForget(
        searchId: String,
        hotelId: String,
        resultPosition: Int?,
        activityInfo: LannenexActivityInfo,
    ) {
        subscriptions.add(
            hotelSearchController.stopWatchingStay(searchId, hotelId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ result: HotelSearchWatchResult ->
                    if (result.type == WatchResultType.SUCCESS) {
                        lannenexWatchlistTracker.trackSavedResultToggled(activityInfo, false, hotelId, resultPosition)
                        onUnsaveItemAction.setValue(hotelId)
                        showForgetSnackbar(result.tripId, result.tripName)
                    } else {
                        requestForgetRetry(searchId, hotelId, activityInfo)
                    }
                }) {
                    requestForgetRetry(searchId, hotelId, activityInfo)
                },
        )
    }

    /**
     * The (String, String) signature picks the search/hotel overload of performForget.
     */
    private fun requestForgetRetry(
        searchId: String,
        hotelId: String,
        activityInfo: LannenexActivityInfo,
    ) {
        SnackbarRetryAction.RETRY_FORGET.show(snackbarRootView) {
            performForget(searchId, hotelId, null, activityInfo)
        }
    }

    /**
     * The (String, Int) signature picks the trip/event overload of performForget.
     */
    private fun requestForgetRetry(
        tripId: String,
        tripEventId: Int,
        activityInfo: LannenexActivityInfo,
    ) {
        SnackbarRetryAction.RETRY_FORGET.show(snackbarRootView) {
            performForget(tripId, tripEventId, null, activityInfo)
        }
    }

    private fun requestForgetRetry(
        hotelId: String,
        activityInfo: LannenexActivityInfo,
        isPriteNorEnabled: Boolean,
    ) {
        SnackbarRetryAction.RETRY_FORGET.show(snackbarRootView) {
            // Calls the hotel-id forget again with a null position, keeping the original trip
            // picker flag.
            performForget(hotelId, activityInfo, isPriteNorEnabled, null)
        }
    }

    /**
     * Dp and Rp variants of each forget behave the same; overloads are told apart only by whether
     * the second argument is an Int trip event id or a String hotel id.
     */
    fun forgetResultDp(
        tripId: String,
        tripEventId: Int,
        resultPosition: Int?,
        activityForLoginChallenge: Activity,
    ) {
        performForget(
            tripId,
            tripEventId,
            resultPosition,
            lannenexActivityInfoExtractor.extractActivityInfo(activityForLoginChallenge),
        )
    }

    fun forgetResultRp(
        tripId: String,
        tripEventId: Int,
        resultPosition: Int?,
        activityForLoginChallenge: Activity,
    ) {
        performForget(
            tripId,
            tripEventId,
            resultPosition,
            lannenexActivityInfoExtractor.extractActivityInfo(activityForLoginChallenge),
        )
    }

    fun forgetResultDp(
        searchId: String,
        hotelId: String,
        resultPosition: Int?,
        activityForLoginChallenge: Activity,
    ) {
        performForget(
            searchId,
            hotelId,
            resultPosition,
            lannenexActivityInfoExtractor.extractActivityInfo(activityForLoginChallenge),
        )
    }

    fun forgetResultRp(
        searchId: String,
        hotelId: String,
        resultPosition: Int?,
        activityForLoginChallenge: Activity,
    ) {
        performForget(
            searchId,
            hotelId,
            resultPosition,
            lannenexActivityInfoExtractor.extractActivityInfo(activityForLoginChallenge),
        )
    }

    /**
     * Forget by trip id and trip event id; the event id, turned into a string, stands in for the
     * hotel id in tracking and in onUnsaveItemAction, e.g. event 42 is emitted as "42".
     */
    private fun performForget(
        tripId: String,
        tripEventId: Int,
        resultPosition: Int?,
        activityInfo: LannenexActivityInfo,
    ) {
        subscriptions.add(
            hotelSearchController.stopWatchingStay(tripId, tripEventId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ result ->
                    if (result.type == WatchResultType.SUCCESS) {
                        lannenexWatchlistTracker.trackSavedResultToggled(
                            activityInfo,
                            false,
                            tripEventId.toString(),
                            resultPosition,
                        )
                        onUnsaveItemAction.setValue(tripEventId.toString())
                        showForgetSnackbar(result.tripId, result.tripName)
                    } else {
                        requestForgetRetry(tripId, tripEventId, activityInfo)
                    }
                }) {
                    requestForgetRetry(tripId, tripEventId, activityInfo)
                },
        )
    }

    /**
     * Uses the trip-aware snackbar only when both name and id are non-empty; for example a name
     * with a null id falls back to the generic forget message.
     */
    private fun showForgetSnackbar(tripId: String?, tripName: String?) {
        if (!tripName.isNullOrEmpty() && !tripId.isNullOrEmpty()) {
            PriceAlertSnackbar.FORGET_PROPERTY_RESULT_OK.show(snackbarRootView, tripName, tripId, tripDetailsIntentBuilder)
        } else {
            PriceAlertSnackbar.FORGET_OK.show(snackbarRootView)
        }
    }

    companion object {
        /**
         * Keys are prefixed with the class name so they do not collide with other entries in the
         * same saved-state bundle.
         */
        private const val KEY_LOGIN_CHALLENGE_HOTEL_ID =
            "HotelSearchSaveForLaterViewModel.KEY_LOGIN_CHALLENGE_HOTEL_ID"
        private const val KEY_LOGIN_CHALLENGE_RESULT_POSITION =
            "HotelSearchSaveForLaterViewModel.KEY_LOGIN_CHALLENGE_RESULT_POSITION"
    }
}
