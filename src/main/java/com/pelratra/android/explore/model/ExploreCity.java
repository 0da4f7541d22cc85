/*
 * Adds an image URL to the shared place data for cities and makes the type parcelable. The
 * superclass writes and reads its own fields first and the URL follows, so both sides must keep
 * that order.
 */
package com.pelratra.android.explore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExploreCity extends ExplorePlace implements Parcelable {

    public static final Parcelable.Creator<ExploreCity> CREATOR = new Parcelable.Creator<ExploreCity>() {
        @Override
        public ExploreCity createFromParcel(Parcel source) {
            return new ExploreCity(source);
        }

        @Override
        public ExploreCity[] newArray(int size) {
            return new ExploreCity[size];
        }
    };

    @SerializedName("imageUrl")
    private final String imageUrl;

    // Gson constructor
    public ExploreCity() {
        super();
        // The null default stays when the JSON has no "imageUrl" value, so callers of getImageUrl
        // must handle null.
        imageUrl = null;
    }

    public ExploreCity(Parcel source) {
        super(source);
        imageUrl = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
    }
}
