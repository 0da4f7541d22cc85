package com.pelratra.android.core.experiments

/**
 * Interface for managing experiment assignment data storage and relations
 */
interface ExperimentRepository {
    /**
     * Find experiment by name and its parent pool
     */
    fun findExperimentAndPool(experimentName: String): Pair<ClientExperiment, ClientExperimentPool>?

    /**
     * Check if any experiment in the pool has already been assigned
     */
    fun hasAssignmentInPool(pool: ClientExperimentPool): Boolean

    /**
     * Check if the pool is eligible for assignment
     */
    fun isEligibleForAssignment(pool: ClientExperimentPool): Boolean

    /**
     * Get the current assignment for an experiment
     */
    fun currentClientAssignment(experiment: ClientExperiment): ExperimentAssignment

    /**
     * Store a new assignment
     */
    fun storeAssignment(assignment: ExperimentAssignment, experiment: ClientExperiment, pool: ClientExperimentPool)

    /**
     * Get all currently assigned experiments
     */
    fun getAssignedClientExperiments(): Set<String>

    /**
     * Clear assignments for experiments not in the provided list
     */
    fun clearStaleAssignments(serverExperiments: List<String>)

    /**
     * ExperimentsManager forwards to this without clearing its own result cache, so earlier
     * answers persist until clearCache.
     */
    fun clearAllAssignmentsWorkaround()

    /**
     * Returns what setClientExperimentResponse last stored; the manager calls that only when the
     * online fetch did not throw.
     */
    fun getClientExperimentResponse(): ClientExperimentsResponse?

    fun setClientExperimentResponse(response: ClientExperimentsResponse?)
}
