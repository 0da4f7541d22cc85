/*
 * Maps any error to a single emission after a fixed two-second timer and ignores the error itself;
 * RetryOnErrorMapper applies it to each error.
 */
package com.pelratra.android.frontdoor.searchforms.car

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

internal object RetryDelayProvider : Function<Throwable, Publisher<Long>> {

    override fun apply(it: Throwable): Publisher<Long> {
        return Flowable.timer(2L, TimeUnit.SECONDS)
    }
}
