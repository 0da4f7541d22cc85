package com.pelratra.android.core.net.client

import com.pelratra.android.core.net.CacheDefinition
import com.pelratra.android.core.net.Duration2
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.TimeUnit

/**
 * Static access to the app's Retrofit services and OkHttp clients for callers without injection.
 * A null strategy or client takes the [ApiServicesFactory] default.
 */
object ServiceFactory : KoinComponent {

    @JvmStatic
    @JvmOverloads
    fun <T : Any> newService(
        serviceClass: Class<T>,
        converterFactoryStrategy: ConverterFactoryStrategy? = null,
        baseUrlStrategy: BaseUrlStrategy? = null,
        okHttpClient: OkHttpClient? = null,
    ): T = get<ApiServicesFactory>().newService(
        serviceClass.kotlin,
        converterFactoryStrategy ?: ConverterFactoryStrategy.DefaultConverterFactoryStrategy,
        baseUrlStrategy ?: BaseUrlStrategy.AutoDomainBaseUrl,
        okHttpClient?.let { OkHttpClientProvider.FixedOkHttpClientProvider(it) }
            ?: OkHttpClientProvider.RetrofitOkHttpClientProvider,
    )

    /**
     * The client named [name], with an HTTP cache of [cacheBytes] bytes whose responses are kept
     * for [cacheDuration] [unit]s.
     */
    @JvmStatic
    fun getCachingOkHttpClient(name: String, cacheBytes: Int, cacheDuration: Int, unit: TimeUnit): OkHttpClient =
        get<com.pelratra.android.core.net.OkHttpClientProvider>().provideOkHttpClient(
            name = name,
            cache = CacheDefinition(cacheBytes.toLong(), Duration2(cacheDuration, unit)),
        )
}
