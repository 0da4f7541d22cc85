/*
 * Rx consumer that runs onTrue for each true value it receives and onFalse for each false one.
 */
package com.pelratra.android.trips.pritenor

import io.reactivex.rxjava3.functions.Consumer

internal class BooleanActionConsumer(
    private val onTrue: () -> Unit,
    private val onFalse: () -> Unit,
) : Consumer<Boolean> {

    override fun accept(boolean: Boolean) {
        if (boolean) {
            onTrue()
        } else {
            onFalse()
        }
    }

}
