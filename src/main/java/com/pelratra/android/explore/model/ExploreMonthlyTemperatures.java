/*
 * Groups a temperature unit with a map from month number to that month's high and low range.
 * ExploreResult reads the map to compute a trip's temperature extremes, and TemperatureFilter
 * calls isUseCelsius to choose which thresholds to apply. The parcel holds the unit string first,
 * then the map through the ParcelUtils Integer-keyed helpers.
 */
package com.pelratra.android.explore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.Map;

public class ExploreMonthlyTemperatures implements Parcelable {

    private static final String CELSIUS_SYMBOL = "C";

    public static final Parcelable.Creator<ExploreMonthlyTemperatures> CREATOR = new Parcelable.Creator<ExploreMonthlyTemperatures>() {
        @Override
        public ExploreMonthlyTemperatures createFromParcel(Parcel source) {
            return new ExploreMonthlyTemperatures(source);
        }

        @Override
        public ExploreMonthlyTemperatures[] newArray(int size) {
            return new ExploreMonthlyTemperatures[size];
        }
    };

    @SerializedName("unit")
    private final String unit;
    /**
     * Keys come from the JSON object's property names, which Gson converts to Integers;
     * ExploreResult treats them as zero-based months.
     */
    @SerializedName("month")
    private final Map<Integer, ExploreMonthTemperatureRange> monthlyTemperatures;

    // Gson constructor
    public ExploreMonthlyTemperatures() {
        unit = null;
        monthlyTemperatures = null;
    }

    public ExploreMonthlyTemperatures(Parcel source) {
        unit = source.readString();
        monthlyTemperatures = ParcelUtils.createTypedIntegerHashMap(source, ExploreMonthTemperatureRange.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Map<Integer, ExploreMonthTemperatureRange> getMonthlyTemperatures() {
        return monthlyTemperatures;
    }

    /**
     * Exact, case-sensitive match against "C"; for any other unit TemperatureFilter applies its
     * Fahrenheit thresholds.
     */
    public boolean isUseCelsius() {
        return unit.equals(CELSIUS_SYMBOL);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        ParcelUtils.writeTypedIntegerMap(dest, monthlyTemperatures, flags);
    }
}
