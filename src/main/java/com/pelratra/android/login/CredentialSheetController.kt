package com.pelratra.android.login

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.user.login.PasskeyAuthenticator
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.errors.UnexpectedErrorDialog
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import passkey.api.PasskeysService
import passkey.api.toGetPublicKeyCredentialOptionRequest
import app.preferences.AppPreferences
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.exceptions.NoCredentialException
import schedulers.SchedulersProvider
import app.server.ServerConfigProvider
import app.explore.search.SignInTracker
import app.login.webauthn.WebAuthnAutofillParamsResponse
import java.util.concurrent.atomic.AtomicBoolean

class CredentialSheetController(
    private val activity: LoginSignupActivity,
    private val appConfig: AppConfig,
    private val serverMonitor: Lazy<ServerConfigProvider>,
    private val applicationSettings: AppPreferences,
    private val schedulers: SchedulersProvider,
    private val passkeysService: PasskeysService,
    private val credentialManagerRepository: Lazy<PasskeyAuthenticator>,
    private val lannenexLoginTracker: Lazy<SignInTracker>,
    private val compositeDisposable: CompositeDisposable,
) : CredentialsSheetHost {

    /**
     * Once cleared, canShowSheet is never set back to true here, so the sheet is shown at most
     * once per controller.
     */
    private val currentlyAuthenticating = AtomicBoolean(false)
    private val canShowSheet = AtomicBoolean(true)

    /**
     * Returns null when Google login is disabled, so listOfNotNull in the request builders leaves
     * the Google option out.
     */
    private fun getGoogleIdOptionIfAvailable(filterByAuthorizedAccounts: Boolean): GetGoogleIdOption? {
        return if (activity.isGoogleLoginEnabled()) {
            GetGoogleIdOption.Builder()
                .setServerClientId(activity.baseContext.getString(R.string.google_login_server_client_id))
                .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
                .setAutoSelectEnabled(false)
                .build()
        } else {
            null
        }
    }

    /**
     * Attempts to show the CredentialManager sheet.  This will consider whether passkeys are enabled/disabled,
     * whether cached values exist or should be fetched, etc.
     */
    private fun showCredentialSheet() {
        val webAuthnSettingsCache = applicationSettings.webAuthnSettings

        // Passkeys are requested only when the feature flag is on and the selected server is
        // production. Otherwise the empty Maybe falls through to defaultIfEmpty below.
        val publicKeyOptionsMaybe = if (!appConfig.Feature_Passkey_Login() || serverMonitor.value.selectedServer()?.isProduction != true) {
            // If passkeys are disabled (or if this is staging/test), just return an empty passkey request
            Maybe.empty()
        } else if (webAuthnSettingsCache != null) {
            // The cached settings are cleared on subscription, on the io thread, so they are used
            // for one request only. Later attempts fetch them again from passkeysService.
            Maybe.fromCallable {
                applicationSettings.clearWebAuthnSettings()
                GetPublicKeyCredentialOption(webAuthnSettingsCache.toGetPublicKeyCredentialOptionRequest())
            }
        } else {
            passkeysService.autofillParams()
                .flatMapMaybe(ResponseToRequestMapper)
        }

        // The first attempt filters by authorized accounts. An NoCredentialException error below retries without
        // that filter.
        val googleIdOption = getGoogleIdOptionIfAvailable(true)

        compositeDisposable.add(
            publicKeyOptionsMaybe
                .subscribeOn(schedulers.io())
                .map(
                    CredentialRequestMapper(googleIdOption),
                )
                .defaultIfEmpty(
                    GetCredentialRequest(
                        listOfNotNull(
                            GetPasswordOption(),
                            googleIdOption,
                        ),
                    ),
                )
                .flatMap { request ->
                    // pass the request to the Credential Manager to fetch the current credential
                    credentialManagerRepository.value.getCredential(
                        request = request,
                        activity = activity,
                    )
                }
                .onErrorResumeNext { error ->
                    if (error is NoCredentialException) {
                        // The unfiltered retry carries only the Google option. When Google login
                        // is disabled, the original error passes through unchanged.
                        getGoogleIdOptionIfAvailable(false)?.let { unfilteredGoogleIdOption ->
                            // pass the Google ID option directly to the Credential Manager, without filtering by authorized accounts
                            return@onErrorResumeNext credentialManagerRepository.value.getCredential(
                                request = GetCredentialRequest(listOf(unfilteredGoogleIdOption)),
                                activity = activity,
                            )
                        }
                    }
                    // Any other error reaches AuthErrorConsumer, which resets
                    // currentlyAuthenticating.
                    Single.error<GetCredentialResponse>(error)
                }
                .flatMapCompletable { credentialResponse ->
                    lannenexLoginTracker.value.trackContinueWithOneTap()

                    // a credential was received, so this authentication attempt is over
                    currentlyAuthenticating.set(false)
                    // send the credential result to handlePasskeyLogin()
                    credentialManagerRepository.value
                        .handlePasskeyLogin(credentialResponse, activity.eventInvoker)
                        .doOnError(UnexpectedErrorHandler(this))
                }
                .observeOn(schedulers.main())
                .subscribe(
                    RxUtils.RX3_DO_NOTHING,
                    AuthErrorConsumer(
                        credentialManagerRepository.value,
                        currentlyAuthenticating,
                        activity,
                    ),
                ),
        )
    }

    /**
     * Attached with doOnError, so the error still reaches AuthErrorConsumer after the dialog is
     * shown. The activity is kept open on close.
     */
    private class UnexpectedErrorHandler(private val controller: CredentialSheetController) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(controller.activity as? BaseActivity)
                .setFinishActivityOnClose(false)
                .showWithPendingAction()
        }
    }

    private class CredentialRequestMapper(
        private val googleIdOption:
        GetGoogleIdOption?,
    ) : Function<GetPublicKeyCredentialOption, GetCredentialRequest> {

        /**
         * Option order is the public-key option, then GetPasswordOption, then the Google option when present.
         * This mirrors the defaultIfEmpty fallback, minus the public-key option.
         */
        override fun apply(request: GetPublicKeyCredentialOption): GetCredentialRequest {
            val options = listOfNotNull(
                request,
                GetPasswordOption(),
                googleIdOption,
            )

            /**
             * Sets whether to prefer immediately available credentials or not.
             */
            val preferImmediatelyAvailableCredentials = true
            return GetCredentialRequest(
                credentialOptions = options,
                preferImmediatelyAvailableCredentials = preferImmediatelyAvailableCredentials,
            )
        }
    }

    /**
     * For consuming authentication errors coming from Credential Manager.  This is responsible for deciding what
     * should be reported, and then dialing back the currentlyAuthenticating variable so that future authentications
     * can be attempted.
     *
     * @property credentialManagerRepository interface for handling passkey authentication
     * @property activity needed for reporting general errors to the user
     * @property currentlyAuthenticating whether we're currently in an auth flow
     */
    private class AuthErrorConsumer(
        private val credentialManagerRepository: PasskeyAuthenticator,
        private val currentlyAuthenticating: AtomicBoolean,
        private val activity: LoginSignupActivity,
    ) : Consumer<Throwable> {

        /**
         * Stack collected when this consumer is created,
         * logged later if the error gets reported.
         */
        private val flowCreationStack = Exception().stackTrace

        /**
         * Every error clears currentlyAuthenticating, whether it is suppressed or logged, so a
         * later attempt is not blocked.
         */
        override fun accept(e: Throwable) {
            if (credentialManagerRepository.isSuppressedException(e)) {
                AppLog.warn(
                    null,
                    "Suppressed exception",
                    e,
                )
            } else {
                // Logs the stack captured when the flow was built, since the error's own stack
                // comes from the Rx thread.
                AppLog.rxUtilsLogException(e, flowCreationStack)
            }

            currentlyAuthenticating.set(false)
            // Only user-facing errors show the general error UI. Cancellations and other errors
            // are just logged.
            if (credentialManagerRepository.isUserFacingException(e)) {
                activity.onGeneralError()
            }
        }
    }

    override fun showCredentialsSheetIfPossible() {
        // This check runs before canShowSheet is consumed, so a call without Play services leaves
        // the single showing unused.
        if (!activity.isGooglePlayServicesAvailable()) return
        activity.doIfOnline {
            // canShowSheet is consumed before the authentication check. A call made while
            // authenticating still uses up the only chance.
            if (canShowSheet.getAndSet(false)) {
                if (currentlyAuthenticating.getAndSet(true)) {
                    return@doIfOnline
                }
                showCredentialSheet()
            }
        }
    }

    /**
     * The mapping runs inside fromCallable, so an exception from WebAuthnRequestMapper becomes an
     * error of the Maybe instead of a throw inside flatMapMaybe.
     */
    private object ResponseToRequestMapper : Function<WebAuthnAutofillParamsResponse, MaybeSource<out GetPublicKeyCredentialOption>> {
        override fun apply(response: WebAuthnAutofillParamsResponse): MaybeSource<out GetPublicKeyCredentialOption> {
            return Maybe.fromCallable {
                GetPublicKeyCredentialOption(response.toGetPublicKeyCredentialOptionRequest())
            }
        }
    }
}
