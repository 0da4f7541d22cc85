/*
 * Maps every incoming error to the shared two-second timer. Nothing here counts or limits repeated
 * errors.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

private val RetryOnErrorFunction = Function<Flowable<Throwable>, Publisher<*>> { it.flatMap(RetryAfterTwoSecondsFunction) }
