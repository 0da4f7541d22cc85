/*
 * Name and description are written to the parcel in that order, and the private Parcel constructor
 * that CREATOR calls reads them back in the same order. Changing one order without the other swaps
 * the fields. Gson matches the JSON keys named in SerializedName.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A provider's fuel policy, filled by Gson and parceled.
 */
public class CarFuelPolicy implements Parcelable {

    public static final Parcelable.Creator<CarFuelPolicy> CREATOR = new Parcelable.Creator<CarFuelPolicy>() {
        @Override
        public CarFuelPolicy createFromParcel(Parcel source) {
            return new CarFuelPolicy(source);
        }

        @Override
        public CarFuelPolicy[] newArray(int size) {
            return new CarFuelPolicy[size];
        }
    };

    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    /**
     * Sets both finals to null so the class compiles; Gson then writes the parsed values.
     */
    private CarFuelPolicy() {
        name = null;
        description = null;
    }

    private CarFuelPolicy(Parcel in) {
        name = in.readString();
        description = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
    }
}
