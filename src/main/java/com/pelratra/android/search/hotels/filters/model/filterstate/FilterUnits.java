/*
 * Holds the length unit setting that HotelFilterState serializes, as the string "metric" or
 * "imperial" under the JSON key "length", and passes it through a Parcel unchanged.
 */
package com.pelratra.android.search.hotels.filters.model.filterstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An internal class for {@link HotelFilterState}
 */
public class FilterUnits implements Parcelable {

    private static final String UNIT_METRIC = "metric";
    private static final String UNIT_IMPERIAL = "imperial";

    public static final Parcelable.Creator<FilterUnits> CREATOR = new Creator<FilterUnits>() {
        @Override
        public FilterUnits createFromParcel(Parcel source) {
            return new FilterUnits(source);
        }

        @Override
        public FilterUnits[] newArray(int size) {
            return new FilterUnits[size];
        }
    };

    @SerializedName("length")
    private final String units;

    /**
     * Defaults to metric, which HotelFilterState's no-argument constructor relies on.
     */
    FilterUnits() {
        this(true);
    }

    public FilterUnits(boolean isMetric) {
        if (isMetric) {
            units = UNIT_METRIC;
        } else {
            units = UNIT_IMPERIAL;
        }
    }

    /**
     * Reads back whatever string writeToParcel wrote, so this single-field layout must stay in
     * step with it.
     */
    private FilterUnits(Parcel source) {
        units = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(units);
    }
}
