/*
 * Backs a notification-preferences screen with three rows: push notifications, emails and
 * flight-status SMS. loadContent resets the state flags and hides every row, fetches the user's
 * trip preferences, and on the main thread sets each row's visibility. updateUI then rebuilds each
 * row's ProfileInfoItem from those visibility values. Row clicks are forwarded to the view as
 * single-shot events carrying the clicked View.
 */
package com.pelratra.android.notifications

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.profile.ProfileInfoItem
import com.pelratra.android.trips.preferences.TripsPreferencesApi
import schedulers.SchedulersProvider

class NotificationPreferencesViewModel(
    application: Application,
    private val schedulersProvider: SchedulersProvider,
    private val loginController: LoginManager,
    private val tripsPreferencesController: TripsPreferencesApi
) : BaseObservableViewModel(application) {
    /**
     * Screen state is exposed read-only as LiveData; the class writes it by casting back to
     * MutableLiveData.
     */
    val loading: LiveData<Boolean> = MutableLiveData(true)
    val loaded: LiveData<Boolean> = MutableLiveData(false)
    val empty: LiveData<Boolean> = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = MutableLiveData(false)
    /**
     * A swipe-to-refresh runs loadContent in refreshing mode, so the current content stays shown
     * under the spinner.
     */
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        loadContent(true)
    }

    /**
     * Each row's visibility is reset to false at every load and set again once preferences arrive.
     */
    val pushNotificationsVisible: LiveData<Boolean> = MutableLiveData(false)
    val emailsVisible: LiveData<Boolean> = MutableLiveData(false)
    val flightStatusSMSVisible: LiveData<Boolean> = MutableLiveData(false)

    val pushNotificationModel: LiveData<ProfileInfoItem> = MutableLiveData()
    val emailModel: LiveData<ProfileInfoItem> = MutableLiveData()
    val smsModel: LiveData<ProfileInfoItem> = MutableLiveData()

    val pushNotificationsEvent = SingleLiveEvent<View>()
    val emailsEvent = SingleLiveEvent<View>()
    val flightStatusSMSEvent = SingleLiveEvent<View>()

    /**
     * Read through the login manager on each access rather than cached, so a sign-in change is
     * seen on the next load.
     */
    private val isUserSignedIn get() = loginController.isUserSignedIn

    // Always reports the content as non-empty
    private fun createContentList(isTripStatusEnabled: Boolean): Boolean {
        (pushNotificationsVisible as MutableLiveData<Boolean>).value = true
        (emailsVisible as MutableLiveData<Boolean>).value = loginController.isUserSignedIn
        (flightStatusSMSVisible as MutableLiveData<Boolean>).value = isTripStatusEnabled

        return false
    }

    /**
     * Builds the row from emailsVisible, so it must run after createContentList has set that flag.
     */
    private fun updateEmailsModel() {
        (emailModel as MutableLiveData<ProfileInfoItem>).value = ProfileInfoItem(
            emailsVisible.value ?: false,
            false,
            getString(R.string.PREFERENCES_EMAILS),
            "",
            ::onEmailsClicked
        )
    }

    private fun updatePushNotificationsModel() {
        (pushNotificationModel as MutableLiveData<ProfileInfoItem>).value = ProfileInfoItem(
            pushNotificationsVisible.value ?: false,
            false,
            getString(R.string.PREFERENCES_PUSH_NOTIFICATIONS),
            "",
            ::onPushNotificationsClicked
        )
    }

    private fun updateSmsModel() {
        (smsModel as MutableLiveData<ProfileInfoItem>).value = ProfileInfoItem(
            flightStatusSMSVisible.value ?: false,
            false,
            getString(R.string.PREFERENCES_FLIGHT_TRACKER_SMS),
            "",
            ::onFlightStatusSMSClicked
        )
    }

    /**
     * Rebuilds all three rows from the current visibility flags.
     */
    private fun updateUI() {
        updatePushNotificationsModel()
        updateEmailsModel()
        updateSmsModel()
    }

    /**
     * With isRefreshing true, loading becomes false while loaded and refreshing become true. With
     * false, loading is true and the others are false.
     */
    fun loadContent(isRefreshing: Boolean = false) {
        (loading as MutableLiveData<Boolean>).value = !isRefreshing
        (loaded as MutableLiveData<Boolean>).value = isRefreshing
        (empty as MutableLiveData<Boolean>).value = false
        (refreshing as MutableLiveData<Boolean>).value = isRefreshing
        (pushNotificationsVisible as MutableLiveData<Boolean>).value = false
        (emailsVisible as MutableLiveData<Boolean>).value = false
        (flightStatusSMSVisible as MutableLiveData<Boolean>).value = false

        // A missing preferences value, an alert flag of false or a signed-out user all give false.
        // An upstream error also becomes false, so the SMS row is hidden rather than the screen
        // showing its error state.
        tripsPreferencesController.getUserPreferences(false)
            .map { it.isPresent && it.get().overview.isTripStatusAlertsEnabled && isUserSignedIn }
            .onErrorReturn { false }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map { isTripStatusEnabled: Boolean -> createContentList(isTripStatusEnabled) }
            .subscribe({ isEmpty: Boolean ->
                updateUI()
                (loading as MutableLiveData<Boolean>).value = false
                (empty as MutableLiveData<Boolean>).value = isEmpty
                (loaded as MutableLiveData<Boolean>).value = !isEmpty
                (refreshing as MutableLiveData<Boolean>).value = false
            }, RxUtils.rx3LogExceptions {
                (loading as MutableLiveData<Boolean>).value = false
                (loaded as MutableLiveData<Boolean>).value = false
                (empty as MutableLiveData<Boolean>).value = true
                (refreshing as MutableLiveData<Boolean>).value = false
            })
            .autoDispose()
    }

    /**
     * Each click handler passes the clicked View through a SingleLiveEvent so the view reacts to
     * that click once.
     */
    fun onEmailsClicked(view: View) {
        emailsEvent.value = view
    }

    fun onFlightStatusSMSClicked(view: View) {
        flightStatusSMSEvent.value = view
    }

    fun onPushNotificationsClicked(view: View) {
        pushNotificationsEvent.value = view
    }
}
