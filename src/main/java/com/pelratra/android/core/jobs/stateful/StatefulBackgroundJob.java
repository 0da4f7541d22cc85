/*
 * Base for background jobs that report each new state transition to the StateChangeListener found
 * through the service locator.
 */
package com.pelratra.android.core.jobs.stateful;

import com.pelratra.android.core.jobs.BackgroundJob;

import di.ServiceLocator;

public abstract class StatefulBackgroundJob<STATE_DATA> extends BackgroundJob {

    protected StatefulBackgroundJob(int jobId) {
        super(jobId);
    }

    protected final void newState(StateTransition<STATE_DATA> newState) {
        // The listener is looked up on every call, so it must be registered before a subclass
        // first calls newState.
        StateChangeListener stateChangeListener = ServiceLocator.get(StateChangeListener.class);
        stateChangeListener.statefulJobStateChanged(newState);
    }

}
