/*
 * Matches an experiment only when every wrapped targeting matcher accepts its name and targeting
 * string.
 */
package com.pelratra.android.core.experiments

class CompositeExperimentMatcher(private val matchers: List<TargetingMatcher>) :
    ExperimentMatcher {
    override fun matches(experiment: ClientExperiment): Boolean {
        for (matcher in matchers) {
            if (!matcher.matches(experiment.name, experiment.targetingString)) {
                return false
            }
        }
        // An empty matcher list also reaches here, so it accepts every experiment.
        return true
    }
}
