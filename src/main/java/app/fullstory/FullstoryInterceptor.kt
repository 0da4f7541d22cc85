/*
 * Rewrites a 200 response whose body is empty into a 204 and leaves every other response
 * unchanged.
 */
package app.fullstory

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to handle 200 response with no content to mimic 204 used by fullstory endpoint.
 */
internal class FullstoryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())

        if (response.code != OK_STATUS) {
            return response
        }

        // Peeking a single byte is enough to tell an empty body from a non-empty one without
        // consuming the body the caller reads later.
        return if (response.peekBody(PEEK_LENGTH).contentLength() == 0L) {
            response.newBuilder()
                .code(NO_CONTENT_STATUS)
                .build()
        } else {
            response
        }
    }

    companion object {
        private const val NO_CONTENT_STATUS = 204
        private const val OK_STATUS = 200
        private const val PEEK_LENGTH = 1L
    }
}
