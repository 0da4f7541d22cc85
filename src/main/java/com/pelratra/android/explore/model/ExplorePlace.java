package com.pelratra.android.explore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

/**
 * A place of an explore response (an origin, a destination's country, region, city or airport):
 * its id, its names and where it lies. ExploreCity and ExploreAirport add their own fields.
 */
public class ExplorePlace implements Parcelable {

    public static final Parcelable.Creator<ExplorePlace> CREATOR = new Parcelable.Creator<ExplorePlace>() {
        @Override
        public ExplorePlace createFromParcel(Parcel source) {
            return new ExplorePlace(source);
        }

        @Override
        public ExplorePlace[] newArray(int size) {
            return new ExplorePlace[size];
        }
    };

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("shortName")
    private final String shortName;

    @SerializedName("coordinates")
    private final LatLng coordinates;

    // Gson constructor
    public ExplorePlace() {
        id = null;
        name = null;
        shortName = null;
        coordinates = null;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public ExplorePlace(Parcel source) {
        id = source.readString();
        name = source.readString();
        shortName = source.readString();
        coordinates = source.readParcelable(LatLng.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public LatLng getCoordinates() {
        return coordinates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeParcelable(coordinates, flags);
    }
}
