/*
 * Collects the flow only while the lifecycle is at least STARTED, starting a fresh collection each
 * time it gets back there.
 */
package com.pelratra.android.frontdoor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollectJob(
    private val lifecycle: Lifecycle,
    private val flow: Flow<Any>,
    private val fragment: FrontDoorFragment,
) {
    /**
     * Suspends until the lifecycle is destroyed.
     */
    suspend fun collect() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectWithLifecycleJob(flow, fragment).collect()
        }
    }
}
