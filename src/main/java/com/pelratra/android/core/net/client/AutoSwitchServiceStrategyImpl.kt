/*
 * Returns a dynamic proxy that implements the service interface. ServerSwitchingProxyHandler
 * receives the server monitor and a lambda that turns an endpoint string into a real service.
 */
package com.pelratra.android.core.net.client

import app.server.ServerConfigProvider
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Converter

class AutoSwitchServiceStrategyImpl(
    private val serverMonitor: ServerConfigProvider,
    private val basicStrategy: BasicServiceStrategy,
    private val errorStrategy: ErrorServiceStrategy,
) : AutoSwitchServiceStrategy {

    override fun <T : Any> newService(
        serviceClass: KClass<T>,
        converterFactory: Converter.Factory,
        okHttpClient: OkHttpClient
    ): T {
        // The unchecked cast to T holds because the proxy implements only serviceClass.
        return Proxy.newProxyInstance(
            serviceClass.java.classLoader, arrayOf(serviceClass.java),
            ServerSwitchingProxyHandler({endpoint ->
                when {
                    // A blank endpoint gets the error-returning service rather than being passed
                    // to Retrofit as a base URL.
                    endpoint.isBlank() -> errorStrategy.newService(serviceClass)
                    else -> basicStrategy.newService(serviceClass, converterFactory, endpoint, okHttpClient)
                }
            }, serverMonitor)
        ) as T
    }
}
