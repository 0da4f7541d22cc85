/*
 * Represents one leg of a route, with its steps and its total distance and duration. Gson fills it
 * from JSON, and it travels between Android components as a Parcelable. The no-argument
 * constructor sets every field to null before Gson assigns the final fields from the reply.
 * Rebuilding from a Parcel reads the fields back in the exact order writeToParcel wrote them.
 */
package com.pelratra.android.maps.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.List;

public class Leg implements Parcelable {

    @SerializedName("steps")
    private final List<Step> steps;
    @SerializedName("distance")
    private final TextValuePair distance;
    @SerializedName("duration")
    private final TextValuePair duration;

    public Leg() {
        steps = null;
        distance = null;
        duration = null;
    }

    /**
     * Reads steps, then distance, then duration. This order must match writeToParcel, or each
     * field would be read from another field's position.
     */
    protected Leg(Parcel in) {
        steps = in.createTypedArrayList(Step.CREATOR);
        distance = ParcelUtils.readParcelable(in, TextValuePair.CREATOR);
        duration = ParcelUtils.readParcelable(in, TextValuePair.CREATOR);
    }

    public TextValuePair getDistance() {
        return distance;
    }

    public TextValuePair getDuration() {
        return duration;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public static final Creator<Leg> CREATOR = new Creator<Leg>() {
        @Override
        public Leg createFromParcel(Parcel in) {
            return new Leg(in);
        }

        @Override
        public Leg[] newArray(int size) {
            return new Leg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(steps);
        ParcelUtils.writeParcelable(dest, distance, flags);
        ParcelUtils.writeParcelable(dest, duration, flags);
    }
}
