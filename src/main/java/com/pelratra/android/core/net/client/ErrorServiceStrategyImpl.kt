/*
 * Returns a dynamic proxy implementing the service interface, with every call routed to a new
 * ErrorReturningProxyHandler, so it needs no endpoint or client.
 */
package com.pelratra.android.core.net.client

import java.lang.reflect.Proxy
import kotlin.reflect.KClass

class ErrorServiceStrategyImpl : ErrorServiceStrategy {
    override fun <T : Any> newService(serviceClass: KClass<T>): T {
        return Proxy.newProxyInstance(
            serviceClass.java.classLoader,
            arrayOf(serviceClass.java),
            ErrorReturningProxyHandler()
        ) as T
    }
}
