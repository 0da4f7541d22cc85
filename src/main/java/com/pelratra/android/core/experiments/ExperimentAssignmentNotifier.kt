package com.pelratra.android.core.experiments

/**
 * Notifies the server when a user is added to an experiment.
 */
interface ExperimentAssignmentNotifier {

    /**
     * Returns the state of the notifier, true it was sent, false there is still a notification in progress
     */
    fun isDone(): Boolean

    /**
     * Notify server of the user's assignment
     */
    fun notifyAssignment(assignment: ExperimentAssignment, experiment: ClientExperiment, pool: ClientExperimentPool)
}
