/*
 * Holds a booking id and a native flag, read by Gson from the bookingId and isNative keys or
 * rebuilt from a Parcel that stores the string and then the boolean.
 */
package com.pelratra.android.elvavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class WhiskyInfo implements Parcelable {

    @SerializedName("bookingId")
    private final String bookingId;

    @SerializedName("isNative")
    private final boolean isNative;

    public static final Creator<WhiskyInfo> CREATOR = new Creator<WhiskyInfo>() {

        public WhiskyInfo createFromParcel(Parcel source) {
            return new WhiskyInfo(source);
        }

        public WhiskyInfo[] newArray(int size) {
            return new WhiskyInfo[size];
        }

    };

    public WhiskyInfo(String bookingId, boolean isNative) {
        this.bookingId = bookingId;
        this.isNative = isNative;
    }

    /**
     * Lets Gson create the object before it sets fields from JSON; absent keys leave null and
     * false.
     */
    private WhiskyInfo() {
        this.bookingId = null;
        this.isNative = false;
    }

    /**
     * Must read in the order writeToParcel writes: the string first, then the boolean.
     */
    private WhiskyInfo(Parcel in) {
        this.bookingId = in.readString();
        this.isNative = ParcelUtils.readBoolean(in);
    }

    public String getBookingId() {
        return bookingId;
    }

    public boolean isNative() {
        return isNative;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingId);
        ParcelUtils.writeBoolean(dest, isNative);
    }
}
