/*
 * Bundles an optional chosen map location with a unit setting, using Gson field names for JSON and
 * also passing through a Parcel. Both convenience constructors leave the location null; only the
 * two-argument constructor sets it. LocationSelection.fromFilter returns null when a filter lacks
 * coordinates, so passing its result there can still give a null location. Fields are final, so an
 * instance does not change after it is built.
 */
package com.pelratra.android.search.hotels.filters.model.filterstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class HotelFilterState implements Parcelable {

    public static final Parcelable.Creator<HotelFilterState> CREATOR = new Creator<HotelFilterState>() {
        @Override
        public HotelFilterState createFromParcel(Parcel source) {
            return new HotelFilterState(source);
        }

        @Override
        public HotelFilterState[] newArray(int size) {
            return new HotelFilterState[size];
        }
    };

    @SerializedName("locationSelection")
    private final LocationSelection locationSelection;

    @SerializedName("filterUnits")
    private final FilterUnits filterUnits;

    /**
     * Gives the same defaults as HotelFilterState(true): no location and metric units.
     */
    private HotelFilterState() {
        this.locationSelection = null;
        this.filterUnits = new FilterUnits();
    }

    public HotelFilterState(boolean isUnitsMetric) {
        this.locationSelection = null;
        this.filterUnits = new FilterUnits(isUnitsMetric);
    }

    public HotelFilterState(LocationSelection locationSelection, FilterUnits filterUnits) {
        this.locationSelection = locationSelection;
        this.filterUnits = filterUnits;
    }

    /**
     * Reads in the same order that writeToParcel writes, with the location selection first and the
     * units second; changing either side alone would misalign the two.
     */
    private HotelFilterState(Parcel source) {
        locationSelection = ParcelUtils.readParcelable(source, LocationSelection.CREATOR);
        filterUnits = ParcelUtils.readParcelable(source, FilterUnits.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FilterUnits getFilterUnits() {
        return filterUnits;
    }

    public LocationSelection getLocationSelection() {
        return locationSelection;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, locationSelection, flags);
        ParcelUtils.writeParcelable(dest, filterUnits, flags);
    }
}
