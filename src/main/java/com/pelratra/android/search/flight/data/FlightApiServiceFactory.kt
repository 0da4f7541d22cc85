/*
 * Builds the IrisApi network client through ApiServicesFactory, with Gson for body conversion and
 * the OkHttp client supplied by the injected provider.
 */
package com.pelratra.android.search.flight.data

import com.google.gson.Gson
import com.pelratra.android.core.net.OkHttpClientProvider
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.core.net.client.ConverterFactoryStrategy
import com.pelratra.android.search.flight.data.network.iris.IrisApi
import okhttp3.OkHttpClient

class FlightApiServiceFactory(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val apiServicesFactory: ApiServicesFactory,
    private val gson: Gson
) {

    /**
     * Asks the provider for a client on every call, so each create call uses whatever client the
     * provider returns at that moment.
     */
    private fun createOkHttpClient(): OkHttpClient = okHttpClientProvider.provideOkHttpClient()

    fun create(): IrisApi {
        // The fully qualified provider type is a separate class from the imported
        // OkHttpClientProvider, and it fixes the service to the single client passed here.
        return apiServicesFactory.newService(
            serviceClass = IrisApi::class,
            converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson),
            okHttpClientStrategy = com.pelratra.android.core.net.client.OkHttpClientProvider.FixedOkHttpClientProvider(createOkHttpClient())
        )
    }
}
