/*
 * Wraps a lambda as a LiveData Observer.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import androidx.lifecycle.Observer

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function(t)

    /**
     * Equality follows the wrapped function, so two wrappers around one lambda count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    /**
     * Matches equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
