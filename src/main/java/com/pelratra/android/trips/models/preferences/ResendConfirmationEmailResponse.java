/*
 * Result of a resend request: a success flag and an error string. Gson reads it from JSON, and it
 * is parceled as the boolean, then the string. It extends nothing, so it carries no TripsResponse
 * data.
 */
package com.pelratra.android.trips.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class ResendConfirmationEmailResponse implements Parcelable {

    @SerializedName("success")
    private final boolean success;

    @SerializedName("error")
    private final String error;

    /**
     * Gson-only constructor. A response without these keys yields success false and error null.
     */
    @SuppressWarnings("unused")
    private ResendConfirmationEmailResponse() {
        success = false;
        error = null;
    }

    /**
     * Reads the boolean before the string, mirroring writeToParcel.
     */
    private ResendConfirmationEmailResponse(Parcel in) {
        success = ParcelUtils.readBoolean(in);
        error = in.readString();
    }

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBoolean(dest, success);
        dest.writeString(error);
    }

    public static final Parcelable.Creator<ResendConfirmationEmailResponse> CREATOR = new Parcelable.Creator<ResendConfirmationEmailResponse>() {
        @Override
        public ResendConfirmationEmailResponse createFromParcel(Parcel source) {
            return new ResendConfirmationEmailResponse(source);
        }

        @Override
        public ResendConfirmationEmailResponse[] newArray(int size) {
            return new ResendConfirmationEmailResponse[size];
        }
    };
}
