/*
 * Holds one flight record: airline, flight number, departure and arrival airports, and departure
 * and arrival times. Gson fills the fields from the annotated JSON keys through the no-argument
 * constructor, and the Parcelable methods carry the same nine values across Android parcels. There
 * are no setters, so after either path the object is read only through its getters.
 */
package com.pelratra.android.trips.models.caltaRix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class OagResult implements Parcelable {

    @SerializedName("airlineCode")
    private String airlineCode;

    @SerializedName("airlineName")
    private String airlineName;

    @SerializedName("flightNumber")
    private String flightNumber;

    @SerializedName("departureAirportCode")
    private String departureAirportCode;

    @SerializedName("departureAirportName")
    private String departureAirportName;

    @SerializedName("arrivalAirportCode")
    private String arrivalAirportCode;

    @SerializedName("arrivalAirportName")
    private String arrivalAirportName;

    /**
     * These are primitive longs, so a key absent from the JSON leaves 0 rather than null.
     */
    @SerializedName("departureTimestamp")
    private long departureTimestamp;

    @SerializedName("arrivalTimestamp")
    private long arrivalTimestamp;

    public OagResult() {}

    /**
     * Reads the nine values in exactly the order writeToParcel writes them: seven strings, then
     * the departure and arrival longs. Reordering one side alone shifts every later field.
     */
    private OagResult(Parcel in) {
        airlineCode = in.readString();
        airlineName = in.readString();
        flightNumber = in.readString();
        departureAirportCode = in.readString();
        departureAirportName = in.readString();
        arrivalAirportCode = in.readString();
        arrivalAirportName = in.readString();
        departureTimestamp = in.readLong();
        arrivalTimestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    public String getArrivalAirportName() {
        return arrivalAirportName;
    }

    public long getArrivalTimestamp() {
        return arrivalTimestamp;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    public String getDepartureAirportName() {
        return departureAirportName;
    }

    public long getDepartureTimestamp() {
        return departureTimestamp;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    /**
     * This write order is the contract with the private Parcel constructor, so any new field must
     * be added to both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airlineCode);
        dest.writeString(airlineName);
        dest.writeString(flightNumber);
        dest.writeString(departureAirportCode);
        dest.writeString(departureAirportName);
        dest.writeString(arrivalAirportCode);
        dest.writeString(arrivalAirportName);
        dest.writeLong(departureTimestamp);
        dest.writeLong(arrivalTimestamp);
    }

    /**
     * Android uses this to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<OagResult> CREATOR = new Creator<OagResult>() {
        @Override
        public OagResult createFromParcel(Parcel in) {
            return new OagResult(in);
        }

        @Override
        public OagResult[] newArray(int size) {
            return new OagResult[size];
        }
    };
}
