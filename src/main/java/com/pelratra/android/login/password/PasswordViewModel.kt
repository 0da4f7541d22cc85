/*
 * Keeps the password screen's state as LiveData for the layout, and one-shot commands for the
 * host. Sign-in is started through LoginManager without waiting; the host passes each login state
 * to onLoginStateUpdated. On success that emits the credentials to save and closes. On error it
 * hides loading and shows the message. The magic-code text is a ClickableSpan that starts an
 * RxJava request and navigates to the confirmation screen with the returned request id. A forever
 * observer on password, removed in onCleared, drives the show-password toggle and hides the error.
 */
package com.pelratra.android.login.password

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.login.auth.MagicCodeApi
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginState
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.login.LoginActions
import schedulers.SchedulersProvider

/**
 * The password step of the email login: signs in with the typed password, or sends a magic code
 * instead, or opens the password reset.
 */
internal class PasswordViewModel(
    app: Application,
    private val schedulers: SchedulersProvider,
    private val email: String?,
    private val eventInvoker: String?,
    private val loginController: LoginManager,
    private val authenticationService: MagicCodeApi,
    navigationViewModelDelegate: Navigator,
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {

    val password = MutableLiveData("")
    val errorVisible = MutableLiveData(false)
    val loadingVisible = MutableLiveData(false)
    val showPasswordVisible = MutableLiveData(false)
    /**
     * Starts as the show label to match isShowPassword false and the masking method below;
     * onShowPasswordClick keeps all three in step.
     */
    val showPasswordText = MutableLiveData(getString(R.string.LOGIN_SCREEN_LABEL_SHOW_PASSWORD))
    val transformationMethod = MutableLiveData<TransformationMethod>(PasswordTransformationMethod.getInstance())

    /**
     * A null email fills the placeholder with an empty string.
     */
    val explanationText = SpannableString(getString(R.string.LOGIN_ENTER_PASSWORD_EXPLANATION, email.orEmpty()))
    /**
     * The span covers the whole text, from 0 to length, so a tap anywhere on it starts the magic
     * code. It reacts only if the TextView uses linkMovementMethod.
     */
    val sendMagicCode: CharSequence = SpannableString(getString(R.string.LOGIN_SEND_MAGIC_CODE_INSTEAD)).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onSendMagicCodeClick()
        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val linkMovementMethod: MovementMethod = LinkMovementMethod.getInstance()

    val closeCommand = SingleLiveEvent<Unit>()
    val showErrorDialogCommand = SingleLiveEvent<String>()
    val forgotPasswordCommand = SingleLiveEvent<String>()
    /**
     * Email and password of a successful sign-in, for the host to store with its credential saver.
     */
    val saveSmartLockCredentialsCommand = SingleLiveEvent<Pair<String, String>>()

    private var isShowPassword = false

    // The show/hide toggle is offered only while there is a password; any edit hides the error.
    private val passwordObserver = Observer<String> {
        showPasswordVisible.value = !it.isNullOrEmpty()
        errorVisible.value = false
    }

    init {
        // observeForever takes no lifecycle owner, so onCleared must remove it. Because password
        // already holds "", it fires at once, leaving the toggle hidden and the error off.
        password.observeForever(passwordObserver)
    }

    fun onShowPasswordClick() {
        isShowPassword = !isShowPassword
        if (isShowPassword) {
            // Shows the typed characters instead of dots.
            transformationMethod.value = HideReturnsTransformationMethod.getInstance()
            showPasswordText.value = getString(R.string.LOGIN_SCREEN_LABEL_HIDE_PASSWORD)
        } else {
            transformationMethod.value = PasswordTransformationMethod.getInstance()
            showPasswordText.value = getString(R.string.LOGIN_SCREEN_LABEL_SHOW_PASSWORD)
        }
    }

    fun onForgotPasswordClick() {
        forgotPasswordCommand.value = email.orEmpty()
    }

    fun onSignInClick() {
        val typedPassword = password.value
        // An empty password shows the inline error without a network call; the next edit clears it
        // through the observer.
        if (typedPassword.isNullOrEmpty()) {
            errorVisible.value = true
            return
        }
        if (!isDeviceOnline()) {
            showNoInternetDialogCommand.call()
            return
        }
        hideKeyboardCommand.call()
        // Loading stays on until onLoginStateUpdated sees success, which closes the screen, or an
        // error, which hides it.
        loadingVisible.value = true
        // Success and failure arrive through the login state, see onLoginStateUpdated.
        loginController.loginUsingKayak(email, typedPassword, eventInvoker, null)
    }

    fun onLoginStateUpdated(loginState: LoginState?) {
        if (loginState == null) return
        if (loginState.state == LoginState.AuthState.LOGIN_SUCCESS) {
            val typedPassword = password.value
            // Saving needs both values; for example, a null email skips the save but still closes.
            // The save command is set before close, so the host gets it first.
            if (email != null && !typedPassword.isNullOrEmpty()) {
                saveSmartLockCredentialsCommand.value = Pair(email, typedPassword)
            }
            closeCommand.call()
        } else if (loginState.state == LoginState.AuthState.LOGIN_ERROR) {
            loadingVisible.value = false
            // An error without a message only hides the loading.
            loginState.errorMessage?.let { showErrorDialogCommand.value = it }
        }
    }

    private fun onSendMagicCodeClick() {
        // Without an email the tap does nothing.
        val address = email ?: return
        if (!isDeviceOnline()) {
            showNoInternetDialogCommand.call()
            return
        }
        loadingVisible.value = true
        val subscription = authenticationService.startMagicCodeLogin(address)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                { response ->
                    loadingVisible.value = false
                    val requestId = response.requestId
                    // A response without a request id counts as an unexpected error, since the
                    // confirmation screen's arguments require one.
                    if (requestId != null) {
                        navigateTo(LoginActions.FromEnterPassword.FromEnterPasswordToMagicCodeConfirmation(address, eventInvoker, requestId, false, false))
                    } else {
                        showUnexpectedErrorDialogCommand.call()
                    }
                },
                RxUtils.rx3LogExceptions {
                    // Any failure hides the loading and shows the generic error dialog.
                    loadingVisible.value = false
                    showUnexpectedErrorDialogCommand.call()
                }
            )
        addSubscription(subscription)
    }

    override fun onCleared() {
        password.removeObserver(passwordObserver)
        super.onCleared()
    }
}
