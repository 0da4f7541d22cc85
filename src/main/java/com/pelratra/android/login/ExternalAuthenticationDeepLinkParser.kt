/*
 * Recognizes and parses the deep link that returns from external authentication, combining its
 * query parameters with the challenge stored earlier in app preferences. A link is recognized only
 * while a stored challenge exists and has not timed out, and only when its scheme, host, empty
 * path and four non-blank query values all match. Parsing consumes the stored challenge by
 * clearing it, so one challenge cannot produce a second action.
 */
package com.pelratra.android.login

import android.net.Uri
import app.preferences.AppPreferences
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.parser.TypedDeepLinkParserPlugin
import com.pelratra.android.core.server.ExternalAuthServerInfo
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.web.ExternalAuthLoginInfo
import java.time.LocalDateTime

class ExternalAuthenticationDeepLinkParser(
    private val buildConfigHelper: AppConfig,
    private val applicationSettings: AppPreferences,
    private val applicationSettingsRepository: SettingsEditor,
) : TypedDeepLinkParserPlugin<ExternalAuthenticationDeepLinkAction> {

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        val externalAuthChallenge = applicationSettings.externalAuthChallenge

        val isRecognized =
            externalAuthChallenge != null &&
                !externalAuthChallenge.timeout.isBefore(LocalDateTime.now()) &&
                uri.scheme == buildConfigHelper.externalAuthScheme &&
                uri.host == SIGN_IN_PATH &&
                uri.pathSegments.isEmpty() &&
                !uri.getQueryParameter(KEY_TOKEN).isNullOrBlank() &&
                !uri.getQueryParameter(KEY_HOST).isNullOrBlank() &&
                !uri.getQueryParameter(KEY_COUNTRY_CODE).isNullOrBlank() &&
                !uri.getQueryParameter(KEY_COUNTRY_NAME).isNullOrBlank()

        return isRecognized
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): ExternalAuthenticationDeepLinkAction {
        // Relies on isRecognizedDeepLink having returned true first; with no stored challenge this
        // throws IllegalArgumentException.
        val externalAuthChallenge = requireNotNull(applicationSettings.externalAuthChallenge)
        applicationSettingsRepository.setExternalAuthChallenge(null)

        // Recognition already required these values to be non-blank, so the empty fallback applies
        // only if parsing runs without that check.
        val token = uri.getQueryParameter(KEY_TOKEN) ?: ""
        val host = uri.getQueryParameter(KEY_HOST) ?: ""
        val countryCode = uri.getQueryParameter(KEY_COUNTRY_CODE) ?: ""
        val countryName = uri.getQueryParameter(KEY_COUNTRY_NAME) ?: ""

        return ExternalAuthenticationDeepLinkAction(
            email = externalAuthChallenge.email,
            eventInvoker = externalAuthChallenge.eventInvoker,
            codeVerifier = externalAuthChallenge.codeVerifier,
            externalAuthLoginInfo = ExternalAuthLoginInfo(
                token = token,
                server = ExternalAuthServerInfo(
                    host = host,
                    countryCode = countryCode,
                    countryName = countryName,
                ),
            ),
            isLaunchedFromOnboarding = externalAuthChallenge.isLaunchedFromOnboarding,
        )
    }

    companion object {
        internal const val SIGN_IN_PATH = "externalAuthentication"
        internal const val KEY_TOKEN = "token"
        internal const val KEY_HOST = "host"
        internal const val KEY_COUNTRY_CODE = "countryCode"
        internal const val KEY_COUNTRY_NAME = "countryName"
    }
}
