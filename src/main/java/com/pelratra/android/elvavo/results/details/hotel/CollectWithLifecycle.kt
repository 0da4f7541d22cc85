package com.pelratra.android.elvavo.results.details.hotel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] on behalf of [fragment] while the lifecycle is at least started.
 */
internal suspend fun Lifecycle.collectWithLifecycle(flow: Flow<*>, fragment: HotelResultDetailsSummaryFragment) {
    // The block is cancelled when the lifecycle drops below started and starts again, collecting
    // the flow afresh, when it is restarted.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // Each item runs in its own child coroutine, so collection never waits on setup, and
            // all of them are cancelled on stop.
            launch { fragment.setupObservers(it) }
        }
    }
}
