/*
 * Wraps a Kotlin function so it can be registered as a LiveData Observer, passing each emitted
 * value straight to it. Equality and hash code come from the wrapped function, so two wrappers of
 * one function count as the same observer.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

  /**
   * Returns a function being used as an [Observer].
   * @see FunctionAdapter.getFunctionDelegate
   */
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(t: Any?) = function(t)

  /**
   * Matches any Observer that is also a FunctionAdapter with an equal delegate, and hashCode below
   * uses that same delegate, which keeps equals and hashCode consistent.
   */
  override fun equals(other: Any?) =
      other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  /**
   * @see FunctionAdapter.getFunctionDelegate
   */
  override fun hashCode(): Int = functionDelegate.hashCode()

}
