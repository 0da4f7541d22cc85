/*
 * Holds the parsed reply to a query asking whether a result is saved, with Gson filling the fields
 * through their serialized names. The saved flag means something only when success is true. On
 * failure, the error code tells a lapsed session apart from a signed-out user. A reply built by
 * the no-argument constructor counts as a plain failure that matches neither error code.
 */
package com.pelratra.android.elvavo.results.details.common;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.net.client.SessionErrorAware;
import com.pelratra.android.core.util.Equality;

public class IsResultSavedResponse implements SessionErrorAware {

    private static final String ERROR_INVALID_SESSION = "INVALID_SESSION";
    private static final String ERROR_NOT_LOGGED_IN = "NOT_LOGGED_IN";

    @SerializedName("success") private final boolean success;

    @SerializedName("saved") private final boolean saved;

    @SerializedName("errorCode") private final String errorCode;


    public IsResultSavedResponse() {
        this.success = false;
        this.errorCode = null;
        this.saved = false;
    }

    public boolean isLoggedOutFailure() {
        return !success && Equality.eq(errorCode, ERROR_NOT_LOGGED_IN);
    }

    /**
     * Throws instead of returning a saved flag the server did not confirm, so callers must check
     * isSuccess first.
     */
    public boolean isSaved() {
        if (!success) {
            throw new IllegalStateException("illegal to call isSaved() when success == false");
        }
        return saved;
    }

    @Override
    public boolean isSessionError() {
        return !success && Equality.eq(errorCode, ERROR_INVALID_SESSION);
    }

    public boolean isSuccess() {
        return success;
    }
}
