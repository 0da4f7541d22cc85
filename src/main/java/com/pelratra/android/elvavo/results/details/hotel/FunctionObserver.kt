/*
 * Adapts a Kotlin lambda to a LiveData Observer whose equality and hash code come from the wrapped
 * lambda.
 */
package com.pelratra.android.elvavo.results.details.hotel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * A fresh wrapper around the same lambda instance equals one already registered, so it can be
     * used to find that observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
