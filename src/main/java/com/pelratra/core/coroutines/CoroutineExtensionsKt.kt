/*
 * Bridges an RxJava Single into a Deferred by awaiting it inside scopeAsync.
 */
package com.pelratra.core.coroutines

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.rx3.await

suspend fun <T : Any> Single<T>.toDeferred(): Deferred<T> {
    // The coroutineScope inside scopeAsync waits for this async child, so this call suspends until
    // the Single finishes, and a Single error is thrown here.
    return scopeAsync { this@toDeferred.await() }
}
