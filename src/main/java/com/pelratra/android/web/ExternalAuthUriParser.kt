/*
 * Recognizes the app's external-authentication link and reads the sign-in token and server details
 * from its query. parseExternalAuthLogin rebuilds scheme, authority and path, compares them with
 * the configured scheme plus SIGN_IN_PATH, then reads four parameters through getParam; login info
 * is built only when all four are non-empty.
 */
package com.pelratra.android.web

import android.net.Uri
import com.pelratra.android.AppConfig
import com.pelratra.android.core.server.ExternalAuthServerInfo
import com.pelratra.android.core.util.AppLog
import java.util.Locale

class ExternalAuthUriParser(private val buildConfigHelper: AppConfig) {

    fun parseExternalAuthLogin(uriToParse: String): UriParseResponse {
        val uri = Uri.parse(uriToParse)
        val serverRedirect = uri.scheme + "://" + uri.authority + uri.path

        val isExternalAuthRedirect = buildConfigHelper.externalAuthScheme + "://" + SIGN_IN_PATH == serverRedirect

        var externalAuthLoginInfo: ExternalAuthLoginInfo? = null
        if (isExternalAuthRedirect) {
            val token = getParam(uri, KEY_TOKEN)
            val host = getParam(uri, KEY_HOST)
            val countryCode = getParam(uri, KEY_COUNTRY_CODE)
            val countryName = getParam(uri, KEY_COUNTRY_NAME)
            // Any missing or empty parameter leaves the info null even though the redirect flag
            // stays true.
            if (!token.isNullOrEmpty() && !host.isNullOrEmpty() && !countryCode.isNullOrEmpty() && !countryName.isNullOrEmpty()) {
                // Locale.ROOT makes lowercasing independent of the device locale, so KR becomes
                // kr.
                val serverInfo = ExternalAuthServerInfo(host, countryCode.lowercase(Locale.ROOT), countryName)
                externalAuthLoginInfo = ExternalAuthLoginInfo(token, serverInfo)
            }
        }

        return UriParseResponse(isExternalAuthRedirect, externalAuthLoginInfo)
    }

    private fun getParam(uri: Uri, key: String): String? {
        return try {
            uri.getQueryParameter(key)
        } catch (exception: UnsupportedOperationException) {
            AppLog.crashlytics(exception)
            null
        }
    }

    companion object {
        const val KEY_TOKEN = "token"
        const val KEY_HOST = "host"
        const val KEY_COUNTRY_CODE = "countryCode"
        const val KEY_COUNTRY_NAME = "countryName"
        const val SIGN_IN_PATH = "externalAuthentication"
    }
}
