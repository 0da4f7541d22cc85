package com.pelratra.android.common.linking.hermes

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Intercepts HTTP responses and stores the 'Location' header value if the response is a redirect.
 *
 * If the 'Location' header is not present in the response headers, falls back to the value of the
 * 'location' header.
 */
class RedirectLocationInterceptor : Interceptor {

    /**
     * Holds the target of the last redirect seen; non-redirect responses leave the previous value
     * in place.
     */
    var redirectLocation: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isRedirect) {
            redirectLocation = response.header("Location") ?: response.header("location")
        }
        return response
    }
}
