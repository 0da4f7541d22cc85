/*
 * Runs each submitted suspend block as its own coroutine on the injected scope and the io
 * dispatcher, and logs any failure instead of letting it propagate.
 */
package com.pelratra.android.core.session.work

import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * See [SessionWorkLauncher].
 */
class SessionWorkersManagerImpl(
    private val unconfinedScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers
) : SessionWorkLauncher {

    override fun launchSessionAsyncWork(work: suspend () -> Unit, errorMessage: String?) {
        unconfinedScope.launch(coroutineDispatchers.io) {
            // Catching here keeps a thrown exception from escaping the launched coroutine; it is
            // logged with errorMessage, or with the default text when that is null.
            suspendRunCatching {
                work()
            }.onFailure { exception ->
                AppLog.error(message = errorMessage ?: "Session async work failed", throwable = exception)
            }
        }
    }
}
