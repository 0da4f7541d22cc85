package com.pelratra.android.core.experiments

/**
 * Interface for matching experiment with targeting criteria
 */
interface ExperimentMatcher {
    /**
     * Returns true when the experiment's targeting allows the current device.
     */
    fun matches(experiment: ClientExperiment): Boolean
}
