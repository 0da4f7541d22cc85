/*
 * Contract for reporting traces, captured errors with breadcrumbs, and the current user id to
 * Sentry.
 */
package com.pelratra.android.core.logging.sentry

import app.logging.LogLevel
import io.sentry.Breadcrumb

internal interface SentryReporter {
    fun traceThrowable(transaction: Any, t: Throwable)
    fun startTrace(name: String): Any
    fun endTrace(transaction: Any)
    fun captureEvent(throwable: Throwable, level: LogLevel, breadcrumbs: List<Breadcrumb>)
    fun setUserId(userId: String?)
}
