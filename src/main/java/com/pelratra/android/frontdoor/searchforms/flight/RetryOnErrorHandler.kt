package com.pelratra.android.frontdoor.searchforms.flight

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

// Maps the stream of errors through RetryDelayHandler to drive the retries.
internal object RetryOnErrorHandler : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(errors: Flowable<Throwable>): Publisher<*> {
        // Every error, whatever its type, is handed to RetryDelayHandler; none is rethrown here.
        return errors.flatMap(RetryDelayHandler)
    }
}
