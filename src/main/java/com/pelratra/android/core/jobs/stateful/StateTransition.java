/*
 * Base class for a job state transition. It stamps its wall-clock creation time in milliseconds
 * and names the state manager it belongs to. Subclasses turn incoming state data into a result.
 */
package com.pelratra.android.core.jobs.stateful;

import android.content.Context;

public abstract class StateTransition<STATE_DATA> {
    private final long timestamp;

    protected StateTransition() {
        timestamp = System.currentTimeMillis();
    }

    public abstract StateManager<STATE_DATA> getStateManager();

    public final long getTimestamp() {
        return timestamp;
    }

    public abstract StateTransitionResult<STATE_DATA> handle(Context context, STATE_DATA newStateData);
}
