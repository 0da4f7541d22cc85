/*
 * Supplies an OkHttpClient in one of two ways: the class variant holds a fixed client given at
 * construction, and the object variant fetches one through Koin each time client is read.
 */
package com.pelratra.android.core.net.client

import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

sealed class OkHttpClientProvider {

    abstract val client: OkHttpClient

    class FixedOkHttpClientProvider(override val client: OkHttpClient) : OkHttpClientProvider()

    object RetrofitOkHttpClientProvider : OkHttpClientProvider(), KoinComponent {
        private const val OK_HTTP_CLIENT_NAME = "BaseRetrofitServiceOkHttpClient"
        /**
         * On every read this looks up the core.net provider from Koin and asks it for the client
         * with this name. Nothing is cached here, so repeated reads return whatever that provider
         * hands back.
         */
        override val client: OkHttpClient
            get() {
                val okHttpClientFactory: com.pelratra.android.core.net.OkHttpClientProvider = get()
                return okHttpClientFactory.provideOkHttpClient(OK_HTTP_CLIENT_NAME)
            }
    }
}
