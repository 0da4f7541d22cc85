/*
 * Wraps the list of codeshare segments that make up one leg, filled by Gson from the "legSegments"
 * key or rebuilt from a parcel. The list is written with writeTypedList and read back with
 * createTypedArrayList using FlightCodeshareSegment.CREATOR, so each element goes through that
 * class's own parcel format.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightCodeshareLeg implements Parcelable {

    public static final Creator<FlightCodeshareLeg> CREATOR = new Creator<FlightCodeshareLeg>() {

        @Override
        public FlightCodeshareLeg createFromParcel(Parcel parcel) {
            return new FlightCodeshareLeg(parcel);
        }

        @Override
        public FlightCodeshareLeg[] newArray(int i) {
            return new FlightCodeshareLeg[i];
        }
    };

    @SerializedName(value = "legSegments")
    private final List<FlightCodeshareSegment> codeshareSegments;

    /**
     * For Gson, which sets the final list reflectively after construction.
     */
    private FlightCodeshareLeg() {
        codeshareSegments = null;
    }

    private FlightCodeshareLeg(Parcel parcel) {
        codeshareSegments = parcel.createTypedArrayList(FlightCodeshareSegment.CREATOR);
    }

    public FlightCodeshareLeg(List<FlightCodeshareSegment> codeshareSegments) {
        this.codeshareSegments = codeshareSegments;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<FlightCodeshareSegment> getCodeshareSegments() {
        return codeshareSegments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(codeshareSegments);
    }

}
