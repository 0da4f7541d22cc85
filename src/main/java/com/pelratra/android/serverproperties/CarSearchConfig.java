/*
 * Holds the driver-age settings that Gson reads from the server's car search configuration, and
 * carries them between Android components as a Parcelable. Gson fills the fields by their
 * serialized names. The Parcel constructor and writeToParcel move the same five values, one
 * boolean then four ints, in one fixed order, so a new field must go at the same position in both.
 */
package com.pelratra.android.serverproperties;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

/**
 * A model used to describe the necessary information gleamed from the server in order for the Car Search to be
 * initialized and filled with the correct data.
 */
public class CarSearchConfig implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array whose slots are all null.
     */
    public static final Creator<CarSearchConfig> CREATOR = new Creator<CarSearchConfig>() {
        @Override
        public CarSearchConfig createFromParcel(Parcel source) {
            return new CarSearchConfig(source);
        }

        @Override
        public CarSearchConfig[] newArray(int size) {
            return new CarSearchConfig[size];
        }
    };

    /**
     * Fixed UK age bounds kept as constants, separate from the server-supplied ages held in the
     * fields below.
     */
    public static final int MIN_YOUNG_DRIVER_AGE_UK = 18;
    public static final int MAX_YOUNG_DRIVER_AGE_UK = 26;
    public static final int MIN_OLD_DRIVER_AGE_UK = 70;
    public static final int MAX_OLD_DRIVER_AGE_UK = 110;

    @SerializedName("showDriverAgeInput")
    private boolean showDriverAgeInput;

    @SerializedName("minDriverAge")
    private final int minDriverAge;

    @SerializedName("maxDriverAge")
    private final int maxDriverAge;

    @SerializedName("defaultMinDriverAge")
    private final int defaultMinDriverAge;

    @SerializedName("defaultMaxDriverAge")
    private final int defaultMaxDriverAge;

    /**
     * Reads in the order writeToParcel writes: the boolean through ParcelUtils, then minDriverAge,
     * maxDriverAge, defaultMinDriverAge and defaultMaxDriverAge. Swapping two reads would not
     * fail, because all four are plain ints; it would silently put one age into another field.
     */
    protected CarSearchConfig(Parcel in) {
        showDriverAgeInput = ParcelUtils.readBoolean(in);
        minDriverAge = in.readInt();
        maxDriverAge = in.readInt();
        defaultMinDriverAge = in.readInt();
        defaultMaxDriverAge = in.readInt();
    }

    public int getMaxOldDriverAge() {
        return maxDriverAge;
    }

    public int getMaxYoungDriverAge() {
        return defaultMinDriverAge;
    }

    public int getMinOldDriverAge() {
        return defaultMaxDriverAge;
    }

    public int getMinYoungDriverAge() {
        return minDriverAge;
    }

    public boolean isShowDriverAgeInput() {
        return showDriverAgeInput;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor's reads exactly.
        ParcelUtils.writeBoolean(dest, showDriverAgeInput);
        dest.writeInt(minDriverAge);
        dest.writeInt(maxDriverAge);
        dest.writeInt(defaultMinDriverAge);
        dest.writeInt(defaultMaxDriverAge);
    }
}
