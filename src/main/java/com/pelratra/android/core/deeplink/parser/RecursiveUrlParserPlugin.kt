/*
 * Recognizes links whose path begins with a configured prefix and turns them into an action that
 * wraps an inner URI taken from the url query parameter. The inner URI is given a configured
 * authority and an https scheme when either is missing. Each other query parameter is passed along
 * under a session-parameter: key prefix. A link without a url parameter yields null.
 */
package com.pelratra.android.core.deeplink.parser

import android.net.Uri
import android.net.UrlQuerySanitizer
import com.pelratra.android.AppConfig
import com.pelratra.android.core.deeplink.action.RecursiveDeepLinkAction
import com.pelratra.android.preferences.SettingsReader

class RecursiveUrlParserPlugin(
    private val buildConfigHelper: AppConfig,
    private val coreSettings: SettingsReader,
) : DeepLinkParserPlugin<RecursiveDeepLinkAction> {

    companion object {
        const val INNER_URI_PARAM = "url"
    }

    override suspend fun isRecognizedDeepLink(uri: Uri): Boolean {
        // A URI with no path is not recognized.
        return uri.path?.startsWith(buildConfigHelper.deepLinkInPrefix) ?: false
    }

    override suspend fun parseRecognizedDeepLink(uri: Uri): RecursiveDeepLinkAction? {
        val redirectUri = buildRedirectUri(uri) ?: return null
        return RecursiveDeepLinkAction(redirectUri, extractSessionParameters(uri))
    }

    private fun buildRedirectUri(uri: Uri): Uri? {
        val redirectUri = uri.getQueryParameter(INNER_URI_PARAM) ?: return null
        return parseInnerUri(redirectUri)
    }

    /**
     * Example: ?url=x&a=1 gives the single entry session-parameter:a to 1, and a repeated name
     * keeps only its last value because associate overwrites earlier keys.
     */
    private fun extractSessionParameters(uri: Uri): Map<String, String> {
        return UrlQuerySanitizer(uri.toString())
            .parameterList
            .filter { it.mParameter != INNER_URI_PARAM }
            .associate { "session-parameter:${it.mParameter}" to it.mValue }
    }

    private fun parseInnerUri(innerUri: String): Uri {
        // The value, already decoded by getQueryParameter, is trimmed before parsing.
        val uri = Uri.parse(innerUri.trim())
        val uriBuilder = uri.buildUpon()

        val authority = uri.authority
        // Example: an inner value of /foo has neither authority nor scheme, so it becomes https
        // with the configured authority and path /foo.
        if (authority.isNullOrEmpty()) {
            uriBuilder.authority(coreSettings.authority)
        }

        val scheme = uri.scheme
        if (scheme.isNullOrEmpty()) {
            uriBuilder.scheme("https")
        }

        return uriBuilder.build()
    }
}
