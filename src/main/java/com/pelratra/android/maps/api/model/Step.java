/*
 * Represents one step of a leg: distance and duration pairs plus start and end points. Gson fills
 * it from JSON, and it is carried as a Parcelable. All four fields are parceled through
 * ParcelUtils, and the Parcel constructor must follow writeToParcel's order: distance, duration,
 * start location, end location.
 */
package com.pelratra.android.maps.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class Step implements Parcelable {

    @SerializedName("distance")
    private final TextValuePair distance;
    @SerializedName("duration")
    private final TextValuePair duration;
    @SerializedName("start_location")
    private final GeoPoint startLocation;
    @SerializedName("end_location")
    private final GeoPoint endLocation;

    public Step() {
        distance = null;
        duration = null;
        startLocation = null;
        endLocation = null;
    }

    /**
     * Two TextValuePair reads come first and two GeoPoint reads follow. Swapping lines here
     * without changing writeToParcel would give each field another field's data, since the Parcel
     * stores no field names.
     */
    protected Step(Parcel in) {
        distance = ParcelUtils.readParcelable(in, TextValuePair.CREATOR);
        duration = ParcelUtils.readParcelable(in, TextValuePair.CREATOR);
        startLocation = ParcelUtils.readParcelable(in, GeoPoint.CREATOR);
        endLocation = ParcelUtils.readParcelable(in, GeoPoint.CREATOR);
    }

    public TextValuePair getDistance() {
        return distance;
    }

    public TextValuePair getDuration() {
        return duration;
    }

    public GeoPoint getEndLocation() {
        return endLocation;
    }

    public GeoPoint getStartLocation() {
        return startLocation;
    }

    public static final Creator<Step> CREATOR = new Creator<Step>() {
        @Override
        public Step createFromParcel(Parcel in) {
            return new Step(in);
        }

        @Override
        public Step[] newArray(int size) {
            return new Step[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, distance, flags);
        ParcelUtils.writeParcelable(dest, duration, flags);
        ParcelUtils.writeParcelable(dest, startLocation, flags);
        ParcelUtils.writeParcelable(dest, endLocation, flags);
    }
}
