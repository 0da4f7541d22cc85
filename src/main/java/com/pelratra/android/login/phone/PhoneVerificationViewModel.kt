/*
 * Handles entry of the confirmation code sent to a phone number. Code text, completion events and
 * the completion flag come from the delegated `VerificationCodeState`. This model observes them to
 * hide errors on edits and hide the keyboard when the code is complete. On done, a non-blank code
 * is submitted with the number through `updatePhoneNumber`. Success emits `closeCommand` with the
 * number and edit type, while failure shows a generic validation message inline. Resend only emits
 * the number and type so another screen can request a new code.
 */
package com.pelratra.android.login.phone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.phone.VerificationCodeState
import app.user.account.UserProfileExtrasController
import schedulers.SchedulersProvider

/**
 * `showCodeCompletion`, `verificationCode` and `onCodeComplete` are supplied by
 * `verificationCodeViewModel` through interface delegation.
 */
internal class PhoneVerificationViewModel(app: Application, private val phoneNumber: String, val editType: PhoneNumberEditType, private val schedulers: SchedulersProvider, private val kayakUserProfileExtrasController: UserProfileExtrasController, verificationCodeViewModel: VerificationCodeState) :
    BaseViewModel(app),
    VerificationCodeState by verificationCodeViewModel {

    val loadingVisible = MutableLiveData(false)
    val errorText = MutableLiveData("")
    val errorVisible = MutableLiveData(false)
    val closeCommand = SingleLiveEvent<Pair<String, PhoneNumberEditType>>()
    val resendCodeCommand = SingleLiveEvent<Pair<String, PhoneNumberEditType>>()

    private val codeUpdateObserver = Observer<String> {
        errorVisible.value = false
    }
    private val onCodeCompleteObserver = Observer<Unit?> {
        hideKeyboardCommand.call()
    }

    /**
     * The completion indicator starts off. Both observers are attached forever, so `onCleared`
     * detaches them.
     */
    init {
        showCodeCompletion.value = false
        verificationCode.observeForever(codeUpdateObserver)
        onCodeComplete.observeForever(onCodeCompleteObserver)
    }

    override fun onCleared() {
        onCodeComplete.removeObserver(onCodeCompleteObserver)
        verificationCode.removeObserver(codeUpdateObserver)
        super.onCleared()
    }

    fun onDoneClick() {
        // The local value shadows the property, which lets the `else` branch pass a non-null code
        // to `updatePhoneNumber`.
        val verificationCode = verificationCode.value
        when {
            verificationCode.isNullOrBlank() -> {
                errorText.value = getString(AppResources.StringIds.ENTER_PHONE_CONFIRMATION_CODE_ERROR)
                errorVisible.value = true
            }

            else -> {
                if (isDeviceOnline()) {
                    hideKeyboardCommand.call()
                    loadingVisible.value = true
                    // On success the loading state stays on while `closeCommand` hands the number
                    // and edit type back.
                    addSubscription(
                        kayakUserProfileExtrasController.updatePhoneNumber(phoneNumber, verificationCode)
                            .observeOn(schedulers.main())
                            .subscribe(
                                { closeCommand.value = phoneNumber to editType },
                                RxUtils.rx3LogExceptions {
                                    // Every failure gets the same generic message, regardless of
                                    // the error returned.
                                    loadingVisible.value = false
                                    errorText.value = getString(AppResources.StringIds.PHONE_NUMBER_VALIDATION_GENERIC_ERROR_MESSAGE)
                                    errorVisible.value = true
                                }
                            )

                    )
                } else {
                    showNoInternetDialogCommand.call()
                }
            }
        }
    }

    /**
     * No request is sent here; the number and edit type are handed back for a new confirmation
     * code.
     */
    fun onResendCodeClick() {
        resendCodeCommand.value = phoneNumber to editType
    }
}
