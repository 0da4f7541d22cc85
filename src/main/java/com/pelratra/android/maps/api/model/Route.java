/*
 * One route of a directions reply: a list of legs filled by Gson and carried as a Parcelable that
 * writes and reads that single typed list.
 */
package com.pelratra.android.maps.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Route implements Parcelable {

    @SerializedName("legs")
    private final List<Leg> legs;

    /**
     * Starts legs as null; Gson fills it from the JSON after construction, and it stays null when
     * the reply carries no legs.
     */
    public Route() {
        legs = null;
    }

    protected Route(Parcel in) {
        legs = in.createTypedArrayList(Leg.CREATOR);
    }

    public List<Leg> getLegs() {
        return legs;
    }

    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel in) {
            return new Route(in);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(legs);
    }
}
