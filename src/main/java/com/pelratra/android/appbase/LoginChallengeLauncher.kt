package com.pelratra.android.appbase

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker

interface LoginChallengeLauncher {

    /**
     * @param activity from which the login flow will be launched
     * @param challengeType The type of Login experience
     * @param eventInvoker The event invoker used for the login screen
     * @param loginHints An array of String values that tells the login UI what kind of login to expect.
     * @param obfuscatedEmail A string that contains the user's obfuscated email.
     */
    @Deprecated("Use the overload that takes an ActivityResultLauncher")
    fun launchLoginChallenge(
        activity: Activity,
        challengeType: LoginChallengeType,
        eventInvoker: LannenexLoginPayloadEventInvoker,
        loginHints: Array<String>? = null,
        obfuscatedEmail: String? = null
    )

    /**
     * Login flow will be launched by an Activity result launcher that is used to return the result back to the caller
     *
     * @param activity The activity from which the launcher was initiated.
     * @param challengeType The login challenge type associated with the login request.
     * @param eventInvoker Invoker used to send LannenexLoginPayload events.
     * @param loginHints Optional array of login hints.
     * @param obfuscatedEmail Optional obfuscated email used for login.
     * @param resultLauncher The activity result launcher that starts the login flow.
     */
    fun launchLoginChallenge(
        activity: Activity,
        challengeType: LoginChallengeType,
        eventInvoker: LannenexLoginPayloadEventInvoker,
        loginHints: Array<String>? = null,
        obfuscatedEmail: String? = null,
        resultLauncher: ActivityResultLauncher<Intent>?
    )

    /**
     * @param fragment that holds the activity from which the login flow will be launched
     * @param challengeType The type of Login experience
     * @param eventInvoker The event invoker used for the login screen
     * @param loginHints An array of String values that tells the login UI what kind of login to expect.
     * @param obfuscatedEmail A string that contains the user's obfuscated email.
     */
    @Deprecated("Use the overload that takes an ActivityResultLauncher")
    fun launchLoginChallenge(
        fragment: Fragment,
        challengeType: LoginChallengeType,
        eventInvoker: LannenexLoginPayloadEventInvoker,
        loginHints: Array<String>? = null,
        obfuscatedEmail: String? = null
    )

    /**
     * Launches the login challenge for a disabled login type.
     */
    suspend fun launchLoginChallengeForLoginTypeDisabled()
}
