/*
 * Contract for building a service whose base URL follows the selected server, given a converter
 * factory and an OkHttp client.
 */
package com.pelratra.android.core.net.client

import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Converter

interface AutoSwitchServiceStrategy {
    fun <T : Any> newService(
        serviceClass: KClass<T>,
        converterFactory: Converter.Factory,
        okHttpClient: OkHttpClient
    ): T
}
