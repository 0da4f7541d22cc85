/*
 * Reads an HTTP error body as JSON with Gson into a responseError holding a list of entries, each
 * with a code and a message. When parsing fails, the raw text is kept instead, and getErrorMessage
 * returns it ahead of any parsed message. getErrorCode and getErrorMessage accept a list of
 * exactly one entry or no list at all, while containsError scans any number of entries.
 */
package com.pelratra.android.core.error;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.AppLog;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ApiErrorResponse {
    private static final String ERROR_TAG = "ERROR_RESPONSE";
    @SerializedName("responseError")
    private ErrorBody responseError;
    private String rawResponse;

    private ApiErrorResponse() {
        this.responseError = null;
        this.rawResponse = null;
    }

    private ApiErrorResponse(String str) {
        this.responseError = null;
        this.rawResponse = str;
    }

    /**
     * A missing list passes, but any other count throws: two entries give "# errors = 2", and an
     * empty list gives "# errors = 0".
     */
    private void assertSingleError() {
        ErrorBody errorBody = this.responseError;
        if (errorBody != null && errorBody.errors != null && this.responseError.errors.size() != 1) {
            throw new IllegalStateException("# errors = " + this.responseError.errors.size());
        }
    }

    /**
     * A null body gives null. If Gson fails, the warning is logged and the raw text is kept for
     * getErrorMessage.
     */
    public static ApiErrorResponse fromErrorBody(String str) {
        if (str == null) {
            return null;
        }
        try {
            return new Gson().fromJson(str, ApiErrorResponse.class);
        } catch (Exception e) {
            AppLog.warn(ERROR_TAG, "Error response could not be parsed", e);
            return new ApiErrorResponse(str);
        }
    }

    /**
     * There is no catch here, so malformed JSON throws to the caller instead of falling back to
     * the raw text.
     */
    public static ApiErrorResponse fromRawBody(String str) {
        return new Gson().fromJson(str, ApiErrorResponse.class);
    }

    public static ApiErrorResponse fromResponse(Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return null;
        }
        String string;
        try {
            // string() consumes the body, so it cannot be read again afterwards; a read failure is
            // reported and gives null.
            string = errorBody.string();
        } catch (Exception e) {
            AppLog.crashlytics(e);
            return null;
        }
        try {
            return new Gson().fromJson(string, ApiErrorResponse.class);
        } catch (Exception e) {
            AppLog.warn(ERROR_TAG, "Error response could not be parsed", e);
            return new ApiErrorResponse(string);
        }
    }

    public boolean containsError(String str) {
        ErrorBody errorBody = this.responseError;
        if (errorBody != null && errorBody.errors != null) {
            // Checks every entry, so unlike the getters it does not throw when the list holds
            // several errors.
            for (ErrorDetail errorDetail : this.responseError.errors) {
                if (str.equals(errorDetail.code)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getErrorCode() {
        assertSingleError();
        ErrorBody errorBody = this.responseError;
        if (!(errorBody == null || errorBody.errors == null)) {
            // get(0) is reached only after assertSingleError has allowed exactly one entry.
            return this.responseError.errors.get(0).code;
        }
        return null;
    }

    public String getErrorMessage() {
        assertSingleError();
        String str = this.rawResponse;
        // Raw text is set only when parsing failed, and then it is returned even though no parsed
        // error exists.
        if (str != null) {
            return str;
        }
        ErrorBody errorBody = this.responseError;
        if (!(errorBody == null || errorBody.errors == null)) {
            return this.responseError.errors.get(0).message;
        }
        return null;
    }

    private static class ErrorBody {
        @SerializedName("error")
        private final List<ErrorDetail> errors;

        private ErrorBody() {
            this.errors = null;
        }
    }

    private static class ErrorDetail {
        @SerializedName("errorCode")
        private final String code;
        @SerializedName("errorMessage")
        private final String message;

        private ErrorDetail() {
            this.code = null;
            this.message = null;
        }
    }
}
