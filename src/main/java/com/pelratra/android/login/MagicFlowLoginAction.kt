/*
 * Models each outcome of the magic-link login step as a sealed set of UI actions, each run by
 * calling execute with the host activity and an optional fragment. Dialog actions prefer the
 * fragment's child fragment manager and fall back to the activity's supportFragmentManager.
 * Navigation actions hand a LoginActions destination to the Navigator given at construction, while
 * the account-locked, SSO and create-account actions resolve their collaborators from Koin lazily
 * through inject. The SSO action finishes the activity after starting its next screen, and the
 * account-locked sheet finishes it when its fragment result arrives.
 */
package com.pelratra.android.login

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.errors.ExpectedErrorDialog
import com.pelratra.android.login.security.SecurityAlertAccountLockedBottomSheetFactory
import com.pelratra.android.login.sso.OpenSSOCommand
import com.pelratra.android.login.sso.SSOIntentCreator
import com.pelratra.android.elvavo.service.CaptchaVerificationDialog
import com.pelratra.android.web.LoginLauncher
import app.explore.search.SignInTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.action.UiAction

sealed class MagicFlowLoginAction : UiAction {
    /**
     * Redeclared abstract so every subclass must supply its own execute.
     */
    abstract override fun execute(activity: FragmentActivity, fragment: Fragment?)

    data class ShowCaptchaDialog(
        val captchaVerificationContract: ActivityResultLauncher<Unit>,
    ) : MagicFlowLoginAction() {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            // Shows a dialog with the login-blocked title on the nearest fragment manager.
            CaptchaVerificationDialog.showSimple(
                (fragment?.childFragmentManager ?: activity.supportFragmentManager),
                AppResources.StringResources.LOGIN_BLOCKED_TITLE,
            )
        }
    }

    class ShowAccountLockedSheet(
        private val email: String,
        private val encodedUid: String? = null,
    ) : MagicFlowLoginAction(), KoinComponent {

        /**
         * Resolved from Koin on first access, so the factory is looked up only when execute runs.
         */
        private val bottomSheetFactory: SecurityAlertAccountLockedBottomSheetFactory by inject()

        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            // The listener needs an attached fragment as its lifecycle owner, so it is removed
            // when that fragment is destroyed.
            if (fragment != null && fragment.isAdded) {
                fragment.getParentFragmentManager()
                    .setFragmentResultListener("SecurityAlertAccountLockedBottomSheet.REQUEST_KEY", fragment) { _, _ ->
                        activity.finish()
                    }
                // The same request key is passed to the sheet so its result reaches the listener
                // above.
                val bottomSheet = bottomSheetFactory.create(email, "SecurityAlertAccountLockedBottomSheet.REQUEST_KEY", encodedUid)
                bottomSheet.show(fragment.getParentFragmentManager())
            } else {
                val bottomSheet = bottomSheetFactory.create(email, "SecurityAlertAccountLockedBottomSheet.REQUEST_KEY", encodedUid)
                bottomSheet.show(activity.getSupportFragmentManager())
            }
        }
    }

    class ShowSso(
        private val openSSOCommand: OpenSSOCommand,
    ) : MagicFlowLoginAction(), KoinComponent {

        private val intentFactory: SSOIntentCreator by inject()
        private val externalAuthLoginActivityLauncher: LoginLauncher by inject()

        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            val loginTypes = openSSOCommand.authMetadataLoginTypesResponse.loginType
            val loginType = loginTypes.firstOrNull()
            // A blank URL is turned into null, so a single login type with an empty URL falls to
            // the error branch.
            val ssoUrl = loginType?.authenticationUIUrl?.takeUnless { it.isBlank() }

            if (loginTypes.size == 1 && ssoUrl != null) {
                externalAuthLoginActivityLauncher.launch(
                    openSSOCommand.email,
                    openSSOCommand.eventInvoker,
                    ssoUrl,
                    openSSOCommand.codeVerifier,
                )
            } else if (loginTypes.size > 1) {
                activity.startActivity(intentFactory.create(activity, openSSOCommand, null))
            } else {
                AppLog.errorWithExtras(message = "ShowSSO: unexpected login types") {
                    addExtra("loginTypes", loginTypes)
                }

                showUnexpectedErrorDialog(activity)
                // Returns early so the activity stays open behind the error dialog.
                return
            }

            // Reached only after one of the two launch branches started the next screen.
            activity.finish()
        }
    }

    data object ShowUnexpectedErrorDialog : MagicFlowLoginAction() {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            showUnexpectedErrorDialog(activity)
        }
    }

    data object ShowExternalAuthenticationNotPossibleErrorDialog : MagicFlowLoginAction() {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            (fragment?.childFragmentManager ?: activity.supportFragmentManager)
                .let {
                    ExpectedErrorDialog
                        .withMessage(AppResources.StringResources.EXTERNAL_AUTH_NOT_POSSIBLE)
                        .show(it, "ExpectedErrorDialog.TAG")
                }
        }
    }

    class NavigateWithRequestId(
        private val email: String,
        private val eventInvoker: String?,
        private val requestId: String,
        private val navigationViewModelDelegate: com.pelratra.android.appbase.Navigator,
    ) : MagicFlowLoginAction() {

        override fun execute(
            activity: FragmentActivity,
            fragment: Fragment?,
        ) {
            // Navigates to magic-code confirmation carrying the request id, with both trailing
            // flags set to false.
            navigationViewModelDelegate.navigateTo(
                LoginActions.FromLogin.FromLoginToMagicCodeConfirmation(
                    email,
                    eventInvoker,
                    requestId,
                    false,
                    false,
                )
            )
        }
    }

    class NavigateToCreateAccount(
        private val email: String,
        private val eventInvoker: String?,
        private val lannenexActivityInfo: LannenexActivityInfo?,
        private val navigationViewModelDelegate: com.pelratra.android.appbase.Navigator,
    ) : MagicFlowLoginAction(), KoinComponent {

        private val tracker: SignInTracker by inject()

        override fun execute(
            activity: FragmentActivity,
            fragment: Fragment?,
        ) {
            // The create-account screen is tracked before navigation is requested.
            tracker.trackCreateAccountShow()
            navigationViewModelDelegate.navigateTo(
                LoginActions.FromLogin.FromLoginToRegister(
                    email,
                    eventInvoker,
                    lannenexActivityInfo,
                )
            )
        }
    }

    class NavigateToLoginFlow(
        private val email: String,
        private val eventInvoker: String?,
        private val lannenexActivityInfo: LannenexActivityInfo?,
        private val navigationViewModelDelegate: com.pelratra.android.appbase.Navigator,
    ) : MagicFlowLoginAction(), KoinComponent {

        override fun execute(
            activity: FragmentActivity,
            fragment: Fragment?,
        ) {
            // Forwards the email, invoker and activity info unchanged to the enter-email
            // destination.
            navigationViewModelDelegate.navigateTo(
                LoginActions.FromLogin.FromLoginToEnterEmail(
                    email,
                    eventInvoker,
                    lannenexActivityInfo
                )
            )
        }
    }

    private companion object {
        /**
         * Shared by ShowSso and ShowUnexpectedErrorDialog; only a BaseActivity can show the
         * dialog, so any other activity gets a log entry and no visible error.
         */
        fun showUnexpectedErrorDialog(activity: FragmentActivity) {
            if (activity is BaseActivity) {
                activity.showUnexpectedErrorDialog()
            } else {
                AppLog.error(message = "MagicFlowLoginAction: activity is not BaseActivity")
            }
        }
    }
}
