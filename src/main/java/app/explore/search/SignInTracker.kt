/*
 * Declares sign-in, account-creation, onboarding sign-in and sign-out events, most with no
 * arguments; the show and success calls take a nullable eventInvoker string.
 */
package app.explore.search

import com.pelratra.android.core.user.login.LoginMethod
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo

interface SignInTracker {
    fun trackSignInShow(eventInvoker: String?)

    fun trackSignInClose()

    /**
     * Takes the same nullable eventInvoker parameter as trackSignInShow, together with the
     * LoginMethod that succeeded.
     */
    fun trackSignInSucceeded(loginMethod: LoginMethod, eventInvoker: String?)

    fun trackContinueWithEmail()

    fun trackContinueWithOneTap()

    fun trackSniperLinkCreateAccount()

    fun trackSniperLinkSignIn()

    fun trackCreateAccountShow()

    fun trackOnboardingPageView()

    fun trackOnboardingSignInDismiss()

    fun trackOnboardingEmailSignInClick()

    fun trackOnboardingGoogleSignInClick()

    fun trackOnboardingNaverSignInClick()

    fun trackSignInContinueGoogle()

    fun trackSignInContinueNaver()

    /**
     * Sign-out is the only event here that takes LannenexActivityInfo.
     */
    fun trackSignOutSucceeded(activityInfo: LannenexActivityInfo)
}
