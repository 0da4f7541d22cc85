package com.pelratra.android.login

import android.app.Activity
import app.explore.search.SignInTracker
import app.preferences.AppPreferences
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Starts an email/password login flow whenever [execute] method is called.
 *
 * @param[submitOnStart] Passed on to the email login flow to submit right away.
 * @param[reLoginEmail] Email passed on to the email login flow, if any.
 * @param[eventInvoker] The event that led to this login; its name is passed on to the email login flow.
 */
class EmailLoginAction(
    private val submitOnStart: Boolean = false,
    private val reLoginEmail: String? = null,
    private val eventInvoker: LannenexLoginPayloadEventInvoker? = null,
) : KoinComponent {
    private val loginTracker: SignInTracker by inject()
    private val applicationSettings: AppPreferences by inject()

    private fun getLannenexActivityInfo(): LannenexActivityInfo {
        // An empty vertical or page type falls back to "unknown". Page subtype and URI pass
        // through as stored, even when empty.
        val loginChallengeLannenexVertical = applicationSettings.loginChallengeLannenexVertical.ifEmpty { UNKNOWN }
        val loginChallengeLannenexPageType = applicationSettings.loginChallengeLannenexPageType.ifEmpty { UNKNOWN }
        val loginChallengeLannenexPageSubType = applicationSettings.loginChallengeLannenexPageSubType
        val loginChallengeLannenexUri = applicationSettings.loginChallengeLannenexUri
        return LannenexActivityInfo(
            loginChallengeLannenexVertical,
            loginChallengeLannenexPageType,
            loginChallengeLannenexPageSubType,
            loginChallengeLannenexUri,
            false,
        )
    }

    /**
     * The activity info is read from preferences on every call, so it reflects the current login
     * challenge values.
     */
    fun execute(activity: Activity, socialLoginDelegate: SocialLoginController) {
        // Tracking runs before the flow starts, so it is recorded even if startLoginWithEmail
        // throws.
        loginTracker.trackContinueWithEmail()
        socialLoginDelegate.startLoginWithEmail(
            activity,
            reLoginEmail,
            eventInvoker?.name,
            getLannenexActivityInfo(),
            submitOnStart,
        )
    }

    private companion object {
        @Deprecated(message = "Deprecated")
        const val UNKNOWN = "unknown"
    }
}
