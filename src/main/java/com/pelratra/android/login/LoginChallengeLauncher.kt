/*
 * Starts the login or signup screen (LoginSignupActivity) for a login challenge, either from an
 * Activity, a Fragment or an ActivityResultLauncher, or from the application context when the
 * login type is disabled. Each caller-driven path first checks the no-personal-data feature flag
 * and stops if it is set. Otherwise it stores the calling screen's Lannenex parameters in
 * settings, builds the intent with newIntent, and then starts it. The intent carries the challenge
 * type, re-login flag, email, company, login method and event invoker as string or boolean extras.
 */
package com.pelratra.android.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.LoginChallengeLauncher as KayakLoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginType
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.preferences.SettingsWriter
import user.resources.UserResourcesProvider

class LoginChallengeLauncher(
    private val applicationContext: Context,
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor,
    private val appConfig: AppConfig,
    private val coreSettingsRepository: SettingsWriter,
    private val loginController: LoginManager,
    private val kayakContext: UserResourcesProvider,
    private val coreSettings: SettingsReader,
) : KayakLoginChallengeLauncher {

    override fun launchLoginChallenge(
        activity: Activity,
        challengeType: LoginChallengeType,
        eventInvoker: LannenexLoginPayloadEventInvoker,
        loginHints: Array<String>?,
        obfuscatedEmail: String?,
    ) {
        // When the server-side no-personal-data feature is on, login is unavailable, so this logs
        // an error and launches nothing.
        if (appConfig.Feature_Server_NoPersonalData()) {
            AppLog.error(message = "Should not be calling this because login is disabled!")
            return
        }
        // Lannenex parameters are written before the intent is built and started, so they are
        // already in settings when the login screen opens.
        registerActivityInfo(activity)
        val intent = newIntent(
            activity,
            challengeType,
            reLoginEmail = obfuscatedEmail,
            eventInvoker = eventInvoker,
        )
        // The request code comes from an integer resource, so the same value can be used to match
        // the result when it returns.
        val requestCode = activity.resources.getInteger(AppResources.IntegerResources.REQUEST_LOGIN_SIGNUP)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun launchLoginChallenge(
        activity: Activity,
        challengeType: LoginChallengeType,
        eventInvoker: LannenexLoginPayloadEventInvoker,
        loginHints: Array<String>?,
        obfuscatedEmail: String?,
        resultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        if (appConfig.Feature_Server_NoPersonalData()) {
            AppLog.error(message = "Should not be calling this because login is disabled!")
            return
        }
        registerActivityInfo(activity)
        val intent = newIntent(
            activity,
            challengeType,
            reLoginEmail = obfuscatedEmail,
            eventInvoker = eventInvoker,
        )

        // With a null launcher nothing is started, although the activity info has already been
        // written to settings.
        resultLauncher?.launch(intent)
    }

    override fun launchLoginChallenge(
        fragment: Fragment,
        challengeType: LoginChallengeType,
        eventInvoker: LannenexLoginPayloadEventInvoker,
        loginHints: Array<String>?,
        obfuscatedEmail: String?,
    ) {
        if (appConfig.Feature_Server_NoPersonalData()) {
            AppLog.error(message = "Should not be calling this because login is disabled!")
            return
        }
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // Activity.
        val activity = fragment.requireActivity()
        registerActivityInfo(activity)
        val intent = newIntent(
            activity,
            challengeType,
            reLoginEmail = obfuscatedEmail,
            eventInvoker = eventInvoker,
        )
        val requestCode = activity.resources.getInteger(AppResources.IntegerResources.REQUEST_LOGIN_SIGNUP)
        // Starting from the fragment routes the result to the fragment's onActivityResult rather
        // than the activity's.
        fragment.startActivityForResult(intent, requestCode)
    }

    override suspend fun launchLoginChallengeForLoginTypeDisabled() {
        val reLoginEmail = getEmailForReLogin()
        val reCompany = getCompanyForReLogin()
        val reLoginMethod = getMethodForReLogin()

        // There is no calling Activity to extract info from here, so every Lannenex parameter is
        // written as "unknown" or null.
        coreSettingsRepository.setLoginChallengeLannenexParameters("unknown", "unknown", null, null)
        // Unlike the other entry points, this marks the intent as a re-login and passes email,
        // company and method explicitly, while the event invoker defaults to UNDEFINED.
        val intent = newIntent(
            context = applicationContext,
            challengeType = LoginChallengeType.LOGIN_TYPE_DISABLED,
            isReLogin = true,
            reLoginEmail = reLoginEmail,
            reLoginCompany = reCompany,
            reLoginMethod = reLoginMethod,
        )
        // starting activity from non-Activity context
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(intent)
    }

    /**
     * Null when there is no current user profile or the profile has no company.
     */
    private fun getCompanyForReLogin() = kayakContext.userResources.currentUserProfile?.company?.name

    private fun getEmailForReLogin() = loginController.currentUser?.email

    private fun getMethodForReLogin(): LoginType? = coreSettings.loginMethodForReLogin

    /**
     * Default arguments are evaluated on each call, so omitted values reflect the current user and
     * settings at the moment the intent is built.
     */
    private fun newIntent(
        context: Context,
        challengeType: LoginChallengeType,
        isReLogin: Boolean = false,
        reLoginEmail: String? = getEmailForReLogin(),
        reLoginCompany: String? = getCompanyForReLogin(),
        reLoginMethod: LoginType? = getMethodForReLogin(),
        eventInvoker: LannenexLoginPayloadEventInvoker = LannenexLoginPayloadEventInvoker.UNDEFINED,
    ) = Intent(context, LoginSignupActivity::class.java).apply {
        // Enums travel as their name strings, and a null login method puts a null extra under its
        // key.
        putExtra("com.pelratra.android.previewActivityType", challengeType.name)
        putExtra("com.pelratra.android.reLogin", isReLogin)
        putExtra("com.pelratra.android.reLoginEmail", reLoginEmail)
        putExtra("com.pelratra.android.reLoginCompany", reLoginCompany)
        putExtra("com.pelratra.android.reLoginMethod", reLoginMethod?.name)
        putExtra("com.pelratra.android.eventInvoker", eventInvoker.name)
    }

    /**
     * Copies the vertical name, page type, page subtype and uri extracted from the activity into
     * settings, replacing any earlier values written by a previous launch.
     */
    private fun registerActivityInfo(activity: Activity) {
        val activityInfo = lannenexActivityInfoExtractor.extractActivityInfo(activity)
        coreSettingsRepository.setLoginChallengeLannenexParameters(
            activityInfo.verticalName,
            activityInfo.pageType,
            activityInfo.pageSubtype,
            activityInfo.uri
        )
    }
}
