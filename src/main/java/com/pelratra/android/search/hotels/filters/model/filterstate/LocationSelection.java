/*
 * Captures the coordinates and display name selected in a HotelLocationFilter as an immutable
 * value that HotelFilterState carries. fromFilter is the only public way to build one from a
 * filter. It returns null unless both coordinates are set, which lets the private constructor
 * unbox them into primitive doubles.
 */
package com.pelratra.android.search.hotels.filters.model.filterstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.search.hotels.filters.model.HotelLocationFilter;

/**
 * An internal class used by {@link HotelFilterState}
 */
public class LocationSelection implements Parcelable {

    public static final Parcelable.Creator<LocationSelection> CREATOR = new Creator<LocationSelection>() {
        @Override
        public LocationSelection createFromParcel(Parcel source) {
            return new LocationSelection(source);
        }

        @Override
        public LocationSelection[] newArray(int size) {
            return new LocationSelection[size];
        }
    };

    private final double latitude;
    private final double longitude;
    private final String displayLocationName;

    /**
     * Unboxing a null coordinate throws NullPointerException, so this constructor must only run
     * after fromFilter's check. The name comes from getSelectedLocation and falls back to the
     * filter's home location when nothing was picked.
     */
    private LocationSelection(HotelLocationFilter filter) {
        this.latitude = filter.getSelectedLatitude();
        this.longitude = filter.getSelectedLongitude();
        this.displayLocationName = filter.getSelectedLocation();
    }

    /**
     * Field order mirrors writeToParcel: latitude, longitude, then name.
     */
    private LocationSelection(Parcel source) {
        latitude = source.readDouble();
        longitude = source.readDouble();
        displayLocationName = source.readString();
    }

    public static LocationSelection fromFilter(HotelLocationFilter filter) {
        // A location name without coordinates is not enough to produce a selection.
        if (filter != null && filter.getSelectedLatitude() != null && filter.getSelectedLongitude() != null) {
            return new LocationSelection(filter);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(displayLocationName);
    }
}
