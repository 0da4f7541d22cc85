package com.pelratra.android.core.jobs.stateful;

/**
 * Shares its STATE_DATA type with the transitions that return it from getStateManager.
 */
public interface StateManager<STATE_DATA> {

    /**
     * Returns the latest data of the state
     */
    STATE_DATA getCurrentStateData();

    void newStateData(STATE_DATA newStateData);
}
