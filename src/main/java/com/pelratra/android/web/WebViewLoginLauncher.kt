/*
 * Starts an external login by storing an ExternalAuthChallenge (email, event invoker, code
 * verifier and an expiry) and then opening the login URL. A feature flag in AppConfig picks either
 * a custom tab, which falls back to WebViewLoginActivity, or that activity directly. The activity
 * is started with LoginMethod.EXTERNAL and the URL, which matches what its onCreate reads.
 */
package com.pelratra.android.web

import android.content.Context
import android.content.Intent
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.toolkit.web.CustomTabOpener
import com.pelratra.android.core.user.login.ExternalAuthChallenge
import com.pelratra.android.core.user.login.LoginMethod
import com.pelratra.android.preferences.SettingsWriter
import app.customtab.CustomTabLauncherDefaultConfig
import java.time.LocalDateTime

class WebViewLoginLauncher(
    private val applicationContext: Context,
    private val appConfig: AppConfig,
    private val customTabLauncher: CustomTabOpener,
    private val coreSettingsRepository: SettingsWriter,
) : LoginLauncher {

    companion object {
        /**
         * Sets the challenge expiry to launch time plus 2 minutes, taken from LocalDateTime.now()
         * in the device's default zone.
         */
        private const val LOGIN_CALLBACK_TIMEOUT_MINUTES = 2L
    }

    private fun launchUsingCustomTabs(loginUrl: String) {
        // The tab keeps no history and has no share button. The trailing lambda opens the same URL in
        // WebViewLoginActivity instead.
        customTabLauncher.openCustomTab(
            loginUrl,
            CustomTabLauncherDefaultConfig(isShareActionIncluded = false, isHistoryCleared = true)
        ) {
            launchUsingWebView(loginUrl)
        }
    }

    private fun launchUsingWebView(loginUrl: String) {
        Intent(applicationContext, WebViewLoginActivity::class.java).apply {
            putExtra(WebViewLoginActivity.LOGIN_TYPE, LoginMethod.EXTERNAL)
            putExtra(WebViewLoginActivity.EXTRA_LOGIN_URL, loginUrl)
            // Needed because the activity is started from the application context, which has no
            // task of its own.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(this)
        }
    }

    /**
     * Use Android custom tab or WebView.
     */
    override fun launch(email: String, eventInvoker: String?, loginUrl: String, codeVerifier: Int) {

        val loginCallback = ExternalAuthChallenge(
            email,
            eventInvoker,
            codeVerifier,
            LocalDateTime.now().plusMinutes(LOGIN_CALLBACK_TIMEOUT_MINUTES),
        )
        // Written before any page opens, so the challenge is stored before the login page can
        // redirect back.
        coreSettingsRepository.setExternalAuthChallenge(loginCallback)

        if (appConfig.Feature_Custom_Tabs_For_SSO()) {
            launchUsingCustomTabs(loginUrl)
        } else {
            launchUsingWebView(loginUrl)
        }
    }
}
