/*
 * Represents a layover between travel segments. It carries a location name and an end timestamp on
 * top of the shared segment data. Only locationName is added to what the superclass writes to and
 * reads from a Parcel.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TransitLayoverSegment extends TransitSegment implements Parcelable {

    public static final Parcelable.Creator<TransitLayoverSegment> CREATOR = new Parcelable.Creator<TransitLayoverSegment>() {
        public TransitLayoverSegment createFromParcel(Parcel source) {
            return new TransitLayoverSegment(source);
        }

        public TransitLayoverSegment[] newArray(int size) {
            return new TransitLayoverSegment[size];
        }
    };

    @SerializedName("locationName")
    public String locationName;
    /**
     * Set by the three-argument constructor; it has no SerializedName, so Gson matches it by the
     * field name itself.
     */
    public long endTimestamp;

    protected TransitLayoverSegment(Parcel in) {
        super(in);
        this.locationName = in.readString();
    }

    protected TransitLayoverSegment(Parcel in, boolean fake) {
        super(in, fake);
        this.locationName = in.readString();
    }

    public TransitLayoverSegment() {
        // Default constructor
    }

    /**
     * Sets the inherited layover flag, so isLayover checks elsewhere skip this segment when
     * counting travel segments.
     */
    public TransitLayoverSegment(boolean outbound, int order, long endTimestamp) {
        super(outbound, order);
        this.layover = true;
        this.endTimestamp = endTimestamp;
    }

    public int describeContents() {
        return 0;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getLocationName() {
        return this.locationName;
    }

    /**
     * Appends locationName after the superclass data, in the order both Parcel constructors read
     * it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.locationName);
    }
}
