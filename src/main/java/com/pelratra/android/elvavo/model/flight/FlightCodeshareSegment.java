/*
 * Describes one segment of a codeshare leg: whether it is a codeshare, the operating airline name,
 * the flight number and the layover duration, taken from abbreviated JSON keys. Gson populates it
 * through the private no-argument constructor, and parceling writes and reads the four fields in
 * one fixed order.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

public class FlightCodeshareSegment implements Parcelable {

    public static final Creator<FlightCodeshareSegment> CREATOR = new Creator<FlightCodeshareSegment>() {

        @Override
        public FlightCodeshareSegment createFromParcel(Parcel parcel) {
            return new FlightCodeshareSegment(parcel);
        }

        @Override
        public FlightCodeshareSegment[] newArray(int i) {
            return new FlightCodeshareSegment[i];
        }
    };

    /**
     * Mapped from the abbreviated key "isCShare"; it stays false when Gson finds no value, because
     * the no-argument constructor sets it so.
     */
    @SerializedName(value = "isCShare")
    private final boolean codeshare;

    @SerializedName(value = "dName")
    private final String operatingAirlineName;

    @SerializedName(value = "flightN")
    private final String flightNumber;

    /**
     * Read from "laydur"; this class states no unit, and the value stays 0 when the key is absent.
     */
    @SerializedName(value = "laydur")
    private final int layoverDuration;

    private FlightCodeshareSegment() {
        codeshare = false;
        operatingAirlineName = null;
        flightNumber = null;
        layoverDuration = 0;
    }

    /**
     * The field order here must match writeToParcel: codeshare flag, airline name, flight number,
     * layover.
     */
    private FlightCodeshareSegment(Parcel parcel) {
        codeshare = ParcelUtils.readBoolean(parcel);
        operatingAirlineName = parcel.readString();
        flightNumber = parcel.readString();
        layoverDuration = parcel.readInt();
    }

    public String getOperatingAirlineName() {
        return operatingAirlineName;
    }

    public boolean isCodeshare() {
        return codeshare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeBoolean(parcel, codeshare);
        parcel.writeString(operatingAirlineName);
        parcel.writeString(flightNumber);
        parcel.writeInt(layoverDuration);
    }

}
