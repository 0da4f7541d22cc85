/*
 * Names the ways a session can be invalid; logEvent reports the chosen reason string to the app
 * log under one fixed event name.
 */
package com.pelratra.android.core.session;

import com.pelratra.android.core.util.AppLog;

public enum SessionInvalidReason {
    INVALID_TOKEN("INVALID_TOKEN"),
    NOT_LOGGED_IN("NOT_LOGGED_IN"),
    UID_NOT_VALID("UID_NOT_VALID"),
    LOGIN_TYPE_DISABLED("LOGIN_TYPE_DISABLED");

    private static final String EVENT_NAME = "Session Invalid";

    private final String reason;

    SessionInvalidReason(final String reason) {
        this.reason = reason;
    }

    public void logEvent() {
        AppLog.crashlyticsLogAnswers(EVENT_NAME, reason);
    }
}
