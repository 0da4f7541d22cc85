/*
 * Starts a trace on subscription and stores its handle in the shared reference, which some other
 * code must end and clear.
 */
package com.pelratra.android.appbase.server.business.impl

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicReference
import app.tracing.startTrace

internal class StartTraceConsumer(
    private val reference: AtomicReference<Any?>
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        // compareAndSet starts no new trace while an earlier handle is still held.
        reference.compareAndSet(null, startTrace("PreBundledServersProvider-listServers"))
    }
}
