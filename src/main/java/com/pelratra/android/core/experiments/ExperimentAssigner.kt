package com.pelratra.android.core.experiments

/**
 * Client experiments are divided in pools.
 * More than one experiment can be defined in each pool.
 * Pool distribution splits users between control, experiment 1, experiment 2, etc. depending on the specified weights.
 *
 * ExperimentAssigner assumes that the given pool only contains experiments that meet matching criteria.
 *
 * Then it decides if the user should be included or not in the specific experiment.
 */
interface ExperimentAssigner {
    /**
     * Given an experiment and the list of other experiments within the same pool the user does meet the criteria to be assigned to,
     * this returns if the user is assigned to the experiment, control or none.
     **/
    fun getAssignment(experiment: ClientExperiment, matchingExperimentsInThePool: List<ClientExperiment>): ExperimentAssignment
}
