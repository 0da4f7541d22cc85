/*
 * Holds one fee description and its more-information link as parsed by Gson, and passes them
 * through a Parcel as two strings in a fixed order.
 */
package com.pelratra.android.directory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DirectoryAirlineFee implements Parcelable {

    @SerializedName("description")
    private final String text;

    @SerializedName("moreInfoUrl")
    private final String url;

    @SuppressWarnings("unused")
    private DirectoryAirlineFee() {
        text = null;
        url = null;
    }

    private DirectoryAirlineFee(Parcel in) {
        // Read order matches writeToParcel: text first, then url; both sides must change together.
        text = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(url);
    }

    public static final Parcelable.Creator<DirectoryAirlineFee> CREATOR = new Parcelable.Creator<DirectoryAirlineFee>() {

        @Override
        public DirectoryAirlineFee createFromParcel(Parcel source) {
            return new DirectoryAirlineFee(source);
        }

        @Override
        public DirectoryAirlineFee[] newArray(int size) {
            return new DirectoryAirlineFee[size];
        }
    };
}
