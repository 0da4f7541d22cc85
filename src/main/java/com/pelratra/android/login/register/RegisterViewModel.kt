/*
 * Runs the account registration screen for one email address. It builds the screen's texts and
 * observable state, and on a button click tries passkey registration first, falling back to an
 * emailed magic code. doRegistration fetches credential parameters, has the credential manager
 * create a credential and passes the result to the login manager; any failure there goes to
 * startEmailMagicCodeRegistration. That method either navigates to code confirmation or clears
 * loading and raises an error dialog. onLoginStateChanged then reacts to login manager states by
 * closing the screen or showing errors.
 */
package com.pelratra.android.login.register

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.appbase.ui.component.UrlSpan
import com.pelratra.android.R
import com.pelratra.android.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.user.login.LoginState
import com.pelratra.android.core.user.login.UnknownLoginException
import com.pelratra.android.core.user.login.PasskeyAuthenticator
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.login.LoginActions
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import com.pelratra.android.core.error.IrisErrorResponse
import com.pelratra.android.core.error.IrisError
import app.login.auth.MagicCodeApi
import app.server.ServerConfigProvider
import passkey.api.PasskeysService
import passkey.api.isReadyForCredentialRequest
import passkey.api.toCreateCredentialRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

/**
 * Navigation calls such as navigateTo are delegated to navigationViewModelDelegate. email and
 * eventInvoker pass unchanged into both registration paths and into the confirmation destination.
 */
@Suppress("LongParameterList")
internal class RegisterViewModel(
    app: Application,
    buildConfigHelper: AppConfig,
    private val email: String,
    private val eventInvoker: String?,
    private val loginController: LoginManager,
    serverMonitor: ServerConfigProvider,
    legalConfig: LegalRepository,
    private val credentialManagerRepository: PasskeyAuthenticator,
    private val authenticationService: MagicCodeApi,
    private val passkeysService: PasskeysService,
    private val dispatchers: CoroutineDispatchers,
    private val gson: Gson,
    private val navigationViewModelDelegate: Navigator,
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * The email is both the format argument of the subtitle and the substring handed to
     * makeSubstringBold.
     */
    val explanationText = SpanTextUtils.makeSubstringBold(getString(R.string.LOGIN_CREATE_NEW_ACCOUNT_SUBTITLE, email), email)

    val emailDealsText = getString(R.string.LOGIN_EMAIL_DEALS_TEXT, getString(R.string.BRAND_NAME))

    /**
     * The buildConfigHelper flag picks which terms sentence is used. The two UrlSpans supply the
     * terms-of-use path and then the privacy-policy path for the two clickable spans.
     */
    val termsOfUseText =
        SpanTextUtils.makeDoubleSpanTextClickable(
            getString(
                if (buildConfigHelper.isMomondo) {
                    R.string.SIGNUP_TERMS_TEXT
                } else {
                    R.string.SIGNUP_TERMS_CONDITION_TEXT_SENTENCE_CASE
                },
            ),
            context,
            UrlSpan(legalConfig.getTermsOfUsePath(), false),
            UrlSpan(legalConfig.getPrivacyPolicyPath(), false),
            R.style.GenericSpanTextClickable,
        )

    /**
     * The view needs this movement method for the clickable spans in termsOfUseText to react to
     * taps.
     */
    val linkMovementMethod: MovementMethod = LinkMovementMethod.getInstance()

    val loadingVisible = MutableLiveData(false)

    val errorVisible = MutableLiveData(false)

    /**
     * The initial checked state comes from server config. At click time `value == true` is read,
     * so a null value counts as unchecked.
     */
    val emailDealsChecked = MutableLiveData(serverMonitor.serverConfig().isMagicLinkDealsBoxPreChecked)

    val closeCommand = SingleLiveEvent<Unit>()

    val showErrorDialogCommand = SingleLiveEvent<String>()

    @SuppressLint("PublicKeyCredential")
    private suspend fun doRegistration(activity: Activity) {
        suspendRunCatching {
            val params =
                withContext(dispatchers.io) {
                    // await suspends the coroutine until the Rx source emits, and rethrows its
                    // error into suspendRunCatching.
                    passkeysService.fetchCredentialParams(email).await()
                }

            // Parameters that are not ready are turned into an exception so they take the same
            // magic-code fallback as a network failure.
            if (!params.isReadyForCredentialRequest()) {
                throw UnknownLoginException()
            }

            val registrationRequest =
                androidx.credentials.CreatePublicKeyCredentialRequest(
                    params.toCreateCredentialRequest(),
                    null,
                )

            // Credential creation, registration and login all run on the io dispatcher. optIn is
            // fixed to true, while consent follows the deals checkbox.
            withContext(dispatchers.io) {
                val response = credentialManagerRepository.createCredentialNew(activity, registrationRequest)

                val userInfoResponse =
                    credentialManagerRepository.handlePasskeyRegistration(
                        response,
                        email,
                        optIn = true,
                        consent = emailDealsChecked.value == true,
                    )

                // loadingVisible is left true on this success path.
                loginController.loginFromUserInfoResponse(userInfoResponse, true, eventInvoker, null)
            }
        }.onFailure {
            // Any exception thrown in the block above is logged and triggers the magic code flow,
            // with loading still shown.
            AppLog.error(message = "credential manager login failure", throwable = it)
            startEmailMagicCodeRegistration()
        }
    }

    private suspend fun startEmailMagicCodeRegistration() {
        suspendRunCatching {
            val authenticationStartResponse =
                withContext(dispatchers.io) {
                    authenticationService.startMagicCodeRegistration(
                        email,
                        null,
                        optIn = emailDealsChecked.value == true,
                    ).await()
                }

            // A null or empty requestId counts as failure even when the call succeeded, because
            // the confirmation destination is built from it.
            if (!authenticationStartResponse.requestId.isNullOrEmpty()) {
                navigateTo(
                    LoginActions.FromRegisterFragment.FromRegisterFragmentToMagicCodeConfirmation(
                        email = email,
                        eventInvoker = eventInvoker,
                        requestId = authenticationStartResponse.requestId,
                        showLoading = false,
                        newUser = true,
                    ),
                )
            } else {
                // The whole response is attached to the log for diagnosis.
                AppLog.errorWithExtras(message = "magic code registration start failure") { addExtra("response", authenticationStartResponse) }
                loadingVisible.value = false
                showUnexpectedErrorDialogCommand.call()
            }
        }.onFailure {
            AppLog.error(message = "magic code registration failed", throwable = it)

            // parse can return null for a throwable without a readable error body, which leads to
            // the generic dialog.
            val errorDetails: IrisErrorResponse? = IrisErrorParser(gson).parse(it)
            if (errorDetails != null) {
                // Only the first error is inspected. For example, errors starting with
                // CAPTCHA_REQUIRED show the captcha message, while an empty list or any other code
                // shows the unexpected-error dialog.
                val errorCode: IrisError? = errorDetails.errors.firstOrNull()
                // The nullable equals is false when errorCode is null, so a missing code falls
                // into the else branch.
                if (errorCode?.errorCode.equals("CAPTCHA_REQUIRED")) {
                    loadingVisible.value = false
                    showExpectedErrorDialogCommand.value = R.string.LOGIN_MAGIC_CODE_CAPTCHA_SIGN_UP_REQUIRED_ERROR_MESSAGE
                } else {
                    loadingVisible.value = false
                    showUnexpectedErrorDialogCommand.call()
                }
            } else {
                loadingVisible.value = false
                showUnexpectedErrorDialogCommand.call()
            }
        }
    }

    fun onButtonClick(activity: Activity) {
        if (isDeviceOnline()) {
            viewModelScope.launch {
                // Loading is switched on inside the coroutine, before either path starts.
                loadingVisible.value = true
                // Passkey registration is tried only on API 28 (P) and later. Older devices go
                // straight to the magic code flow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    doRegistration(activity)
                } else {
                    startEmailMagicCodeRegistration()
                }
            }
        } else {
            // When offline, loading is never shown; only the no-internet dialog is raised.
            showNoInternetDialogCommand.call()
        }
    }

    fun onLoginStateChanged(loginState: LoginState?) {
        // A null state is ignored.
        if (loginState == null) {
            return
        }

        when {
            loginState.state == LoginState.AuthState.LOGIN_SUCCESS || loginState.state == LoginState.AuthState.SIGNUP_SUCCESS -> {
                closeCommand.call()
            }
            // This case must come before the generic LOGIN_ERROR case so that a non-empty server
            // message is shown verbatim. States other than success and error trigger nothing.
            loginState.state == LoginState.AuthState.LOGIN_ERROR && !loginState.errorMessage.isNullOrEmpty() -> {
                showErrorDialogCommand.value = loginState.errorMessage
            }
            loginState.state == LoginState.AuthState.LOGIN_ERROR -> {
                showUnexpectedErrorDialogCommand.call()
            }
        }
    }
}
