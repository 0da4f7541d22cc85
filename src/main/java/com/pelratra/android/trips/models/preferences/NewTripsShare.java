/*
 * Trip-share entry pairing an email address with an editor flag. Gson fills it from the keys
 * emailAddress and editor, and it is passed between components as a Parcelable; it is immutable
 * once built.
 */
package com.pelratra.android.trips.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public final class NewTripsShare implements Parcelable {

    @SerializedName("emailAddress")
    private final String emailAddress;

    @SerializedName("editor")
    private final boolean editor;

    /**
     * Reached only by reflection, as Gson does. Fields absent from the JSON keep null and false.
     */
    @SuppressWarnings("unused")
    private NewTripsShare() {
        emailAddress = null;
        editor = false;
    }

    /**
     * Reads the string before the boolean, the order writeToParcel uses. ParcelUtils handles the
     * boolean on both sides.
     */
    private NewTripsShare(Parcel in) {
        emailAddress = in.readString();
        editor = ParcelUtils.readBoolean(in);
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean isEditor() {
        return editor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emailAddress);
        ParcelUtils.writeBoolean(dest, editor);
    }

    public static final Parcelable.Creator<NewTripsShare> CREATOR = new Parcelable.Creator<NewTripsShare>() {
        @Override
        public NewTripsShare createFromParcel(Parcel source) {
            return new NewTripsShare(source);
        }

        @Override
        public NewTripsShare[] newArray(int size) {
            return new NewTripsShare[size];
        }
    };
}
