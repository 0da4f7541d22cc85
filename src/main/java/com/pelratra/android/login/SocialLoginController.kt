/*
 * Starts Google and Naver sign-in from the login screen and keeps the view model's per-button
 * visible, loading and enabled flags in step. init decides which buttons are visible. Each start
 * path then disables both social buttons, shows a spinner only on the chosen one, and launches the
 * Google account picker, the Naver web activity or a LoginManager call with an id token.
 * enableButtonsAfterLogin turns the buttons back on. Link-account dialogs are supported for Google
 * only.
 */
package com.pelratra.android.login

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.pelratra.android.R
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginMethod
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.login.dialogs.LinkExistingAccountDialog
import com.pelratra.android.web.NaverLoginActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.tracking.events.AppTrackingEvent

/**
 * Handles starting social login with the different client-side integrations (Google, Naver)
 */
class SocialLoginController(
    private val activity: LoginSignupActivity,
    private val loginSignupViewModel: LoginSignupViewModel,
) : KoinComponent {

    /**
     * Built from the activity on first use, so the sign-in options and the client id string are
     * read only when an account is first picked.
     */
    private val googleSignInClient: GoogleSignInClient by lazy { getGoogleSignInClient(activity) }

    companion object {

        @JvmStatic
        fun getGoogleSignInClient(context: Context): GoogleSignInClient {
            // Uses the default sign-in scopes and requests the email plus an ID token issued for
            // the server client id held in resources.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.google_login_server_client_id))
                .requestEmail()
                .build()

            return GoogleSignIn.getClient(context, gso)
        }
    }

    /**
     * These Koin injections are resolved lazily on first access, so Koin must be started before
     * any login call.
     */
    private val loginController: LoginManager by inject()
    private val socialMediaConfig: SocialLoginAvailability by inject()
    private val enterEmailBuilder: EmailLoginIntentBuilder by inject()

    /**
     * Must run before the buttons are shown. Both visibilities depend on whether this is a
     * re-login and by which method, and Google visibility also depends on the activity.
     */
    fun init() {
        loginSignupViewModel.googleVisible.value =
            socialMediaConfig.isGoogleEnabled(
                activity,
                loginSignupViewModel.isReLogin,
                loginSignupViewModel.reLoginMethod
            )
        loginSignupViewModel.naverVisible.value =
            socialMediaConfig.isNaverEnabled(
                isReLogin = loginSignupViewModel.isReLogin,
                reLoginMethod = loginSignupViewModel.reLoginMethod,
            )
    }

    /**
     * Both buttons are disabled and only Google shows loading. The activity then disables its own
     * social buttons as well.
     */
    private fun disableButtonsForGoogleLogin() {
        with(loginSignupViewModel) {
            googleLoading.value = true
            naverLoading.value = false
            googleEnabled.value = false
            naverEnabled.value = false
        }
        activity.disableButtonsForSocialLogin()
    }

    private fun disableButtonsForNaverLogin() {
        with(loginSignupViewModel) {
            googleLoading.value = false
            naverLoading.value = true
            googleEnabled.value = false
            naverEnabled.value = false
        }
        activity.disableButtonsForSocialLogin()
    }

    /**
     * Unlike the social variants, this shows no spinner and does not call the activity's
     * disableButtonsForSocialLogin.
     */
    fun disableButtonsForEmailLogin() {
        with(loginSignupViewModel) {
            googleEnabled.value = false
            naverEnabled.value = false
            googleLoading.value = false
            naverLoading.value = false
        }
    }

    /**
     * Resets every flag that the disable methods set, and is the only method here that sets the
     * enabled flags back to true.
     */
    fun enableButtonsAfterLogin() {
        with(loginSignupViewModel) {
            googleEnabled.value = true
            naverEnabled.value = true
            googleLoading.value = false
            naverLoading.value = false
        }
    }

    /**
     * The picker's result is delivered to the activity's onActivityResult under the
     * REQUEST_CODE_PICK_GOOGLE_ACCOUNT integer resource.
     */
    private fun pickGoogleAccount() {
        val signIntent = googleSignInClient.signInIntent
        activity.startActivityForResult(
            signIntent,
            activity.resources.getInteger(R.integer.REQUEST_CODE_PICK_GOOGLE_ACCOUNT)
        )
    }

    /**
     * Opens the picker straight away, without the online check, button changes or Play services
     * check that startGoogleLogin does.
     */
    fun connectWithGoogle() {
        AppTrackingEvent.SIGN_IN.trackEvent(LoginMethod.GOOGLE.trackingLabel, activity.trackingLabel)
        pickGoogleAccount()
    }

    fun startGoogleLogin() {
        AppTrackingEvent.SIGN_IN.trackEvent(LoginMethod.GOOGLE.trackingLabel, activity.trackingLabel)
        activity.lannenexTracker.trackSignInContinueGoogle()

        activity.doIfOnline {
            disableButtonsForGoogleLogin()
            // When Play services are missing, the buttons stay disabled and the recovery dialog is
            // shown instead of the picker.
            if (!activity.isGooglePlayServicesAvailable()) {
                activity.showRecoverGooglePlayServicesDialog()
            } else {
                AppTrackingEvent.SIGN_IN.trackEvent(LoginMethod.GOOGLE.trackingLabel, activity.trackingLabel)
                pickGoogleAccount()
            }
        }
    }

    fun startLoginWithEmail(
        context: Context, email: String?,
        eventInvoker: String?,
        lannenexActivityInfo: LannenexActivityInfo?,
        submitOnStart: Boolean
    ) {
        context.startActivity(enterEmailBuilder.buildIntent(context, email, eventInvoker, lannenexActivityInfo, submitOnStart))
    }

    /**
     * Sends the Google id token to LoginManager and passes isFollowupRequest through unchanged.
     * The error callback only logs and does not re-enable the buttons.
     */
    fun startGoogleLoginWithR9(idToken: String, isFollowupRequest: Boolean) {
        activity.doIfOnline {
            disableButtonsForGoogleLogin()
            loginController.loginUsingGoogle(
                idToken,
                activity.eventInvoker,
                isFollowupRequest,
                null
            ) { error -> AppLog.error(throwable = error) }
        }
    }

    fun startNaverWebViewLogin() {
        AppTrackingEvent.SIGN_IN.trackEvent(LoginMethod.NAVER.trackingLabel, activity.trackingLabel)
        activity.lannenexTracker.trackSignInContinueNaver()

        activity.doIfOnline {
            disableButtonsForNaverLogin()
            // Naver login runs in a separate activity that is started for a result on the login
            // activity.
            NaverLoginActivity.startForResult(activity)
        }
    }

    /**
     * Mirrors startGoogleLoginWithR9 but with the Naver flags and LoginManager.loginUsingNaver.
     */
    fun startNaverLoginWithR9(idToken: String, isFollowupRequest: Boolean) {
        activity.doIfOnline {
            disableButtonsForNaverLogin()
            loginController.loginUsingNaver(
                idToken,
                activity.eventInvoker,
                isFollowupRequest,
                null
            ) { error -> AppLog.error(throwable = error) }
        }
    }

    fun showLinkDialog(
        loginMethod: LoginMethod,
        kayakEmail: String?,
        params: SocialParams,
        error: String?
    ) {
        // Only GOOGLE is handled, and its dialog is queued through addPendingAction rather than
        // shown directly. Any other method throws UnsupportedOperationException at once.
        when (loginMethod) {
            LoginMethod.GOOGLE -> activity.addPendingAction {
                LinkExistingAccountDialog.showForGoogle(
                    activity.supportFragmentManager,
                    kayakEmail,
                    params.email,
                    params.accessToken,
                    error
                )
            }
            else -> throw UnsupportedOperationException(
                "You must handle linking an existing account for this login method" +
                        loginMethod
            )
        }
    }

    fun linkGoogleAccount(
        idToken: String,
        googleEmail: String,
        kayakEmail: String,
        password: String
    ) {
        activity.doIfOnline {
            // Uses the email-style disabling, so both social buttons are off with no spinner while
            // the link request runs.
            disableButtonsForEmailLogin()
            loginController.linkGoogleAccount(
                idToken,
                googleEmail,
                kayakEmail,
                activity.eventInvoker,
                password,
                null
            )
        }
    }

    /**
     * Carries the social account's email and access token into showLinkDialog.
     */
    data class SocialParams(val email: String, val accessToken: String)
}
