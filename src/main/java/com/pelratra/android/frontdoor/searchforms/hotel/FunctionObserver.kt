/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each changed value to
 * it. Equality and hashing go through the wrapped function, so two wrappers around one function
 * count as the same observer.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any other Observer that is also a FunctionAdapter and wraps an equal delegate compares
     * equal, whatever its class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
