/*
 * Declares an exception type with no message or cause.
 */
package com.pelratra.core.coroutines

class CoroutineFlowException: Exception()
