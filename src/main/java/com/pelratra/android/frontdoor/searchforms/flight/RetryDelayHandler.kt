/*
 * The error itself is ignored, so every failure gets the same fixed delay.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

// Turns each error into a two-second timed publisher.
internal object RetryDelayHandler : Function<Throwable, Publisher<out Long>> {

    override fun apply(error: Throwable): Publisher<out Long> {
        // Flowable.timer emits a single 0L after two seconds and then completes, whatever the
        // error was.
        return Flowable.timer(2L, TimeUnit.SECONDS)
    }
}
