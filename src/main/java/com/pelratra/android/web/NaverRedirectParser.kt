/*
 * Checks whether a URL is the sign-in redirect on the configured server and extracts the access
 * token from its fragment. The constructor parses the URL once and keeps null on failure;
 * isNaverRedirect compares scheme, authority and path with the server URL for SIGN_IN_PATH, and
 * accessToken calls getAccessTokenFromUriFragment, turning its exceptions into a logged null.
 */
package com.pelratra.android.web

import app.preferences.AppPreferences
import com.pelratra.android.core.util.AppLog
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException

class NaverRedirectParser(urlToParse: String, private val applicationSettings: AppPreferences) {

    private val uri: URI?

    init {
        uri = try {
            URI(urlToParse)
        } catch (e: MalformedURLException) {
            logExceptionAndReturnNull(e)
        } catch (e: IllegalStateException) {
            logExceptionAndReturnNull(e)
        } catch (e: URISyntaxException) {
            logExceptionAndReturnNull(e)
        }
    }

    val isNaverRedirect: Boolean
        get() = if (uri != null) isNaverRedirect(uri) else false

    private fun isNaverRedirect(uri: URI): Boolean {
        val serverRedirect = uri.scheme + "://" + uri.authority + uri.path
        return applicationSettings.getServerUrl(SIGN_IN_PATH) == serverRedirect
    }

    private fun <T> logExceptionAndReturnNull(throwable: Throwable): T? {
        AppLog.crashlytics(throwable)
        return null
    }

    /**
     * Null when the URL failed to parse, is not the redirect, or holds other than exactly one
     * token entry.
     */
    val accessToken: String?
        get() {
            return try {
                getAccessTokenFromUriFragment(uri)
            } catch (e: MalformedURLException) {
                logExceptionAndReturnNull(e)
            } catch (e: IllegalStateException) {
                logExceptionAndReturnNull(e)
            } catch (e: URISyntaxException) {
                logExceptionAndReturnNull(e)
            }
        }

    @Throws(MalformedURLException::class, IllegalStateException::class)
    fun getAccessTokenFromUriFragment(uri: URI?): String {
        // This check uses the parsed field, not the uri argument.
        if (isNaverRedirect) {
            // For the fragment access_token=abc&state=1, splitting on & and keeping entries that
            // contain the key leaves access_token=abc, and the substring below yields abc.
            val tokens = uri?.fragment?.split('&')?.filter { it.contains(ACCESS_TOKEN_KEY) } ?: emptyList()
            if (tokens.size != 1) {
                throw MalformedURLException("Url must contain one token in the fragment www.travelsite.example/path#fragment. Received: ${uri?.toURL()}")
            }
            // Strips the "access_token=" prefix
            return tokens.first().substring("$ACCESS_TOKEN_KEY=".length)
        } else {
            throw MalformedURLException("Url should match server redirect.")
        }
    }

    companion object {
        const val SIGN_IN_PATH = "/signin-naver"
        const val ACCESS_TOKEN_KEY = "access_token"
    }
}
