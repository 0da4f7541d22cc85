/*
 * Drives the locked-account dialog: it sends one unlock request to the feedback service and holds
 * back repeat requests for the same email. loadingVisible is the root state, canRequestUnlock is
 * derived from it plus the stored email and time of the last request, and the message and
 * description ids follow canRequestUnlock. A successful send stores the email and timestamp
 * through the settings writer, and that stored pair is what later makes shouldAllowUnlockRequest
 * return false.
 */
package com.pelratra.android.login.security

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.RxUtils.rx3LogExceptions
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.preferences.SettingsWriter
import app.feedback.di.FeedbackApi
import schedulers.SchedulersProvider
import app.preferences.AppPreferences
import java.util.concurrent.TimeUnit

class AccountLockedViewModel(
    app: Application,
    private val emailAddress: String,
    private val encodedUid: String,
    private val feedbackService: FeedbackApi,
    private val schedulersProvider: SchedulersProvider,
    private val applicationSettings: AppPreferences,
    private val coreSettingsRepository: SettingsWriter
) : BaseViewModel(app) {

    companion object {
        /**
         * Minimum time in hours between two unlock requests for the same email address.
         */
        const val UNLOCK_ACCOUNT_REQUEST_MINIMUM_DELAY_IN_HOURS = 24

        private const val UNLOCK_ACCOUNT_REQUEST_TEXT = "Request to unlock account"
    }

    private fun shouldAllowUnlockRequest(): Boolean {
        // The email match ignores case, and a different or missing previous email always allows a
        // request.
        val areEmailsSame = emailAddress.equals(applicationSettings.accountLockedSupportPreviousRequestEmail, ignoreCase = true)
        if (areEmailsSame) {
            val timeDifferenceMs = System.currentTimeMillis() - applicationSettings.accountLockedSupportPreviousRequestAt
            // toHours truncates, so a request made 23.9 hours ago gives 23 and is refused, while
            // 24 hours or more is allowed.
            val hoursDiff = TimeUnit.MILLISECONDS.toHours(timeDifferenceMs)

            return hoursDiff >= UNLOCK_ACCOUNT_REQUEST_MINIMUM_DELAY_IN_HOURS
        }
        return true
    }

    val showSuccessCommand = SingleLiveEvent<Unit>()
    val closeDialogCommand = SingleLiveEvent<Unit>()

    val loadingVisible = MutableLiveData(false)

    /**
     * This is re-evaluated only when loadingVisible emits, so time passing alone does not switch
     * the value; it is false while a request is in flight.
     */
    val canRequestUnlock: LiveData<Boolean> = loadingVisible.map {
        !it && shouldAllowUnlockRequest()
    }

    /**
     * The message and description switch together because both are derived from the same
     * canRequestUnlock value.
     */
    val dialogMessage = canRequestUnlock.map {
        if (it) {
            R.string.ACCOUNT_LOCKED_DIALOG_MESSAGE
        } else {
            R.string.ACCOUNT_LOCKED_DIALOG_MESSAGE_REQUEST_UNDER_REVIEW
        }
    }

    val dialogDescription = canRequestUnlock.map {
        if (it) {
            R.string.ACCOUNT_LOCKED_DIALOG_DESCRIPTION
        } else {
            R.string.ACCOUNT_LOCKED_DIALOG_DESCRIPTION_REQUEST_UNDER_REVIEW
        }
    }

    fun onCancelButtonClicked() {
        closeDialogCommand.call()
    }

    fun onContactCustomerServiceClicked() {
        // Ignores taps while a request is already running, so only one request is sent at a time.
        if (loadingVisible.value == true) return
        loadingVisible.value = true
        val observable = feedbackService.sendUnlockAccountRequest(
            true,
            emailAddress,
            UNLOCK_ACCOUNT_REQUEST_TEXT,
            UNLOCK_ACCOUNT_REQUEST_TEXT,
            UNLOCK_ACCOUNT_REQUEST_TEXT,
            UNLOCK_ACCOUNT_REQUEST_TEXT,
            encodedUid,
        )

        // The call runs on the io scheduler and its results are delivered on main, because the
        // callbacks set LiveData values directly.
        observable.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                {
                    // This must be stored before loadingVisible is reset below, because that reset
                    // re-runs canRequestUnlock, which then reads the new email and time and
                    // switches to the under-review texts.
                    coreSettingsRepository.setAccountLockedSupportRequestSuccessful(
                        emailAddress,
                        System.currentTimeMillis(),
                    )
                    showSuccessCommand.call()
                    loadingVisible.value = false
                },
                rx3LogExceptions {
                    // Nothing is stored on failure, so the user can try again right away.
                    loadingVisible.value = false
                    showUnexpectedErrorDialogCommand.call()
                },
            ).autoDispose()
    }
}
