/*
 * Adds the two API gateway key headers to each request passing through the chain; the original
 * request is copied through newBuilder and the modified copy is what proceeds.
 */
package com.pelratra.android.appbase

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(private val key: String, private val secret: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder().apply {
            addHeader("X-NCP-APIGW-API-KEY-ID", key)
            addHeader("X-NCP-APIGW-API-KEY", secret)
        }
        return chain.proceed(builder.build())
    }
}
