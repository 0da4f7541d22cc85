/*
 * Handles a request for access to a trip. The UI first sets the trip id, and a button click fires
 * a command so the screen can call onRequestTripAccess with its fragment. The request runs on the
 * IO scheduler, and its result is delivered on main. Signed-out users are sent to a login
 * challenge first, and a successful login result retries the request. Outcomes reach the UI only
 * through one-shot SingleLiveEvent commands.
 */
package com.pelratra.android.trips.share.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.trips.share.controllers.TripSharingApi
import schedulers.SchedulersProvider

class TripShareRequestViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val tripShareController: TripSharingApi,
    private val loginController: LoginManager,
    private val loginChallengeLauncher: LoginChallengeLauncher,
    private val baseAppConfig: AppConfig
) : BaseObservableViewModel(app) {

    /**
     * Set through setTripId; while it is null, onRequestTripAccess sends nothing.
     */
    private var tripId: String? = null

    val launchTripShareRequestSentDialogCommand = SingleLiveEvent<Unit>()
    val closeActivityCommand = SingleLiveEvent<Unit>()
    val showTripsErrorDialogCommand = SingleLiveEvent<String>()
    val onRequestTripAccessCommand = SingleLiveEvent<String>()

    val requestButtonText: Int
        get() = if (loginController.isUserSignedIn()) R.string.REQUEST_ACCESS else R.string.SIGN_IN_AND_REQUEST_ACCESS

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == getInteger(R.integer.REQUEST_LOGIN_SIGNUP) && resultCode == Activity.RESULT_OK) {
            // Retries without a fragment, so if the user is still signed out this just returns.
            onRequestTripAccess()
        }
    }

    fun onCloseButtonClicked() {
        closeActivityCommand.call()
    }

    fun onRequestAccessButtonClicked() {
        onRequestTripAccessCommand.call()
    }

    /**
     * The fragment is used only when signed out: it launches the login challenge and is then
     * dismissed, and the cast requires it to be a BottomSheetDialogFragment.
     */
    fun onRequestTripAccess(fragment: Fragment? = null) {
        if (!loginController.isUserSignedIn()) {
            fragment?.apply {
                loginChallengeLauncher.launchLoginChallenge(fragment, LoginChallengeType.LOG_IN, LannenexLoginPayloadEventInvoker.TRIPS)
                (fragment as BottomSheetDialogFragment).dismissAllowingStateLoss()
            }
            return
        }

        tripId?.let { tripId ->
            val subscription = tripShareController.onRequestAccess(tripId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    // Success only fires the sent-dialog command; errors go to handleError from
                    // the base view model.
                    launchTripShareRequestSentDialogCommand.call()
                }, handleError())

            addSubscription(subscription)
        }
    }

    fun setTripId(tripId: String) {
        this.tripId = tripId
    }

}
