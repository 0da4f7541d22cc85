/*
 * Unchecked exception that carries a SessionErrorReason and the raw response, along with a message
 * built from them.
 */
package com.pelratra.android.core.session;

public class InvalidSessionException extends RuntimeException {

    private final SessionErrorReason invalidSessionIssue;
    private final String response;

    public InvalidSessionException(final String message, final SessionErrorReason invalidSessionIssue, final String response) {
        // The message is the reason name alone, or the message plus " - " plus the name, so
        // "expired" with a reason named X gives "expired - X". A null reason throws
        // NullPointerException here.
        super(message == null ? invalidSessionIssue.name() : message + " - " + invalidSessionIssue.name());
        this.invalidSessionIssue = invalidSessionIssue;
        this.response = response;
    }

    public SessionErrorReason getInvalidSessionIssue() {
        return invalidSessionIssue;
    }

    /**
     * Returns the response passed in when this exception was created.
     */
    public String getResponse() {
        return response;
    }
}
