/*
 * Holds what every transit leg shares, a layover flag, a length in minutes and a list of boarding
 * passes, and writes them first in each subclass's parcel. The base CREATOR reads the flag, picks
 * the layover or travel subclass from it, and passes the flag on so the two-argument parcel
 * constructor does not read it again. Subclass CREATORs call the one-argument constructor instead,
 * which reads the flag itself.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TransitSegment implements Parcelable {

    public static final Parcelable.Creator<TransitSegment> CREATOR = new Parcelable.Creator<TransitSegment>() {
        @Override
        public TransitSegment createFromParcel(Parcel source) {
            // Only an int of 1 counts as a layover; any other value builds a travel segment.
            boolean isLayover = source.readInt() == 1;
            return (isLayover) ? new TransitLayoverSegment(source, isLayover) : new TransitTravelSegment(source, isLayover);
        }

        @Override
        public TransitSegment[] newArray(int size) {
            return new TransitSegment[size];
        }
    };

    @SerializedName("layover")
    protected boolean layover;

    @SerializedName("durationMinutes")
    protected int durationMinutes;

    @SerializedName("boardingPassMetas")
    private final List<TransitSegmentBoardingPass> boardingPasses;

    public TransitSegment() {
        this.boardingPasses = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the held list itself, so changes made by the caller show in this segment.
     */
    public List<TransitSegmentBoardingPass> getBoardingPasses() {
        return boardingPasses;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public boolean isLayover() {
        return layover;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeBoolean(dest, this.layover);
        dest.writeInt(this.durationMinutes);
        // Flag, minutes, then passes: both parcel constructors and the base CREATOR read in this
        // order.
        dest.writeTypedList(this.boardingPasses);
    }

    protected TransitSegment(Parcel in) {
        this.layover = ParcelUtils.readBoolean(in);
        this.durationMinutes = in.readInt();
        this.boardingPasses = new ArrayList<>();
        in.readTypedList(this.boardingPasses, TransitSegmentBoardingPass.CREATOR);
    }

    protected TransitSegment(Parcel in, boolean isLayover) {
        this.layover = isLayover;
        this.durationMinutes = in.readInt();
        this.boardingPasses = new ArrayList<>();
        in.readTypedList(this.boardingPasses, TransitSegmentBoardingPass.CREATOR);
    }

    public TransitSegment(boolean isLayover, int durationMinutes) {
        this.layover = isLayover;
        this.durationMinutes = durationMinutes;
        // The list here is immutable, so adding to it through getBoardingPasses throws
        // UnsupportedOperationException.
        boardingPasses = Collections.emptyList();
    }
}
