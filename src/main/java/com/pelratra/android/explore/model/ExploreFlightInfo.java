/*
 * Holds the flight summary for one explore result: a rounded price, a formatted price string, a
 * duration in minutes and a stop count, all filled from JSON by Gson. The four values are written
 * to a parcel and read back in the same order: price, duration, stops, then formatted price.
 */
package com.pelratra.android.explore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExploreFlightInfo implements Parcelable {

    public static final Parcelable.Creator<ExploreFlightInfo> CREATOR = new Parcelable.Creator<ExploreFlightInfo>() {
        @Override
        public ExploreFlightInfo createFromParcel(Parcel source) {
            return new ExploreFlightInfo(source);
        }

        @Override
        public ExploreFlightInfo[] newArray(int size) {
            return new ExploreFlightInfo[size];
        }
    };

    /**
     * Read from the JSON field "priceRounded" into an int; the text meant for display is kept
     * separately in priceFormatted.
     */
    @SerializedName("priceRounded")
    private final int price;
    @SerializedName("maxDuration")
    private final int flightLengthMinutes;
    @SerializedName("maxStops")
    private final int numStops;
    @SerializedName("priceFormatted")
    private final String priceFormatted;

    // Gson constructor
    public ExploreFlightInfo() {
        super();
        price = 0;
        flightLengthMinutes = 0;
        numStops = 0;
        // Empty rather than null, matching what the parcel constructor does, so getPriceFormatted
        // returns "" when the JSON omits the field.
        priceFormatted = "";
    }

    public ExploreFlightInfo(Parcel source) {
        price = source.readInt();
        flightLengthMinutes = source.readInt();
        numStops = source.readInt();
        String priceFormatted = source.readString();
        // Treat nulls the same way as empty strings
        this.priceFormatted = (priceFormatted != null ? priceFormatted : "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFlightLengthMinutes() {
        return flightLengthMinutes;
    }

    public int getNumStops() {
        return numStops;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceFormatted() {
        return priceFormatted;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(price);
        dest.writeInt(flightLengthMinutes);
        dest.writeInt(numStops);
        dest.writeString(priceFormatted);
    }
}
