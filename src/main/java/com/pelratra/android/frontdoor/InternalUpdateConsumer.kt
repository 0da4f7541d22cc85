/*
 * Forwards each forced-update flag emitted by an RxJava stream to the view model's internalUpdate.
 */
package com.pelratra.android.frontdoor

import io.reactivex.rxjava3.functions.Consumer

internal class InternalUpdateConsumer(private val viewModel: FrontDoorViewModel) : Consumer<Boolean> {
    override fun accept(isForcedUpdate: Boolean) {
        viewModel.internalUpdate(isForcedUpdate)
    }
}
