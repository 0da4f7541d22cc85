/*
 * Holds the success flag, error code and error message of a server response read by Gson. It
 * reports a session error only when the error code equals ANONYMOUS_ACCESS_DENIED.
 */
package com.pelratra.android.core.session;

import com.google.gson.annotations.SerializedName;

import com.pelratra.android.core.net.client.SessionErrorAware;

import java.util.Locale;

/**
 * Model class representing a response returned from the server, with its success flag and error details.
 */
public class SessionResponse implements SessionErrorAware {

    private static final String ERROR_CODE_EXPIRED_SESSION = "ANONYMOUS_ACCESS_DENIED";

    @SerializedName("success")
    private final boolean success;

    @SerializedName("errorCode")
    private final String errorCode;

    @SerializedName("error")
    private final String message;

    /**
     * Lets Gson create an instance before filling the fields, so absent keys leave success false
     * and both strings null.
     */
    private SessionResponse() {
        this(false, null, null);
    }

    public SessionResponse(boolean success, String errorCode, String message) {
        this.success = success;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public boolean isSessionError() {
        // Calling equals on the constant means a null errorCode gives false rather than throwing.
        return ERROR_CODE_EXPIRED_SESSION.equals(errorCode);
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        if (success) {
            return "success";
        }
        // Locale.ROOT keeps the output the same on any device locale; a failed response with code
        // E and no message prints "errorCode: E message: null".
        return String.format(Locale.ROOT, "errorCode: %s message: %s", errorCode, message);
    }
}
