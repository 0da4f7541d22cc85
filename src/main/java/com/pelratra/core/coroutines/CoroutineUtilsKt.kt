/*
 * Builds CoroutineExceptionHandlers from lambdas and logs failed Results through AppLog.
 * handleException layers on exceptionHandler, and each throwable passes through logAndForward, so
 * logging happens before the optional block runs.
 */
package com.pelratra.core.coroutines

import com.pelratra.android.core.util.AppLog
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The local class is keyed by CoroutineExceptionHandler.Key, so adding it to a context replaces
 * any handler already there. Each uncaught exception goes straight to block.
 */
fun exceptionHandler(block: (Throwable) -> Unit): CoroutineExceptionHandler {
    class ExceptionHandlerWrapper : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            block(exception)
        }
    }
    return ExceptionHandlerWrapper()
}

fun handleException(block: ((Throwable) -> Unit)? = null): CoroutineExceptionHandler {
    return exceptionHandler { throwable ->
        logAndForward(block, throwable)
    }
}

// Logs everything except cancellation, then passes the throwable on to the optional block
private fun logAndForward(block: ((Throwable) -> Unit)?, throwable: Throwable) {
    // The kotlinx CancellationException is a typealias of this class, so coroutine cancellations
    // are matched here too.
    if (throwable !is CancellationException) {
        AppLog.error(throwable = throwable)
    }
    block?.invoke(throwable)
}

/**
 * Does nothing on success. On failure it logs the exception with the optional tag and message, and
 * the Result is not returned for chaining.
 */
fun <T> Result<T>.logOnFailure(tag: String? = null, msg: String? = null) {
    exceptionOrNull()?.let { t ->
        AppLog.error(tag, msg, t)
    }
}
