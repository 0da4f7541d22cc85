/*
 * Holds one month's high and low temperature as nullable Integers, where null means that reading
 * is absent. Both values go through the ParcelUtils Integer helpers in the order high then low, on
 * writing and on reading, and the two sides must keep that order.
 */
package com.pelratra.android.explore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class ExploreMonthTemperatureRange implements Parcelable {

    public static final Parcelable.Creator<ExploreMonthTemperatureRange> CREATOR = new Parcelable.Creator<ExploreMonthTemperatureRange>() {
        @Override
        public ExploreMonthTemperatureRange createFromParcel(Parcel source) {
            return new ExploreMonthTemperatureRange(source);
        }

        @Override
        public ExploreMonthTemperatureRange[] newArray(int size) {
            return new ExploreMonthTemperatureRange[size];
        }
    };

    /**
     * Boxed so that a missing reading stays null; ExploreResult substitutes its sentinel values
     * for null when it computes a trip's temperature range.
     */
    @SerializedName("high")
    private final Integer highTemp;
    @SerializedName("low")
    private final Integer lowTemp;

    // Gson constructor
    public ExploreMonthTemperatureRange() {
        highTemp = null;
        lowTemp = null;
    }

    public ExploreMonthTemperatureRange(Parcel source) {
        highTemp = ParcelUtils.readInteger(source);
        lowTemp = ParcelUtils.readInteger(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getHighTemp() {
        return highTemp;
    }

    public Integer getLowTemp() {
        return lowTemp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeInteger(dest, highTemp);
        ParcelUtils.writeInteger(dest, lowTemp);
    }
}
