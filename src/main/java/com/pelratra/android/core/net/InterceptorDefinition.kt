/*
 * Groups optional application and network interceptor lists; null adds none.
 */
package com.pelratra.android.core.net

import okhttp3.Interceptor

data class InterceptorDefinition(
    val interceptors: List<Interceptor>? = null,
    val networkInterceptors: List<Interceptor>? = null
)
