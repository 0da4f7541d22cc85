package com.pelratra.android.tracking;

/**
 * Session tracking state shared between jobs and the tracking code.
 */
public final class SessionTracker {

    /**
     * Set before a forced session refresh, so the session id of the refreshed session is not tracked as a new one.
     */
    public static volatile boolean skipNextSessionId;

    private SessionTracker() {
    }
}
