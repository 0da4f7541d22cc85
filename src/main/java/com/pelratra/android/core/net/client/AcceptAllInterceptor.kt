package com.pelratra.android.core.net.client

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor ensures that [ACCEPT_HEADER] is included in all requests
 */
class AcceptAllInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // An Accept value set earlier is left as it is, so it never gets a second Accept.
        if (request.header(ACCEPT_HEADER) == null) {
            request = request.newBuilder().addHeader(ACCEPT_HEADER, ACCEPT_ALL).build()
        }

        return chain.proceed(request)
    }

    companion object {
        private const val ACCEPT_HEADER = "Accept"
        private const val ACCEPT_ALL = "*/*"
    }
}
