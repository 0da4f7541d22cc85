package com.pelratra.android.core.user.login;

/**
 * The possible status code returned by a login request.
 */
public enum LoginStatus {
    /**
     * Login succeeded.
     */
    SUCCESS(0),
    /**
     * Login failed.
     */
    ERROR(-1),
    /**
     * The user has to take some action before login can succeed.
     */
    REDIRECT(1),
    /**
     * Login has not completed yet.
     */
    PENDING(2);

    /**
     * Codes must stay unique, because fromStatusCode returns the first match in declaration order.
     */
    private final int statusCode;

    LoginStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns the login state with the specified code.
     *
     * @param statusCode the status code to search for
     * @return the matching login state
     * @throws IllegalArgumentException if the specified status code is invalid
     */
    public static LoginStatus fromStatusCode(int statusCode) {
        for (LoginStatus state : values()) {
            if (state.statusCode == statusCode) {
                return state;
            }
        }
        // An unknown code such as 3 or -2 throws rather than mapping to ERROR.
        throw new IllegalArgumentException("Invalid status code: " + statusCode);
    }

    public int getStatusCode() {
        return statusCode;
    }

}
