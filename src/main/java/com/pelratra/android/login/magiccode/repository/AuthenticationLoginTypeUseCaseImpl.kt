/*
 * Turns the error returned for an email into the next UI action of the magic-code login flow.
 * handleEmailErrorStates reads the first error code and hands off to one private helper for each
 * code, and each helper wraps its arguments into a MagicFlowLoginAction. Two helpers do network
 * work before they answer. The magic-code path starts a login request through the repository and
 * waits for its request id. The external-auth path generates a security code and fetches the login
 * type options. Unknown codes fall back to the unexpected error dialog.
 */
package com.pelratra.android.login.magiccode.repository

import androidx.activity.result.ActivityResultLauncher
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.error.IrisErrorResponse
import com.pelratra.android.core.toolkit.web.CustomTabHelper
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.login.MagicFlowLoginAction
import com.pelratra.android.login.email.AuthSecurityCodeGenerator
import com.pelratra.android.login.sso.OpenSSOCommand
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx3.await
import schedulers.SchedulersProvider
import ui.action.UiAction

internal class AuthenticationLoginTypeUseCaseImpl(
    private val authenticationRepository: AuthenticationRepository,
    private val securityCodeFactory: AuthSecurityCodeGenerator,
    private val schedulersProvider: SchedulersProvider,
    private val customTabsHelper: CustomTabHelper,
) : EmailErrorStateHandler {

    /**
     * Sends only the challenge half of the generated security code with the email and passes the
     * verifier to the SSO command instead. Exceptions from fetchEmailLoginTypeOptions are not
     * caught here, so they reach the caller of handleEmailErrorStates.
     */
    private suspend fun doExternalAuthentication(email: String, eventInvoker: String?): UiAction {
        // With no package available for custom tabs, the flow stops here, before any code is
        // generated or any request is sent.
        if (customTabsHelper.packageNameToUse == null) {
            return MagicFlowLoginAction.ShowExternalAuthenticationNotPossibleErrorDialog
        }
        val securityCode = securityCodeFactory.generate()
        val response = authenticationRepository.fetchEmailLoginTypeOptions(email, securityCode.challenge)
        return MagicFlowLoginAction.ShowSso(
            OpenSSOCommand(
                email,
                eventInvoker,
                securityCode.verifier,
                response
            )
        )
    }

    private fun showCaptchaDialog(captchaVerificationContract: ActivityResultLauncher<Unit>): UiAction {
        return MagicFlowLoginAction.ShowCaptchaDialog(captchaVerificationContract)
    }

    private fun showEnterPassword(
        email: String,
        eventInvoker: String?,
        lannenexActivityInfo: LannenexActivityInfo?,
        navigationViewModelDelegate: Navigator,
    ): UiAction {
        return MagicFlowLoginAction.NavigateToLoginFlow(
            email,
            eventInvoker,
            lannenexActivityInfo,
            navigationViewModelDelegate
        )
    }

    private fun showLockedAccount(email: String): UiAction {
        return MagicFlowLoginAction.ShowAccountLockedSheet(email)
    }

    /**
     * Waits for the request id, then navigates with it. A null requestId was already mapped to ""
     * upstream, so a success can still carry an empty id.
     */
    private suspend fun showMagicCode(
        email: String,
        eventInvoker: String?,
        navigationViewModelDelegate: Navigator,
    ): UiAction {
        // Any failure other than cancellation, including a network error, is logged and caught
        // here; cancellation is rethrown so the calling coroutine stops.
        val requestIdResult = runCatching { startMagicCodeReturnRequestId(email).await() }
            .onFailure {
                if (it is CancellationException) throw it
                AppLog.error(
                    message = "startMagicCodeReturnRequestId failed",
                    throwable = it
                )
            }
        // Only a failure reaches the else branch, which logs the whole Result (holding the
        // exception) and shows the generic error dialog.
        return if (requestIdResult.isSuccess) {
            MagicFlowLoginAction.NavigateWithRequestId(
                email,
                eventInvoker,
                requestIdResult.getOrNull() ?: "",
                navigationViewModelDelegate
            )
        } else {
            AppLog.errorWithExtras(message = "Unsupported showMagicCode state") {
                addExtra("requestId", requestIdResult)
            }
            MagicFlowLoginAction.ShowUnexpectedErrorDialog
        }
    }

    private fun showSignUp(
        email: String,
        eventInvoker: String?,
        lannenexActivityInfo: LannenexActivityInfo?,
        navigationViewModelDelegate: Navigator,
    ): UiAction {
        return MagicFlowLoginAction.NavigateToCreateAccount(
            email,
            eventInvoker,
            lannenexActivityInfo,
            navigationViewModelDelegate
        )
    }

    private fun showUnexpectedErrorDialog(): UiAction = MagicFlowLoginAction.ShowUnexpectedErrorDialog

    /**
     * Passes no request id and sets checkPasswordAuth to true. It subscribes on the IO scheduler
     * and observes on main, and it maps a missing requestId to "" so the Single always emits a
     * non-null String.
     */
    private fun startMagicCodeReturnRequestId(email: String) =
        authenticationRepository.startMagicCodeLogin(email = email, requestId = null, checkPasswordAuth = true)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map { it.requestId ?: "" }

    /**
     * Arguments are forwarded to whichever helper the code selects. captchaVerificationContract is
     * used only for CAPTCHA_REQUIRED, and lannenexActivityInfo only for sign-up and password
     * entry.
     */
    override suspend fun handleEmailErrorStates(
        exception: IrisErrorResponse,
        email: String,
        eventInvoker: String?,
        lannenexActivityInfo: LannenexActivityInfo?,
        navigationViewModelDelegate: Navigator,
        captchaVerificationContract: ActivityResultLauncher<Unit>,
    ): UiAction {
        // Only the first error decides the action. An empty errors list makes first() throw
        // NoSuchElementException, which propagates to the caller.
        return when (exception.errors.first().errorCode) {
            "NO_SUCH_USER" -> showSignUp(
                email,
                eventInvoker,
                lannenexActivityInfo,
                navigationViewModelDelegate
            )
            "PASSKEYS_NOT_SETUP" -> showMagicCode(email, eventInvoker, navigationViewModelDelegate)
            "EXTERNAL_AUTH_REQUIRED" -> doExternalAuthentication(email, eventInvoker)
            "PASSWORD_AUTH_AVAILABLE" -> showEnterPassword(
                email,
                eventInvoker,
                lannenexActivityInfo,
                navigationViewModelDelegate
            )
            "CAPTCHA_REQUIRED" -> showCaptchaDialog(captchaVerificationContract)
            "ACCOUNT_LOCKED" -> showLockedAccount(email)
            else -> showUnexpectedErrorDialog()
        }
    }
}
