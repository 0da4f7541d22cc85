package com.pelratra.android.trips.common;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

/**
 * Carries an error code beside the message. The code is stored unchecked and may be null.
 */
public class TripsException extends RuntimeException {

    private final String errorCode;

    public TripsException(String detailMessage, String errorCode) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    /**
     * Returns the message by which this error should be displayed to user.
     *
     * @param context    we use this to get string resources
     * @param fallbackId this string resource is returned if default exception message is null or empty
     * @return error message to show to user
     */
    public String getDisplayMessage(Context context, @StringRes int fallbackId) {
        // A null or empty message falls back to the given string resource.
        String displayMessage = super.getMessage();
        return TextUtils.isEmpty(displayMessage) ? context.getString(fallbackId) : displayMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
