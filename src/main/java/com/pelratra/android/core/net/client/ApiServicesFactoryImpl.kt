/*
 * Builds services by routing on the base-url strategy. Auto-domain requests go to the switching
 * strategy, and fixed URLs go to the basic strategy along with their URL. Both get the converter
 * factory and OkHttp client taken out of their strategy wrappers.
 */
package com.pelratra.android.core.net.client

import kotlin.reflect.KClass

class ApiServicesFactoryImpl(
    private val basicStrategy: BasicServiceStrategy,
    private val autoDomainSwitchStrategy: AutoSwitchServiceStrategy,
) : ApiServicesFactory {

    override fun <T : Any> newService(
        serviceClass: KClass<T>,
        converterFactoryStrategy: ConverterFactoryStrategy,
        baseUrlStrategy: BaseUrlStrategy,
        okHttpClientStrategy: OkHttpClientProvider
    ): T {
        // The when covers every case of the sealed BaseUrlStrategy, so a new subtype will not
        // compile until it gets a branch here.
        return when(baseUrlStrategy){
            is BaseUrlStrategy.AutoDomainBaseUrl -> autoDomainSwitchStrategy.newService(
                serviceClass,
                converterFactoryStrategy.factory,
                okHttpClientStrategy.client
            )
            is BaseUrlStrategy.FixedBaseUrl -> basicStrategy.newService(
                serviceClass,
                converterFactoryStrategy.factory,
                baseUrlStrategy.baseUrl,
                okHttpClientStrategy.client
            )
        }
    }
}
