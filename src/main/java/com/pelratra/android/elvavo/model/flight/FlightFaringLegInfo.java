/*
 * Holds the faring details of one flight leg as a list of FlightFaringSegmentInfo, filled by Gson
 * from "segmentInfo" or rebuilt from a Parcel.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightFaringLegInfo implements Parcelable {

    @SerializedName("segmentInfo")
    private final List<FlightFaringSegmentInfo> segmentInfo;

    public FlightFaringLegInfo() {
        //required by gson
        segmentInfo = null;
    }

    protected FlightFaringLegInfo(Parcel in) {
        // Reads back the list that writeTypedList wrote, building each entry with
        // FlightFaringSegmentInfo.CREATOR; a null list that was written comes back as null.
        segmentInfo = in.createTypedArrayList(FlightFaringSegmentInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<FlightFaringSegmentInfo> getSegmentInfo() {
        return segmentInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(segmentInfo);
    }

    /**
     * FlightFaringInfo's readList finds this creator through the class loader when it rebuilds
     * each leg.
     */
    public static final Parcelable.Creator<FlightFaringLegInfo> CREATOR = new Parcelable.Creator<FlightFaringLegInfo>() {
        
        @Override
        public FlightFaringLegInfo createFromParcel(Parcel in) {
            return new FlightFaringLegInfo(in);
        }

        @Override
        public FlightFaringLegInfo[] newArray(int size) {
            return new FlightFaringLegInfo[size];
        }
    };
}
