package com.pelratra.android.core.experiments

/**
 * Record an occurrence of a client experiment preference cleanup.
 */
interface ExperimentCleanupRecorder {

    /**
     * Will record the count of the occurrences for this client experiment cleanup.
     *
     * @param experimentName client experiment name that has been deleted.
     */
    fun recordClientExperimentCleanup(experimentName: String)
}
