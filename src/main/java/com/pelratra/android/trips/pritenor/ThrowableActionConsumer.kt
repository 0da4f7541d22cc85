package com.pelratra.android.trips.pritenor

import bg.g_2

internal class ThrowableActionConsumer(
    private val onError: () -> Unit,
) : g_2<Throwable> {

    /**
     * The throwable itself is dropped; only onError runs.
     */
    override fun accept(e: Throwable) = onError()

}
