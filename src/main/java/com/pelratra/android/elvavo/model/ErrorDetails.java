/*
 * Holds the id, code and message of a server error. The fields are filled from JSON by Gson
 * through the serialized names, or by the public constructor. Each is* predicate compares the code
 * exactly against one fixed string, or against two strings for session errors, and is false when
 * the code is null. The parcel form writes and reads the three strings in the same order.
 */
package com.pelratra.android.elvavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parsed information about a server error.
 */
public class ErrorDetails implements Parcelable {

    @SerializedName("id")
    private final String id;

    @SerializedName("code")
    private final String code;

    @SerializedName("message")
    private final String message;

    // for serialization
    private ErrorDetails() {
        // Gson can build an instance through this no-argument constructor and then set the fields
        // from JSON. If nothing is parsed they stay null and every predicate returns false.
        this.id = null;
        this.code = null;
        this.message = null;
    }

    public ErrorDetails(String id, String code, String message) {
        this.id = id;
        this.code = code;
        this.message = message;
    }

    private ErrorDetails(Parcel in) {
        // The read order (id, code, message) must match writeToParcel, or the values end up in the
        // wrong fields.
        this.id = in.readString();
        this.code = in.readString();
        this.message = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCaptchaRedirectError() {
        // The match is exact and case-sensitive, with a null check first, so a null or differently
        // cased code returns false.
        return code != null && code.equals("BOT_CAPTCHA_REDIRECT");
    }

    public boolean isResultNotFoundError() {
        return code != null && code.equals("RESULT_NOT_FOUND");
    }

    public boolean isSearchExpiredError() {
        return code != null && code.equals("BASIC_MODE_INVALID_OR_EXPIRED_SEARCH");
    }

    public boolean isSearchStartError() {
        return code != null && code.equals("SEARCH_START_ERROR");
    }

    public boolean isSessionError() {
        // Either of two server codes counts as a session error.
        return code != null && (code.equals("SESSION_NOT_FOUND") || code.equals("INVALID_CLUSTER"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(message);
    }

    public static final Parcelable.Creator<ErrorDetails> CREATOR = new Parcelable.Creator<ErrorDetails>() {
        public ErrorDetails createFromParcel(Parcel in) {
            return new ErrorDetails(in);
        }

        public ErrorDetails[] newArray(int size) {
            return new ErrorDetails[size];
        }
    };
}
