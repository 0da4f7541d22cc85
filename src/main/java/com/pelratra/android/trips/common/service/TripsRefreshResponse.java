/*
 * The result of a trips refresh: an optional payload string and a success flag, both final. It
 * implements Parcelable so it can travel in Intent extras.
 */
package com.pelratra.android.trips.common.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.ParcelUtils;

public class TripsRefreshResponse implements Parcelable {

    private final String payload;
    private final boolean success;

    /**
     * The payload stays null with this constructor.
     */
    public TripsRefreshResponse(boolean success) {
        this.payload = null;
        this.success = success;
    }

    public TripsRefreshResponse(String payload, boolean success) {
        this.payload = payload;
        this.success = success;
    }

    /**
     * The fields are read in the order writeToParcel writes them, string then boolean. Changing
     * one order without the other would mix up the fields.
     */
    protected TripsRefreshResponse(Parcel in) {
        this.payload = in.readString();
        this.success = ParcelUtils.readBoolean(in);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    public String getPayload() {
        return payload;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payload);
        ParcelUtils.writeBoolean(dest, success);
    }

    /**
     * Android needs this CREATOR to rebuild instances from a Parcel, such as when
     * getParcelableExtra is called.
     */
    public static final Parcelable.Creator<TripsRefreshResponse> CREATOR = new Parcelable.Creator<TripsRefreshResponse>() {
        @Override
        public TripsRefreshResponse createFromParcel(Parcel source) {
            return new TripsRefreshResponse(source);
        }

        @Override
        public TripsRefreshResponse[] newArray(int size) {
            return new TripsRefreshResponse[size];
        }
    };
}
