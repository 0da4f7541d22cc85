package com.pelratra.android.core.experiments

/**
 * Control assignments are the experiment name plus this suffix, e.g. "xp1" becomes "xp1-c".
 */
const val EXPERIMENT_CONTROL_POSTFIX = "-c"

/**
 * Get a name of an assignment.
 */
fun ClientExperiment.assignmentName(assignment: ExperimentAssignment): String? {
    return when (assignment) {
        ExperimentAssignment.CONTROL -> controlGroupAssignmentName()
        ExperimentAssignment.EXPERIMENT -> experimentGroupAssignmentName()
        ExperimentAssignment.UNASSIGNED -> null
    }
}

/**
 * Get the name of the control group assignment value of an experiment.
 */
fun ClientExperiment.controlGroupAssignmentName(): String {
    return "$name$EXPERIMENT_CONTROL_POSTFIX"
}

/**
 * Get the name of the experiment group assignment value of an experiment.
 */
fun ClientExperiment.experimentGroupAssignmentName(): String {
    return name
}

/**
 * Get the notification name depending on the assignment and pool
 */
fun ClientExperiment.serverNotifyName(assignment: ExperimentAssignment, pool: ClientExperimentPool): String? {
    // The pool name is appended after a dot, e.g. control of xp1 in pool p gives "xp1-c.p"; null
    // when unassigned.
    return assignmentName(assignment)?.let { "$it.${pool.name}" }
}
