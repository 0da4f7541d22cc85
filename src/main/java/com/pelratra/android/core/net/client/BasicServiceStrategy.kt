/*
 * Contract for building a service bound to one given endpoint, using the caller's converter
 * factory and OkHttp client.
 */
package com.pelratra.android.core.net.client

import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Converter

interface BasicServiceStrategy {
    fun <T : Any> newService(
        serviceClass: KClass<T>,
        converterFactory: Converter.Factory,
        endpoint: String,
        okHttpClient: OkHttpClient
    ): T
}
