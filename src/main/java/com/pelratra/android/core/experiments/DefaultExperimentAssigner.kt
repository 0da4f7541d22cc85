package com.pelratra.android.core.experiments

import kotlin.random.Random

class DefaultExperimentAssigner : ExperimentAssigner {

    /**
     * Order matters: discarded (weight ≤ 0) is checked before defaulted (weight ≥ 100), and only
     * regular experiments get weight scaling.
     */
    override fun getAssignment(experiment: ClientExperiment, matchingExperimentsInThePool: List<ClientExperiment>): ExperimentAssignment {
        return if (experiment.isDiscarded()) {
            // Discarded Experiment
            ExperimentAssignment.UNASSIGNED
        } else if (experiment.isDefaulted()) {
            // Defaulted Experiment
            if (experiment.isInPool(matchingExperimentsInThePool)) {
                // A defaulted experiment in the pool is always included; only the
                // control/experiment split is random.
                experiment.pickControlOrXP()
            } else {
                ExperimentAssignment.UNASSIGNED
            }
        } else if (experiment.isInPool(matchingExperimentsInThePool)) {
            // Regular case can be assigned to this pool.
            getAssignmentForRegularCase(experiment, matchingExperimentsInThePool)
        } else {
            // This experiment is not in the specified pool.
            ExperimentAssignment.UNASSIGNED
        }
    }

    private fun getAssignmentForRegularCase(experiment: ClientExperiment, matchingExperimentsInThePool: List<ClientExperiment>): ExperimentAssignment {
        // Get the rest of experiments that match targeting and does not have a default weight.
        // Their weight size will be used to calculate how much does the current experiment influence.
        val nonDefaultExperiments = matchingExperimentsInThePool.filter { !it.isDefaulted() }
        val totalWeight = nonDefaultExperiments.fold(0.0) { acc, clientExperiment ->
            acc + clientExperiment.weight
        }
        // When the pool's regular weights add up to more than 100, they are scaled down, e.g.
        // weights 80 and 120 sum to 200, so 80 becomes 40.
        val weightDiff = if (totalWeight > LIMIT) {
            LIMIT / totalWeight
        } else {
            REGULAR_WEIGHT
        }
        val expectedWeight = experiment.weight * weightDiff

        // The chance of inclusion is expectedWeight percent, drawn from [0, 100).
        val baseWeight = Random.nextDouble(LIMIT)
        return if (expectedWeight > baseWeight) {
            experiment.pickControlOrXP()
        } else {
            ExperimentAssignment.UNASSIGNED
        }
    }

    private fun ClientExperiment.isDefaulted(): Boolean {
        return weight >= LIMIT
    }

    private fun ClientExperiment.isDiscarded(): Boolean {
        return weight <= DISCARDED
    }

    private fun ClientExperiment.isInPool(pool: List<ClientExperiment>): Boolean {
        // Return false if pool is empty.
        return if (pool.isEmpty()) false else pool.any { it.name == name }
    }

    /**
     * Control is a percentage, e.g. control 30 gives CONTROL about 30% of the time; 0 never gives
     * CONTROL and 100 always does.
     */
    private fun ClientExperiment.pickControlOrXP(): ExperimentAssignment {
        val baseWeight = Random.nextDouble(LIMIT)
        return if (control > baseWeight) {
            ExperimentAssignment.CONTROL
        } else {
            ExperimentAssignment.EXPERIMENT
        }
    }

    companion object {
        private const val DISCARDED = 0.0
        private const val LIMIT = 100.0
        private const val REGULAR_WEIGHT = 1.0
    }
}
