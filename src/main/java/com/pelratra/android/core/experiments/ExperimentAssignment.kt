package com.pelratra.android.core.experiments

/**
 * ExperimentAssignment is the result of assessing our user to a specific Experiment inside of a pool.
 * The assignment is specific for each pool, so there can be multiple assignments for the user.
 */
enum class ExperimentAssignment {

    /**
     * User has been assigned to XP.
     */
    EXPERIMENT,

    /**
     * User has been assigned to Control group in this experiment.
     */
    CONTROL,

    /**
     * User has not been assigned to this experiment.
     */
    UNASSIGNED
}
