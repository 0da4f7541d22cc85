/*
 * Wraps a TripDetails result on top of the fields inherited from TripsResponse, and defines two
 * error code strings: one for a missing trip and one for lacking permissions. Parceling writes the
 * parent's fields first, then one presence byte, then the trip only when it exists. The Parcel
 * constructor reads in that same order.
 */
package com.pelratra.android.trips.models.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.trips.models.base.TripsResponse;

public final class TripDetailsResponse extends TripsResponse implements Parcelable {

    public static final String CODE_TRIP_NOT_FOUND = "TRIP_NOT_FOUND";
    public static final String CODE_INVALID_PERMISSIONS = "INVALID_PERMISSIONS";

    @SerializedName("trip")
    private TripDetails trip;

    public TripDetailsResponse() {
    }

    /**
     * Sets the inherited success flag to true alongside the given trip.
     */
    public TripDetailsResponse(TripDetails trip) {
        this.trip = trip;
        success = true;
    }

    private TripDetailsResponse(Parcel in) {
        super(in);
        // A byte of 1 means a TripDetails follows. A byte of 0 leaves trip null, matching the byte
        // that writeToParcel emits.
        trip = in.readByte() != 0 ? TripDetails.CREATOR.createFromParcel(in) : null;
    }

    public static final Creator<TripDetailsResponse> CREATOR = new Creator<TripDetailsResponse>() {
        @Override
        public TripDetailsResponse createFromParcel(Parcel in) {
            return new TripDetailsResponse(in);
        }

        @Override
        public TripDetailsResponse[] newArray(int size) {
            return new TripDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public TripDetails getTrip() {
        return trip;
    }

    public void setTrip(TripDetails trip) {
        this.trip = trip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (trip != null ? 1 : 0));
        if (trip != null) {
            trip.writeToParcel(dest, flags);
        }
    }

}
