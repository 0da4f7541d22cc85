package com.pelratra.android.elvavo.service;

import androidx.annotation.Nullable;

import app.network.NetworkErrors;

import retrofit2.HttpException;

/**
 * Errors that end a streaming search. The current one is kept in {@link ElvaVoState}.
 */
public enum SearchFatalError {
    /**
     * A retrofit error while the device is offline.
     */
    OFFLINE,
    /**
     * Any other error.
     */
    UNEXPECTED,

    /**
     * The server answered with HTTP 403 and a captcha is required.
     */
    CAPTCHA_REQUIRED;

    public static SearchFatalError fromThrowable(boolean deviceOffline, @Nullable Throwable error) {
        // Checked first, so a retrofit error while offline is OFFLINE whatever its HTTP code.
        if (NetworkErrors.isRetrofitError(error) && deviceOffline) {
            return OFFLINE;
        }
        if (error instanceof HttpException && ((HttpException) error).code() == 403) {
            return CAPTCHA_REQUIRED;
        }
        // A null error is never CAPTCHA_REQUIRED.
        return UNEXPECTED;
    }

    public boolean isCaptchaRequired() {
        return this == CAPTCHA_REQUIRED;
    }

    public boolean isSafe() {
        // True only for OFFLINE; ElvaVoState.isSafeFatal depends on this.
        return this == OFFLINE;
    }
}
