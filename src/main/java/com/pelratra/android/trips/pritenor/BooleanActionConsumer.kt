package com.pelratra.android.trips.pritenor

import bg.g_2

internal class BooleanActionConsumer(
    private val onTrue: () -> Unit,
    private val onFalse: () -> Unit,
) : g_2<Boolean> {

    /**
     * Runs exactly one of the two callbacks for each emitted value.
     */
    override fun accept(boolean: Boolean) {
        if (boolean) {
            onTrue()
        } else {
            onFalse()
        }
    }

}
