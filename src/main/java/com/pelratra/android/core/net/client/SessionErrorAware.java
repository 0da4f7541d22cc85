package com.pelratra.android.core.net.client;

/**
 * Allows an object to report whether it records a session error.
 */
public interface SessionErrorAware {

    /**
     * @return true if this object recorded a session error
     */
    boolean isSessionError();

}
