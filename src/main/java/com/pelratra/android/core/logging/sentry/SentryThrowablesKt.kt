/*
 * Walks the cause chain to its deepest throwable and attaches tr there.
 */
package com.pelratra.android.core.logging.sentry

internal fun Throwable.initRootCause(tr: Throwable) {
    cause?.also {
        if (it != this) {
            it.initRootCause(tr)
            return
        }
    }
    initCause(tr)
}
