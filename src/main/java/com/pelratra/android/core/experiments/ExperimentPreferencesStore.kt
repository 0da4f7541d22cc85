package com.pelratra.android.core.experiments

/**
 * Store used to persist information of the client experiments.
 */
interface ExperimentPreferencesStore {

    /**
     * Get and set the workaround flag. The default value is false.
     *
     * @return true if the flag was already set once
     */
    fun getAndSetClientExperimentWorkaroundFlag(): Boolean

    /**
     * Get the client experiment assignment values persisted.
     *
     * @return a set of the assigned experiments
     */
    fun getClientExperimentAssignmentValues(): Set<String>

    /**
     * Get the client experiment assignment version id persisted.
     *
     * @return the version id
     */
    fun getClientExperimentAssignmentVersionId(): String

    /**
     * Get the timestamp of the client experiment assignment for a pool
     *
     * @param poolName the name of the pool
     *
     * @return the timestamp of the assignment
     */
    fun getPoolExperimentAssignmentTimestamp(poolName: String): Long?

    /**
     * Set the client experiment assignment values
     *
     * @param values a set of the user's experiment assignments
     */
    fun setClientExperimentAssignmentValues(values: Set<String>)

    /**
     * Set the client experiment assignment version id that generated the values
     *
     * @param versionId the version id
     */
    fun setClientExperimentAssignmentVersionId(versionId: String)

    /**
     * Set the timestamp of the client experiment assignment for a pool
     *
     * @param poolName the name of the pool
     * @param timestamp the timestamp of the assignment
     */
    fun setPoolExperimentAssignmentTimestamp(poolName: String, timestamp: Long)
}
