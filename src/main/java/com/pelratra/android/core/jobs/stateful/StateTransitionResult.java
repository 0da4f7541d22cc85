/*
 * Result of handling a state transition: the state data to keep, plus background jobs to start. It
 * is assembled through the nested Builder, and build() snapshots the builder's current values. The
 * builder can be started empty or seeded with the previous state data.
 */
package com.pelratra.android.core.jobs.stateful;

import com.pelratra.android.core.jobs.BackgroundJob;

import java.util.ArrayList;
import java.util.List;

public final class StateTransitionResult<STATE_DATA> {
    private final STATE_DATA newStateData;
    private final List<BackgroundJob> jobsToTrigger;

    public static <STATE_DATA> Builder<STATE_DATA> builder() {
        return new Builder<>();
    }

    /**
     * Seeding with the previous data means a result that never calls withNewStateData carries the
     * old state forward instead of null.
     */
    public static <STATE_DATA> Builder<STATE_DATA> builder(STATE_DATA newStateData) {
        return new Builder<>(newStateData);
    }

    private StateTransitionResult(Builder<STATE_DATA> builder) {
        this.newStateData = builder.newStateData;
        // Copying the list keeps jobs added to the builder after build() out of this result.
        this.jobsToTrigger = new ArrayList<>(builder.jobsToTrigger);
    }

    public List<BackgroundJob> getJobsToTrigger() {
        return jobsToTrigger;
    }

    public STATE_DATA getNewStateData() {
        return newStateData;
    }

    public static final class Builder<STATE_DATA> {
        private STATE_DATA newStateData;
        private final List<BackgroundJob> jobsToTrigger;

        private Builder() {
            // With the no-argument builder, a result built without withNewStateData holds null
            // state data.
            this.newStateData = null;
            this.jobsToTrigger = new ArrayList<>();
        }

        private Builder(STATE_DATA previousStateData) {
            this.newStateData = previousStateData;
            this.jobsToTrigger = new ArrayList<>();
        }

        public Builder<STATE_DATA> withNewStateData(STATE_DATA newStateData) {
            this.newStateData = newStateData;
            return this;
        }

        /**
         * Jobs keep insertion order and duplicates are kept as separate entries.
         */
        public Builder<STATE_DATA> withJobToTrigger(BackgroundJob jobToTrigger) {
            this.jobsToTrigger.add(jobToTrigger);
            return this;
        }

        public StateTransitionResult<STATE_DATA> build() {
            return new StateTransitionResult<>(this);
        }
    }


}
