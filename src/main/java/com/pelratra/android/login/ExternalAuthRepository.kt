/*
 * Finds the server that a business login page redirects to, and switches the app to a given
 * server. extractServerFromBusinessRedirectUrl sends one request on the io scheduler without
 * following redirects. It yields the Location header of a redirect response, or completes empty
 * when the config flag is off or no location is found. switchHost passes the host, country code
 * and country name of the server info to ServerSessionEvents.onLogin.
 */
package com.pelratra.android.login

import app.server.ServerSessionEvents
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.pelratra.android.AppConfig
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.server.ExternalAuthServerInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import okhttp3.OkHttpClient
import okhttp3.Request
import schedulers.SchedulersProvider

/**
 * Reads the redirect server of a business login page and switches the app's host.
 */
internal class ExternalAuthRepository(
    private val appStateServerController: ServerSessionEvents,
    private val schedulers: SchedulersProvider,
    private val okHttpClientProvider: OkHttpClientProvider,
    private val buildConfigHelper: AppConfig,
) : ExternalAuthRedirectResolver {

    companion object {
        private const val LOCATION_HEADER = "location"
    }

    override fun extractServerFromBusinessRedirectUrl(businessRedirectUrl: String): Maybe<String> {
        if (buildConfigHelper.isLoginRedirectUrlUsed) {
            // Redirects must not be followed, or the client would return the final page and the
            // Location header would be lost.
            val okHttpClient = okHttpClientProvider.provideOkHttpClient(
                isRedirectsFollowed = false
            )
            val request = Request.Builder()
                .url(businessRedirectUrl)
                .build()
            // The request runs only on subscription, and a null result from the callable makes the
            // Maybe complete empty.
            return Maybe.fromCallable<String> { okHttpClient.readRedirectLocation(request) }
                .subscribeOn(schedulers.io())
        } else {
            return Maybe.empty()
        }
    }

    // Returns the Location header of a redirect response, or null when the response is no redirect
    private fun OkHttpClient.readRedirectLocation(request: Request): String? {
        FirebasePerfOkHttpClient.execute(newCall(request)).use { response ->
            var server: String? = null
            if (response.isRedirect) {
                // Header names are compared ignoring case, so both "Location" and "LOCATION"
                // match.
                val key = response.headers.names().firstOrNull { name ->
                    name.equals(LOCATION_HEADER, ignoreCase = true)
                }
                server = key?.let { response.header(it) }
            }
            return server
        }
    }

    override fun switchHost(serverInfo: ExternalAuthServerInfo): Completable =
        appStateServerController.onLogin(serverInfo.host, serverInfo.countryCode, serverInfo.countryName)
}
