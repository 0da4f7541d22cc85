/*
 * Contract for building a service from its interface alone, with no endpoint or client.
 */
package com.pelratra.android.core.net.client

import kotlin.reflect.KClass

interface ErrorServiceStrategy {
    fun <T : Any> newService(
        serviceClass: KClass<T>,
    ): T
}
