/*
 * Extends ClientBuilderFactory with a cache-aware builder overload and redeclares the inherited
 * builder and interceptor methods.
 */
package com.pelratra.android.core.net

import app.httpclient.ClientBuilderFactory
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

interface ClientBuilderConfigurer : ClientBuilderFactory {
    override fun createBuilder(): OkHttpClient.Builder
    /**
     * Either argument may be null, so implementations must handle a missing cache or cache
     * control.
     */
    fun createBuilder(cache: Cache?, cacheControl: CacheControl?): OkHttpClient.Builder
    override fun addNetworkInterceptor(interceptor: Interceptor)
    override fun addApplicationInterceptor(interceptor: Interceptor)
}
