/*
 * A latitude and longitude pair that Gson reads from "lat" and "lng" and that is carried through a
 * Parcel. The no-argument constructor leaves both at 0 unless Gson fills them.
 */
package com.pelratra.android.maps.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A location of a directions step: latitude and longitude. */
public class GeoPoint implements Parcelable {

    @SerializedName("lat")
    private final double latitude;
    @SerializedName("lng")
    private final double longitude;

    public GeoPoint() {
        latitude = 0;
        longitude = 0;
    }

    protected GeoPoint(Parcel in) {
        // Reads latitude then longitude, the order writeToParcel writes them; changing either side
        // alone would swap the coordinates.
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<GeoPoint> CREATOR = new Creator<GeoPoint>() {
        @Override
        public GeoPoint createFromParcel(Parcel in) {
            return new GeoPoint(in);
        }

        @Override
        public GeoPoint[] newArray(int size) {
            return new GeoPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

}
