/*
 * Turns a stream of errors into a stream of signals, each arriving two seconds after its error;
 * flatMap lets the timers overlap, and nothing caps their count.
 */
package com.pelratra.android.frontdoor.searchforms.car

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

internal object RetryOnErrorMapper : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(it: Flowable<Throwable>): Publisher<*> {
        return it.flatMap(RetryDelayProvider)
    }
}
