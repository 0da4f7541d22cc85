/*
 * Drives the email entry screen, sending the typed address either to an email change for a
 * signed-in user or to a login. Login may first fetch passkey login parameters. An empty
 * credential list starts the magic code flow and navigates to code confirmation. Otherwise a
 * passkey is requested through the credential manager and handed to the passkey authenticator, and
 * a failure there falls back to the magic code flow. Errors from the chain are parsed and routed
 * to the email error handler, whose result is posted to commandAction. Every Rx subscription is
 * registered with autoDispose, and the loading flag is set before each request and cleared on
 * completion or error.
 */
package com.pelratra.android.login.email

import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.user.login.ExpectedLoginErrorRecorder
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginState
import com.pelratra.android.core.user.login.PasskeyAuthenticator
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.EmailValidator
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.login.LoginActions
import com.pelratra.android.login.MagicFlowLoginAction
import com.pelratra.android.login.magiccode.repository.EmailErrorStateHandler
import com.pelratra.core.coroutines.CoroutineDispatchers
import app.login.auth.MagicCodeApi
import app.login.webauthn.WebAuthnLoginParamsResponse
import app.account.UserProfileExtrasApi
import app.server.ServerConfigProvider
import app.pending.GoogleServicesChecker
import auth.AuthenticationStartResponse
import schedulers.SchedulersProvider
import passkey.api.PasskeysService
import passkey.api.toGetCredentialRequest
import request.model.EditEmailRequest
import ui.action.UiAction
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Navigator calls such as navigateTo are delegated to navigationViewModelDelegate, and
 * isSubmitOnStart decides whether doLoginOnStartIfNeeded submits the prefilled address.
 */
internal class EnterEmailViewModel(
    app: Application,
    private val prefillEmail: String?,
    private val resendRequestId: String?,
    private val schedulers: SchedulersProvider,
    internal val lannenexActivityInfo: LannenexActivityInfo?,
    private val appConfig: AppConfig,
    private val inputValidator: EmailValidator,
    private val playServicesAvailability: GoogleServicesChecker,
    private val serverMonitor: ServerConfigProvider,
    private val credentialsManagerRepository: PasskeyAuthenticator,
    private val authenticationService: MagicCodeApi,
    private val profileRetrofitService: UserProfileExtrasApi,
    private val loginController: LoginManager,
    internal val eventInvoker: String?,
    internal val authenticationLoginTypeUseCase: EmailErrorStateHandler,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val passkeysService: PasskeysService,
    val isSubmitOnStart: Boolean,
    internal val navigationViewModelDelegate: Navigator,
    internal val authMetricRecorder: ExpectedLoginErrorRecorder,
    private val irisErrorResponseParser: IrisErrorParser,
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {
    /**
     * Any change to emailText clears the inline error, so the error stays up only until the user
     * edits the field.
     */
    private val emailUpdateObserver = Observer<String> { errorVisible.value = false }
    val loadingVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    /**
     * Focus is requested only when there is nothing useful prefilled, for example null or "   ".
     */
    val autoFocus = prefillEmail == null || prefillEmail.isBlank()
    val commandAction = SingleLiveEvent<UiAction>()

    val emailText = MutableLiveData(prefillEmail ?: "").apply {
        observeForever(emailUpdateObserver)
    }

    // Events
    val closeCommand = SingleLiveEvent<Unit>()
    val showErrorDialogCommand = SingleLiveEvent<String>()

    fun onContinueClick(activity: Activity, captchaVerificationContract: ActivityResultLauncher<Unit>) {
        val email = emailText.value?.trim()
        if (loginController.isUserSignedIn()) {
            editEmailAddress(email)
        } else if (email == null || !inputValidator.isValidEmailAddress(email)) {
            errorVisible.value = true
        } else if (isDeviceOnline()) {
            startLogin(email, activity, captchaVerificationContract)
        } else {
            showNoInternetDialogCommand.call()
        }
    }

    private fun editEmailAddress(email: String?) {
        if (!email.isNullOrBlank()) {
            loadingVisible.value = true

            val disposable = profileRetrofitService.editEmailAddress(EditEmailRequest(email))
                .observeOn(schedulers.main())
                .subscribe({
                    // Navigation happens only when the server reports a sent magic code. A null or
                    // false value just hides the loading indicator.
                    if (it.magicCodeSent == true) {
                        openMagicCode(email, it.requestId)
                    }
                    hideLoadingWithDelay()
                }, RxUtils.rx3LogExceptions {
                    // On failure the loader is hidden at once instead of after the delay used on
                    // success.
                    loadingVisible.value = false
                    showUnexpectedErrorDialogCommand.call()
                })

            autoDispose(disposable)
        }
    }

    /**
     * A null state and any state other than the three handled here are ignored. A LOGIN_ERROR
     * shows its own message when one is present and the generic dialog otherwise.
     */
    fun onLoginStateChanged(loginState: LoginState?) {
        if (loginState != null) {
            if (loginState.state == LoginState.AuthState.LOGIN_SUCCESS || loginState.state == LoginState.AuthState.SIGNUP_SUCCESS) {
                closeCommand.call()
            } else if (loginState.state == LoginState.AuthState.LOGIN_ERROR && !loginState.errorMessage.isNullOrEmpty()) {
                showErrorDialogCommand.value = loginState.errorMessage
            } else if (loginState.state == LoginState.AuthState.LOGIN_ERROR) {
                showUnexpectedErrorDialogCommand.call()
            }
        }
    }

    private fun startLogin(email: String, activity: Activity, captchaVerificationContract: ActivityResultLauncher<Unit>) {
        hideKeyboardCommand.call()
        loadingVisible.value = true

        val requestId = if (prefillEmail == email) resendRequestId else null

        // Without passkey support the login falls back to an empty credentials list, which starts the magic code flow
        var passkeyLoginParams: Single<WebAuthnLoginParamsResponse> =
            Single.just(WebAuthnLoginParamsResponse(null, null, emptyList()))
        // Passkey parameters are fetched only when the feature flag is on, the selected server is
        // production, and Play services are available. checkAvailability runs before
        // isGooglePlayServicesAvailable is read.
        if (appConfig.Feature_Passkey_Login() && serverMonitor.selectedServer().isProduction) {
            playServicesAvailability.checkAvailability()
            if (playServicesAvailability.isGooglePlayServicesAvailable) {
                passkeyLoginParams = passkeysService.loginParams(email)
            }
        }

        // The pair carries the passkey parameters together with a magic code start response, which
        // is non-null only when the magic code flow has already been started.
        val disposable = passkeyLoginParams.flatMap { webAuthLoginParam ->
            if (webAuthLoginParam.allowCredentials.isEmpty()) {
                startMagicCodeLogin(email, requestId)
                    .map { Pair<WebAuthnLoginParamsResponse, AuthenticationStartResponse?>(webAuthLoginParam, it) }
            } else {
                Single.just(Pair<WebAuthnLoginParamsResponse, AuthenticationStartResponse?>(webAuthLoginParam, null))
            }
        }.flatMapMaybe { response ->
            val magicCodeStartResponse = response.second
            // After navigating to the magic code screen, an empty Maybe skips handlePasskeyLogin,
            // so the Completable simply completes and doOnComplete hides the loader.
            if (magicCodeStartResponse != null) {
                openMagicCode(email, magicCodeStartResponse.requestId)
                Maybe.empty()
            } else {
                // Credentials exist, so the passkey prompt is shown and its response flows into
                // handlePasskeyLogin.
                getPasskeyCredential(
                    response,
                    activity,
                    email,
                    requestId,
                )
            }
        }
            .flatMapCompletable { credentialsManagerRepository.handlePasskeyLogin(it, eventInvoker) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnComplete { hideLoadingWithDelay() }
            .subscribe(RxUtils.RX3_DO_NOTHING,
                RxUtils.rx3LogExceptionsConditionally({
                    // The returned boolean is handed back to rx3LogExceptionsConditionally. It
                    // starts true and becomes false only when the recorder accepts the first error
                    // code as an expected login error.
                    loadingVisible.value = false
                    var showGenericError = true
                    val irisError = irisErrorResponseParser.parse(it)
                    if (irisError != null && irisError.errors.isNotEmpty()) {
                        // Only the first error code is recorded, even when the response carries
                        // several errors.
                        showGenericError = !authMetricRecorder.recordExpectedLoginError(
                            irisError.errorCodes.first(),
                            "startLogin",
                        )
                        // The handler runs in a coroutine on the IO dispatcher, so its result and
                        // any failure are delivered with postValue instead of setting the value
                        // directly.
                        viewModelScope.launch(coroutineDispatchers.io) {
                            try {
                                commandAction.postValue(
                                    authenticationLoginTypeUseCase.handleEmailErrorStates(
                                        irisError,
                                        email,
                                        eventInvoker,
                                        lannenexActivityInfo,
                                        navigationViewModelDelegate,
                                        captchaVerificationContract,
                                    ),
                                )
                            } catch (e: IOException) {
                                // Posting null fires the generic error event from the background
                                // coroutine.
                                showUnexpectedErrorDialogCommand.postValue(null)
                                AppLog.error(message = "handleEmailErrorStates", throwable = e)
                            }
                        }
                    } else {
                        // An error that cannot be parsed, or parses with no errors, is shown as
                        // the inline field error.
                        errorVisible.value = true
                    }

                    showGenericError
                }))

        autoDispose(disposable)
    }

    /**
     * Building the request runs inside fromCallable on the IO scheduler. A null pair or null
     * parameters throw from the !!, and that error, like a failed getCredential call, lands in
     * onErrorResumeNext. The fallback starts the magic code flow, navigates in doOnSuccess, and
     * then emits nothing, so no passkey login follows.
     */
    private fun getPasskeyCredential(webAuthLoginParamsResponse: Pair<WebAuthnLoginParamsResponse, Any?>?, activity: Activity, email: String, requestId: String?): Maybe<GetCredentialResponse> {
        return Single.fromCallable {
            val getCredentialOptions = webAuthLoginParamsResponse?.first?.toGetCredentialRequest()!!
            GetCredentialRequest(listOf(GetPublicKeyCredentialOption(getCredentialOptions)))
        }
            .subscribeOn(schedulers.io())
            .flatMap { getCredentialRequest ->
                credentialsManagerRepository.getCredential(
                    getCredentialRequest,
                    activity,
                )
            }
            .toMaybe()
            .onErrorResumeNext { throwable: Throwable ->
                AppLog.warn(message = "Enter email get credentials failed", throwable = throwable)

                // If the credentials fetch fails we send the magic code
                startMagicCodeLogin(email, requestId)
                    .doOnSuccess {
                        // This runs before the outer observeOn(main), so it may execute off the
                        // main thread.
                        openMagicCode(email, it.requestId)
                    }
                    .flatMapMaybe {
                        Maybe.empty<GetCredentialResponse>()
                    }
            }
    }

    private fun startMagicCodeLogin(email: String, requestId: String?): Single<AuthenticationStartResponse> {
        return authenticationService.startMagicCodeLogin(email, requestId, true)
    }

    private fun hideLoadingWithDelay() {
        // The loader is cleared 500 ms after success, with the timer on the computation scheduler
        // and the update switched to main.
        val disposable = Observable.timer(HIDE_LOADING_DELAY, TimeUnit.MILLISECONDS, schedulers.computation())
            .observeOn(schedulers.main())
            .subscribe { loadingVisible.value = false }

        autoDispose(disposable)
    }

    internal fun openMagicCode(email: String, requestId: String?) {
        // A missing request id cannot open the confirmation screen, so the error is logged and the
        // generic error action is posted. postValue keeps this path usable from background
        // threads.
        if (requestId != null) {
            navigateTo(LoginActions.FromLogin.FromLoginToMagicCodeConfirmation(email, eventInvoker, requestId, false, false))
        } else {
            AppLog.error(message = "Unsupported AuthenticationStartResponse state, requestId is null")
            commandAction.postValue(MagicFlowLoginAction.ShowUnexpectedErrorDialog)
        }
    }

    /**
     * Submission on start uses the prefilled address directly and skips the format and
     * connectivity checks done in onContinueClick. It does nothing when the prefill is null or
     * blank.
     */
    fun doLoginOnStartIfNeeded(activity: Activity, captchaVerificationContract: ActivityResultLauncher<Unit>) {
        if (isSubmitOnStart) {
            if (prefillEmail != null && !prefillEmail.isBlank()) {
                startLogin(prefillEmail, activity, captchaVerificationContract)
            }
        }
    }

    companion object {
        /**
         * Milliseconds to wait before hiding the loader after a successful request.
         */
        private const val HIDE_LOADING_DELAY = 500L
    }
}
