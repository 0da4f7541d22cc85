/*
 * Supplies configured OkHttpClient instances and can drop any it has kept.
 */
package com.pelratra.android.core.net

import okhttp3.OkHttpClient

interface OkHttpClientProvider {

    /**
     * Every parameter defaults to null, so callers pass only what they set.
     */
    fun provideOkHttpClient(
        name: String? = null,
        cache: CacheDefinition? = null,
        interceptors: InterceptorDefinition? = null,
        timeOut: Duration2? = null,
        isRedirectsFollowed: Boolean? = null,
    ): OkHttpClient

    /**
     * Clear all cached clients.
     */
    fun clearClient()
}
