package com.pelratra.android.frontdoor.searchforms.hotel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * The error itself is ignored, so every failure gets the same Flowable.timer(2L, TimeUnit.SECONDS).
 */
internal val RetryAfterTwoSecondsFunction = Function<Throwable, Publisher<out Long>> { Flowable.timer(2L, TimeUnit.SECONDS) }
