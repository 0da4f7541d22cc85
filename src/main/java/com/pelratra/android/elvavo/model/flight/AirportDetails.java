/*
 * Airport and city details read from JSON fields and passed between components as a Parcelable.
 * Its five strings are written and read in the order name, city, ctid, station type, city code,
 * which differs from the order the fields are declared in. Any of them may be null, because
 * Parcel's writeString and readString carry null values.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AirportDetails implements Parcelable {

    @SerializedName("name")
    private final String airportName;

    @SerializedName("stationType")
    private final String stationType;

    @SerializedName("city")
    private final String cityName;

    @SerializedName("ctid")
    private final String ctid;

    @SerializedName("cityCode")
    private final String cityCode;

    /**
     * Every field starts as null, so each getter returns null for a value that is never set.
     */
    private AirportDetails() {
        airportName = null;
        cityName = null;
        ctid = null;
        stationType = null;
        cityCode = null;
    }

    /**
     * Parcel values are positional, so this read order must stay exactly the same as the write
     * order in writeToParcel.
     */
    private AirportDetails(Parcel source) {
        airportName = source.readString();
        cityName = source.readString();
        ctid = source.readString();
        stationType = source.readString();
        cityCode = source.readString();
    }

    public String getAirportName() {
        return airportName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return ctid;
    }

    public String getStationType() {
        return stationType;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AirportDetails> CREATOR = new Creator<AirportDetails>() {
        @Override
        public AirportDetails createFromParcel(Parcel in) {
            return new AirportDetails(in);
        }

        @Override
        public AirportDetails[] newArray(int size) {
            return new AirportDetails[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airportName);
        dest.writeString(cityName);
        dest.writeString(ctid);
        dest.writeString(stationType);
        dest.writeString(cityCode);
    }
}
