package com.pelratra.android.trips.pritenor

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] backed by a function; two such observers are equal when they wrap the same function.
 */
internal class FunctionDelegateObserver<T>(
    private val function: (T?) -> Unit,
) : Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(param: T?) {
        function(param)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal; hashCode
     * uses the same delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
