/*
 * Wraps the per-leg faring details of a flight, a list of FlightFaringLegInfo, so that Gson can
 * read it from "legInfo" and Android can pass it in a Parcel.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FlightFaringInfo implements Parcelable {

    @SerializedName("legInfo")
    private final List<FlightFaringLegInfo> legInfo;

    public FlightFaringInfo() {
        //required by gson
        legInfo = null;
    }

    protected FlightFaringInfo(Parcel in) {
        // The field is never null after unparceling; readList adds the entries that writeList
        // stored, loading them with FlightFaringLegInfo's class loader.
        legInfo = new ArrayList<>();
        in.readList(legInfo, FlightFaringLegInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<FlightFaringLegInfo> getLegInfo() {
        return legInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The untyped writeList has to be paired with readList in the Parcel constructor.
        dest.writeList(legInfo);
    }

    public static final Parcelable.Creator<FlightFaringInfo> CREATOR = new Parcelable.Creator<FlightFaringInfo>() {
        @Override
        public FlightFaringInfo createFromParcel(Parcel in) {
            return new FlightFaringInfo(in);
        }

        @Override
        public FlightFaringInfo[] newArray(int size) {
            return new FlightFaringInfo[size];
        }
    };
}
