/*
 * Describes one flight segment for faring: its id, cabin class, and departure and arrival airport
 * codes, all kept as strings. Gson fills it from JSON, and the Parcel constructor and
 * writeToParcel carry the four strings in the same order.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FlightFaringSegmentInfo implements Parcelable {

    @SerializedName("segmentId")
    private final String segmentId;

    @SerializedName("cabinClass")
    private final String cabinClass;

    @SerializedName("departAirportCode")
    private final String departAirportCode;

    @SerializedName("arriveAirportCode")
    private final String arriveAirportCode;

    /**
     * Gson sets the four fields by reflection after this runs; the nulls stay only for keys the
     * JSON omits.
     */
    public FlightFaringSegmentInfo() {
        //required by gson
        segmentId = null;
        cabinClass = null;
        departAirportCode = null;
        arriveAirportCode = null;
    }

    protected FlightFaringSegmentInfo(Parcel in) {
        // The read order is id, cabin class, departure code, arrival code, the same as
        // writeToParcel. All four are strings, so a mismatch would not fail; it would silently
        // swap values.
        segmentId = in.readString();
        cabinClass = in.readString();
        departAirportCode = in.readString();
        arriveAirportCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getArriveAirportCode() {
        return arriveAirportCode;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getDepartAirportCode() {
        return departAirportCode;
    }

    public String getSegmentId() {
        return segmentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.segmentId);
        dest.writeString(this.cabinClass);
        dest.writeString(this.departAirportCode);
        dest.writeString(this.arriveAirportCode);
    }

    /**
     * FlightFaringLegInfo's createTypedArrayList uses this creator to rebuild each segment.
     */
    public static final Parcelable.Creator<FlightFaringSegmentInfo> CREATOR = new Parcelable
            .Creator<FlightFaringSegmentInfo>() {
        @Override
        public FlightFaringSegmentInfo createFromParcel(Parcel source) {
            return new FlightFaringSegmentInfo(source);
        }

        @Override
        public FlightFaringSegmentInfo[] newArray(int size) {
            return new FlightFaringSegmentInfo[size];
        }
    };
}
