package com.pelratra.android.core.logging.sentry

import app.logging.LogLevel
import io.sentry.Breadcrumb
import io.sentry.ITransaction
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SpanStatus
import io.sentry.protocol.User

/**
 * Implements SentryReporter with the Sentry SDK and passes trace handles to callers as Any.
 */
internal class SentryReporterImpl : SentryReporter {

    /**
     * Maps each app log level to the Sentry level, with WARN becoming WARNING.
     */
    private val LogLevel.sentry: SentryLevel
        get() = when (this) {
            LogLevel.DEBUG -> SentryLevel.DEBUG
            LogLevel.INFO -> SentryLevel.INFO
            LogLevel.WARN -> SentryLevel.WARNING
            LogLevel.ERROR -> SentryLevel.ERROR
        }

    /**
     * Handles that are not an ITransaction are ignored. Otherwise the throwable is attached and
     * the span is marked INTERNAL_ERROR.
     */
    override fun traceThrowable(transaction: Any, t: Throwable) {
        (transaction as? ITransaction)?.apply {
            setThrowable(t)
            status = SpanStatus.INTERNAL_ERROR
        }
    }

    override fun startTrace(name: String): Any {
        // The returned transaction is the handle that callers pass back to traceThrowable and
        // endTrace.
        return Sentry.startTransaction(name, "trace")
    }

    override fun endTrace(transaction: Any) {
        (transaction as? ITransaction)?.finish()
    }

    override fun captureEvent(throwable: Throwable, level: LogLevel, breadcrumbs: List<Breadcrumb>) {
        val event = SentryEvent(throwable).also {
            it.level = level.sentry
            breadcrumbs.forEach(it::addBreadcrumb)
        }
        Sentry.captureEvent(event)
    }

    override fun setUserId(userId: String?) {
        // A null id sets a null user, which clears the user in Sentry.
        val user = userId?.let {
            User().apply { id = it }
        }
        Sentry.setUser(user)
    }
}
