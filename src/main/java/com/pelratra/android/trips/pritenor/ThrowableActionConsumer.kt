/*
 * Rx error consumer that ignores the Throwable and runs onError.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Consumer

internal class ThrowableActionConsumer(
    private val onError: () -> Unit,
) : Consumer<Throwable> {

    override fun accept(e: Throwable) = onError()

}
