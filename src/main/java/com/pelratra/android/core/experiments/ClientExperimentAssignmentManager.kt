package com.pelratra.android.core.experiments

import java.util.concurrent.TimeUnit

/**
 * Manages client experiments assignment. The following rules apply:
 * - If a client has not been assigned to an experiment in a pool in the last 24 hours, they are
 * eligible to be assigned to an experiment in that pool.
 * - If a client has been assigned to an experiment in a pool in the last 24 hours, they are not
 * eligible for assignment to an experiment in that pool.
 * - Storing an assignment restarts the 24 hours for the pool.
 */
class ClientExperimentAssignmentManager(
        private val assignmentStorage: ExperimentPreferencesStore,
        private val responseStorage: ClientExperimentsResponseHolder,
        private val clientExperimentCleanupRecorder: ExperimentCleanupRecorder
) : ExperimentRepository {

    companion object {
        private val EXPIRE_TIME_MILLIS = TimeUnit.HOURS.toMillis(24)
    }

    /**
     * Compares the stored experiment assignments with the experiment names from the server. Every
     * assignment whose experiment is missing from the server list is recorded as cleaned up and
     * stored as unassigned.
     *
     * @param serverExperiments the experiment names from the server
     */
    override fun clearStaleAssignments(serverExperiments: List<String>) {
        val experimentWithPools = allExperimentWithPools()
                .associateBy { it.first.name }

        // Keeps stored values naming no server experiment, directly or after stripping the "-c"
        // control suffix. mapNotNull then drops names absent from the current response, so those
        // are never cleaned up here.
        assignmentStorage.getClientExperimentAssignmentValues()
                .filter { !serverExperiments.contains(it) && !serverExperiments.contains(stripExperimentControlValue(it)) }
                .mapNotNull { experimentWithPools[stripExperimentControlValue(it)] }
                .forEach {
                    clientExperimentCleanupRecorder.recordClientExperimentCleanup(it.first.name)
                    // Storing UNASSIGNED also sets the pool timestamp to now, so a cleanup makes
                    // that pool ineligible for the next 24 hours.
                    storeAssignment(ExperimentAssignment.UNASSIGNED, it.first, it.second)
                }
    }

    private fun clearStaleAssignments(clientExperimentResponse: ClientExperimentsResponse) {
        // Read the previous id before overwriting it; the comparison below needs the old value.
        val previousVersionId = assignmentStorage.getClientExperimentAssignmentVersionId()
        val currentVersionId = clientExperimentResponse.versionId
        assignmentStorage.setClientExperimentAssignmentVersionId(currentVersionId)

        // A new version id drops every assignment. Timestamp 0 makes each pool eligible again,
        // since now minus 0 exceeds 24 hours.
        if (previousVersionId != currentVersionId) {
            // Clear it all
            clientExperimentResponse.pools.forEach { assignmentStorage.setPoolExperimentAssignmentTimestamp(it.name, 0) }
            assignmentStorage.setClientExperimentAssignmentValues(setOf())
        } else {
            // Clear only the missing experiments
            val experimentNames = clientExperimentResponse.pools
                    .flatMap { it.experiments }
                    .map { it.name }

            // Same version: keep only values whose experiment, after stripping "-c", is still in
            // some pool of the response.
            assignmentStorage.getClientExperimentAssignmentValues()
                    .filter { experimentNames.contains(stripExperimentControlValue(it)) }
                    .toSet()
                    .let { assignmentStorage.setClientExperimentAssignmentValues(it) }
        }
    }

    private fun allExperimentWithPools(): List<Pair<ClientExperiment, ClientExperimentPool>> {
        return getClientExperimentResponse()
                ?.pools
                ?.flatMap { pool -> pool.experiments.map { Pair(it, pool) } }
                ?: emptyList()
    }

    /**
     * A trailing "-c" marks a control-group value, e.g. "search-c" becomes "search". Any name
     * ending in "-c" is stripped the same way.
     */
    private fun stripExperimentControlValue(value: String): String {
        return if (value.endsWith("-c")) {
            value.dropLast(2)
        } else {
            value
        }
    }

    /**
     * Clears all client experiment assignments and resets the assignment timestamp of every pool,
     * unless the workaround flag in the assignment storage was already set. The flag is set by
     * this call, so the clearing happens only once.
     */
    override fun clearAllAssignmentsWorkaround() {
        // The flag read returns the previous value and sets it, so this branch runs at most once
        // per storage.
        if (!assignmentStorage.getAndSetClientExperimentWorkaroundFlag()) {
            (responseStorage.clientExperimentsResponse?.pools ?: emptyList())
                    .map { it.name }
                    .forEach { assignmentStorage.setPoolExperimentAssignmentTimestamp(it, 0) }
            assignmentStorage.setClientExperimentAssignmentValues(setOf())
        }
    }

    fun clearPoolAssignmentTimestampForDebugging(poolName: String) {
        // Puts the timestamp 10 ms past the 24-hour window, so isEligibleForAssignment returns
        // true for this pool.
        val newTimestamp = System.currentTimeMillis() - EXPIRE_TIME_MILLIS - 10
        assignmentStorage.setPoolExperimentAssignmentTimestamp(poolName, newTimestamp)
    }

    override fun currentClientAssignment(experiment: ClientExperiment): ExperimentAssignment {
        return with(assignmentStorage.getClientExperimentAssignmentValues()) {
            when {
                // The experiment value is checked first, so it wins if both values were somehow
                // stored.
                contains(experiment.experimentGroupAssignmentName()) -> ExperimentAssignment.EXPERIMENT
                contains(experiment.controlGroupAssignmentName()) -> ExperimentAssignment.CONTROL
                else -> ExperimentAssignment.UNASSIGNED
            }
        }
    }

    override fun findExperimentAndPool(experimentName: String): Pair<ClientExperiment, ClientExperimentPool>? {
        return allExperimentWithPools()
                .find { it.first.name == experimentName }
    }

    override fun getAssignedClientExperiments(): Set<String> {
        return assignmentStorage.getClientExperimentAssignmentValues()
    }

    override fun getClientExperimentResponse(): ClientExperimentsResponse? {
        return responseStorage.clientExperimentsResponse
    }

    override fun setClientExperimentResponse(response: ClientExperimentsResponse?) {
        responseStorage.clientExperimentsResponse = response

        if (response != null) {
            clearStaleAssignments(response)
        }
    }

    override fun hasAssignmentInPool(pool: ClientExperimentPool): Boolean {
        val assignedExperimentNames: List<String> = assignmentStorage.getClientExperimentAssignmentValues()
                .map { stripExperimentControlValue(it) }
        val allExperimentNames: List<String> = pool.experiments.map { it.name }
        // True when any stored value, control or experiment, names an experiment of this pool.
        val possibleExperimentAssignmentNames: Set<String> = allExperimentNames.intersect(assignedExperimentNames)
        return possibleExperimentAssignmentNames.isNotEmpty()
    }

    override fun isEligibleForAssignment(pool: ClientExperimentPool): Boolean {
        val timestamp = assignmentStorage.getPoolExperimentAssignmentTimestamp(pool.name)
        // No timestamp means never assigned, so eligible. Exactly 24 hours after assignment still
        // counts as recent because of "<=".
        val recentlyAssigned = timestamp != null && System.currentTimeMillis() - timestamp <= EXPIRE_TIME_MILLIS
        return !recentlyAssigned
    }

    override fun storeAssignment(assignment: ExperimentAssignment, experiment: ClientExperiment, pool: ClientExperimentPool) {
        // Removing both variants first keeps at most one value per experiment.
        assignmentStorage.getClientExperimentAssignmentValues().toMutableSet().apply {
            remove(experiment.controlGroupAssignmentName())
            remove(experiment.experimentGroupAssignmentName())

            val assignmentName = experiment.assignmentName(assignment)
            // With no name to add, the experiment is left without any stored value, which reads as
            // UNASSIGNED.
            if (assignmentName != null) {
                add(assignmentName)
            }

            assignmentStorage.setClientExperimentAssignmentValues(this)
        }

        // Runs for every assignment, including UNASSIGNED, restarting the pool's 24-hour window.
        assignmentStorage.setPoolExperimentAssignmentTimestamp(pool.name, System.currentTimeMillis())
    }
}
