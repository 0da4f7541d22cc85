/*
 * Callback interface that receives state transitions published by stateful background jobs.
 */
package com.pelratra.android.core.jobs.stateful;

public interface StateChangeListener {
    void statefulJobStateChanged(StateTransition<?> newState);
}
