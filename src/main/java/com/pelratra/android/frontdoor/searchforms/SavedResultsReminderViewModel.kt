/*
 * Drives a reminder bottom sheet about trips that are close to their backend lifetime limit. init
 * subscribes to the upcoming-trips stream and, on the computation scheduler, keeps trips whose age
 * in whole days is 5 or 6, picking the one with the smallest age. Its name and remaining days are
 * then posted to LiveData on the main scheduler. Button handlers emit one-shot commands or launch
 * the login challenge, and onCleared clears the disposables.
 */
package com.pelratra.android.frontdoor.searchforms

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.trips.summaries.TripSummariesRepository
import io.reactivex.rxjava3.core.Maybe
import schedulers.SchedulersProvider
import reminder.ReminderTracker
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class SavedResultsReminderViewModel(
    app: Application,
    val loginChallengeLauncher: LoginChallengeLauncher,
    val schedulersProvider: SchedulersProvider,
    val tripsSummariesController: TripSummariesRepository,
    val loginController: LoginManager,
    val appConfig: AppConfig,
    val lannenexReminderOnSavedResultsTracker: ReminderTracker,
) : BaseViewModel(app) {

    /**
     * One-shot event. Its observers see each call once, so a rotation does not replay a dismissal.
     */
    val cancelDialogCommand = SingleLiveEvent<Unit>()

    val signInCommand = SingleLiveEvent<Unit>()

    var tripNameLiveData = MutableLiveData<String>()

    var messageDaysLeft = MutableLiveData<Int>()

    /**
     * Converts epoch millis to a date-time in the device zone and counts whole elapsed days,
     * truncating. For example, 5 days 23 hours gives 5. A timestamp in the future gives a negative
     * number, which the range check rejects.
     */
    private fun calculateDayDifference(lastTimeSearchesWereSaved: Long): Int {
        val localDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(lastTimeSearchesWereSaved), ZoneId.systemDefault())
        return ChronoUnit.DAYS.between(localDateTime, LocalDateTime.now()).toInt()
    }

    private fun fetchUpcomingTripsVerifyTripOlderThanFiveDays() {
        addSubscription(
            tripsSummariesController.upcomingTrips
                .flatMapMaybe { tripSummaries ->
                    Maybe.fromCallable {
                        // Each entry pairs a trip name with its age in days.
                        val tripList = ArrayList<Pair<String, Int>>()

                        for (tripSummary in tripSummaries) {
                            val dax = calculateDayDifference(tripSummary.modificationTimestamp)

                            // only trips that are close to being removed by the backend
                            if (dax in DAYS_AFTER_CREATION_LIMIT until BACKEND_DAYS_LIFETIME_OF_TRIPS_FOR_ANON_USERS) {
                                tripList.add(Pair(tripSummary.tripName, dax))
                            }
                        }

                        // With no matching trip this returns null, so Maybe.fromCallable completes
                        // empty and the subscriber never runs. The LiveData then keep their
                        // previous values.
                        tripList.minByOrNull { it.second }
                    }.subscribeOn(schedulersProvider.computation())
                }
                .observeOn(schedulersProvider.main())
                .subscribe({ tripPair ->
                    tripNameLiveData.value = tripPair.first
                    // Remaining days are 7 minus the age, so age 5 shows 2 and age 6 shows 1.
                    messageDaysLeft.value = BACKEND_DAYS_LIFETIME_OF_TRIPS_FOR_ANON_USERS - tripPair.second
                }, RxUtils.rx3LogExceptions()))
    }

    fun init() {
        fetchUpcomingTripsVerifyTripOlderThanFiveDays()
    }

    fun onCancelButtonClicked() {
        cancelDialogCommand.call()
    }

    /**
     * Disposes whatever compositeDisposable holds once the ViewModel is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * A null fragment does nothing. Otherwise the fragment must be a BottomSheetDialogFragment,
     * because it is cast to one to dismiss it. dismissAllowingStateLoss lets the dismissal go
     * through even after state has been saved.
     */
    fun signInButtonClicked(fragment: Fragment? = null) {
        if (fragment != null) {
            loginChallengeLauncher.launchLoginChallenge(fragment = fragment, challengeType = LoginChallengeType.TRIPS, eventInvoker = LannenexLoginPayloadEventInvoker.SAVING)
            (fragment as BottomSheetDialogFragment).dismissAllowingStateLoss()
        }
    }

    /**
     * The click is tracked before the command fires, so the event is recorded even if no observer
     * reacts.
     */
    fun signInCommandClicked() {
        lannenexReminderOnSavedResultsTracker.trackClickOnSignInOnModel()
        signInCommand.call()
    }

    /**
     * Inserts the brand name string into the title format string.
     */
    fun titleName(context: Context): CharSequence {
        return context.resources.getString(
            R.string.FREEMIUM_NOTIFICATION_BOTTOM_SHEET_TITLE,
            context.getString(R.string.BRAND_NAME)
        )
    }

    companion object {
        /**
         * Lower bound, inclusive, of the trip age in days that triggers the reminder.
         */
        const val DAYS_AFTER_CREATION_LIMIT = 5
        /**
         * Exclusive upper bound for trip age, and the base for computing the days left.
         */
        const val BACKEND_DAYS_LIFETIME_OF_TRIPS_FOR_ANON_USERS = 7
    }
}
