/*
 * Adds a popularity number to the shared place data for airports and makes the type parcelable.
 * Parceling writes the place fields through the superclass first and popularity last, and the
 * parcel constructor reads them back in that same order.
 */
package com.pelratra.android.explore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExploreAirport extends ExplorePlace implements Parcelable {

    public static final Parcelable.Creator<ExploreAirport> CREATOR = new Parcelable.Creator<ExploreAirport>() {
        @Override
        public ExploreAirport createFromParcel(Parcel source) {
            return new ExploreAirport(source);
        }

        @Override
        public ExploreAirport[] newArray(int size) {
            return new ExploreAirport[size];
        }
    };

    @SerializedName("popularity")
    private final int popularity;

    // Gson constructor
    public ExploreAirport() {
        // Gson fills the final field by reflection after this runs, so 0 remains only when the
        // JSON has no "popularity" value.
        super();
        popularity = 0;
    }

    public ExploreAirport(Parcel source) {
        super(source);
        popularity = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPopularity() {
        return popularity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(popularity);
    }
}
