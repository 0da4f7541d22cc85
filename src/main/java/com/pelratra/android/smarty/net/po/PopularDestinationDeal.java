/*
 * Carries one flight deal for a popular destination: its minimum price, airports, traveler count
 * and dates. Gson fills it from JSON, and it is passed between Android components as a Parcelable.
 * The public no-arg constructor supplies defaults that Gson then overwrites field by field, and
 * the Parcel constructor reads the six fields in exactly the order writeToParcel writes them.
 */
package com.pelratra.android.smarty.net.po;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter;

import java.time.LocalDate;

public class PopularDestinationDeal implements Parcelable {

    /**
     * Read from the integer form of the minimum price; a missing key leaves 0, as it does for
     * numTravelers.
     */
    @SerializedName("flightMinPriceIntValue")
    private final int flightPrice;

    @SerializedName("originAirport")
    private final String originAirportCode;

    @SerializedName("destinationAirport")
    private final String destinationAirportCode;

    @SerializedName("travelers")
    private final int numTravelers;

    /**
     * Both trip dates come from ISO date strings via LocalDateTypeAdapter and stay null when the
     * key is absent.
     */
    @JsonAdapter(LocalDateTypeAdapter.class)
    @SerializedName("departDate")
    private final LocalDate departDate;

    @JsonAdapter(LocalDateTypeAdapter.class)
    @SerializedName("returnDate")
    private final LocalDate returnDate;

    public PopularDestinationDeal() {
        flightPrice = 0;
        originAirportCode = null;
        destinationAirportCode = null;
        numTravelers = 0;
        departDate = null;
        returnDate = null;
    }

    public int getFlightPrice() {
        return flightPrice;
    }

    public String getOriginAirportCode() {
        return originAirportCode;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public int getNumTravelers() {
        return numTravelers;
    }

    public LocalDate getDepartDate() {
        return departDate;
    }

    public LocalDate getReturnDate() {
        return returnDate;
    }

    // Parcelable

    public PopularDestinationDeal(Parcel in) {
        // The order must match writeToParcel: int, string, string, int, then the two dates through
        // ParcelUtils.
        flightPrice = in.readInt();
        originAirportCode = in.readString();
        destinationAirportCode = in.readString();
        numTravelers = in.readInt();
        departDate = ParcelUtils.readLocalDate(in);
        returnDate = ParcelUtils.readLocalDate(in);
    }

    public static final Creator<PopularDestinationDeal> CREATOR = new Creator<PopularDestinationDeal>() {
        @Override
        public PopularDestinationDeal createFromParcel(Parcel in) {
            return new PopularDestinationDeal(in);
        }

        @Override
        public PopularDestinationDeal[] newArray(int size) {
            return new PopularDestinationDeal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the Parcel constructor.
        dest.writeInt(flightPrice);
        dest.writeString(originAirportCode);
        dest.writeString(destinationAirportCode);
        dest.writeInt(numTravelers);
        ParcelUtils.writeLocalDate(dest, departDate);
        ParcelUtils.writeLocalDate(dest, returnDate);
    }
}
