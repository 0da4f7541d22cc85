/*
 * Drives a forgot-password form. It validates the typed email and checks connectivity, then asks
 * LoginManager to send reset instructions on the io scheduler. The outcome is reported through
 * one-shot events on the main thread. An error flag shows on invalid input, and a forever observer
 * clears it on any edit; that observer lives from init until onCleared.
 */
package com.pelratra.android.login.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.explore.search.SignInTracker
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginResponseException
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import schedulers.SchedulersProvider

class ForgotPasswordViewModel(
    app: Application,
    email: String?,
    private val schedulers: SchedulersProvider,
    private val loginController: LoginManager,
    private val tracker: SignInTracker,
) : BaseViewModel(app) {

    val loadingVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)

    val emailSentCommand = SingleLiveEvent<Unit>()
    val noMatchingEmailCommand = SingleLiveEvent<Unit>()

    /**
     * A null email becomes an empty string, so the field always starts with a non-null value.
     */
    val emailText = MutableLiveData(email ?: "")

    // Any edit of the email hides the validation error again
    private val emailUpdateObserver = Observer<String> {
        errorVisible.value = false
    }

    init {
        // observeForever has no lifecycle owner, so the observer must be removed in onCleared;
        // registering also runs it once with the current value.
        emailText.observeForever(emailUpdateObserver)
    }

    fun onButtonClick() {
        // Order matters: invalid input only shows the error, and never checks the network or
        // starts a request.
        if (emailText.value == null || !StringUtils.isValidEmailAddress(emailText.value)) {
            errorVisible.value = true
            return
        }

        if (!isDeviceOnline()) {
            showNoInternetDialogCommand.call()
            return
        }

        hideKeyboardCommand.call()
        loadingVisible.value = true
        val subscription = loginController.sendForgotPasswordInstructions(emailText.value!!)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                { emailSentCommand.call() },
                RxUtils.rx3LogExceptions { throwable ->
                    loadingVisible.value = false
                    // A LoginResponseException is reported as no matching email; any other failure
                    // shows the generic error dialog.
                    if (throwable is LoginResponseException) {
                        noMatchingEmailCommand.call()
                    } else {
                        showUnexpectedErrorDialogCommand.call()
                    }
                }
            )
        addSubscription(subscription)
    }

    override fun onCleared() {
        emailText.removeObserver(emailUpdateObserver)
        super.onCleared()
    }
}
