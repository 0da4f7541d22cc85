/*
 * Collects a flow against an Android lifecycle, launched in that lifecycle's coroutine scope, and
 * returns the job. Collection runs only while the lifecycle is at least started.
 */
package com.pelratra.core.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object FlowLifecycleCollector {
    @JvmStatic
    fun <T> Flow<T>.collectLatest(lifecycle: Lifecycle, collector: (T) -> Unit): Job =
        lifecycle.coroutineScope.launch {
            // Collection is cancelled below started and restarts from scratch on each return to
            // started.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@collectLatest.collectLatest { collector(it) }
            }
        }
}
