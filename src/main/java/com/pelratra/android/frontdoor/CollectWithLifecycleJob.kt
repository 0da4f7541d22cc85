/*
 * Collects the flow, asking the fragment's view model to update on each emission.
 */
package com.pelratra.android.frontdoor

import kotlinx.coroutines.flow.Flow

class CollectWithLifecycleJob(
    private val flow: Flow<Any>,
    private val fragment: FrontDoorFragment,
) {
    suspend fun collect() {
        flow.collect(UpdateCollector(fragment))
    }
}
