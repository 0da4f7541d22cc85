package com.pelratra.android.core.net.client

import kotlin.reflect.KClass

/**
 * This factory can be used to construct a type-safe API service using retrofit2 library.
 */
interface ApiServicesFactory {

    /**
     * Constructs a new interface service for the given type.
     *
     * @param serviceClass The interface service class.
     * @param converterFactoryStrategy The converter factory strategy to use.
     * @param baseUrlStrategy The base url strategy to use.
     * @param okHttpClientStrategy The okHttp client strategy to use.
     *
     * @throws IllegalArgumentException if the service class is not an interface.
     * @return the interface service
     */
    fun <T : Any> newService(
        serviceClass: KClass<T>,
        converterFactoryStrategy: ConverterFactoryStrategy = ConverterFactoryStrategy.DefaultConverterFactoryStrategy,
        baseUrlStrategy: BaseUrlStrategy = BaseUrlStrategy.AutoDomainBaseUrl,
        okHttpClientStrategy: OkHttpClientProvider = OkHttpClientProvider.RetrofitOkHttpClientProvider
    ): T
}
