package com.pelratra.android.core.experiments

import com.pelratra.android.core.session.DeviceSessionInfoResponse
import com.pelratra.android.core.session.SessionInfo

/**
 * ClientExperimentsStore is where we actually save the assigned experiments and get informed about the changes.
 */
interface ClientExperimentsStore {

    /**
     * Check if an experiment name is enabled. Useful to use experiments on if/else branches.
     *
     * @param experimentName that we want to check
     * @return true if it's enabled, false otherwise.
     */
    fun hasExperimentEnabled(experimentName: String): Boolean

    /**
     * Clear all assignments to force a new evaluation.
     */
    fun clearAllAssignmentsWorkaround()

    /**
     * The list of assigned experiments
     */
    fun getAssignedClientExperiments(): Set<String>

    /**
     * Update the assigned experiments from the session.
     */
    fun update(session: SessionInfo)

    /**
     * Update the assigned experiments from the session info response.
     **/
    fun update(sessionInfoResponse: DeviceSessionInfoResponse)
}
