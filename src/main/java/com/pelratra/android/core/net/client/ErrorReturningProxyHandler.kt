/*
 * Makes each call through a reflection proxy fail: the failure comes back as an errored RxJava
 * source of the type the method declares, and methods declaring any other return type throw at
 * once.
 */
package com.pelratra.android.core.net.client

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

// Answers every call with an errored Rx source matching the method's return type.
class ErrorReturningProxyHandler : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any {
        return when {
            // The check passes when the declared return type is Single or a subclass of it. None
            // of the exceptions carries a message.
            Single::class.java.isAssignableFrom(method.returnType) -> Single.error<Any>(IllegalStateException())
            Maybe::class.java.isAssignableFrom(method.returnType) -> Maybe.error<Any>(IllegalStateException())
            Completable::class.java.isAssignableFrom(method.returnType) -> Completable.error(IllegalStateException())
            else -> throw IllegalStateException()
        }
    }
}
