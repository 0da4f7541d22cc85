package com.pelratra.core.coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

private const val PREDICTION_JOB_INTERVAL_MILLISECONDS = 500L

/**
 * Cancels the job, waits for it to complete and then waits a fixed interval
 */
suspend fun Job.debounce() {
    // Waits until the job has fully finished before the pause starts.
    cancelAndJoin()
    delay(PREDICTION_JOB_INTERVAL_MILLISECONDS)
}
