/*
 * Ignores each emitted value and only calls update(true) on the fragment's view model.
 */
package com.pelratra.android.frontdoor

import kotlinx.coroutines.flow.FlowCollector

class UpdateCollector<T>(private val fragment: FrontDoorFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.viewModel.update(true)
    }
}
