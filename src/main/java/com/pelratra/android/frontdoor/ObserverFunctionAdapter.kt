package com.pelratra.android.frontdoor

import androidx.lifecycle.Observer

/**
 * Adapts a function to a LiveData [Observer].
 */
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?> {
    /**
     * Every emitted value, null included, goes to the wrapped function.
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
