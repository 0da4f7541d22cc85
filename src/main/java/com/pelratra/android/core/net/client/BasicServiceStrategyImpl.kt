/*
 * Builds a new Retrofit instance on each call, using the endpoint as base URL, RxJava3 call
 * adapters, and the given client and converter, then creates the service from it.
 */
package com.pelratra.android.core.net.client

import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class BasicServiceStrategyImpl : BasicServiceStrategy {
    /**
     * Retrofit's baseUrl throws IllegalArgumentException for an endpoint that is malformed or
     * whose path lacks a trailing slash.
     */
    override fun <T : Any> newService(
        serviceClass: KClass<T>,
        converterFactory: Converter.Factory,
        endpoint: String,
        okHttpClient: OkHttpClient
    ): T =
        Retrofit.Builder()
            .baseUrl(endpoint)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
            .create(serviceClass.java)

}
