/*
 * Extends transportation details with a driving flag, carried in JSON under "driving" and in
 * parcels after the superclass fields, and sends visitors to their overload for this type. EMPTY
 * makes a blank instance for a trip.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import app.datetime.DateTimeUtils;

public class DirectionsDetails extends TransportationDetails implements Parcelable {

    public static final Creator<DirectionsDetails> CREATOR = new Creator<DirectionsDetails>() {
        @Override
        public DirectionsDetails createFromParcel(final Parcel source) {
            return new DirectionsDetails(source);
        }

        @Override
        public DirectionsDetails[] newArray(final int size) {
            return new DirectionsDetails[size];
        }
    };

    @SerializedName("driving")
    protected boolean driving;

    public DirectionsDetails() {
    }

    protected DirectionsDetails(final Parcel in) {
        super(in);

        // The flag is read last because writeToParcel appends it after the superclass data; the
        // ParcelUtils boolean read and write are used as a pair.
        this.driving = ParcelUtils.readBoolean(in);
    }

    protected DirectionsDetails(final Parcel in, final EventCategory eventCategory) {
        super(in, eventCategory);

        this.driving = ParcelUtils.readBoolean(in);
    }

    /**
     * Sets empty start and end places and a start derived from the trip's start timestamp; the end
     * timestamp and driving keep the constructor defaults. The declared return type is the
     * superclass, so callers must cast to reach setDriving.
     */
    public static TransportationDetails EMPTY(TripEventDetails tripEventDetails) {
        final TransportationDetails details = new DirectionsDetails();
        details.setStartPlace(new Place());
        details.setEndPlace(new Place());
        details.setStartTimestamp(DateTimeUtils.getDefaultTimestamp(tripEventDetails.getTripStartTimestamp()));
        return details;
    }

    @Override
    public <T> T accept(final EventDetailsVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isDriving() {
        return driving;
    }

    public void setDriving(boolean driving) {
        this.driving = driving;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // Written after super.writeToParcel so that both parcel constructors find the flag at the
        // end.
        ParcelUtils.writeBoolean(dest, driving);
    }
}
