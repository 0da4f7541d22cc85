/*
 * Runs the code-entry step of account deletion for an existing request id, sharing digit and
 * completion state with the delegated VerificationCodeState. Delete sends the entered code to the
 * repository; success logs out and finishes the activity, and failure shows an error message. The
 * clickable resend text clears the error, resets the code, starts a 60-second countdown that
 * rewrites the resend label every second, and restarts confirmation for the same request id. The
 * timer is cancelled when it reaches zero or when the view model is cleared.
 */
package com.pelratra.android.profile.account.deleteaccount

import android.app.Application
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.lifecycle.MutableLiveData
import account.delete.DeleteAccountRequest
import app.text.spans.NoUnderlineClickableSpan
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.phone.VerificationCodeState
import deleteaccount.DeleteAccountRepository
import schedulers.SchedulersProvider
import user.resources.UserResourcesProvider
import java.util.Timer

class DeleteAccountViewModel(
    app: Application,
    val verificationCodeViewModel: VerificationCodeState,
    private val navigationViewModelDelegate: Navigator,
    private val i18NUtils: StringResources,
    private val deleteAccountRepository: DeleteAccountRepository,
    private val schedulersProvider: SchedulersProvider,
    private val loginController: LoginManager,
    val kayakContext: UserResourcesProvider,
    val requestId: String,
) : BaseViewModel(app), Navigator by navigationViewModelDelegate, VerificationCodeState by verificationCodeViewModel {

    val linkMovementMethod: MovementMethod = LinkMovementMethod.getInstance()
    val progressBar = MutableLiveData(false)
    val errorMessageVisibility = MutableLiveData(false)

    val resendVisibility = MutableLiveData(true)
    val errorMessageText = MutableLiveData("")

    val resendEmailTextColor = MutableLiveData(AppResources.ColorIds.elevation_app_content)
    val resendEmailTextAppearance = MutableLiveData(AppResources.Style.TextAppearance_Kayak_BodySmall)

    private val resendText = AppResources.StringResources.LOGIN_DID_NOT_GET_SMS_CODE

    /**
     * Built once so the countdown can restore this same clickable label when it ends; the span's
     * click handler acts on this view model's state.
     */
    private val defaultResendEmailText: CharSequence = SpanTextUtils.makeSpanTextClickable(
        i18NUtils.getString(resendText),
        context,
        object : NoUnderlineClickableSpan() {
            override fun onClick(view: View) {
                errorMessageVisibility.postValue(false)
                verificationCodeViewModel.reset()
                startCountdown()
                resendDeleteAccountCode()
            }
        },
        AppResources.Style.GenericSpanTextClickable,
    )

    val resendEmailText = MutableLiveData(defaultResendEmailText)

    /**
     * Holds only the latest countdown; onCleared and the zero tick cancel it through this
     * reference.
     */
    private var timer: Timer? = null

    companion object {
        const val COUNTDOWN_TIMER = 60
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    private fun onDeletionAccountFailure() {
        progressBar.postValue(false)
        showCodeCompletion.postValue(false)
        errorMessageVisibility.postValue(true)
        errorMessageText.postValue(getString(AppResources.StringResources.DELETE_ACCOUNT_CONFIRMATION_ERROR))
    }

    private fun onDeletionAccountSuccess() {
        progressBar.postValue(false)
        showCodeCompletion.postValue(true)
        loginController.logout(false)
        finishActivityCommand.call()
    }

    fun onDeleteClicked() {
            progressBar.postValue(true)
            // Nothing is sent when verificationCode holds null.
            verificationCode.value?.let {
                deleteAccountRepository.deleteAccountVerification(requestId, it)
                    .observeOn(schedulersProvider.main())
                    .doOnComplete {
                        progressBar.postValue(false)
                        showCodeCompletion.postValue(true)
                    }
                    .subscribe({ onDeletionAccountSuccess() }, RxUtils.rx3LogExceptions { onDeletionAccountFailure() })
            }
    }

    fun resendDeleteAccountCode() {
        // Restarts confirmation with the current request id; the response is ignored and errors
        // are only logged.
        deleteAccountRepository.deleteAccountConfirmationStart(DeleteAccountRequest(requestId)).observeOn(schedulersProvider.main())
            .subscribe(RxUtils::doNothingWith, RxUtils.rx3LogExceptions())
    }

    fun setSmsVerificationCode(code: String) {
        // Accepts exactly six digits and nothing else, so partial or mixed input never fills the
        // digit fields.
        if (code.length == 6 && TextUtils.isDigitsOnly(code)) {
            // withIndex yields (index, char), so c is the position and i the digit; "482913" sets
            // verificationCodeDigits[0] to "4" through verificationCodeDigits[5] to "3".
            for ((c, i) in code.withIndex()) {
                verificationCodeDigits[c].value = i.toString()
            }
        }
    }

    fun startCountdown() {
        // Captured by the timer task; with COUNTDOWN_TIMER = 60 the first tick shows 59 and the
        // 60th shows 0, then the 61st tick, about 60 s after the start, restores the default
        // label.
        var tick = COUNTDOWN_TIMER
        // timer() runs its task on a background thread, hence postValue for every LiveData update.
        timer = kotlin.concurrent.timer(initialDelay = 0, period = 1000) {
            if (tick > 0) {
                tick--
                resendEmailTextColor.postValue(AppResources.ColorIds.foreground_disabled)
                resendEmailTextAppearance.postValue(AppResources.Style.TextAppearance_Kayak_BodySmallEmphasis)
                resendEmailText.postValue(
                    i18NUtils.getString(AppResources.StringResources.LOGIN_MAGIC_CODE_RESEND_MESSAGE, tick),
                )
            } else {
                resendEmailTextColor.postValue(AppResources.ColorIds.elevation_app_content)
                resendEmailText.postValue(defaultResendEmailText)
                resendEmailTextAppearance.postValue(AppResources.Style.TextAppearance_Kayak_BodySmall)
                // Cancels from inside its own task so the restore runs only once.
                timer?.cancel()
            }
        }
    }
}
